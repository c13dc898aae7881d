/*
 * Loads the five blocks of the EPB home screen. For each load it sends a request through the
 * ApiClient singleton, using the token and user id from AppContext, and delivers the result to
 * HomeView. Every load subscribes an anonymous ProgressSubscriber whose onSuccess returns early if
 * the view has detached, then either calls the matching show method or reports a numeric error
 * code. All the loads use the same Activity for their subscribers, and the disposables from
 * BasePresenter are used by those that register them.
 */
package com.brilafen.aec.ui.pcm.epb.main.home;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.bean.GetEPBTopNumData;
import com.brilafen.aec.bean.GetNotice;
import com.brilafen.aec.bean.GetRiskCompanyCount;
import com.brilafen.aec.bean.TrendData;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;
import java.util.List;

/**
 * Each load sends one request with the current user's token. RxHelper.bind ties the
 * subscription to this presenter, and results reach the view only while it is attached.
 */
public class HomePresenter extends BasePresenter<HomeContract.HomeView> implements HomeContract.Presenter {

    public HomePresenter(Activity activity) {
        super(activity);
    }

    /**
     * The type argument is not put into the request; only the user id and the day count are sent.
     */
    @Override
    public void loadTrend(int beforeDay,String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUserId", AppContext.getInstance().getUserInfo().getId());
        // The day count is sent as text, for example 7 becomes "7".
        params.put("day", beforeDay + "");
        ProgressSubscriber subscriber = new ProgressSubscriber<List<TrendData>>(activity, this) {
            @Override
            protected void onSuccess(List<TrendData> data) {
                if (!isViewAttached()) {
                    return;
                }
                // A null list and an empty one both end in onErrorCode(69681), so the view never
                // gets an empty trend list.
                if (data == null) {
                    getView().onErrorCode(69681);
                    return;
                }
                if (data.size() == 0) {
                    getView().onErrorCode(69681);
                    return;
                }
                getView().showTrend(data);

            }
        };
        // Shows a progress indicator while the request runs; loadRiskCount leaves this setting
        // untouched.
        subscriber.setShowProgress(true);
        // Registers the subscription with the presenter's shared disposables so it can be
        // cancelled together with the other loads.
        subscriber.setDisposables(getDisposables());
        // RxHelper.bind(this) ties the stream to this presenter, so a result that arrives late is
        // not delivered after the presenter is unbound.
        ApiClient.getInstance().getAreaExceptionTrend(AppContext.getInstance().getToken(), params)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    /**
     * The request sends the token and the user id as separate arguments rather than in a parameter
     * map.
     */
    @Override
    public void loadCompanyList() {
        ProgressSubscriber subscriber = new ProgressSubscriber<CompanyList>(activity, this) {
            @Override
            protected void onSuccess(CompanyList data) {
                if (!isViewAttached()) {
                    return;
                }
                // A null response, a null inner list and an empty list all map to error code
                // 69682, so showCompanyList receives only a non-empty list.
                if (data == null) {
                    getView().onErrorCode(69682);
                    return;
                }
                if (data.getData() == null) {
                    getView().onErrorCode(69682);
                    return;
                }
                if (data.getData().size() == 0) {
                    getView().onErrorCode(69682);
                    return;
                }
                getView().showCompanyList(data.getData());

            }
        };
        subscriber.setShowProgress(true);
        subscriber.setDisposables(getDisposables());
        ApiClient.getInstance().listCompanies(AppContext.getInstance().getToken(), AppContext.getInstance().getUserInfo().getId())
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    /**
     * Fetches the per-user equipment statistics shown at the top of the screen.
     */
    @Override
    public void loadTopNum() {
        ProgressSubscriber subscriber = new ProgressSubscriber<GetEPBTopNumData>(activity, this) {
            @Override
            protected void onSuccess(GetEPBTopNumData data) {
                if (!isViewAttached()) {
                    return;
                }
                // Passes the inner data object straight to showTopNum, with no checks beyond
                // whether the view is attached.
                getView().showTopNum(data.getData());

            }
        };
        subscriber.setShowProgress(true);
        subscriber.setDisposables(getDisposables());
        ApiClient.getInstance().getCompanyEquipsStatisticByUser(AppContext.getInstance().getToken(), AppContext.getInstance().getUserInfo().getId())
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    /**
     * Fetches the notice for the Android app, with only the token as a parameter.
     */
    @Override
    public void loadNotice() {
        ProgressSubscriber subscriber = new ProgressSubscriber<GetNotice>(activity, this) {
            @Override
            protected void onSuccess(GetNotice data) {
                if (!isViewAttached()) {
                    return;
                }
                // A missing response or a missing inner object both show the notice with two empty
                // strings instead of reporting an error, so the view must handle empty version and
                // content.
                if (data == null) {
                    getView().showNotice("", "");
                    return;
                }
                if (data.getData() == null) {
                    getView().showNotice("", "");
                    return;
                }
                // The APK version and the update message become the version and content arguments
                // of showNotice.
                getView().showNotice(data.getData().getApkVersion(), data.getData().getUpdateMessage());
            }
        };
        // Unlike the other loads, neither setShowProgress nor setDisposables is called here.
        ApiClient.getInstance().getAecAndroidNotice(AppContext.getInstance().getToken())
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    /**
     * The type string is sent unchanged with the token as the only query.
     */
    @Override
    public void loadRiskCount(String type) {
        ProgressSubscriber subscriber = new ProgressSubscriber<GetRiskCompanyCount>(activity, this) {
            @Override
            protected void onSuccess(GetRiskCompanyCount data) {
                if (!isViewAttached()) {
                    return;
                }
                // Unlike the list loads, a null response is passed on as a null count, so
                // showRiskCount must accept null.
                if (data == null) {
                    getView().showRiskCount(null);
                    return;
                }
                getView().showRiskCount(data.getData());
            }
        };
        // Registers with the shared disposables but does not call setShowProgress, so the progress
        // setting is whatever ProgressSubscriber uses by default.
        subscriber.setDisposables(getDisposables());
        ApiClient.getInstance().countHealthyRiskCompanies(AppContext.getInstance().getToken(), type)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }
}
