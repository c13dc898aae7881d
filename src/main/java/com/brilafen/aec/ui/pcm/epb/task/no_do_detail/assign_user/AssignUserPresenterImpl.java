/*
 * Sends the three user-assignment network requests and passes their results back to the attached
 * view. Each method builds a ProgressSubscriber that shows the presenter's loading dialog. It then
 * calls one ApiClient endpoint with the current token from AppContext, composes the stream with
 * RxHelper.bind against this presenter and subscribes. Results arrive in onSuccess, which drops
 * them if the view has detached and turns a null response into null users or a false result.
 */
package com.brilafen.aec.ui.pcm.epb.task.no_do_detail.assign_user;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.GetUserList;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.bean.BaseBoolData;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;

public class AssignUserPresenterImpl extends BasePresenter<AssignUserContract.AssignUserView> implements AssignUserContract.AssignUserPresenter {


    public AssignUserPresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void loadUsers(String id) {
        // The id is sent to the endpoint as it is. A null response reaches the view as null, which
        // showUsers treats as an empty list.
        ProgressSubscriber<GetUserList> subscriber = new ProgressSubscriber<GetUserList>(activity, this) {
            @Override
            protected void onSuccess(GetUserList getUserList) {
                if (!isViewAttached()) {
                    return;
                }
                if (getUserList == null) {
                    getView().showUsers(null);
                } else {
                    getView().showUsers(getUserList.getData());
                }
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        ApiClient.getInstance().listArchiveProblemsByGovernment(AppContext.getInstance().getToken(), id)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void assignUser(String problemId, String userId) {
        // Both fields travel to the endpoint in one map. A null problemId or userId is still put
        // under its key.
        HashMap<String, String> map = new HashMap<>();
        map.put("problemId", problemId);
        map.put("userId", userId);
        ProgressSubscriber<BaseBoolData> subscriber = new ProgressSubscriber<BaseBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseBoolData baseBoolData) {
                if (!isViewAttached()) {
                    return;
                }
                if (baseBoolData == null) {
                    getView().onAssignUserResult(false);
                } else {
                    // The server's boolean is passed through, so a response whose data is false
                    // reports failure just like a missing response.
                    getView().onAssignUserResult(baseBoolData.isData());
                }
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        ApiClient.getInstance().appointArchiveProblemUser(AppContext.getInstance().getToken(), map)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void reassignUser(String problemId, String userId) {
        // Builds the same map as assignUser; only the endpoint and the view callback differ. A
        // change to the request fields must therefore be made in both methods.
        HashMap<String, String> map = new HashMap<>();
        map.put("problemId", problemId);
        map.put("userId", userId);
        ProgressSubscriber<BaseBoolData> subscriber = new ProgressSubscriber<BaseBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseBoolData baseBoolData) {
                if (!isViewAttached()) {
                    return;
                }
                if (baseBoolData == null) {
                    getView().onReassignUserResult(false);
                } else {
                    getView().onReassignUserResult(baseBoolData.isData());
                }
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        ApiClient.getInstance().assignProblemTask(AppContext.getInstance().getToken(), map)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }
}
