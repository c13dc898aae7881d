/*
 * Declares the view and presenter interfaces for the power contrast screen. The presenter loads
 * product lines for a company, power over a start and end date, and power for a single date. The
 * view receives each result through its matching show method.
 */
package com.brilafen.aec.ui.pcm.company.all_device_power_contrast;

import com.brilafen.aec.bean.AllDevicePowerTime;
import com.brilafen.aec.bean.GetProductLineList;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

public class PowerContrastContract {
    interface PowerContrastView extends BaseView{
        void showProductLines(List<GetProductLineList.ProductLineData> productLine);
        void showAllDevicePower(AllDevicePowerTime allDevicePowerTime);
        void showDevicePowerByDate(AllDevicePowerTime allDevicePowerTime);
    }
    interface PowerContrastPresenter extends BasePresenter2 {
        void loadProductLines(String companyId);
        /**
         * workshopId may be empty. The implementation then leaves the workshop filter out of the
         * request.
         */
        void loadPowerContrast(String productLine, String startTime, String endTime, String workshopId);
        void loadDevicePower(String productLine, String date, String workshop);
    }
}
