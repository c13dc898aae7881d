/*
 * Declares both sides of the login screen. The presenter serves password login, child-address
 * lookup, phone-code login and SMS-code requests, and the view receives results through its
 * callbacks.
 */
package com.brilafen.aec.ui.common.login;

import com.brilafen.aec.bean.Token;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

public class LoginContract {

    interface Presenter extends BasePresenter2 {
        void login(String userName, String pwd);
        void requestChildUrl(String userName, String pwd);
        void loginByPhoneCode(String phone, String code);
        void requestSmsCode(String phone);
    }

    interface View2 extends BaseView {
        void onLoginSuccess(Token token);
        void onChildUrlLoaded(String url, String name, String pwd);
        void onCodeSent();

    }

}
