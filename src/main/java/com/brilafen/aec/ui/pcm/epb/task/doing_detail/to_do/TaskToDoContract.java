/*
 * Pairs the presenter calls for saving and deleting a hazard point and for saving an archive
 * problem with the view callbacks that report each result. Every call has a matching View2 method
 * that receives a single success flag.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.to_do;

import com.brilafen.aec.bean.KillArchivesProblem;
import com.brilafen.aec.bean.PostCheckDangerPoint;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

public class TaskToDoContract {

    public interface Presenter extends BasePresenter2 {
        /**
         * 隐患添加、修改
         */
        void saveDangerPoint(PostCheckDangerPoint checkDangerPoint);

        /**
         * 隐患删除
         */
        void deleteDangerPoint(PostCheckDangerPoint checkDangerPoint);

        //档案保存接口
        void saveArchivesProblem(KillArchivesProblem  killArchivesProblem);
    }

    /**
     * The callbacks take only a boolean, so no error detail reaches the view through this
     * interface.
     */
    public interface View2 extends BaseView {
        /**
         * 隐患添加、修改
         */
        void onDangerPointSaved(boolean isSuccess);

        //档案保存接口回调
        void onArchivesProblemSaved(boolean isSuccess);

        /**
         * 隐患删除
         */
        void onDangerPointDeleted(boolean isSuccess);
    }
}
