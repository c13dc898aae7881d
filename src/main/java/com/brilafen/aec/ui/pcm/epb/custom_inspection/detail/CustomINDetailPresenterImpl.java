/*
 * Fetches inspection data with the session token and hands it to the attached view. Each load
 * builds a progress subscriber that shares the presenter's disposables and shows progress, then
 * subscribes it to the API call bound with RxHelper. On success, the record request forwards its
 * result to showDetail and the address request forwards to showRecordList.
 */
package com.brilafen.aec.ui.pcm.epb.custom_inspection.detail;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.CustomInspectionDetail;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

public class CustomINDetailPresenterImpl extends BasePresenter<CustomINDetailContract.CustomINDetailView> implements CustomINDetailContract.CustomINDetailPresenter {
    public CustomINDetailPresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void loadRecordDetail(String recordId) {
        ProgressSubscriber<CustomInspectionDetail> subscriber = new ProgressSubscriber<CustomInspectionDetail>(activity, this) {
            @Override
            protected void onSuccess(CustomInspectionDetail result) {
                // The response can arrive after the view has detached; returning early avoids
                // calling back into a view that is gone.
                if (!CustomINDetailPresenterImpl.this.isViewAttached()) {
                    return;
                }
                CustomINDetailPresenterImpl.this.getView().showDetail(result);
            }
        };
        // Adds this request to the presenter's disposables so it is tracked with its other
        // subscriptions.
        subscriber.setDisposables(getDisposables());
        subscriber.setShowProgress(true);
        // Looks up one record by its id; the flow is the same as loadRecordList except for the
        // endpoint and the callback.
        ApiClient.getInstance().getCustomRecordDetail(AppContext.getInstance().getToken(), recordId)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void loadRecordList(String addressId) {
        ProgressSubscriber<CustomInspectionDetail> subscriber = new ProgressSubscriber<CustomInspectionDetail>(activity, this) {
            @Override
            protected void onSuccess(CustomInspectionDetail result) {
                if (!CustomINDetailPresenterImpl.this.isViewAttached()) {
                    return;
                }
                CustomINDetailPresenterImpl.this.getView().showRecordList(result);
            }
        };
        subscriber.setDisposables(getDisposables());
        subscriber.setShowProgress(true);
        // Looks up the record list for an address; the result goes only to showRecordList.
        ApiClient.getInstance().getCustomPositionDetail(AppContext.getInstance().getToken(), addressId)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }
}
