/*
 * Loads two kinds of record lists for an inspection point and passes each result to the attached
 * view. Both load methods follow the same path. Each builds a ProgressSubscriber whose onSuccess
 * checks that the view is still attached, then delivers either the response data or null. Each
 * turns on the shared loading dialog, then subscribes to an ApiClient call that carries the
 * current AppContext token and is composed with RxHelper.bind(this). Both responses decode into
 * GetPointINRecord but go to different view methods.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.task_check;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.GetPointINRecord;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;

public class TaskCheckPresenterImpl extends BasePresenter<TaskCheckContract.View2>
        implements TaskCheckContract.Presenter  {

    public TaskCheckPresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void loadInRecords(String problemDetailId ,String pointId) {
        // Both ids go into the request body under these exact keys, as given; a null id is stored
        // as a null value, since HashMap permits null values.
        HashMap<String,String> map= new HashMap<>();
        map.put("problemDetailId",problemDetailId);
        map.put("pointId",pointId);
        ProgressSubscriber<GetPointINRecord> subscriber = new ProgressSubscriber<GetPointINRecord>(this.activity, this) {
            @Override
            protected void onSuccess(GetPointINRecord bean) {
                // The request can finish after the view has gone, so delivery is skipped when no
                // view is attached.
                if (!TaskCheckPresenterImpl.this.isViewAttached()) {
                    return;
                }
                // A null response and a response with null data both reach the view as null, so
                // showInRecords must accept null as "nothing loaded".
                if (bean == null) {
                    TaskCheckPresenterImpl.this.getView().showInRecords(null);
                    return;
                }

                if (bean.getData() == null){
                    TaskCheckPresenterImpl.this.getView().showInRecords(null);
                    return;
                }
                TaskCheckPresenterImpl.this.getView().showInRecords(bean.getData());

            }
        };
        // Progress display and the dialog are configured before subscribe, so the dialog is
        // already in place when the request starts.
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        // Only the in-records call sends the map; the check-records call below sends pointId
        // directly.
        ApiClient.getInstance().listPointPatrolRecords(AppContext.getInstance().getToken(), map)
                .compose(RxHelper.bind(this)).subscribe(subscriber);
    }

    @Override
    public void loadCheckRecords(String pointId ) {

        ProgressSubscriber<GetPointINRecord> subscriber = new ProgressSubscriber<GetPointINRecord>(this.activity, this) {
            @Override
            protected void onSuccess(GetPointINRecord bean) {
                // Same detach check and null handling as loadInRecords, but the result goes to
                // showCheckRecords.
                if (!TaskCheckPresenterImpl.this.isViewAttached()) {
                    return;
                }
                if (bean == null) {
                    TaskCheckPresenterImpl.this.getView().showCheckRecords(null);
                    return;
                }

                if (bean.getData() == null){
                    TaskCheckPresenterImpl.this.getView().showCheckRecords(null);
                    return;
                }
                TaskCheckPresenterImpl.this.getView().showCheckRecords(bean.getData());

            }
        };
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        // Uses the same subscriber setup as loadInRecords, but only the point id is sent, as a
        // plain argument rather than in a map.
        ApiClient.getInstance().listProblemCheckRecords(AppContext.getInstance().getToken(), pointId)
                .compose(RxHelper.bind(this)).subscribe(subscriber);

    }
}
