/*
 * Implements the error-task presenter by calling ApiClient with the token from AppContext and
 * forwarding each response to the view. Each load builds a ProgressSubscriber set to show progress
 * with the presenter's loading dialog, composes the request with RxHelper.bind(this) and
 * subscribes. onSuccess drops the result when the view is no longer attached and passes null on
 * when the response itself is null.
 */
package com.brilafen.aec.ui.task.error.mvp;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.ErrorTaskDetail;
import com.brilafen.aec.bean.ErrorTaskList;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;
import java.util.Map;

public class ErrorTaskPresenterImpl extends BasePresenter<ErrorTaskContract.ErrorTaskView> implements ErrorTaskContract.ErrorTaskPresenter {


    public ErrorTaskPresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void loadErrorTasks(String companyId,int status, int pageNum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("companyId", companyId);
        // Page size is fixed at 999, so a list of up to 999 tasks fits in page 1. All values go
        // out as strings, for example status 1 becomes "1".
        map.put("pageSize", 999 + "");
        map.put("status", status + "");
        map.put("pageNum", pageNum + "");

        ProgressSubscriber<ErrorTaskDetail> subscriber = new ProgressSubscriber<ErrorTaskDetail>(activity, this) {
            @Override
            protected void onSuccess(ErrorTaskDetail detail) {
                if (!ErrorTaskPresenterImpl.this.isViewAttached()) return;
                if (detail == null) {
                    // A null response still reaches the view as null, so showErrorTasks must
                    // handle null.
                    ErrorTaskPresenterImpl.this.getView().showErrorTasks((ErrorTaskList.ErrorTask) null);
                } else {
                    ErrorTaskPresenterImpl.this.getView().showErrorTasks(detail.getData());
                }
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        ApiClient.getInstance().listArchiveProblemDetails(AppContext.getInstance().getToken(), map).compose(RxHelper.bind(this)).subscribe(subscriber);
    }

    @Override
    public void loadErrorTaskDetail(String taskId) {
        ProgressSubscriber<ErrorTaskDetail> subscriber = new ProgressSubscriber<ErrorTaskDetail>(activity, this) {
            @Override
            protected void onSuccess(ErrorTaskDetail detail) {
                if (!ErrorTaskPresenterImpl.this.isViewAttached()) return;
                if (detail == null) {
                    // Both loads parse the same ErrorTaskDetail type, and its getData value is
                    // what the view receives here.
                    ErrorTaskPresenterImpl.this.getView().showErrorTaskDetail(null);
                } else {
                    ErrorTaskPresenterImpl.this.getView().showErrorTaskDetail(detail.getData());
                }
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        ApiClient.getInstance().getProblemDetail(AppContext.getInstance().getToken(), taskId).compose(RxHelper.bind(this)).subscribe(subscriber);
    }
}
