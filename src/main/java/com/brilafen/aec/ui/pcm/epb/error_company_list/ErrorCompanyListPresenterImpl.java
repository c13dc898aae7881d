/*
 * Requests one page of the company list for a user and date range and turns the answer into a
 * single view call. The page size is fixed at 20, and the activity's load-more check relies on it.
 * The answer is unwrapped through two getData levels, and if any level is null or the list is
 * empty the view gets onErrorCode(69648). Otherwise it gets showCompanies. Nothing is delivered
 * once the view has detached.
 */
package com.brilafen.aec.ui.pcm.epb.error_company_list;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.ErrRankCompanyList;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;

public class ErrorCompanyListPresenterImpl extends BasePresenter<ErrorCompanyListContract.ErrorCompanyListView> implements ErrorCompanyListContract.ErrorCompanyListPresenter {

    public ErrorCompanyListPresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void requestCompanies(String userId, String startDate, String endDate, int pageNum) {
        HashMap<String, String> params = new HashMap<>();

        params.put("userId", userId);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        // Must match the 20 that showCompanies compares against, or load-more would turn off after
        // a full page or stay on after a short one.
        params.put("pageSize", "20");
        // Sent as text, so page 2 goes out as "2".
        params.put("pageNum", pageNum + "");

        ProgressSubscriber<ErrRankCompanyList> subscriber = new ProgressSubscriber<ErrRankCompanyList>(activity, this) {

            @Override
            protected void onSuccess(ErrRankCompanyList errRankCompanyList) {
                if (!ErrorCompanyListPresenterImpl.this.isViewAttached())
                    return;

                // Four checks in turn: a null answer, null outer data, null inner list and an
                // empty list all end in the same empty-result code.
                if (errRankCompanyList == null) {
                    ErrorCompanyListPresenterImpl.this.getView().onErrorCode(69648);
                    return;
                }
                if (errRankCompanyList.getData() == null) {
                    ErrorCompanyListPresenterImpl.this.getView().onErrorCode(69648);
                    return;
                }
                if (errRankCompanyList.getData().getData() == null) {
                    ErrorCompanyListPresenterImpl.this.getView().onErrorCode(69648);
                    return;
                }
                if (errRankCompanyList.getData().getData().size() == 0) {
                    ErrorCompanyListPresenterImpl.this.getView().onErrorCode(69648);
                    return;
                }

                ErrorCompanyListPresenterImpl.this.getView().showCompanies(errRankCompanyList.getData().getData());
            }
        };
        // The refreshing flag is read from the presenter when the request starts, so the activity
        // sets it before calling.
        subscriber.setPaging(true);
        subscriber.setRefreshing(isRefreshing());
        subscriber.setReportFailure(true);

        ApiClient.getInstance().listCompanyExceptionRank(AppContext.getInstance().getToken(), params).compose(RxHelper.bind(this)).subscribe(subscriber);
    }
}
