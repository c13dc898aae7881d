/*
 * Pairs a view and a presenter interface for archive problem screens. One load fetches
 * missing-archive details by problem detail id and the other fetches error tasks by company, each
 * answered by a show method.
 */
package com.brilafen.aec.ui.pcm.company.archives_err_list;

import com.brilafen.aec.bean.ErrorTaskList;
import com.brilafen.aec.bean.MissArchiveProjectList;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

public class ArchivesErrContract {
    public interface ArchivesErrView extends BaseView{
        void showMissArchiveProject(MissArchiveProjectList.MissArchiveProject missArchiveProject);
        void showErrorTask(ErrorTaskList.ErrorTask errorTask);
    }
    public interface ArchivesErrPresenter extends BasePresenter2{
        void loadMissArchiveProject(String problemDetailId);
        void loadErrorTasks(String companyId);
    }
}
