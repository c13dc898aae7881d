/*
 * Loads one of four things from ApiClient (a done-task detail by id, a record detail by code, a
 * page of error tasks, or one error task) and passes the response's data to the matching View2
 * callback. Every request carries the app's current token and shows the presenter's loading dialog
 * while it runs. Each request is composed with RxHelper.bind(this) before it is subscribed, which
 * ties the stream to this presenter. The callbacks return early once the view is detached. A null
 * response body reaches the view as null, so every show method must cope with null.
 */
package com.brilafen.aec.ui.pcm.epb.task.complete_detail;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.ErrorTaskDetail;
import com.brilafen.aec.bean.ErrorTaskList;
import com.brilafen.aec.bean.GetDoneDetail;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;
import java.util.Map;

public class CompleteDetailPresenter extends BasePresenter<CompleteDetailContract.View2> implements CompleteDetailContract.Presenter {
    public CompleteDetailPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadDoneDetail(String taskId) {
        // Only onSuccess is overridden, so failures are left entirely to ProgressSubscriber's own
        // handling and never reach a View2 callback.
        ProgressSubscriber<GetDoneDetail> subscriber = new ProgressSubscriber<GetDoneDetail>(activity, this) {


            @Override
            protected void onSuccess(GetDoneDetail bean) {
                if (!isViewAttached()) { // 如果Activity已经销毁，则不执行任何回调函数
                    return;
                }
                // Only a null bean is checked; for a non-null bean, whatever getData returns is
                // passed through, including null.
                if (bean == null) {
                    getView().showDoneDetail(null);
                } else {
                    getView().showDoneDetail(bean.getData());
                }

            }
        };
        // Progress display has to be configured before subscribe, because the request starts when
        // it is subscribed.
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        // Calls the getProblemCheck endpoint with the task id; the result goes to showDoneDetail.
        ApiClient.getInstance().getProblemCheck(AppContext.getInstance().getToken(), taskId)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void loadDoneDetailByCode(String code) {

        ProgressSubscriber<GetDoneDetail> subscriber = new ProgressSubscriber<GetDoneDetail>(activity, this) {


            @Override
            protected void onSuccess(GetDoneDetail bean) {
                if (!isViewAttached()) { // 如果Activity已经销毁，则不执行任何回调函数
                    return;
                }
                if (bean == null) {
                    getView().showDoneDetailByCode(null);
                } else {
                    getView().showDoneDetailByCode(bean.getData());
                }

            }
        };
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        // Same flow as loadDoneDetail, but keyed by code against getArchiveRecordDetail and
        // reported through showDoneDetailByCode, so the view can treat the two sources
        // differently.
        ApiClient.getInstance().getArchiveRecordDetail(AppContext.getInstance().getToken(), code)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void loadErrorTasks(String companyId, int status, int pageNum) {
        // All query values are strings; for example status 2 and pageNum 1 are sent as "2" and
        // "1", alongside pageSize "99" and the given companyId.
        HashMap<String, String> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("pageSize", "99");
        map.put("status", status + "");
        map.put("pageNum", pageNum + "");
        ProgressSubscriber<ErrorTaskDetail> subscriber = new ProgressSubscriber<ErrorTaskDetail>(activity, this) {


            @Override
            protected void onSuccess(ErrorTaskDetail bean) {
                if (!isViewAttached()) { // 如果Activity已经销毁，则不执行任何回调函数
                    return;
                }
                if (bean == null) {
                    getView().showErrorTasks(null);
                } else {
                    // showErrorTasks receives a single bean's data rather than a list built here.
                    getView().showErrorTasks(bean.getData());
                }

            }
        };
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        ApiClient.getInstance().listArchiveProblemDetails(AppContext.getInstance().getToken(), map)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void loadErrorTask(String id) {
        ProgressSubscriber<ErrorTaskDetail> subscriber = new ProgressSubscriber<ErrorTaskDetail>(activity, this) {


            @Override
            protected void onSuccess(ErrorTaskDetail bean) {
                if (!isViewAttached()) { // 如果Activity已经销毁，则不执行任何回调函数
                    return;
                }
                if (bean == null) {
                    getView().showErrorTask(null);
                } else {
                    getView().showErrorTask(bean.getData());
                }

            }
        };
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        // Fetches one error task by id and reports it through showErrorTask, not showErrorTasks.
        ApiClient.getInstance().getProblemDetail(AppContext.getInstance().getToken(), id)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }
}
