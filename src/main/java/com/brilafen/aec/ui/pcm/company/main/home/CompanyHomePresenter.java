/*
 * Loads the data for a company's home screen and hands each result to the attached view. Every
 * public method follows the same path: build any request parameters, create a ProgressSubscriber
 * whose onSuccess (and in three methods onFailure) checks that the view is still attached before
 * calling it, copy the presenter's current refreshing flag into it, then call one ApiClient
 * endpoint with the token from AppContext and subscribe through RxHelper.bind(this). Null or empty
 * list results are turned into a method-specific onErrorCode value instead of being shown.
 * Requests are independent of each other, so the view may call them in any order.
 */
package com.brilafen.aec.ui.pcm.company.main.home;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.CompanyImageList;
import com.brilafen.aec.bean.Device3DBean;
import com.brilafen.aec.bean.GetCompanyInfo;
import com.brilafen.aec.bean.GetCompanyTopNumData;
import com.brilafen.aec.bean.GetLineDeviceStatusData;
import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.bean.NameAndId;
import com.brilafen.aec.bean.TrendData;
import com.brilafen.aec.bean.in_bean.GetINCompanyImageDetail;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;
import java.util.List;

public class CompanyHomePresenter extends BasePresenter<CompanyHomeContract.CompanyHomeView> implements CompanyHomeContract.CompanyHomePresenter{

    public CompanyHomePresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadCompanyDetail(String companyId) {
        ProgressSubscriber<GetINCompanyImageDetail> subscriber = new ProgressSubscriber<GetINCompanyImageDetail>(activity,this){
            // A null response is still forwarded as showInImageDetail(null) rather than an error
            // code, so the view must accept null here.
            @Override
            protected void onSuccess(GetINCompanyImageDetail getINCompanyImageDetail) {
                //判断当前发现是否销毁
                if (!CompanyHomePresenter.this.isViewAttached()) {
                    return;
                }
                if (getINCompanyImageDetail == null){
                    CompanyHomePresenter.this.getView().showInImageDetail(null);
                    return;
                }
                CompanyHomePresenter.this.getView().showInImageDetail(getINCompanyImageDetail.getData());
            }
        };
        // isRefreshing() is read once, when the request is built, so a later change to the
        // presenter's flag does not affect this subscriber.
        subscriber.setShowProgress(true);
        subscriber.setRefreshing(isRefreshing());
        // The token is read from AppContext on every call, so each request uses whatever login is
        // current at that moment.
        ApiClient.getInstance().getGovernmentPatrolDetail(AppContext.getInstance().getToken(), companyId).compose(RxHelper.bind(this)).subscribe(subscriber);
    }

    @Override
    public void loadCompanyImages(String companyId) {
        ProgressSubscriber<CompanyImageList> subscriber = new ProgressSubscriber<CompanyImageList>(activity,this){
            @Override
            protected void onSuccess(CompanyImageList list) {
                //判断当前发现是否销毁
                if (!CompanyHomePresenter.this.isViewAttached()) {
                    return;
                }
                if (list == null) {
                    CompanyHomePresenter.this.getView().onErrorCode(69680);
                    return;
                }
                if (list.getData() == null) {
                    CompanyHomePresenter.this.getView().onErrorCode(69680);
                    return;
                }
                if (list.getData().size() == 0) {
                    CompanyHomePresenter.this.getView().onErrorCode(69680);
                    return;
                }
                CompanyHomePresenter.this.getView().showCompanyImages(list.getData());
            }

            @Override
            protected void onFailure(String message) {
                // Progress is dismissed before the attached check, so the indicator is closed even
                // when the view has already gone away.
                super.dismissProgress();
                //判断当前发现是否销毁
                if (!CompanyHomePresenter.this.isViewAttached()) {
                    return;
                }
                // Failures are reported through showSelectedItem with the fixed value 4360 plus
                // the server message, not through onErrorCode.
                CompanyHomePresenter.this.getView().showSelectedItem(4360,message);
            }
        };
        // No setShowProgress(true) call is made here, unlike loadCompanyDetail.
        subscriber.setRefreshing(isRefreshing());
        ApiClient.getInstance().getPlaneImages(AppContext.getInstance().getToken(), companyId).compose(RxHelper.bind(this)).subscribe(subscriber);
    }

    @Override
    public void selectLine(int isFaultCount, String companyId) {
        // The user's id comes from AppContext.getUserInfo(), which must be non-null here because
        // getId() is called on it directly.
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUserId", AppContext.getInstance().getUserInfo().getId());
        // isFaultCount is sent as the "day" value, turned into a string by concatenation; for
        // example 7 becomes "7".
        params.put("day", "" + isFaultCount);
        params.put("companyId", companyId);
        ProgressSubscriber<List<TrendData>> subscriber = new ProgressSubscriber<List<TrendData>>(activity,this){
            @Override
            protected void onSuccess(List<TrendData> trendDataList) {
                //判断当前发现是否销毁
                if (!CompanyHomePresenter.this.isViewAttached()) {
                    return;
                }
                // Both a null and an empty list report 69681; only a list with at least one entry
                // reaches showTrendData.
                if (trendDataList == null) {
                    CompanyHomePresenter.this.getView().onErrorCode(69681);
                    return;
                }else if (trendDataList.size() == 0){
                    CompanyHomePresenter.this.getView().onErrorCode(69681);
                    return;
                }
                CompanyHomePresenter.this.getView().showTrendData(trendDataList);
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setRefreshing(isRefreshing());
        ApiClient.getInstance().getCompanyExceptionTrend(AppContext.getInstance().getToken(), params).compose(RxHelper.bind(this)).subscribe(subscriber);
    }

    @Override
    public void loadHomeTopNum(String companyId) {
        // The response is passed to getData() without a null check, so this path relies on the
        // server always returning a body.
        ProgressSubscriber<GetCompanyInfo> subscriber = new ProgressSubscriber<GetCompanyInfo>(activity,this){
            @Override
            protected void onSuccess(GetCompanyInfo getCompanyInfo) {
                //判断当前发现是否销毁
                if (!CompanyHomePresenter.this.isViewAttached()) {
                    return;
                }
                CompanyHomePresenter.this.getView().showCompany(getCompanyInfo.getData());
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setRefreshing(isRefreshing());
        // Calls getCompanyDetail and shows the result through showCompany.
        ApiClient.getInstance().getCompanyDetail(AppContext.getInstance().getToken(), companyId).compose(RxHelper.bind(this)).subscribe(subscriber);
    }

    @Override
    public void loadTrendData(String companyId, String lineId) {
        // lineId and companyId are sent as given, with "showData" fixed at "1" and the user id
        // taken from AppContext.
        HashMap<String, String> params = new HashMap<>();
        params.put("lineId", lineId);
        params.put("companyId", companyId);
        params.put("showData", "1");
        params.put("loginUserId", AppContext.getInstance().getUserInfo().getId());
        ProgressSubscriber<Device3DBean> subscriber = new ProgressSubscriber<Device3DBean>(activity,this){
            @Override
            protected void onSuccess(Device3DBean bean) {
                //判断当前发现是否销毁
                if (!CompanyHomePresenter.this.isViewAttached()) {
                    return;
                }
                // Null response, null list and empty list all report 69689; only a non-empty list
                // goes to show3DDevices.
                if (bean == null) {
                    CompanyHomePresenter.this.getView().onErrorCode(69689);
                    return;
                }
                if (bean.getList() == null) {
                    CompanyHomePresenter.this.getView().onErrorCode(69689);
                    return;
                }
                if (bean.getList().size() == 0) {
                    CompanyHomePresenter.this.getView().onErrorCode(69689);
                    return;
                }
                CompanyHomePresenter.this.getView().show3DDevices(bean.getList());
            }

            @Override
            protected void onFailure(String message) {
                super.dismissProgress();
                //判断当前发现是否销毁
                if (!CompanyHomePresenter.this.isViewAttached()) {
                    return;
                }
                // Failures here use 4361 with showSelectedItem, so the view can tell this
                // request's failure apart from the 4360 and 4354 ones.
                CompanyHomePresenter.this.getView().showSelectedItem(4361,message);
            }
        };
        subscriber.setRefreshing(isRefreshing());
        subscriber.setShowProgress(true);
        ApiClient.getInstance().getPicConfigurationDetail(AppContext.getInstance().getToken(), params).compose(RxHelper.bind(this)).subscribe(subscriber);
    }

    @Override
    public void loadDeviceList(String userId, String companyId) {
        // Unlike the other loaders, loginUserId comes from the caller's userId argument rather
        // than from AppContext.
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUserId", userId);
        params.put("companyId", companyId);
        ProgressSubscriber<GetCompanyTopNumData> subscriber = new ProgressSubscriber<GetCompanyTopNumData>(activity,this){
            @Override
            protected void onSuccess(GetCompanyTopNumData getCompanyTopNumData) {
                //判断当前发现是否销毁
                if (!CompanyHomePresenter.this.isViewAttached()) {
                    return;
                }
                // The statistic response's data is shown through showTopNumData, with no null
                // check on the response.
                CompanyHomePresenter.this.getView().showTopNumData(getCompanyTopNumData.getData());
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setRefreshing(isRefreshing());
        ApiClient.getInstance().getHomeCompanyEquipStatistic(AppContext.getInstance().getToken(), params).compose(RxHelper.bind(this)).subscribe(subscriber);
    }

    @Override
    public void loadRunStatus(String companyId, String governmentId) {
        // governmentId is passed through unchanged, so a null argument is put into the map as a
        // null value.
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUserId", AppContext.getInstance().getUserInfo().getId());
        params.put("companyId", companyId);
        params.put("governmentId", governmentId);
        ProgressSubscriber<List<NameAndId>> subscriber = new ProgressSubscriber<List<NameAndId>>(activity,this){
            @Override
            protected void onSuccess(List<NameAndId> lineItemArrayList) {
                //判断当前发现是否销毁
                if (!CompanyHomePresenter.this.isViewAttached()) {
                    return;
                }
                // Null and empty both report 69696; entries reach the view as NameAndId items
                // through showLineNames.
                if (lineItemArrayList == null) {
                    CompanyHomePresenter.this.getView().onErrorCode(69696);
                    return;
                }
                if (lineItemArrayList.size() == 0) {
                    CompanyHomePresenter.this.getView().onErrorCode(69696);
                    return;
                }
                CompanyHomePresenter.this.getView().showLineNames(lineItemArrayList);
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setRefreshing(isRefreshing());
        ApiClient.getInstance().listPatrolGovernments(AppContext.getInstance().getToken(), params).compose(RxHelper.bind(this)).subscribe(subscriber);
    }

    @Override
    public void loadCompanyList(String companyId) {
        // No progress indicator is requested for this load; only the refreshing flag is copied.
        ProgressSubscriber<GetProductLineList> subscriber = new ProgressSubscriber<GetProductLineList>(activity,this){
            @Override
            protected void onSuccess(GetProductLineList getProductLineList) {
                //判断当前发现是否销毁
                if (!CompanyHomePresenter.this.isViewAttached()){
                    return;
                }
                CompanyHomePresenter.this.getView().showProductLines(getProductLineList.getData());
            }
        };

        subscriber.setRefreshing(isRefreshing());
        // The user id is passed as its own argument to getProductLinesByCompany, not inside a
        // parameter map.
        ApiClient.getInstance().getProductLinesByCompany(AppContext.getInstance().getToken(),AppContext.getInstance().getUserInfo().getId(), companyId).compose(RxHelper.bind(this)).subscribe(subscriber);
    }

    @Override
    public void queryDeviceStatus(String userId, String configId, String date) {
        // The date string is sent exactly as given, with no formatting or checking done here.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("configId", configId);
        params.put("date", date);
        ProgressSubscriber<GetLineDeviceStatusData> subscriber = new ProgressSubscriber<GetLineDeviceStatusData>(activity,this){
            @Override
            protected void onSuccess(GetLineDeviceStatusData getLineDeviceStatusData) {
                //判断当前发现是否销毁
                if (!CompanyHomePresenter.this.isViewAttached()) {
                    return;
                }
                // Null response, null data and empty data all report 69640 before showDeviceStatus
                // is reached.
                if (getLineDeviceStatusData == null){
                    CompanyHomePresenter.this.getView().onErrorCode(69640);
                    return;
                }
                if (getLineDeviceStatusData.getData() == null) {
                    CompanyHomePresenter.this.getView().onErrorCode(69640);
                    return;
                }
                if (getLineDeviceStatusData.getData().size() == 0) {
                    CompanyHomePresenter.this.getView().onErrorCode(69640);
                    return;
                }
                CompanyHomePresenter.this.getView().showDeviceStatus(getLineDeviceStatusData.getData());
            }

            @Override
            protected void onFailure(String message) {
                super.dismissProgress();
                //判断当前发现是否销毁
                if (!CompanyHomePresenter.this.isViewAttached()) {
                    return;
                }
                // On failure the view gets 4354 with the message, after progress has been
                // dismissed.
                CompanyHomePresenter.this.getView().showSelectedItem(4354,message);
            }
        };
        subscriber.setRefreshing(isRefreshing());
        ApiClient.getInstance().getRunningDataAnalysis(AppContext.getInstance().getToken(), params).compose(RxHelper.bind(this)).subscribe(subscriber);
    }
}
