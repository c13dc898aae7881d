/*
 * Runs the phone-and-SMS-code login page. Two text watchers post 4134 or 4135 so LoginActivity can
 * enable or disable its shared login button, and that button's 4131 event brings control back here
 * to validate the input and call the presenter. A tap on the get-code link asks the presenter for
 * an SMS, and its onCodeSent callback starts a 60-second countdown driven by delayed handler
 * messages. After a successful login the token and auto-login preferences are stored,
 * EPBMainActivity is opened and the host activity finishes.
 */
package com.brilafen.aec.ui.common.login;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.bean.Token;
import com.brilafen.aec.ui.pcm.epb.main.EPBMainActivity;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.util.ResourceUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.base.BaseMvpFragment;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.LoadingDialogUtils;
import com.zys.baselib.utils.SpUtils;
import com.zys.baselib.views.LoginEditText;

import org.greenrobot.eventbus.Subscribe;

public class CodeLoginFragment extends BaseMvpFragment<LoginContract.View2, LoginPresenter> implements LoginContract.View2 {

    @BindView(R.id.et_phone)
    LoginEditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    int countdown = 60;
    /**
     * Each message 1 lowers countdown; while it stays above zero, the handler shows it and queues
     * the next message a second later. The link therefore reads 59s, 58s and so on down to 1s,
     * then becomes an enabled blue resend link on the sixtieth tick. The null check skips view
     * updates and rescheduling while tvGetCode is unbound.
     */
    private final Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                countdown--;
                if (tvGetCode != null) {
                    if (countdown > 0) {
                        tvGetCode.setText(countdown + "s");
                        Message message = countdownHandler.obtainMessage(1);
                        countdownHandler.sendMessageDelayed(message, 1000);
                    } else {
                        tvGetCode.setText("重新发送");
                        tvGetCode.setEnabled(true);
                        tvGetCode.setTextColor(ResourceUtils.getColor(R.color.main_blue));
                        tvGetCode.setBackgroundResource(R.drawable.shape_main_blue_line);
                    }
                }
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Set by a get-code tap and cleared by the next login attempt; onChildUrlLoaded reads it to
     * choose which request to repeat.
     */
    boolean codeRequested = false;

    /**
     * The link keeps its old text until the first tick, a second later, shows 59s; while a tick is
     * queued, the phone watcher will not re-enable the link.
     */
    private void startCountdown() {
        countdown = 60;
        tvGetCode.setEnabled(false);
        tvGetCode.setTextColor(ResourceUtils.getColor(R.color.color_999));
        tvGetCode.setBackgroundResource(R.drawable.shape_c9_line);
        if (countdownHandler != null) {
            Message message = countdownHandler.obtainMessage(1);
            countdownHandler.sendMessageDelayed(message, 1000);
        }
    }

    @Override
    public void onCodeSent() {
        ToastUtils.show("验证码已发送");
        startCountdown();
    }

    /**
     * Each failing check shows a toast and stops: an empty account, an empty code, a trimmed code
     * under 6 characters, or an AGREE_AEC_YS preference still false (LoginActivity writes it from
     * its agreement row).
     */
    private void doLogin() {
        String account = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show("请输入账号");
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        if (code.length() < 6) {
            ToastUtils.show("请输入6位手机验证码");
            return;
        }

        // 检查是否同意隐私政策
        if (!SpUtils.getBoolean(activity, "AGREE_AEC_YS", false)) {
            ToastUtils.show("请先勾选同意隐私政策按钮");
            return;
        }

        LoadingDialogUtils.showLoading(activity, "");
        presenter.loginByPhoneCode(account, code);
    }

    /**
     * 4131 comes from LoginActivity's login button while this page is shown; codeRequested is
     * cleared so that a server-switch retry repeats the login.
     */
    @Subscribe
    public void PWDLEvent(EventBean event) {
        if (event.getEvent() == 4131) {
            codeRequested = false;
            doLogin();
        }
    }

    /**
     * The empty check uses the raw text, while the request uses the trimmed text; the countdown
     * starts only when the presenter reports the code as sent.
     */
    @OnClick(R.id.tv_get_code)
    public void onViewClicked() {
        // 验证手机号不为空
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtils.show("请输入手机号");
            return;
        }
        // 验证手机号格式
        if (!KeyboardUtils.isPhoneNumber(etPhone.getText().toString())) {
            ToastUtils.show("手机号码格式不正确");
            return;
        }
        codeRequested = true;
        presenter.requestSmsCode(etPhone.getText().toString().trim());
    }

    /**
     * Removing queued ticks stops the handler from rescheduling itself after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_code_login;
    }

    @Override
    public void registerEventBus() {
        EventUtils.register(this);
    }

    @Override
    protected int getTitleRes() {
        return 0;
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

            // Exactly 11 trimmed characters enables the get-code link unless a tick is queued, and
            // posts 4134 only when the code also has 6 or more characters. Any other length posts
            // 4135 and disables the link, so a 10-character entry leaves both the link and the
            // login button off.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    EventUtils.post(4135);
                } else {
                    if (s.toString().trim().length() == 11) {
                        if (!countdownHandler.hasMessages(1)) {
                            tvGetCode.setEnabled(true);
                            tvGetCode.setBackgroundResource(R.drawable.shape_main_blue_line);
                            tvGetCode.setTextColor(ResourceUtils.getColor(R.color.main_blue));
                        }
                        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                            EventUtils.post(4135);
                        } else {
                            if (etCode.getText().toString().length() < 6) {
                                EventUtils.post(4135);
                            } else {
                                EventUtils.post(4134);
                            }
                        }
                    } else {
                        EventUtils.post(4135);
                        tvGetCode.setEnabled(false);
                        tvGetCode.setBackgroundResource(R.drawable.shape_c9_line);
                        tvGetCode.setTextColor(ResourceUtils.getColor(R.color.color_999));
                    }
                }
            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Posts 4134 when the code has at least 6 characters and the phone field is non-empty;
            // the phone's length is not checked here.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    EventUtils.post(4135);
                } else {
                    if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                        EventUtils.post(4135);
                    } else {
                        if (s.toString().length() < 6) {
                            EventUtils.post(4135);
                        } else {
                            EventUtils.post(4134);
                        }
                    }
                }
            }
        });
    }


    /**
     * Stores the new server address, then repeats the pending action against it: a code request
     * when codeRequested is set, otherwise a login.
     */
    @Override
    public void onChildUrlLoaded(String childUrl, String phone, String code) {
        AppContext.getInstance().setServerUrl(childUrl);
        if (codeRequested) {
            presenter.requestSmsCode(phone);
        } else {
            presenter.loginByPhoneCode(phone, code);
        }
    }

    /**
     * An info id of "0" means no such account, and a type above 3, such as 4, means no access;
     * both cases only show a toast. Otherwise saved credentials are blanked, auto-login is turned
     * on, and an empty government name falls back to the user's name. Command 1102 is then sent if
     * ISNOTDISTURB is stored true, or 1103 with the user id.
     */
    @Override
    public void onLoginSuccess(Token user) {
        if (user.getInfo().getId().equals("0")) {
            ToastUtils.show("账号不存在");
        } else {
            if (user.getInfo().getType() > 3) {
                ToastUtils.show("账号暂无访问权限");
            } else {
                SpUtils.put(activity, "USERNAME", "");
                SpUtils.put(activity, "PASSWORD", "");
                SpUtils.put(activity, "ISAUTOLOGIN", true);
                if (TextUtils.isEmpty(user.getInfo().getGovernmentName())) {
                    user.getInfo().setGovernmentName(user.getInfo().getName());
                }
                AppContext.getInstance().saveToken(user);
                EventUtils.post(4097);
                if (SpUtils.getBoolean(activity, "ISNOTDISTURB", false)) {
                    AppContext.getInstance().sendCommand(1102, "");
                } else {
                    AppContext.getInstance().sendCommand(1103, user.getInfo().getId());
                }
                LoadingDialogUtils.dismiss();
                openActivity(EPBMainActivity.class);
                activity.finish();
            }
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Only 69670 is handled; any other code leaves the loading dialog and the screen as they are.
     */
    @Override
    public void onErrorCode(int errCode) {
        // 账号不存在
        if (errCode == 69670) {
            LoadingDialogUtils.dismiss();
            ToastUtils.show("账号不存在");
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }
}
