/*
 * Runs the password-related network requests for a ChangePwdContract view. Each method builds its
 * parameters, wraps the success handler in a ProgressSubscriber, binds the request with
 * RxHelper.bind(this) and subscribes. On success the handler first checks isViewAttached, so a
 * response that arrives after the view has gone is dropped, then calls the matching view callback.
 * Failures are not handled here beyond what ProgressSubscriber does.
 */
package com.brilafen.aec.ui.common.change_pwd;

import android.app.Activity;
import android.text.TextUtils;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.GetChildUrl;
import com.brilafen.aec.bean.Token;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.bean.BaseBoolData;
import com.zys.baselib.net.RxHelper;
import com.zys.baselib.utils.EncryptUtils;

import java.util.HashMap;

public class ChangePwdPresenter extends BasePresenter<ChangePwdContract.ViewContract>
        implements ChangePwdContract.PresenterContract {

    public ChangePwdPresenter(Activity context) {
        super(context);
    }

    @Override
    public void fetchChildUrl(final String fun, final String name) {
        ProgressSubscriber<GetChildUrl> subscriber = new ProgressSubscriber<GetChildUrl>(activity, this) {
            @Override
            protected void onSuccess(GetChildUrl getChildUrl) {
                if (!ChangePwdPresenter.this.isViewAttached()) return;
                // A null response, null data or empty address all end in the same
                // onErrorCode(69670). Only a non-empty address reaches onChildUrlLoaded, with fun
                // and name passed back unchanged; fun also selects the request, while name is only
                // echoed.
                if (getChildUrl == null) {
                    ChangePwdPresenter.this.getView().onErrorCode(69670);
                    return;
                }
                if (getChildUrl.getData() == null) {
                    ChangePwdPresenter.this.getView().onErrorCode(69670);
                    return;
                }
                if (TextUtils.isEmpty(getChildUrl.getData().getAddress())) {
                    ChangePwdPresenter.this.getView().onErrorCode(69670);
                    return;
                }
                ChangePwdPresenter.this.getView().onChildUrlLoaded(getChildUrl.getData().getAddress(), fun, name);
            }
        };
        // The base URL is set before getInstance() is called, so this request goes to the address
        // AppContext currently holds.
        ApiClient.setBaseUrl(AppContext.getInstance().getBaseUrl());
        subscriber.setShowProgress(true);
        ApiClient.getInstance().getChildUrl(fun)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void changePassword(String userId, String oldPwd, String newPwd) {
        // oldPwd and newPwd go into the body as given, so callers must pass them already
        // encrypted, as ChangePwdActivity does; the user's token travels as a separate argument.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("oldPwd", oldPwd);
        map.put("newPwd", newPwd);
        ProgressSubscriber<Token> subscriber = new ProgressSubscriber<Token>(activity, this) {
            @Override
            protected void onSuccess(Token err) {
                if (!ChangePwdPresenter.this.isViewAttached()) return;
                ChangePwdPresenter.this.getView().onPasswordChanged();
            }
        };
        // Only fetchChildUrl and changePassword turn on the progress display explicitly.
        subscriber.setShowProgress(true);
        ApiClient.getInstance().modifyPassword(
                AppContext.getInstance().getToken(),
                map
        ).compose(RxHelper.bind(this)).subscribe(subscriber);
    }

    @Override
    public void sendSmsCode(String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", "2");
        ProgressSubscriber<BaseBoolData> subscriber = new ProgressSubscriber<BaseBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseBoolData o) {
                if (!ChangePwdPresenter.this.isViewAttached()) return;
                ChangePwdPresenter.this.getView().onCodeSent();
            }
        };
        ApiClient.getInstance().sendSmsCode(map)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void resetPassword(String phone, String code, String newPwd) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        // Unlike changePassword, this method encrypts the new password itself, so callers pass
        // plain text.
        map.put("password", EncryptUtils.encrypt(newPwd));
        ProgressSubscriber<Token> subscriber = new ProgressSubscriber<Token>(activity, this) {
            @Override
            protected void onSuccess(Token err) {
                if (!ChangePwdPresenter.this.isViewAttached()) return;
                // Success reuses onPasswordChanged, so the view cannot tell a reset from a change.
                ChangePwdPresenter.this.getView().onPasswordChanged();
            }
        };
        ApiClient.getInstance().modifyPasswordByCode(map)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

}
