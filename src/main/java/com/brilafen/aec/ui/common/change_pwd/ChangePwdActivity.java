/*
 * Password change screen. It checks the three text fields in a fixed order, shows a toast and
 * stops at the first failure. Only when all checks pass does it hand the current user's id and the
 * encrypted old and new passwords to ChangePwdPresenter. The presenter reports back through
 * onPasswordChanged, which locks the button and closes the screen after a short delay. The SMS and
 * child-URL callbacks of the shared contract do nothing here.
 */
package com.brilafen.aec.ui.common.change_pwd;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.utils.EncryptUtils;

public class ChangePwdActivity extends BaseActivity<ChangePwdContract.ViewContract, ChangePwdPresenter>
        implements ChangePwdContract.ViewContract {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_new_pwd_again)
    EditText etNewPwdAgain;
    @BindView(R.id.btn_ok)
    Button btn_ok;

    /**
     * Trimmed field text saved by the last click. Each is assigned just before its own checks, so
     * later fields keep stale values when an earlier check fails.
     */
    private String oldPwd;
    private String newPwd;
    private String confirmPwd;

    @Override
    public void onErrorCode(int p1) {

    }

    @Override
    protected ChangePwdPresenter createPresenter() {
        return new ChangePwdPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_change_pwd;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);

    }

    @Override
    protected void initData() {
        // The old-password field only gets a length cap of 16, while both new-password fields get
        // the password filter with the same cap.
        KeyboardUtils.setMaxLength(etOldPwd, 16);
        KeyboardUtils.setPasswordFilter(etNewPwd, 16);
        KeyboardUtils.setPasswordFilter(etNewPwdAgain, 16);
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
    public void showToast(String pwd) {
        ToastUtils.show(pwd);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onCodeSent() {

    }

    @Override
    public void onPasswordChanged() {
        // Disabling first stops further taps from submitting again during the 1500 ms before
        // finish().
        btn_ok.setEnabled(false);
        ToastUtils.show("密码修改成功");
        //延时1.5秒退出当前界面
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ChangePwdActivity.this.finish();
            }
        }, 1500);
    }

    @Override
    public void onChildUrlLoaded(String url, String fun, String name) {

    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Checks run in this order: old empty, old format, new empty, new format, new
                // equal to old, confirm empty, confirm mismatch. Because values are trimmed, " abc
                // " and "abc" count as equal at the new-versus-old check.
                oldPwd = etOldPwd.getText().toString().trim();
                if (TextUtils.isEmpty(oldPwd)) {
                    ToastUtils.show("请输入旧密码");
                    return;
                }
                if (!KeyboardUtils.isValidPassword(oldPwd)) {
                    ToastUtils.show("旧密码格式不正确");
                    return;
                }
                newPwd = etNewPwd.getText().toString().trim();
                if (TextUtils.isEmpty(newPwd)) {
                    ToastUtils.show("请输入新密码");
                    return;
                }
                if (!KeyboardUtils.isValidPassword(newPwd)) {
                    ToastUtils.show("新密码格式不正确");
                    return;
                }
                if (TextUtils.equals(newPwd, oldPwd) == true) {
                    ToastUtils.show("旧密码和新密码不能一致");
                    return;
                }
                confirmPwd = etNewPwdAgain.getText().toString().trim();
                if (TextUtils.isEmpty(confirmPwd)) {
                    ToastUtils.show("请再次输入新密码");
                    return;
                }
                if (TextUtils.equals(newPwd, confirmPwd) == false) {
                    ToastUtils.show("两次新密码不一致");
                    return;
                }
                // The comparisons above use plain text; the old and new passwords are encrypted
                // only here, and the presenter sends them without encrypting again.
                presenter.changePassword(
                        AppContext.getInstance().getUserInfo().getId(),
                        EncryptUtils.encrypt(oldPwd),
                        EncryptUtils.encrypt(newPwd)
                );
                break;
        }
    }
}
