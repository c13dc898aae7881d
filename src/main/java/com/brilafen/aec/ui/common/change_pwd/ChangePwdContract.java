/*
 * Declares both sides of the password MVP pair: the callbacks a view receives when a code is sent,
 * a password is changed or a child URL is loaded, and the four requests its presenter performs.
 */
package com.brilafen.aec.ui.common.change_pwd;

import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

public class ChangePwdContract {

    public interface ViewContract extends BaseView {
        void onCodeSent();

        void onPasswordChanged();

        void onChildUrlLoaded(String url, String fun, String name);
    }

    interface PresenterContract extends BasePresenter2 {

        void fetchChildUrl(String fun, String name);

        void changePassword(String userId, String oldPwd, String newPwd);

        void sendSmsCode(String phone);

        void resetPassword(String phone, String code, String newPwd);
    }

}
