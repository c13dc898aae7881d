/*
 * Presenter that fetches one alert's detail and hands it to the attached view. loadDetail builds a
 * ProgressSubscriber that shows progress and registers with the presenter's disposables. It then
 * sends the token, alert id and current user id to either the history or the live detail endpoint,
 * chosen by isHistory.
 */
package com.brilafen.aec.ui.pcm.company.alert_detail;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.GetAlertDetailData;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

/**
 * Loads an alert's detail for the signed-in user, from the history when the alert has ended.
 */
public class AlertDetailPresenter extends BasePresenter<AlertDetailContract.AlertDetailView> implements AlertDetailContract.Presenter {

    public AlertDetailPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadDetail(String alertId, boolean isHistory) {
        ProgressSubscriber<GetAlertDetailData> subscriber = new ProgressSubscriber<GetAlertDetailData>(activity, this) {
            @Override
            protected void onSuccess(GetAlertDetailData data) {
                // Drops the result when the view has gone or the response or its payload is null,
                // so showDetail only ever receives a non-null detail.
                if (isViewAttached() && data != null && data.getData() != null) {
                    getView().showDetail(data.getData());
                }
            }
        };
        subscriber.setShowProgress(true);
        // Registers the subscription with the presenter's disposables, so it is disposed together
        // with them.
        subscriber.setDisposables(getDisposables());
        String token = AppContext.getInstance().getToken();
        // Token and user id are read fresh on each call, so a re-login between calls is picked up;
        // isHistory then picks the endpoint, both taking the same three arguments.
        String userId = AppContext.getInstance().getUserInfo().getId();
        (isHistory ? ApiClient.getInstance().getAlertHistoryDetail(token, alertId, userId)
                : ApiClient.getInstance().getAlertDetail(token, alertId, userId))
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }
}
