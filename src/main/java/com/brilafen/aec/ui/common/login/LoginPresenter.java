/*
 * Turns login-screen requests into ApiClient calls and hands results back to the attached
 * LoginContract.View2. Each method builds a ProgressSubscriber whose onSuccess checks
 * isViewAttached and then calls one view callback, and the observable is composed with
 * RxHelper.bind(this) before subscribing. requestChildUrl differs in two ways: it first resets the
 * ApiClient base URL from AppContext, and it reports any missing address as error code 69670,
 * which PWDLoginFragment shows as an account-not-found toast.
 */
package com.brilafen.aec.ui.common.login;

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

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginContract.View2> implements LoginContract.Presenter {

    public LoginPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void login(String userName, String pwd) {
        // Form fields for the login endpoint. The password arrives already passed through
        // EncryptUtils.encrypt by PWDLoginFragment, and system is always "1".
        HashMap<String, String> params = new HashMap<>();
        params.put("username",userName);
        params.put("password",pwd);
        params.put("system","1");
        ProgressSubscriber<Token> subscriber = new ProgressSubscriber<Token>(activity, this) {
            @Override
            protected void onSuccess(Token data) {
                // A reply can land after the view has gone, and returning here keeps the callback
                // from reaching a detached view.
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(data);
            }
        };
        ApiClient.getInstance().login(params)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void requestChildUrl(String userName, String pwd) {
        ProgressSubscriber<GetChildUrl> subscriber = new ProgressSubscriber<GetChildUrl>(activity, this) {
            @Override
            protected void onSuccess(GetChildUrl data) {
                if (!isViewAttached()) {
                    return;
                }
                // A null response, a null payload and an empty address all end the same way, with
                // code 69670, so the view has a single case to handle.
                if(data==null){
                    getView().onErrorCode(69670);
                    return;
                }
                if(data.getData()==null){
                    getView().onErrorCode(69670);
                    return;
                }
                if(TextUtils.isEmpty(data.getData().getAddress())){
                    getView().onErrorCode(69670);
                    return;
                }
                // userName and pwd pass through unchanged, so the view gets back the credentials
                // it needs to log in against the returned address.
                getView().onChildUrlLoaded(data.getData().getAddress(),userName,pwd);
            }
        };
        // Makes the lookup use whatever base URL AppContext currently holds.
        ApiClient.setBaseUrl(AppContext.getInstance().getBaseUrl());
        subscriber.setShowProgress(true);
        ApiClient.getInstance().getChildUrl(userName)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void loginByPhoneCode(String phone, String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("system","1");
        ProgressSubscriber<Token> subscriber = new ProgressSubscriber<Token>(activity, this) {
            @Override
            protected void onSuccess(Token data) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onLoginSuccess(data);
            }
        };
        ApiClient.getInstance().loginByCode(params)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void requestSmsCode(String phone) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // The reply body is never read. Its arrival alone triggers onCodeSent.
        params.put("type", "1");
        ProgressSubscriber<BaseBoolData> subscriber = new ProgressSubscriber<BaseBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseBoolData data) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onCodeSent();
            }
        };
        subscriber.setShowProgress(true);
        ApiClient.getInstance().sendSmsCode(params)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }
}
