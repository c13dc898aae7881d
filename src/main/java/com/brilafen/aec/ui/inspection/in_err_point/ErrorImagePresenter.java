/*
 * Loads abnormal-plan data for an ErrorImageContract.View2 through ApiClient, sending the session
 * token from AppContext with each request. Each method builds a ProgressSubscriber that uses the
 * presenter's loading dialog when isShowLoading() allows and is bound to the presenter's lifecycle
 * through RxHelper.bind(this). On success it first drops the result if no view is attached, then
 * hands the data to the matching show method. loadErrorImages requests pages of 20 and turns a
 * null reply, null data or an empty page into onErrorCode(69668) instead of showing anything.
 */
package com.brilafen.aec.ui.inspection.in_err_point;

import android.app.Activity;
import android.text.TextUtils;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.in_bean.ErrorImageList;
import com.brilafen.aec.bean.in_bean.ErrorPointDetail;
import com.brilafen.aec.bean.in_bean.PointErrorContentList;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;

public class ErrorImagePresenter extends BasePresenter<ErrorImageContract.View2> implements ErrorImageContract.Presenter {
    public ErrorImagePresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadErrorImages(String companyId, String planName, int pageNum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        // pageNum is sent as text, and the page size is fixed at 20 items.
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "20");
        // A null or empty planName leaves the filter out of the request entirely.
        if (!TextUtils.isEmpty(planName)) {
            params.put("planName", planName);
        }
        ProgressSubscriber<ErrorImageList> subscriber = new ProgressSubscriber<ErrorImageList>(activity, this) {
            @Override
            protected void onSuccess(ErrorImageList result) {
                // The reply can arrive after the view has gone, so it is dropped in that case; the
                // other two loaders make the same check.
                if (!isViewAttached()) {
                    return;
                }
                //说明数据有问题
                if (result == null) {
                    // The same code covers a null reply, null data and an empty list, so the view
                    // cannot tell these three cases apart.
                    getView().onErrorCode(69668);
                    return;
                }
                if (result.getData() == null) {
                    getView().onErrorCode(69668);
                    return;
                }
                if (result.getData().size() == 0) {
                    getView().onErrorCode(69668);
                    return;
                }
                getView().showErrorImages(result.getData());
            }
        };
        subscriber.setLoadingDialog(getLoadingDialog());
        subscriber.setShowProgress(isShowLoading());
        // Only this request asks the subscriber to report failures.
        subscriber.setReportFailure(true);
        ApiClient.getInstance().listAbnormalPlans(AppContext.getInstance().getToken(),params).compose(RxHelper.bind(this)).subscribe(subscriber);
    }

    @Override
    public void loadPointDetail(String planId, String id) {
        HashMap<String,String> params=new HashMap<>();
        // The plan id is sent under the key "id" and the point id under "logPointId".
        params.put("id",planId);
        params.put("logPointId",id);
        ProgressSubscriber<ErrorPointDetail> subscriber = new ProgressSubscriber<ErrorPointDetail>(activity, this) {
            @Override
            protected void onSuccess(ErrorPointDetail result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showPatrolPoint(result.getData());
            }
        };
        subscriber.setLoadingDialog(getLoadingDialog());
        subscriber.setShowProgress(isShowLoading());
        ApiClient.getInstance().getAbnormalPlanPoint(AppContext.getInstance().getToken(),params).compose(RxHelper.bind(this)).subscribe(subscriber);
    }

    @Override
    public void loadPointErrorContents(String planId) {
        ProgressSubscriber<PointErrorContentList> subscriber = new ProgressSubscriber<PointErrorContentList>(activity, this) {
            @Override
            protected void onSuccess(PointErrorContentList result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showPointList(result.getData());
            }
        };
        subscriber.setLoadingDialog(getLoadingDialog());
        subscriber.setShowProgress(isShowLoading());
        // Here the plan id is passed directly rather than in a parameter map. The reply's list
        // goes to showPointList, which handles null and empty lists itself.
        ApiClient.getInstance().getAbnormalPlanContent(AppContext.getInstance().getToken(), planId).compose(RxHelper.bind(this)).subscribe(subscriber);
    }
}
