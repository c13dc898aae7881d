/*
 * Loads the detail of a single check record and hands it to the attached view. loadRecordDetail
 * builds a ProgressSubscriber that shows the loading dialog. It calls getGovernProblemCheckDetail
 * with the current token and the given id, composed with RxHelper.bind(this). On success, the
 * view's showRecord receives the record data, or null if the response or its data is null. Nothing
 * is delivered if the view detached before the response arrived.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.task_check.check_record_detail;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.GetPointINRecordDetail;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

public class CheckRecordDetailPresenterImpl extends  BasePresenter<CheckRecordDetailContract.CheckRecordDetailView>
    implements CheckRecordDetailContract.CheckRecordDetailPresenter {

    public CheckRecordDetailPresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void loadRecordDetail(String pointInId) {

        ProgressSubscriber<GetPointINRecordDetail> subscriber = new ProgressSubscriber<GetPointINRecordDetail>(this.activity, this) {
            @Override
            protected void onSuccess(GetPointINRecordDetail bean) {
                // The response may arrive after the activity has gone, so delivery stops here when
                // no view is attached.
                if (!CheckRecordDetailPresenterImpl.this.isViewAttached()) {
                    return;
                }
                // A missing body and a body with no data both reach the view as null, and
                // showRecord then leaves the screen unchanged.
                if (bean == null) {
                    CheckRecordDetailPresenterImpl.this.getView().showRecord(null);
                    return;
                }

                if (bean.getData() == null){
                    CheckRecordDetailPresenterImpl.this.getView().showRecord(null);
                    return;
                }
                CheckRecordDetailPresenterImpl.this.getView().showRecord(bean.getData());


            }
        };

        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        // pointInId is sent as given, with no check; a null id from a missing intent extra is
        // passed straight to the API call.
        ApiClient.getInstance().getGovernProblemCheckDetail(AppContext.getInstance().getToken(), pointInId)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }


}
