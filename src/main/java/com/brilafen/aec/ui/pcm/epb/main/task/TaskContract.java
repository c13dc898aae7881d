package com.brilafen.aec.ui.pcm.epb.main.task;

import com.brilafen.aec.bean.ErrorTaskList;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

/**
 * MVP contract for the task lists.
 */
public class TaskContract {

    public interface Presenter extends BasePresenter2 {

        /**
         * @param healthyStatus  健康状态 -1.全部 0.红码 1.黄码 2.绿码
         * @param searchKey      关键字
         * @param pageNum        页码
         */
        void loadTasks(String governmentId, String loginUserId, int type, int status, int target, int healthyStatus, String startTime, String endTime, String searchKey, int pageNum);

    }

    public interface View2 extends BaseView {

        /**
         * TaskPresenter calls this only with a non-empty page. Null or empty results go to
         * onErrorCode instead.
         */
        void showTasks(List<ErrorTaskList.ErrorTask> errorTasks);
    }
}
