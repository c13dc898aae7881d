/*
 * Resets a forgotten password in two steps through ChangePwdPresenter, which answers through the
 * ChangePwdContract.ViewContract callbacks this activity implements. Both clickable controls lead
 * to onViewClicked, which checks the phone number first. The code control then asks the presenter
 * for an SMS code, and the OK button checks the code and the new password, entered twice, before
 * asking for the reset. When the presenter calls onCodeSent, the code control is locked and the
 * tick runnable counts down on countdownHandler. onPasswordChanged closes the screen after a delay
 * on that same handler, and onDestroy clears the handler, which cancels both.
 */
package com.brilafen.aec.ui.common.find_pwd;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.R;
import com.brilafen.aec.ui.common.change_pwd.ChangePwdContract;
import com.brilafen.aec.ui.common.change_pwd.ChangePwdPresenter;
import com.brilafen.aec.util.ResourceUtils;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.base.BaseActivity;

/**
 * 找回密码: an SMS code to the account's phone, then a new password, through ChangePwdPresenter's
 * reset calls.
 */
public class FindPwdActivity extends BaseActivity<ChangePwdContract.ViewContract, ChangePwdPresenter>
        implements ChangePwdContract.ViewContract {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_new_pwd_again)
    EditText etNewPwdAgain;
    @BindView(R.id.btn_ok)
    Button btn_ok;

    /**
     * Seconds left before a new code may be requested; onCodeSent sets it back to 60 and each tick
     * takes one off.
     */
    int countdown = 60;
    /**
     * Bound to the main looper, so the tick and the delayed finish run on the UI thread where the
     * views may be touched; both share this handler so one cleanup in onDestroy cancels them.
     */
    private final Handler countdownHandler = new Handler(Looper.getMainLooper());
    /**
     * Decrements before anything else, so from 60 the label reads 59s, 58s … 1s, and the tick that
     * reaches 0 re-enables the control in blue without reposting. The label keeps its earlier text
     * for the first second, and once tvGetCode has been nulled a tick returns without reposting,
     * which ends the loop.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            countdown--;
            if (tvGetCode == null) {
                return;
            }
            if (countdown > 0) {
                tvGetCode.setText(countdown + "s");
                countdownHandler.postDelayed(this, 1000);
            } else {
                tvGetCode.setText("重新发送");
                tvGetCode.setEnabled(true);
                tvGetCode.setTextColor(ResourceUtils.getColor(R.color.main_blue));
                tvGetCode.setBackgroundResource(R.drawable.shape_main_blue_line);
            }
        }
    };

    @Override
    protected ChangePwdPresenter createPresenter() {
        return new ChangePwdPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_find_pwd;
    }

    @Override
    protected int getTopViewId() {
        return R.id.view_top;
    }

    @Override
    protected boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
    }

    @Override
    protected void initData() {
        KeyboardUtils.setPasswordFilter(etNewPwd, 16);
        KeyboardUtils.setPasswordFilter(etNewPwdAgain, 16);
    }

    /**
     * Both controls land here, so an empty or malformed phone number stops either action.
     */
    @OnClick({R.id.tv_get_code, R.id.btn_ok})
    public void onViewClicked(View view) {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (!KeyboardUtils.isPhoneNumber(phone)) {
            ToastUtils.show("手机号码格式不正确");
            return;
        }
        // The countdown starts only in onCodeSent, so a send that never reports success leaves the
        // control clickable.
        if (view.getId() == R.id.tv_get_code) {
            presenter.sendSmsCode(phone);
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        // Codes shorter than 6 characters, such as "12345", are rejected here.
        if (code.length() < 6) {
            ToastUtils.show("请输入6位手机验证码");
            return;
        }
        String newPwd = etNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.show("请输入新密码");
            return;
        }
        if (!KeyboardUtils.isValidPassword(newPwd)) {
            ToastUtils.show("新密码格式不正确");
            return;
        }
        String confirmPwd = etNewPwdAgain.getText().toString().trim();
        if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtils.show("请再次输入新密码");
            return;
        }
        // Both entries were trimmed, so "abc1 " and "abc1" count as equal.
        if (!newPwd.equals(confirmPwd)) {
            ToastUtils.show("两次新密码不一致");
            return;
        }
        presenter.resetPassword(phone, code, newPwd);
    }

    /**
     * Called by the presenter once the SMS request succeeds; resetting to 60 lets a resend start
     * from the full minute again.
     */
    @Override
    public void onCodeSent() {
        ToastUtils.show("验证码已发送");
        countdown = 60;
        tvGetCode.setEnabled(false);
        tvGetCode.setTextColor(ResourceUtils.getColor(R.color.color_999));
        tvGetCode.setBackgroundResource(R.drawable.shape_c9_line);
        countdownHandler.postDelayed(tick, 1000);
    }

    @Override
    public void onPasswordChanged() {
        // OK is locked so the reset cannot be sent again during the 1.5 second wait before
        // closing.
        btn_ok.setEnabled(false);
        ToastUtils.show("密码修改成功");
        // finish is posted on countdownHandler so that onDestroy also drops it if the activity
        // goes away first.
        countdownHandler.postDelayed(this::finish, 1500);
    }

    /**
     * Part of the shared view contract; this screen does nothing with it.
     */
    @Override
    public void onChildUrlLoaded(String url, String fun, String name) {
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending tick and the delayed finish, so neither runs on a
        // destroyed activity.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
