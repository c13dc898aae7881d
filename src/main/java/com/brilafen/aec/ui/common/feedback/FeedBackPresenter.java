/*
 * Builds the feedback request from the content, the contact and the signed-in user's id. It sends
 * the request through ApiClient with a progress subscriber and reports success to the view.
 */
package com.brilafen.aec.ui.common.feedback;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.bean.BaseBoolData;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.View2> implements FeedBackContract.Presenter {

    public FeedBackPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void sendFeedBack(String content, String contact) {
        HashMap<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("contact", contact);
        // The user is read from AppContext when sending, not when the presenter is built, so it
        // reflects whoever is signed in at that moment.
        params.put("userId", AppContext.getInstance().getUserInfo().getId());
        ProgressSubscriber<BaseBoolData> subscriber = new ProgressSubscriber<BaseBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseBoolData data) {
                // The reply can arrive after the screen is gone, and this check stops a callback
                // into a detached view.
                if (!isViewAttached()) {
                    return;
                }
                getView().onFeedBackSent();
            }
        };
        subscriber.setShowProgress(true);
        // The request starts only at subscribe, after the subscriber and its progress setting are
        // ready.
        ApiClient.getInstance().addFeedback(params)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }
}
