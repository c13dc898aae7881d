/*
 * Sends three point requests to the API client, each built from a string map plus the app's token,
 * and hands the result to the view. Each request goes through a ProgressSubscriber whose onSuccess
 * first drops the result if the view has gone, then unwraps the response's data. The record
 * request reports a missing or empty list through an error code, while the two detail requests
 * pass null on to the view instead.
 */
package com.brilafen.aec.ui.pcm.company.inspection.home_point_detail;

import android.app.Activity;
import android.text.TextUtils;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.GetPointINRecord;
import com.brilafen.aec.bean.in_bean.GetINCompanyImagePointDetail;
import com.brilafen.aec.bean.in_bean.GetINPointDetail;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;

/**
 * Every request shows the progress dialog and is bound to this presenter through RxHelper.
 * Results reach the view only while it is attached.
 */
public class PointDetailPresenterImpl extends BasePresenter<PointDetailContract.PointDetailView> implements PointDetailContract.PointDetailPresenter {

    /**
     * The subscribers below use the inherited activity field as the context for their loading
     * dialog.
     */
    public PointDetailPresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void getPointRecords(String pointId, String year) {
        // Both keys are added even when their values are null, since a HashMap accepts null
        // values.
        HashMap<String, String> map = new HashMap<>();
        map.put("pointId", pointId);
        map.put("year", year);
        ProgressSubscriber<GetPointINRecord> subscriber = new ProgressSubscriber<GetPointINRecord>(activity, this) {
            @Override
            protected void onSuccess(GetPointINRecord o) {
                // Returns silently if the view detached while the request ran, so a request that
                // finishes after the screen closes shows nothing.
                if (!isViewAttached()) {
                    return;
                }
                // 69697 tells the view that there are no records to show
                if (o == null) {
                    getView().onErrorCode(69697);
                    return;
                } else if (o.getData() == null) {
                    getView().onErrorCode(69697);
                    return;
                }else if(o.getData().size()==0){
                    getView().onErrorCode(69697);
                    return;
                }
                getView().onPointRecords(o.getData());
            }
        };
        // Both progress settings are applied before subscribe, which starts the request.
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        ApiClient.getInstance().listPointPatrols(AppContext.getInstance().getToken(), map).compose(RxHelper.bind(this)).subscribe(subscriber);
    }

    @Override
    public void getImagePointDetail(String pointId, String processId,String abnormalId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pointId", pointId);
        map.put("processId", processId);
        // abnormalId is optional: null or empty leaves the key out of the request entirely, while
        // pointId and processId are always sent.
        if (!TextUtils.isEmpty(abnormalId)) {
            map.put("abnormalId", abnormalId);
        }
        ProgressSubscriber<GetINCompanyImagePointDetail> subscriber = new ProgressSubscriber<GetINCompanyImagePointDetail>(activity, this) {
            @Override
            protected void onSuccess(GetINCompanyImagePointDetail o) {
                if (!isViewAttached()) {
                    return;
                }
                // A null response is forwarded as null, and a response with null data reaches the
                // view the same way, so onImagePointDetail must accept null.
                if (o == null) {
                    getView().onImagePointDetail(null);
                    return;
                }
                getView().onImagePointDetail(o.getData());
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        ApiClient.getInstance().getPointPatrolDetail(AppContext.getInstance().getToken(), map).compose(RxHelper.bind(this)).subscribe(subscriber);
    }

    @Override
    public void getPointDetail(String pointId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pointId", pointId);
        ProgressSubscriber<GetINPointDetail> subscriber = new ProgressSubscriber<GetINPointDetail>(activity, this) {
            @Override
            protected void onSuccess(GetINPointDetail o) {
                if (!isViewAttached()) {
                    return;
                }
                // As with the image detail, a missing response and missing data both reach the
                // view as null.
                if (o == null) {
                    getView().onPointDetail(null);
                    return;
                }
                getView().onPointDetail(o.getData());
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        // Point detail comes from the countPointPatrols call, with only pointId in the map.
        ApiClient.getInstance().countPointPatrols(AppContext.getInstance().getToken(), map).compose(RxHelper.bind(this)).subscribe(subscriber);

    }
}
