/*
 * Requests a paged, filtered company list and a single company's selection data from ApiClient,
 * and passes the results to the attached CompanyListContract.View. Each method builds a subscriber
 * whose onSuccess first checks that the view is still attached. It then subscribes that subscriber
 * to the API call, after passing the call through RxHelper.bind(this). The auth token is read from
 * AppContext on every call, so each request uses whatever token is current at that moment.
 */
package com.brilafen.aec.ui.pcm.epb.main.company_list;

import android.app.Activity;
import android.text.TextUtils;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.api.SelectionResponseObserver;
import com.brilafen.aec.bean.CompanySelection;
import com.brilafen.aec.bean.GetCompanyList;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;

public class CompanyListPresenter extends BasePresenter<CompanyListContract.View> implements CompanyListContract.Presenter {
    public CompanyListPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadCompanyList(String userId, int type, int pageNum, String companyName, String companyTypeIds, String companyStatus, String regionIds) {
        HashMap<String, String> map = new HashMap<>();
        // The page number is sent as a string and the page size is fixed at 30.
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "30");
        map.put("userId", userId);
        // Each optional filter is added only when it is non-empty, so a blank filter is left out
        // of the query entirely. Note the key renames: companyTypeIds is sent as "industry" and
        // regionIds as "division".
        if (!TextUtils.isEmpty(companyName)) map.put("companyName", companyName);
        if (!TextUtils.isEmpty(companyStatus)) map.put("companyStatus", companyStatus);
        if (!TextUtils.isEmpty(companyTypeIds)) map.put("industry", companyTypeIds);
        if (!TextUtils.isEmpty(regionIds)) map.put("division", regionIds);
        // -1 means no health-status filter; for example, type 2 adds "healthyStatus" = "2".
        if (type != -1) map.put("healthyStatus", type + "");
        ProgressSubscriber<GetCompanyList> subscriber = new ProgressSubscriber<GetCompanyList>(activity, this) {
            @Override
            protected void onSuccess(GetCompanyList baseObjectBean) {
                // The response can arrive after the view has detached, so nothing is delivered in
                // that case.
                if (!isViewAttached()) return;
                // 69633 is reported to the view when there is no company data
                if (baseObjectBean == null) {
                    getView().onErrorCode(69633);
                    return;
                }
                if (baseObjectBean.getData() == null) {
                    getView().onErrorCode(69633);
                    return;
                }

                if (baseObjectBean.getData().getData() == null) {
                    getView().onErrorCode(69633);
                    return;
                }

                // An empty list is reported with the same code as a missing body, so
                // showCompanyList never receives an empty list.
                if (baseObjectBean.getData().getData().size() == 0) {
                    getView().onErrorCode(69633);
                    return;
                }

                getView().showCompanyList(baseObjectBean.getData().getData());
            }

        };
        // Unlike loadCompanySelection, the list load shows the progress dialog.
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        ApiClient.getInstance().pageCompanies(AppContext.getInstance().getToken(), map)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void loadCompanySelection(String companyId) {
        SelectionResponseObserver<CompanySelection> subscriber = new SelectionResponseObserver<CompanySelection>(activity, this) {
            @Override
            protected void onSuccess(CompanySelection baseObjectBean) {
                if (!isViewAttached()) return;
                // The payload goes to the view without the null and empty checks that the list
                // load applies.
                getView().showCompanySelection(baseObjectBean.getData());
            }

        };
        // The dialog reference is still set, but this lookup runs with progress display turned
        // off.
        subscriber.setShowProgress(false);
        subscriber.setLoadingDialog(getLoadingDialog());
        ApiClient.getInstance().getCompanySelection(AppContext.getInstance().getToken(), companyId)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }
}
