/*
 * Pairs a view and a presenter for completed-task details: each of the presenter's four load calls
 * has a matching View2 show callback that receives the loaded item, or null.
 */
package com.brilafen.aec.ui.pcm.epb.task.complete_detail;

import com.brilafen.aec.bean.ErrorTaskList;
import com.brilafen.aec.bean.GetDoneDetail;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

public class CompleteDetailContract {
    public interface View2 extends BaseView {
        void showDoneDetail(GetDoneDetail.TaskDoneDetail bean);

        void showDoneDetailByCode(GetDoneDetail.TaskDoneDetail bean);

        void showErrorTasks(ErrorTaskList.ErrorTask bean);

        void showErrorTask(ErrorTaskList.ErrorTask errorTask);
    }


    public interface Presenter extends BasePresenter2 {
        void loadDoneDetail(String taskId);

        void loadDoneDetailByCode(String code);

        /**
         * The presenter sends status and pageNum as strings with a fixed page size, so a page
         * never holds more than 99 items.
         */
        void loadErrorTasks(String companyId, int status, int pageNum);

        void loadErrorTask(String id);
    }
}
