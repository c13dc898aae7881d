/*
 * Fetches product-line data for the line list fragments and hands the outcome to the attached
 * View2. Each load method builds a ProgressSubscriber with progress shown and the refresh flag
 * copied from the presenter. It then subscribes it to an ApiClient call that sends the token from
 * AppContext. On success the subscriber returns early if the view has detached, reports empty
 * results through onErrorCode and otherwise passes the list on. loadProductLines feeds
 * showProductLines, and loadProductLinePage feeds showProductLinePage.
 */
package com.brilafen.aec.ui.pcm.company.main.archives.line_list;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.bean.ProductLineList;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads product lines for a company. A null or empty result never reaches the view as a list, only
 * as onErrorCode.
 */
public class ProductLinePresenter extends BasePresenter<ProductLineContract.View2> implements ProductLineContract.Presenter {

    public ProductLinePresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadProductLines(String companyId) {
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        ProgressSubscriber<GetProductLineList> subscriber = new ProgressSubscriber<GetProductLineList>(activity, this) {
            @Override
            protected void onSuccess(GetProductLineList data) {
                // Every later branch calls getView without a check, so this early return keeps
                // them from running once the view is gone.
                if (!ProductLinePresenter.this.isViewAttached()) {
                    return;
                }
                // All three empty cases send 69638, which both fragments turn into their no-lines
                // empty state.
                if (data == null) {
                    ProductLinePresenter.this.getView().onErrorCode(69638);
                    return;
                }
                if (data.getData() == null) {
                    ProductLinePresenter.this.getView().onErrorCode(69638);
                    return;
                }
                if (data.getData().size() == 0) {
                    ProductLinePresenter.this.getView().onErrorCode(69638);
                    return;
                }
                ProductLinePresenter.this.getView().showProductLines(data.getData());
            }
        };
        subscriber.setShowProgress(true);
        // isRefreshing() passes on the flag the fragment sets true before a pull-to-refresh load.
        subscriber.setRefreshing(isRefreshing());
        ApiClient.getInstance().getProductLineDetail(AppContext.getInstance().getToken(), companyId)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void loadProductLinePage(String companyId, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("loginUserId", userId);
        // Asks for page 1 with a page size of 99 in a single request; no later page is fetched
        // here.
        params.put("pageNum", 1 + "");
        params.put("pageSize",  99 + "");

        ProgressSubscriber<ProductLineList> subscriber = new ProgressSubscriber<ProductLineList>(activity, this) {
            @Override
            protected void onSuccess(ProductLineList data) {
                if (!ProductLinePresenter.this.isViewAttached()) {
                    return;
                }
                if (data == null) {
                    // The paged path reports empty results with its own code, 69686, which neither
                    // fragment's onErrorCode handles.
                    ProductLinePresenter.this.getView().onErrorCode(69686);
                    return;
                }
                if (data.getData() == null) {
                    ProductLinePresenter.this.getView().onErrorCode(69686);
                    return;
                }
                if (data.getData().size() == 0) {
                    ProductLinePresenter.this.getView().onErrorCode(69686);
                    return;
                }
                ProductLinePresenter.this.getView().showProductLinePage(data.getData());
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setRefreshing(isRefreshing());
        // Here the whole parameter map, including loginUserId and the paging values, is sent along
        // with the token.
        ApiClient.getInstance().listProductLines(AppContext.getInstance().getToken(), params)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }
}
