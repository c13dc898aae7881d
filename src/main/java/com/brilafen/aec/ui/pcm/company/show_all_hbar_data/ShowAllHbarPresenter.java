/*
 * Sends the user, line and day to getRunningDataAnalysis with the app's token, showing progress
 * while the request runs. The answer goes to the view as device statuses, or as code 69640 when it
 * is null or empty.
 */
package com.brilafen.aec.ui.pcm.company.show_all_hbar_data;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.GetLineDeviceStatusData;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;

/**
 * Loads a line's device run status for a day, as the company home does for its bars.
 */
public class ShowAllHbarPresenter extends BasePresenter<ShowAllHbarContract.ShowAllHbarView>
        implements ShowAllHbarContract.ShowAllHbarPresenter {

    public ShowAllHbarPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void queryDeviceStatus(String userId, String configId, String date) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("configId", configId);
        params.put("date", date);
        ProgressSubscriber<GetLineDeviceStatusData> subscriber = new ProgressSubscriber<GetLineDeviceStatusData>(activity, this) {
            @Override
            protected void onSuccess(GetLineDeviceStatusData data) {
                // Returns without doing anything if the screen has already gone by the time the
                // answer comes.
                if (!isViewAttached()) {
                    return;
                }
                // Null data, a null list and an empty list all report 69640, so showDeviceStatus
                // only ever gets at least one device.
                if (data == null || data.getData() == null || data.getData().size() == 0) {
                    getView().onErrorCode(69640);
                    return;
                }
                getView().showDeviceStatus(data.getData());
            }
        };
        // Shows the progress indicator for the whole request.
        subscriber.setShowProgress(true);
        ApiClient.getInstance().getRunningDataAnalysis(AppContext.getInstance().getToken(), params)
                .compose(RxHelper.bind(this)).subscribe(subscriber);
    }
}
