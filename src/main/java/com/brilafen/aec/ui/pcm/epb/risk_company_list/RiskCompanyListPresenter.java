/*
 * Builds requests for the paged company list and for the company selection of a user, sends each
 * through ApiClient with the current session token, and passes results to the view while it is
 * attached. Each request uses a ProgressSubscriber that shows the presenter's loading dialog, and
 * the observable is composed with RxHelper.bind(this) before subscribing. Results arriving after
 * the view detaches are dropped.
 */
package com.brilafen.aec.ui.pcm.epb.risk_company_list;

import android.app.Activity;
import android.text.TextUtils;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.bean.CompanySelection;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;

public class RiskCompanyListPresenter extends BasePresenter<RiskCompanyListContract.View2> implements RiskCompanyListContract.Presenter {
    public RiskCompanyListPresenter(Activity activity) {
        super(activity);
    }

    /**
     * divisionCode and searchKey are added only when non-empty, so null or "" leaves the key out
     * instead of sending a blank filter. healthyStatus and pageNo are always sent as decimal
     * strings, for example pageNo 3 becomes "3", and the page size is fixed at 20.
     */
    @Override
     public void loadCompanies(String userId, String divisionCode, String searchKey,int healthyStatus, int pageNo) {

        HashMap<String, String> params = new HashMap<>();
        params.put("loginUserId", userId);
        if (!TextUtils.isEmpty(divisionCode))
            params.put("divisionCode", divisionCode);
        if (!TextUtils.isEmpty(searchKey))
            params.put("searchKey", searchKey);
        params.put("healthyStatus",healthyStatus+"");
        params.put("pageSize", "20");
        params.put("pageNum", pageNo+"");
        ProgressSubscriber<CompanyList> subscriber = (new ProgressSubscriber<CompanyList>(activity, this) {
            @Override
            protected void onSuccess(CompanyList companyList) {
                if (!isViewAttached()) {

                    return;
                }
                // A null response, a null list and an empty list all send the same error code to
                // the view, so showCompanyList only ever receives a non-empty list.
                if(companyList==null) {
                    getView().onErrorCode(69673);
                    return;
                }
                if(companyList.getData()==null) {
                    getView().onErrorCode(69673);
                    return;
                }
                if(companyList.getData().size()==0) {
                    getView().onErrorCode(69673);
                    return;
                }
                getView().showCompanyList(companyList.getData());
            }

        });
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        // Failure reporting is switched on only for this request; loadCompanySelection leaves the
        // subscriber's default.
        subscriber.setReportFailure(true);
        ApiClient.getInstance().listCompanyDisks(AppContext.getInstance().getToken(), params)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    /**
     * Hands the selection's data to the view as received, with none of the null or empty checks
     * that loadCompanies applies.
     */
    @Override
    public void loadCompanySelection(String loginUserId) {
        ProgressSubscriber<CompanySelection> subscriber = (new ProgressSubscriber<CompanySelection>(activity, this) {
            @Override
            protected void onSuccess(CompanySelection companySelection) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showCompanySelection(companySelection.getData());
            }
        });
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        ApiClient.getInstance().getCompanySelection(AppContext.getInstance().getToken(), loginUserId)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }
}
