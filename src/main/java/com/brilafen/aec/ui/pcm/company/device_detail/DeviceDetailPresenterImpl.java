/*
 * Fetches device detail data from ApiClient and hands it to the device detail view. Every query
 * method follows one pattern: fill a string map of request fields, build a ProgressSubscriber
 * whose onSuccess passes the response to a view method, then subscribe it to the API observable
 * composed with RxHelper.bind(this). The two start/stop time queries check their response for
 * emptiness and report an error code to the view instead of calling the show method. Queries share
 * no state of their own beyond the activity and loading dialog inherited from BasePresenter, so
 * they can be called in any order.
 */
package com.brilafen.aec.ui.pcm.company.device_detail;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.DeviceFactorKeyValue;
import com.brilafen.aec.bean.DeviceRunTimePowerList;
import com.brilafen.aec.bean.DeviceStartStopTime;
import com.brilafen.aec.bean.DeviceTodayPowerInfo;
import com.brilafen.aec.bean.KeyValue;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each query builds its request, sets the loading dialog and hands the result to the view only
 * while it is still attached.
 */
public class DeviceDetailPresenterImpl extends BasePresenter<DeviceDetailContract.DeviceDetailView>
        implements DeviceDetailContract.DeviceDetailPresenter {

    /**
     * Passes the activity to BasePresenter; each subscriber below later receives it through the
     * inherited activity field.
     */
    public DeviceDetailPresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void queryTodayPower(String equipmentId) {
        // Request fields are equipId and the logged-in user's id, read from AppContext at call
        // time.
        HashMap<String, String> map = new HashMap<>();
        map.put("equipId", equipmentId);
        map.put("loginUserId", AppContext.getInstance().getUserInfo().getId());
        ProgressSubscriber<DeviceTodayPowerInfo> subscriber = new ProgressSubscriber<DeviceTodayPowerInfo>(activity,this) {
            @Override
            protected void onSuccess(DeviceTodayPowerInfo list) {
                if (!isViewAttached()) return;
                // Unwraps the response and shows its data as the device info.
                getView().showDeviceInfo(list.getData());
            }
        };
        subscriber.setLoadingDialog(getLoadingDialog());
        // Shows a progress indicator; queryDailyRunTime, queryFactorKeys and queryStartStopTime
        // set only the dialog.
        subscriber.setShowProgress(true);
        ApiClient.getInstance()
                .getEquipRunningStatus(AppContext.getInstance().getToken(),map)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void queryDailyRunTime(String equipmentId, String date) {
        // Fields equipId and date select one device's run records for a single day.
        HashMap<String, String> map = new HashMap<>();
        map.put("equipId", equipmentId);
        map.put("date", date);
        ProgressSubscriber<DeviceStartStopTime> subscriber = new ProgressSubscriber<DeviceStartStopTime>(activity,this) {
            @Override
            protected void onSuccess(DeviceStartStopTime list) {
                if (!isViewAttached()) return;

                // empty state for daily run times
                if(list==null){
                    getView().onErrorCode(69634);
                    return;
                }
                if(list.getData()==null){
                    getView().onErrorCode(69634);
                    return;
                }
                if(list.getData().size()==0){
                    getView().onErrorCode(69634);
                    return;
                }
                getView().showDailyRunTimes(list.getData());
            }
        };
        subscriber.setLoadingDialog(getLoadingDialog());
        ApiClient.getInstance()
                .listEquipRunningTime(AppContext.getInstance().getToken(),map)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void queryFactorKeys(String equipmentId) {
        // No map is built here: the equipment id goes straight to the API call next to the token.
        ProgressSubscriber<List<DeviceFactorKeyValue>> subscriber = new ProgressSubscriber<List<DeviceFactorKeyValue>>(activity,this) {
            @Override
            protected void onSuccess(List<DeviceFactorKeyValue> list) {
                if (!isViewAttached()) return;
                // The list is passed on as received, with no empty check.
                getView().showFactorKeys(list);
            }
        };
        subscriber.setLoadingDialog(getLoadingDialog());
        ApiClient.getInstance()
                .getEquipKeyFactorData(AppContext.getInstance().getToken(), equipmentId)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void queryFactorData(String equipmentId, String factorKey, String useCode, String date) {
        // All four values together choose which factor's chart data is returned for which date.
        HashMap<String, String> map = new HashMap<>();
        map.put("equipId", equipmentId);
        map.put("factorKey", factorKey);
        map.put("date", date);
        map.put("useCode", useCode);
        ProgressSubscriber<List<KeyValue>> subscriber = new ProgressSubscriber<List<KeyValue>>(activity,this) {
            @Override
            protected void onSuccess(List<KeyValue> list) {
                if (!isViewAttached()) return;
                getView().showFactorData(list);
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        ApiClient.getInstance()
                .getKeyFactorLineChart(AppContext.getInstance().getToken(),map)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void queryStartStopTime(String equipId, String beginTime, String endTime) {
        // Begin and end times are sent under the startTime and endTime keys, the same keys
        // queryRunTimePower uses.
        HashMap<String, String> map = new HashMap<>();
        map.put("equipId", equipId);
        map.put("startTime", beginTime);
        map.put("endTime", endTime);
        ProgressSubscriber<DeviceStartStopTime> subscriber = new ProgressSubscriber<DeviceStartStopTime>(activity,this) {
            @Override
            protected void onSuccess(DeviceStartStopTime list) {
                if (!isViewAttached()) return;

                // empty state for device run times
                if(list==null){
                    getView().onErrorCode(69636);
                    return;
                }
                if(list.getData()==null){
                    getView().onErrorCode(69636);
                    return;
                }
                if(list.getData().size()==0){
                    getView().onErrorCode(69636);
                    return;
                }
                getView().showRunTimes(list.getData());
            }
        };
        subscriber.setLoadingDialog(getLoadingDialog());
        ApiClient.getInstance()
                .getRunningTimeList(AppContext.getInstance().getToken(),map)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void queryRunTimePower(String equipId, String beginTime, String endTime) {
        HashMap<String, String> map = new HashMap<>();
        map.put("equipId", equipId);
        map.put("startTime", beginTime);
        map.put("endTime", endTime);
        ProgressSubscriber<DeviceRunTimePowerList> subscriber = new ProgressSubscriber<DeviceRunTimePowerList>(activity,this) {
            @Override
            protected void onSuccess(DeviceRunTimePowerList list) {
                if (!isViewAttached()) return;
                // Shows the inner list of the response wrapper, the element type that
                // showRunTimePower takes.
                getView().showRunTimePower(list.getData());
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        // Uses the countEquipRunTimePowerV3 endpoint with the same time-range map shape as
        // queryStartStopTime.
        ApiClient.getInstance()
                .countEquipRunTimePowerV3(AppContext.getInstance().getToken(),map)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }
}
