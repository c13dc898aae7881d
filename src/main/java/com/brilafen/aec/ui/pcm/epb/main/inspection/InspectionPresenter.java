/*
 * Loads two lists for the inspection screen through ApiClient, using the session token from
 * AppContext: the inspection frequencies and a page of inspection companies. Both follow the same
 * path. A ProgressSubscriber drops the result if the view is gone, sends onErrorCode for a null
 * response, a null list or an empty list, and otherwise hands the list to the matching show
 * method. Frequencies report 69701 and load with no progress display, while companies report 69702
 * and show the loading dialog with failure reporting on.
 */
package com.brilafen.aec.ui.pcm.epb.main.inspection;

import android.app.Activity;
import android.text.TextUtils;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.INFrequencyList;
import com.brilafen.aec.bean.InspectionCompanyList;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;
import java.util.Map;

public class InspectionPresenter extends BasePresenter<InspectionContract.View2> implements InspectionContract.Presenter {
    public InspectionPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadFrequencies() {
        ProgressSubscriber<INFrequencyList> subscriber=new ProgressSubscriber<INFrequencyList>(activity,this) {
            @Override
            protected void onSuccess(INFrequencyList response) {
                if (!isViewAttached()){
                    return;
                }
                if (response==null){
                    getView().onErrorCode(69701);
                    return;
                }
                if (response.getData()==null){
                    getView().onErrorCode(69701);
                    return;
                }
                if (response.getData().size()==0){
                    getView().onErrorCode(69701);
                    return;
                }
                getView().showFrequencies(response.getData());
            }
        };
        // Only progress display is turned off here, and unlike the company list, no loading dialog
        // or failure reporting is set for this request.
        subscriber.setShowProgress(false);
        ApiClient.getInstance().listInspectionFrequencies(AppContext.getInstance().getToken())
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void loadInspectionCompanies(String insuranceId, String userId, String frequency, String keyword,int page) {
        HashMap<String,String> map=new HashMap<>();
        // The insuranceId argument is sent under the key governmentId.
        map.put("governmentId",insuranceId);
        map.put("loginUserId",userId);
        // Page size is fixed at 30, and page 2 is sent as pageNum "2".
        map.put("pageSize", "30");
        map.put("pageNum", page+"");
        // A null or empty frequency or keyword is left out of the map rather than sent empty, and
        // keyword is sent as searchKey.
        if (!TextUtils.isEmpty(frequency)){
            map.put("frequency",frequency);
        }
        if (!TextUtils.isEmpty(keyword)){
            map.put("searchKey",keyword);
        }
        ProgressSubscriber<InspectionCompanyList> subscriber=new ProgressSubscriber<InspectionCompanyList>(activity,this) {
            @Override
            protected void onSuccess(InspectionCompanyList response) {
                // Results that arrive after the view has detached are ignored, and no error code
                // is sent.
                if (!isViewAttached()){
                    return;
                }
                if (response==null){
                    getView().onErrorCode(69702);
                    return;
                }
                if (response.getData()==null){
                    getView().onErrorCode(69702);
                    return;
                }
                if (response.getData().size()==0){
                    getView().onErrorCode(69702);
                    return;
                }
                getView().showInspectionCompanies(response.getData());
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        subscriber.setReportFailure(true);
        ApiClient.getInstance().listPatrolCompanies(AppContext.getInstance().getToken(),map)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }
}
