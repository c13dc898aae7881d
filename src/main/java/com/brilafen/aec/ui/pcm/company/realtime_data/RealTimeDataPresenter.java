/*
 * Presenter for the real-time data screen that fetches production-line lists, time limits and line
 * key-factor data, then passes the results to the attached View2. Each load method builds its
 * request arguments, usually a fresh HashMap, and calls ApiClient with the current AppContext
 * token. It answers through an anonymous ProgressSubscriber whose onSuccess drops the result once
 * the view is detached. Otherwise it forwards usable data to a show method or reports a fixed
 * error code. The methods share no state beyond the activity and view held by BasePresenter, so
 * they can be called in any order.
 */
package com.brilafen.aec.ui.pcm.company.realtime_data;

import android.app.Activity;
import android.text.TextUtils;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.GetLineRealTimeData;
import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.bean.GetTimeLimit;
import com.brilafen.aec.bean.ProductLineList;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;
import java.util.List;

public class RealTimeDataPresenter extends BasePresenter<RealTimeDataContract.View2> implements RealTimeDataContract.Presenter {

    /**
     * The activity goes to BasePresenter and is read back as the inherited activity field, which
     * every subscriber below receives.
     */
    public RealTimeDataPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadProductLines(String companyId) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("companyId", companyId);
        // The user id comes from the stored user info, not from an argument, so getUserInfo() must
        // return non-null here or this line throws.
        paramsMap.put("loginUserId", AppContext.getInstance().getUserInfo().getId());
        // Only page 1 is requested with a page size of 99, and no further pages are ever fetched.
        paramsMap.put("pageNum", "1");//默认加载第一页
        paramsMap.put("pageSize", "99");
        ProgressSubscriber<ProductLineList> productLineListSubscriber = new ProgressSubscriber<ProductLineList>(activity, this) {
            @Override
            protected void onSuccess(ProductLineList productLineList) {
                // A response can arrive after the view has gone, so getView() is used only after
                // this check.
                if (!isViewAttached()) return;

                // A null response, a null data list and an empty list all report the same code,
                // 69686, so the view cannot tell them apart. For example, a response whose data is
                // an empty list fails the size check and never reaches showProductLines.
                if (productLineList == null)
                    getView().onErrorCode(69686);
                else {
                    if (productLineList.getData() == null)
                        getView().onErrorCode(69686);
                    else {
                        if (productLineList.getData().size() == 0)
                            getView().onErrorCode(69686);
                        else {
                            getView().showProductLines(productLineList.getData());
                        }
                    }
                }
            }
        };
        // This subscriber shows progress through the presenter's shared loading dialog.
        productLineListSubscriber.setShowProgress(true);
        productLineListSubscriber.setLoadingDialog(getLoadingDialog());
        // The call is composed with RxHelper.bind(this), so its lifetime is tied to this
        // presenter.
        ApiClient.getInstance().listProductLines(AppContext.getInstance().getToken()  , paramsMap)
                .compose(RxHelper.bind(this))
                .subscribe(productLineListSubscriber);
    }

    @Override
    public void loadLineRealTimeData(String loginUserId, String companyId, String configId,String dateTime) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("loginUserId", loginUserId);
        paramsMap.put("companyId", companyId);
        paramsMap.put("dateTime", dateTime);
        // A null or empty configId leaves the key out of the map entirely rather than sending an
        // empty value.
        if (!TextUtils.isEmpty(configId))
            paramsMap.put("configId", configId);//产线配置ID
        ProgressSubscriber<GetLineRealTimeData> lineRealTimeDataSubscriber = new ProgressSubscriber<GetLineRealTimeData>(activity, this) {
            @Override
            protected void onSuccess(GetLineRealTimeData getLineRealTimeData) {
                if (!isViewAttached()) return;

                // This uses the same three-way null, null-data and empty check as
                // loadProductLines, but with code 69687.
                if (getLineRealTimeData == null)
                    getView().onErrorCode(69687);
                else {
                    if (getLineRealTimeData.getData() == null)
                        getView().onErrorCode(69687);
                    else {
                        if (getLineRealTimeData.getData().size() == 0)
                            getView().onErrorCode(69687);
                        else {
                            getView().showLineRealTimeData(getLineRealTimeData.getData());
                        }
                    }
                }
            }
        };
        lineRealTimeDataSubscriber.setLoadingDialog(getLoadingDialog());
        lineRealTimeDataSubscriber.setShowProgress(true);
        ApiClient.getInstance().getProductLineKeyFactorData(AppContext.getInstance().getToken()  , paramsMap)
                .compose(RxHelper.bind(this))
                .subscribe(lineRealTimeDataSubscriber);
    }

    @Override
    public void loadProductLineList(String companyId) {
        // The user id and company id are passed as separate arguments instead of a parameter map.
        ProgressSubscriber<GetProductLineList> productLineListSubscriber = new ProgressSubscriber<GetProductLineList>(activity, this) {
            @Override
            protected void onSuccess(GetProductLineList getProductLineList) {
                if (!isViewAttached()) return;
                // Any of the three failure cases reports 69638, and only a non-empty list reaches
                // showProductLineList.
                if (getProductLineList == null)
                    getView().onErrorCode(69638);
                else {
                    if (getProductLineList.getData() == null)
                        getView().onErrorCode(69638);
                    else {
                        if (getProductLineList.getData().size() == 0)
                            getView().onErrorCode(69638);
                        else {
                            getView().showProductLineList(getProductLineList.getData());
                        }
                    }
                }
            }
        };
        // Only the loading dialog is set here, and setShowProgress is not called.
        productLineListSubscriber.setLoadingDialog(getLoadingDialog());
        ApiClient.getInstance().getProductLinesByCompany(AppContext.getInstance().getToken()  , AppContext.getInstance().getUserInfo().getId(), companyId)
                .compose(RxHelper.bind(this))
                .subscribe(productLineListSubscriber);
    }

    @Override
    public void loadTimeLimit(String loginUserId, String companyId) {
        // Only the user and company are sent, with no dateTime or line filter.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("loginUserId", loginUserId);
        paramsMap.put("companyId", companyId);
        ProgressSubscriber<GetTimeLimit> timeLimitSubscriber = new ProgressSubscriber<GetTimeLimit>(activity, this) {
            @Override
            protected void onSuccess(GetTimeLimit getTimeLimit) {
                if (!isViewAttached()) return;
                getView().showTimeLimit(getTimeLimit.getData());
            }
        };
        timeLimitSubscriber.setLoadingDialog(getLoadingDialog());
        ApiClient.getInstance().getTimeLimitFrequency(AppContext.getInstance().getToken()  , paramsMap)
                .compose(RxHelper.bind(this))
                .subscribe(timeLimitSubscriber);
    }

    @Override
    public void loadLineListData(String loginUserId, String companyId, String lineId,String dateTime) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("loginUserId", loginUserId);
        paramsMap.put("companyId", companyId);
        paramsMap.put("dateTime", dateTime);
        // As with configId above, lineId is sent only when it is non-empty.
        if (!TextUtils.isEmpty(lineId))
            paramsMap.put("lineId", lineId);
        // The response is a bare list rather than a wrapper, so onSuccess needs only a null check
        // and an empty check.
        ProgressSubscriber<List<GetLineRealTimeData.LineListData>> lineListSubscriber = new ProgressSubscriber<List<GetLineRealTimeData.LineListData>>(activity,this) {
            @Override
            protected void onSuccess(List<GetLineRealTimeData.LineListData> lineListDatas) {
                if (!isViewAttached()) return;
                // Both a null list and an empty list report 69688.
                if(lineListDatas == null)
                    getView().onErrorCode(69688);
                else {
                    if (lineListDatas.size() == 0)
                        getView().onErrorCode(69688);
                    else {
                        getView().showLineListData(lineListDatas);
                    }
                }
            }
        };
        lineListSubscriber.setLoadingDialog(getLoadingDialog());
        lineListSubscriber.setShowProgress(true);
        ApiClient.getInstance().getLineEquipKeyFactorData(AppContext.getInstance().getToken()  , paramsMap)
                .compose(RxHelper.bind(this))
                .subscribe(lineListSubscriber);
    }
}
