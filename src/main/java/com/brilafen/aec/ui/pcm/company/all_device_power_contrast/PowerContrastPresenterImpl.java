/*
 * Loads product lines and device power data and hands the results to the attached power contrast
 * view. Each load method builds a ProgressSubscriber whose onSuccess first checks that the view is
 * still attached, then forwards the response data. It then calls an ApiClient endpoint with the
 * app token, binds the request to this presenter through RxHelper.bind(this) and subscribes.
 * Product lines load without a progress indicator, while both power loads show one. The range and
 * single-date power requests return the same AllDevicePowerTime type but reach different view
 * methods.
 */
package com.brilafen.aec.ui.pcm.company.all_device_power_contrast;

import android.app.Activity;
import android.text.TextUtils;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.GetAllDevicePowerTime;
import com.brilafen.aec.bean.GetProductLineList;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;

public class PowerContrastPresenterImpl extends BasePresenter<PowerContrastContract.PowerContrastView> implements PowerContrastContract.PowerContrastPresenter {

    public PowerContrastPresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void loadProductLines(String companyId) {
        // onSuccess can run after the screen has gone, so every callback checks isViewAttached
        // before touching getView().
        ProgressSubscriber<GetProductLineList> subscriber = new ProgressSubscriber<GetProductLineList>(activity,this) {
            @Override
            protected void onSuccess(GetProductLineList bean) {
                if(!PowerContrastPresenterImpl.this.isViewAttached()){
                    return;
                }
                PowerContrastPresenterImpl.this.getView().showProductLines(bean.getData());
            }
        };
        // The product line list loads quietly, with no progress indicator. The loading dialog is
        // still supplied, as in the other two loads.
        subscriber.setShowProgress(false);
        subscriber.setLoadingDialog(getLoadingDialog());
        // Besides the token and companyId, this request sends the current user's id from
        // AppContext.
        ApiClient.getInstance().getProductLinesByCompany(AppContext.getInstance().getToken(),AppContext.getInstance().getUserInfo().getId(),companyId)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void loadPowerContrast(String productLine, String startTime, String endTime,String workshopId) {
        // The request map holds lineId, startDate and endDate, plus workshopId when one is given.
        // With workshopId null or "", the map has three entries.
        HashMap<String,String> params = new HashMap<>();
        params.put("lineId",productLine);
        params.put("startDate",startTime);
        params.put("endDate",endTime);
        // the workshop filter is optional
        if (!TextUtils.isEmpty(workshopId)){
            params.put("workshopId",workshopId);
        }

        ProgressSubscriber<GetAllDevicePowerTime> subscriber = new ProgressSubscriber<GetAllDevicePowerTime>(activity,this) {
            @Override
            protected void onSuccess(GetAllDevicePowerTime bean) {
                if(!PowerContrastPresenterImpl.this.isViewAttached()){
                    return;
                }
                // If the response or its data is null, nothing is sent to the view. Whatever it
                // showed before stays, and no empty state is set.
                if(bean == null){
                    return;
                }
                if(bean.getData() == null){
                    return;
                }
                PowerContrastPresenterImpl.this.getView().showAllDevicePower(bean.getData());
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        // getLineEquipPower receives the date-range map built above.
        ApiClient.getInstance().getLineEquipPower(AppContext.getInstance().getToken(),params)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void loadDevicePower(String productLine, String date, String workshop) {
        // Same shape as loadPowerContrast, but with one "date" key in place of the startDate and
        // endDate pair.
        HashMap<String,String> params = new HashMap<>();
        params.put("lineId",productLine);
        params.put("date",date);
        // The workshop key is sent only for a non-empty value, matching the range request.
        if (!TextUtils.isEmpty(workshop)){
            params.put("workshopId",workshop);
        }

        ProgressSubscriber<GetAllDevicePowerTime> subscriber = new ProgressSubscriber<GetAllDevicePowerTime>(activity,this) {
            @Override
            protected void onSuccess(GetAllDevicePowerTime bean) {
                if(!PowerContrastPresenterImpl.this.isViewAttached()){
                    return;
                }
                if(bean == null){
                    return;
                }
                if(bean.getData() == null){
                    return;
                }
               // The result goes to showDevicePowerByDate rather than showAllDevicePower, so the
               // view can tell single-date data from range data.
               PowerContrastPresenterImpl.this.getView().showDevicePowerByDate(bean.getData());
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        // This request goes to getLineWarnEquipPower, not the range endpoint used above.
        ApiClient.getInstance().getLineWarnEquipPower(AppContext.getInstance().getToken(),params)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }
}
