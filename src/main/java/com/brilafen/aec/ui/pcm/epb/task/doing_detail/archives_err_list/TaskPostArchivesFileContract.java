/*
 * Pairs the presenter calls the activity makes, loading existing files by fileId and submitting
 * the collected list, with the view callbacks that deliver results back to the activity.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.archives_err_list;

import com.brilafen.aec.bean.MissArchiveProjectList;
import com.brilafen.aec.bean.PostErrorArchivesFile;
import com.brilafen.aec.bean.UploadFileInfo;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

public class TaskPostArchivesFileContract {
    public interface Presenter extends BasePresenter2 {
        /**
         * 提交缺失文件
         * @param data
         */
        void submitErrorFiles(PostErrorArchivesFile data);

        /**
         * 删除缺失文件
         * @param fileName
         */
        void removeFile(String fileName);

        /**
         * The activity calls this once in initData, with the fileId taken from its intent.
         */
        void loadMissFiles(String fileId);
    }

    public interface View2 extends BaseView {
        /**
         * 显示缺失的文件
         * @param fileList
         */
        void showUploadFiles(List<UploadFileInfo> fileList);

        /**
         * 显示缺失档案项目
         * @param item
         */
        void showMissArchiveProject(MissArchiveProjectList.MissArchiveProject item);

        /**
         * The activity posts an event and finishes on true, and does nothing on false.
         */
        void onSubmitted(boolean submitted);
    }
}
