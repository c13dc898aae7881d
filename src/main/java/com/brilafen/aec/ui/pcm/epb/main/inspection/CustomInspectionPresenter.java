/*
 * Builds the query for one page of custom inspection entries and passes it, with the session token
 * from AppContext, to ApiClient.listCustomPositions. The ProgressSubscriber then either hands a
 * non-empty list to the attached view's showCustomInspections or reports code 69703 through
 * onErrorCode. Optional filters are sent only when they carry a value, and each request shows the
 * presenter's loading dialog while it runs.
 */
package com.brilafen.aec.ui.pcm.epb.main.inspection;

import android.app.Activity;
import android.text.TextUtils;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.CustomINList;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;
import java.util.Map;

public class CustomInspectionPresenter extends BasePresenter<CustomInspectionContract.View2> implements CustomInspectionContract.Presenter{
    public CustomInspectionPresenter(Activity activity){super(activity);}

    @Override
    public void loadCustomInspections(String userId, int rectifyStatus, String companyId, String positionName, int pageNum) {
        HashMap<String,String> map = new HashMap<>();
        map.put("loginUserId",userId);
        // Page size is fixed at 30 and is sent as a string, like every value in the map, so
        // pageNum 3 becomes "3".
        map.put("pageSize", "30");
        if (!TextUtils.isEmpty(companyId)){
            map.put("companyId",companyId);
        }
        map.put("pageNum", pageNum + "");
        if (!TextUtils.isEmpty(positionName)){
            map.put("positionName",positionName);
        }
        // A status of 0 means no status filter, so the key is left out, while a status of 2 is
        // sent as "2".
        if (rectifyStatus != 0){
            map.put("rectifyStatus",rectifyStatus+"");
        }
        ProgressSubscriber<CustomINList> subscriber = new ProgressSubscriber<CustomINList>(activity,this) {
            @Override
            protected void onSuccess(CustomINList response) {
                // If the view is no longer attached, the result is dropped silently and no error
                // code is sent either.
                if (!isViewAttached()){
                    return;
                }
                // A null body, a null list or an empty list all lead to onErrorCode with code 69703.
                if (response == null){
                    getView().onErrorCode(69703);
                    return;
                }
                if (response.getData() == null){
                    getView().onErrorCode(69703);
                    return;
                }
                if (response.getData().size() == 0){
                    getView().onErrorCode(69703);
                    return;
                }
                getView().showCustomInspections(response.getData());
            }
        };
        // Progress display, the shared loading dialog and failure reporting are all set on the
        // subscriber before subscribe starts the call.
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        subscriber.setReportFailure(true);
        ApiClient.getInstance().listCustomPositions(AppContext.getInstance().getToken(),map)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }
}
