/*
 * Sends the three TaskToDoContract requests to the server and reports each outcome to the attached
 * view. Every method builds a ProgressSubscriber that shows the presenter's loading dialog, then
 * calls ApiClient with the token from AppContext. It binds the stream to this presenter through
 * RxHelper.bind and maps the BaseBoolData reply to a boolean for the matching View2 callback. A
 * null reply is reported as false.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.to_do;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.bean.KillArchivesProblem;
import com.brilafen.aec.bean.PostCheckDangerPoint;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.bean.BaseBoolData;
import com.zys.baselib.net.RxHelper;

public class TaskToDoPresenter extends BasePresenter<TaskToDoContract.View2> implements TaskToDoContract.Presenter {

    public TaskToDoPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void saveDangerPoint(PostCheckDangerPoint checkDangerPoint) {
        // Only onSuccess is overridden, so this code calls onDangerPointSaved only when a reply
        // arrives; a failed request does not reach it here.
        ProgressSubscriber<BaseBoolData> subscriber = new ProgressSubscriber<BaseBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseBoolData baseBoolData) {
                // The reply can arrive after the view has detached; returning early avoids calling
                // getView() then.
                if (!TaskToDoPresenter.this.isViewAttached()) {
                    return;
                }

                // Example: a reply whose data is true gives onDangerPointSaved(true), and a null
                // reply gives onDangerPointSaved(false).
                if (baseBoolData == null) {
                    TaskToDoPresenter.this.getView().onDangerPointSaved(false);
                } else {
                    TaskToDoPresenter.this.getView().onDangerPointSaved(baseBoolData.isData());
                }
            }
        };
        // The loading dialog is set before subscribing, so it is already in place when the request
        // starts.
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        // RxHelper.bind(this) ties the request to the presenter before the subscriber attaches.
        ApiClient.getInstance().checkDangerPoint(AppContext.getInstance().getToken(), checkDangerPoint)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void deleteDangerPoint(PostCheckDangerPoint checkDangerPoint) {
        ProgressSubscriber<BaseBoolData> subscriber = new ProgressSubscriber<BaseBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseBoolData baseBoolData) {
                if (!TaskToDoPresenter.this.isViewAttached()) {
                    return;
                }

                if (baseBoolData == null) {
                    TaskToDoPresenter.this.getView().onDangerPointDeleted(false);
                } else {
                    TaskToDoPresenter.this.getView().onDangerPointDeleted(baseBoolData.isData());
                }
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        // Deletion is sent through finishDangerTask with the same PostCheckDangerPoint type used
        // for saving.
        ApiClient.getInstance().finishDangerTask(AppContext.getInstance().getToken(), checkDangerPoint)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }


    @Override
    public void saveArchivesProblem(KillArchivesProblem killArchivesProblem) {
        ProgressSubscriber<BaseBoolData> subscriber = new ProgressSubscriber<BaseBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseBoolData baseBoolData) {
                if (!TaskToDoPresenter.this.isViewAttached()) {
                    return;
                }

                if (baseBoolData == null) {
                    TaskToDoPresenter.this.getView().onArchivesProblemSaved(false);
                } else {
                    TaskToDoPresenter.this.getView().onArchivesProblemSaved(baseBoolData.isData());
                }
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        // The archive problem is posted through createArchiveProblem, and its result reaches
        // onArchivesProblemSaved.
        ApiClient.getInstance().createArchiveProblem(AppContext.getInstance().getToken(), killArchivesProblem)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }


}
