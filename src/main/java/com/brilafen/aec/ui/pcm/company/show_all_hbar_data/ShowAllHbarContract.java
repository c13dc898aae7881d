package com.brilafen.aec.ui.pcm.company.show_all_hbar_data;

import com.brilafen.aec.bean.GetLineDeviceStatusData;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

/**
 * The run status of every device of a line on a day; an empty answer comes back as onErrorCode(69640).
 */
public class ShowAllHbarContract {

    interface ShowAllHbarView extends BaseView {
        void showDeviceStatus(List<GetLineDeviceStatusData.DeviceStatus> list);
    }

    interface ShowAllHbarPresenter extends BasePresenter2 {
        void queryDeviceStatus(String userId, String configId, String date);
    }
}
