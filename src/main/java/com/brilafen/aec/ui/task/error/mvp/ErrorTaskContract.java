/*
 * Pairs the presenter and view interfaces for the error-task screen: the presenter loads a page of
 * tasks or one task by id, and the view receives each result.
 */
package com.brilafen.aec.ui.task.error.mvp;

import com.brilafen.aec.bean.ErrorTaskList;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

public class ErrorTaskContract {
    public interface ErrorTaskPresenter extends BasePresenter2 {
        void loadErrorTasks(String companyId,int status, int currentPage);
        void loadErrorTaskDetail(String taskId);
    }

    public interface ErrorTaskView extends BaseView {
        void showErrorTasks(ErrorTaskList.ErrorTask errorTasks);
        void showErrorTaskDetail(ErrorTaskList.ErrorTask errorTask);
    }
}
