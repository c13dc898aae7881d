/*
 * Presenter that requests a line's 3D layout for a company and the current user with a progress
 * indicator. A non-empty item list goes to show3DDevices. A null or empty response becomes
 * onErrorCode(69689), so the view handles "no layout" through one path.
 */
package com.brilafen.aec.ui.pcm.company.device_3d_image;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.Device3DBean;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;

/**
 * Loads a line's 3D layout with its readings, as the company home does.
 */
public class Device3DPresenter extends BasePresenter<Device3DContract.Device3DView> implements Device3DContract.Device3DPresenter {

    public Device3DPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void load3DDevices(String companyId, String lineId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lineId", lineId);
        params.put("companyId", companyId);
        // Fixed value sent on every request alongside the line and company ids.
        params.put("showData", "1");
        // The user id is read on each call, so it reflects whoever is signed in at request time.
        params.put("loginUserId", AppContext.getInstance().getUserInfo().getId());
        ProgressSubscriber<Device3DBean> subscriber = new ProgressSubscriber<Device3DBean>(activity, this) {
            @Override
            protected void onSuccess(Device3DBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                // Null bean, null list and empty list all map to the same code, so the view never
                // gets an empty list from show3DDevices.
                if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
                    getView().onErrorCode(69689);
                    return;
                }
                getView().show3DDevices(bean.getList());
            }
        };
        // A progress indicator is shown while the request runs.
        subscriber.setShowProgress(true);
        ApiClient.getInstance().getPicConfigurationDetail(AppContext.getInstance().getToken(), params)
                .compose(RxHelper.bind(this)).subscribe(subscriber);
    }
}
