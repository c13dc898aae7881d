/*
 * Password login screen. It restores saved credentials, validates input, stores or clears them,
 * and sends the account with the encrypted password through LoginPresenter. A login attempt starts
 * only when an event with code 4130 arrives, and the two text watchers post 4132 or 4133 to report
 * whether the fields hold a usable pair. On success the token is checked and saved and the main
 * screen is opened. The loading dialog shown before the request is closed in onLoginSuccess,
 * hideLoading, or on error code 69670.
 */
package com.brilafen.aec.ui.common.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.bean.Token;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.common.find_pwd.FindPwdActivity;
import com.brilafen.aec.ui.pcm.epb.main.EPBMainActivity;
import com.zys.baselib.base.BaseFragment;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.EncryptUtils;
import com.zys.baselib.utils.LoadingDialogUtils;
import com.zys.baselib.utils.SpUtils;

import org.greenrobot.eventbus.Subscribe;

public class PWDLoginFragment extends BaseFragment<LoginContract.View2, LoginPresenter> implements LoginContract.View2 {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_remember_pwd)
    ImageView ivRememberPwd;
    /**
     * Mirrors the ISREMEMBERPWD preference. initData overwrites this default from storage, and
     * each toggle writes it back.
     */
    private boolean rememberPwd = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pwd_login;
    }

    @Override
    protected int getTitleRes() {
        return 0;
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty account, empty
     * password, a password KeyboardUtils.isValidPassword rejects, and then the AGREE_AEC_YS
     * privacy flag not set. Both values are trimmed first, so "  abc " is checked and sent as
     * "abc".
     */
    private void attemptLogin() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入账号");
            return;
        }
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show("请输入密码");
            return;
        }

        if (!KeyboardUtils.isValidPassword(pwd)) {
            ToastUtils.show("密码格式不正确");
            return;
        }
        boolean isYSB = SpUtils.getBoolean(activity, "AGREE_AEC_YS", false);
        if (!isYSB) {
            ToastUtils.show("请先勾选同意隐私政策按钮");
            return;
        }
        // Credentials are saved before the request, so they are kept or cleared even if the login
        // then fails. With remember off, the stored name and password become empty strings and
        // auto-login is switched off.
        SpUtils.putBoolean(activity, "ISREMEMBERPWD", rememberPwd);
        if (rememberPwd) {
            SpUtils.putString(activity, "USERNAME", phone);
            SpUtils.putString(activity, "PASSWORD", pwd);
            SpUtils.putBoolean(activity, "ISAUTOLOGIN", true);
        } else {
            SpUtils.putString(activity, "USERNAME", "");
            SpUtils.putString(activity, "PASSWORD", "");
            SpUtils.putBoolean(activity, "ISAUTOLOGIN", false);
        }
        LoadingDialogUtils.showLoading(activity, "");
        presenter.login(phone, EncryptUtils.encrypt(pwd));
    }

    /**
     * Receives events only after the EventUtils.register call in initData. Every code other than
     * 4130 is ignored.
     */
    @Subscribe
    public void PWDLEvent(EventBean bean) {
        if (bean.getEvent() == 4130) {
            attemptLogin();
        }
    }

    /**
     * Stores the address found by requestChildUrl as AppContext's base URL, then logs in. pwd must
     * be the plain password, because it is encrypted here.
     */
    @Override
    public void onChildUrlLoaded(String url, String name, String pwd) {
        AppContext.getInstance().setBaseUrl(url);
        presenter.login(name, EncryptUtils.encrypt(pwd));
    }

    @OnClick({R.id.ll_find_pwd, R.id.ll_remember_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_remember_pwd:
                // The choice is written to preferences at once, so it survives leaving the screen
                // even without a login attempt.
                rememberPwd = !rememberPwd;
                ivRememberPwd.setImageResource(rememberPwd ? R.mipmap.ic_check_s : R.mipmap.ic_check_n);
                SpUtils.putBoolean(activity, "ISREMEMBERPWD", rememberPwd);
                break;
            case R.id.ll_find_pwd:
                openActivity(FindPwdActivity.class);
                break;
        }
    }

    @Override
    public void initData() {
        EventUtils.register(this);
        // Defaults to true when nothing is stored. When it is on, the saved name and password fill
        // the fields, or empty strings if none were saved.
        rememberPwd = SpUtils.getBoolean(activity, "ISREMEMBERPWD", true);
        ivRememberPwd.setImageResource(rememberPwd ? R.mipmap.ic_check_s : R.mipmap.ic_check_n);
        if (rememberPwd) {
            String name = SpUtils.getString(activity, "USERNAME", "");
            etPhone.setText(name);
            String pwd = SpUtils.getString(activity, "PASSWORD", "");
            etPwd.setText(pwd);
        }
    }

    @Override
    public void initListeners() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers apply the same rule from opposite sides. They post 4133 if either
                // trimmed field is empty or the password has fewer than 6 characters, and 4132
                // otherwise. With account "abc", password "12345" gives 4133 and "123456" gives
                // 4132.
                String phone = s.toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    EventUtils.post(4133);
                    return;
                }
                String pwd = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    EventUtils.post(4133);
                    return;
                }
                if (etPwd.getText().toString().length() < 6) {
                    EventUtils.post(4133);
                    return;
                }
                EventUtils.post(4132);
            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pwd = s.toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    EventUtils.post(4133);
                    return;
                }
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    EventUtils.post(4133);
                    return;
                }
                if (s.toString().length() < 6) {
                    EventUtils.post(4133);
                    return;
                }
                EventUtils.post(4132);
            }
        });
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(activity);
    }

    /**
     * This fragment never requests an SMS code, so the callback has nothing to do.
     */
    @Override
    public void onCodeSent() {

    }


    @Override
    public void onLoginSuccess(Token token) {
        // Two answers stop here with a toast. An id of "0" is reported as no such account, and a
        // type above 3 as no access, so type 3 passes and type 4 does not.
        if (token.getInfo().getId().equals("0")) {
            ToastUtils.show("账号不存在");
            return;
        }
        if (token.getInfo().getType() > 3) {
            ToastUtils.show("账号暂无访问权限");
            return;
        }
        if (TextUtils.isEmpty(token.getInfo().getGovernmentName())) {
            token.getInfo().setGovernmentName(token.getInfo().getName());
        }
        AppContext.getInstance().saveToken(token);
        EventUtils.post(4097);
        // The ISNOTDISTURB flag toggled in MineActivity picks the command. When on, it sends 1104
        // with no argument; when off, 1105 with the user id.
        boolean isNotDisturb = SpUtils.getBoolean(activity, "ISNOTDISTURB", false);
        if (isNotDisturb) {
            AppContext.getInstance().sendCommand(1104, "");
        } else {
            AppContext.getInstance().sendCommand(1105, token.getInfo().getId());
        }

        LoadingDialogUtils.dismiss();
        // Finishing the host activity after opening the main screen takes the login screen off the
        // back stack.
        openActivity(EPBMainActivity.class);
        activity.finish();
    }


    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void onErrorCode(int code) {
        // Only 69670, the missing-address case from requestChildUrl, is handled: it closes the
        // loading dialog and reports that the account does not exist.
        if(code==69670){
            LoadingDialogUtils.dismiss();
            ToastUtils.show("账号不存在");
        }
    }
}
