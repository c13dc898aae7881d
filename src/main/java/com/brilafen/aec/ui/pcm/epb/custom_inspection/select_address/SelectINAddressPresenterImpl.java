/*
 * Builds the request parameters for the address list and turns each response into one view call.
 * loginUserId is always sent, while positionName and companyId are sent only when non-empty. A
 * null or empty result becomes onErrorCode(69704) and any other list goes to showAddresses, and
 * nothing is delivered once the view has detached.
 */
package com.brilafen.aec.ui.pcm.epb.custom_inspection.select_address;

import android.app.Activity;
import android.text.TextUtils;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.CustomINAddress;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;
import java.util.List;

public class SelectINAddressPresenterImpl extends BasePresenter<SelectINAddressContract.SelectINAddressView>
        implements SelectINAddressContract.SelectINAddressPresenter {

    public SelectINAddressPresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void requestAddresses(String userId, String companyId, String keyword) {
        HashMap<String, String> params = new HashMap<>();

        params.put("loginUserId", userId);
        // Example: a keyword of "" or null adds no positionName key, so the server gets only the
        // user and, if set, the company.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("positionName", keyword);
        }
        if (!TextUtils.isEmpty(companyId))
            params.put("companyId", companyId);

        ProgressSubscriber<List<CustomINAddress>> subscriber = new ProgressSubscriber<List<CustomINAddress>>(activity, this) {

            @Override
            protected void onSuccess(List<CustomINAddress> list) {
                // The response can arrive after the screen is gone, so the view is checked before
                // any call on it.
                if (!SelectINAddressPresenterImpl.this.isViewAttached())
                    return;

                if (list == null) {
                    SelectINAddressPresenterImpl.this.getView().onErrorCode(69704);
                    return;
                }
                if (list.size() == 0) {
                    SelectINAddressPresenterImpl.this.getView().onErrorCode(69704);
                    return;
                }

                SelectINAddressPresenterImpl.this.getView().showAddresses(list);
            }
        };
        // The refreshing flag is read when the request starts, so the activity must set it before
        // calling requestAddresses.
        subscriber.setRefreshing(isRefreshing());
        ApiClient.getInstance().listCustomAddresses(AppContext.getInstance().getToken(), params).compose(RxHelper.bind(this)).subscribe(subscriber);
    }
}
