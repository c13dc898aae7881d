/*
 * Exercises the login screen's two pages, password and SMS code, against the stub server. open
 * builds a fresh screen, page finds each page's view, and alias reads the alias JPush saved. The
 * tests check the local checks and their order, the server's refusals, the session and alias a
 * successful login stores, the remembered credentials, and the links to the policy and
 * forgotten-password screens.
 */
package com.brilafen.aec.ui.common.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.ui.common.find_pwd.FindPwdActivity;
import com.brilafen.aec.ui.common.h5.H5Activity;
import com.brilafen.aec.ui.pcm.epb.main.EPBMainActivity;
import com.zys.baselib.utils.SpUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** The view of the login page: 0 password, 1 SMS code. */
    private static View page(LoginActivity a, int index) {
        return a.getSupportFragmentManager().getFragments().get(index).getView();
    }

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /**
     * Reads the alias from JPush's own preferences file; it is null when no alias was set.
     */
    private static String alias() {
        SharedPreferences jpush = RuntimeEnvironment.getApplication().getSharedPreferences("cn.jpush.android", 0);
        return jpush.getString("alias", null);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void passwordLoginOpensTheEpbMainScreenAndKeepsTheLogin() {
        LoginActivity a = open();
        View pwd = page(a, 0);
        // The login button stays disabled until both phone and password are filled in.
        assertFalse(a.btn_login.isEnabled());
        type(pwd, R.id.et_phone, EPB_PHONE);
        type(pwd, R.id.et_pwd, PASSWORD);
        assertTrue(a.btn_login.isEnabled());
        click(a.findViewById(R.id.ll_agree));
        click(a.btn_login);

        // The name comes from the stub server's seed user for this phone.
        assertEquals("张建国", AppContext.getInstance().getUserInfo().getName());
        assertFalse(AppContext.getInstance().getToken().isEmpty());
        assertEquals("u1", alias());
        // Password login sets the auto-login flag.
        assertTrue(SpUtils.getBoolean(a, "ISAUTOLOGIN", false));
        assertEquals(EPBMainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // After opening the main screen the login screen finishes itself.
        assertTrue(a.isFinishing());

        // Remembered: the next login screen is filled in and ready.
        LoginActivity again = open();
        assertEquals(EPB_PHONE, ((EditText) page(again, 0).findViewById(R.id.et_phone)).getText().toString());
        assertEquals(PASSWORD, ((EditText) page(again, 0).findViewById(R.id.et_pwd)).getText().toString());
        assertTrue(again.btn_login.isEnabled());
    }

    @Test
    public void passwordChecksAndServerRefusalsShowTheirMessages() {
        LoginActivity a = open();
        View pwd = page(a, 0);
        // The checks run in this order: account, password, password format, and consent last.
        click(a.btn_login);
        assertEquals("请输入账号", toast());
        type(pwd, R.id.et_phone, EPB_PHONE);
        click(a.btn_login);
        assertEquals("请输入密码", toast());
        // Chinese characters fail the password format check.
        type(pwd, R.id.et_pwd, "密码123456");
        click(a.btn_login);
        assertEquals("密码格式不正确", toast());
        type(pwd, R.id.et_pwd, PASSWORD);
        click(a.btn_login);
        assertEquals("请先勾选同意隐私政策按钮", toast());

        click(a.findViewById(R.id.ll_agree));
        type(pwd, R.id.et_pwd, "654321");
        click(a.btn_login);
        assertEquals("账号或密码错误", toast());
        // The latest dialog is the loading dialog, which is dismissed once the server's refusal
        // arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        // A number that belongs to no seed user.
        type(pwd, R.id.et_phone, "13900000009");
        click(a.btn_login);
        assertEquals("账号不存在", toast());
        // The company seed user has a valid password but is refused on this screen.
        type(pwd, R.id.et_phone, COMPANY_PHONE);
        type(pwd, R.id.et_pwd, PASSWORD);
        click(a.btn_login);
        assertEquals("账号暂无访问权限", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After the refusals no screen has been started and the login screen stays open.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void codeLoginSendsACodeCountsDownAndLogsIn() {
        LoginActivity a = open();
        // Switches to code login; the switch label then offers password login.
        click(a.findViewById(R.id.ll_qh_login));
        assertEquals("账号密码登录", a.tv_qh_login.getText().toString());
        View code = page(a, 1);
        TextView getCode = code.findViewById(R.id.tv_get_code);
        click(getCode);
        assertEquals("请输入手机号", toast());
        // Eleven digits starting with 12 fail the phone format check.
        type(code, R.id.et_phone, "12345678901");
        click(getCode);
        assertEquals("手机号码格式不正确", toast());

        type(code, R.id.et_phone, "13800000002");
        click(getCode);
        assertEquals("验证码已发送", toast());
        // One second after sending, the label reads 59s, so the count starts from 60 and the label
        // stays disabled meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", getCode.getText().toString());
        assertFalse(getCode.isEnabled());

        click(a.findViewById(R.id.ll_agree));
        // Five digits are refused locally before any request.
        type(code, R.id.et_code, "12345");
        click(a.btn_login);
        assertEquals("请输入6位手机验证码", toast());
        // Chooses a six-digit code sure to differ from the issued one: 111111 if the real code is
        // 000000, otherwise 000000.
        type(code, R.id.et_code, server.lastSmsCode("13800000002").equals("000000") ? "111111" : "000000");
        click(a.btn_login);
        assertEquals("验证码错误或已失效", toast());

        type(code, R.id.et_code, server.lastSmsCode("13800000002"));
        assertTrue(a.btn_login.isEnabled());
        click(a.btn_login);
        // Logs in as the seed user for 13800000002, whose alias is u2.
        assertEquals("李敏", AppContext.getInstance().getUserInfo().getName());
        assertEquals("u2", alias());
        // Code login leaves USERNAME empty, not absent, since the default passed here is null.
        assertEquals("", SpUtils.getString(a, "USERNAME", null));
        assertEquals(EPBMainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePolicyAndForgotPasswordLinksOpenTheirScreens() {
        LoginActivity a = open();
        // The policy link opens the web screen with the policy title.
        click(a.findViewById(R.id.tv_yhxy));
        Intent policy = shadowOf(a).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), policy.getComponent().getClassName());
        assertEquals("用户协议与隐私政策", policy.getStringExtra("title"));
        // The forgotten-password link sits on the password page, so it is looked up there.
        click(page(a, 0).findViewById(R.id.ll_find_pwd));
        assertEquals(FindPwdActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
