/*
 * Pairs the view and presenter interfaces for the device detail screen. The presenter's query
 * methods take an equipment id plus a time range, a date or a factor choice, and the view receives
 * each kind of result through its own show method.
 */
package com.brilafen.aec.ui.pcm.company.device_detail;

import com.brilafen.aec.bean.Device;
import com.brilafen.aec.bean.DeviceFactorKeyValue;
import com.brilafen.aec.bean.DeviceRunTimePowerList;
import com.brilafen.aec.bean.DeviceTime;
import com.brilafen.aec.bean.KeyValue;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

public class DeviceDetailContract {

    interface DeviceDetailView extends BaseView {

        void showDeviceInfo(Device data);

        void showFactorKeys(List<DeviceFactorKeyValue> list);

        void showFactorData(List<KeyValue> list);

        void showRunTimes(List<DeviceTime> list);

        void showRunTimePower(List<DeviceRunTimePowerList.DeviceRunTimePower> list);

        void showDailyRunTimes(List<DeviceTime> list);
    }

    interface DeviceDetailPresenter extends BasePresenter2 {

        void queryTodayPower(String equipmentId);

        void queryFactorKeys(String equipmentId);

        /**
         * The third parameter is named code here but useCode in the implementation, which sends it
         * as the useCode request field.
         */
        void queryFactorData(String equipmentId, String factorKey, String code, String date);

        void queryStartStopTime(String equipmentId, String beginTime, String endTime);

        void queryRunTimePower(String equipmentId, String beginTime, String endTime);

        void queryDailyRunTime(String equipmentId, String date);

    }
}
