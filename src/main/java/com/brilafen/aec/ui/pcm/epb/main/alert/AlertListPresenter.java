/*
 * Turns the alert screens' requests into API calls and hands the results to the attached view.
 * Each public method builds a map of string parameters, with paging from page and the shared list
 * filters from filters. It then passes the API observable and a subscriber to request, which
 * copies the refreshing flag and disposable set onto the subscriber, binds the call to this
 * presenter, and dismisses the loading dialog when the call ends. The company subscriber picks
 * showCompanyList or showCompanyAlerts according to its history flag.
 */
package com.brilafen.aec.ui.pcm.epb.main.alert;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.AlertComanyList;
import com.brilafen.aec.bean.GetAlertCompanyList;
import com.brilafen.aec.bean.GetAlertList;
import com.brilafen.aec.bean.GetAlertType;
import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.bean.ReadAlertMessage;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.bean.BaseBean;
import com.zys.baselib.net.RxHelper;
import com.zys.baselib.utils.LoadingDialogUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the alert lists for the alert screens. The screens show the shared loading dialog
 * themselves before a load; it is dismissed here when the load ends. Empty lists are reported as
 * onErrorCode(69635), failed list loads as onErrorCode(LOAD_FAILED).
 */
public class AlertListPresenter extends BasePresenter<AlertListContract.AlertListView> implements AlertListContract.Presenter {

    /**
     * Number of rows asked for per page; a screen compares a page's size with this to decide
     * whether another page may exist.
     */
    public static final int PAGE_SIZE = 30;
    /**
     * The code the view receives through onErrorCode when a list request returns no rows.
     */
    public static final int NO_DATA = 69635;

    public AlertListPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getAlertTypes(String userId) {
        request(ApiClient.getInstance().listAlertTypesByUser(token(), userId), new ProgressSubscriber<GetAlertType>(activity, this) {
            @Override
            protected void onSuccess(GetAlertType data) {
                // Checks the view first, because the response may arrive after the screen has
                // detached.
                if (isViewAttached() && data != null && data.getData() != null) {
                    getView().showAlertTypes(data.getData());
                }
            }
        });
    }

    @Override
    public void getProductLines(String companyId) {
        // The user id is read from the logged-in session here, while getAlertTypes takes it as a
        // parameter.
        String userId = AppContext.getInstance().getUserInfo().getId();
        request(ApiClient.getInstance().getProductLinesByCompany(token(), userId, companyId), new ProgressSubscriber<GetProductLineList>(activity, this) {
            @Override
            protected void onSuccess(GetProductLineList data) {
                if (isViewAttached() && data != null && data.getData() != null) {
                    getView().showProductLines(data.getData());
                }
            }
        });
    }

    @Override
    public void getAlertList(String userId, int status, int typeId, String lineId, int pageNo, String companyId,
                             int startHour, int endHour) {
        HashMap<String, String> params = filters(userId, status, typeId, lineId, pageNo, companyId);
        // Numbers become strings by concatenation because every map value is a String; for
        // example, startHour 8 is sent as "8".
        params.put("startHour", startHour + "");
        params.put("endHour", endHour + "");
        // Today's list and the history list use the same kind of subscriber, so both end in
        // showAlerts.
        request(ApiClient.getInstance().listAlerts(token(), params), alertsSubscriber());
    }

    @Override
    public void getAlertList(String userId, int status, int typeId, String lineId, String startDate, String endDate,
                             int pageNo, String companyId, int durationMin, int durationMax) {
        HashMap<String, String> params = filters(userId, status, typeId, lineId, pageNo, companyId);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("durationMin", durationMin + "");
        params.put("durationMax", durationMax + "");
        request(ApiClient.getInstance().listAlertHistory(token(), params), alertsSubscriber());
    }

    @Override
    public void markRead(String id, int type, int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type + "");
        params.put("userId", AppContext.getInstance().getUserInfo().getId());
        request(ApiClient.getInstance().markAlertRead(token(), params), new ProgressSubscriber<ReadAlertMessage>(activity, this) {
            @Override
            protected void onSuccess(ReadAlertMessage data) {
                if (isViewAttached()) {
                    // A null body counts as a failed mark. position is passed back unchanged so
                    // the view can update that row.
                    getView().updateReadState(data != null && data.isResult(), position);
                }
            }
        });
    }

    @Override
    public void getAlertCompanies(String userId, int pageNo) {
        HashMap<String, String> params = page(pageNo);
        params.put("loginUserId", userId);
        // Passing false makes a successful load call showCompanyAlerts.
        request(ApiClient.getInstance().countAlertCompanies(token(), params), companiesSubscriber(false));
    }

    @Override
    public void getHistoryAlertCompanies(String userId, String startDate, String endDate, int pageNo) {
        HashMap<String, String> params = page(pageNo);
        params.put("loginUserId", userId);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        // Passing true makes a successful load call showCompanyList.
        request(ApiClient.getInstance().countAlertHistoryCompanies(token(), params), companiesSubscriber(true));
    }

    private ProgressSubscriber<GetAlertList> alertsSubscriber() {
        return new ProgressSubscriber<GetAlertList>(activity, this) {
            {
                // Only the two list subscribers turn this on; the type, line and markRead
                // subscribers leave it at its default.
                setReportFailure(true);
            }

            @Override
            protected void onSuccess(GetAlertList data) {
                if (!isViewAttached()) {
                    return;
                }
                // Checks each level of the nested response in order, so a null at any level goes
                // to NO_DATA instead of throwing.
                if (data == null || data.getData() == null || data.getData().getData() == null
                        || data.getData().getData().size() == 0) {
                    getView().onErrorCode(NO_DATA);
                    return;
                }
                // total is the server's full count, which is separate from the size of this page.
                getView().showAlerts(data.getData().getTotalNum(), data.getData().getData());
            }
        };
    }

    private ProgressSubscriber<GetAlertCompanyList> companiesSubscriber(boolean history) {
        return new ProgressSubscriber<GetAlertCompanyList>(activity, this) {
            {
                setReportFailure(true);
            }

            @Override
            protected void onSuccess(GetAlertCompanyList data) {
                if (!isViewAttached()) {
                    return;
                }
                if (data == null || data.getData() == null || data.getData().getData() == null
                        || data.getData().getData().size() == 0) {
                    getView().onErrorCode(NO_DATA);
                    return;
                }
                List<AlertComanyList.AlertComany> companies = data.getData().getData();
                // history is fixed when the subscriber is created, so each response goes to the
                // callback chosen when its request was made.
                if (history) {
                    getView().showCompanyList(companies);
                } else {
                    getView().showCompanyAlerts(companies);
                }
            }
        };
    }

    private HashMap<String, String> filters(String userId, int status, int typeId, String lineId, int pageNo, String companyId) {
        HashMap<String, String> params = page(pageNo);
        params.put("userId", userId);
        params.put("status", status + "");
        params.put("type", typeId + "");
        // A null id is sent as an empty string, which the contract treats as no filter.
        params.put("lineId", lineId == null ? "" : lineId);
        params.put("companyId", companyId == null ? "" : companyId);
        return params;
    }

    private static HashMap<String, String> page(int pageNo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", pageNo + "");
        // For example, page 2 sends pageNum "2" and pageSize "30".
        params.put("pageSize", PAGE_SIZE + "");
        return params;
    }

    private static String token() {
        return AppContext.getInstance().getToken();
    }

    /**
     * Runs the request for the attached view; the screen's loading dialog goes when it ends.
     */
    private <T> void request(Observable<BaseBean<T>> call, ProgressSubscriber<T> subscriber) {
        // The flag is read when the request starts, so a screen must call setRefreshing before the
        // load method, as the alert fragment does.
        subscriber.setRefreshing(isRefreshing());
        subscriber.setDisposables(getDisposables());
        // doFinally runs on success, error and disposal, so the dialog shown before a load is
        // dismissed in each case.
        call.compose(RxHelper.bind(this))
                .doFinally(LoadingDialogUtils::dismiss)
                .subscribe(subscriber);
    }
}
