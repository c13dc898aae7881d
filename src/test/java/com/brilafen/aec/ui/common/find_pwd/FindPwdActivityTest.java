/*
 * Resets a password by SMS code against the stub server and checks the order of the form's local
 * checks. canLogin asks the server directly which password it now accepts.
 */
package com.brilafen.aec.ui.common.find_pwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.api.ApiClient;
import com.zys.baselib.utils.EncryptUtils;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FindPwdActivityTest extends AppTest {

    /**
     * Only sets the text; the taps go through AppTest.click.
     */
    private static void type(EditText field, String text) {
        field.setText(text);
    }

    private boolean canLogin(String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", EPB_PHONE);
        params.put("password", EncryptUtils.encrypt(password));
        params.put("system", "1");
        return ApiClient.getInstance().login(params).blockingFirst().getCode() == 200;
    }

    @Test
    public void anSmsCodeSetsANewPassword() {
        FindPwdActivity a = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        type(a.etPhone, EPB_PHONE);
        // Asks the server for a code. The get-code label stays disabled while the countdown runs.
        click(a.tvGetCode);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertFalse(a.tvGetCode.isEnabled());
        // lastSmsCode returns the code the stub server issued to this phone, so the test types the
        // real one.
        type(a.etCode, server.lastSmsCode(EPB_PHONE));
        type(a.etNewPwd, "abc12345");
        type(a.etNewPwdAgain, "abc12345");
        click(a.btn_ok);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(canLogin("abc12345"));
        assertFalse(canLogin(PASSWORD));
    }

    @Test
    public void checksRunInOrderAndAWrongCodeIsRefused() {
        FindPwdActivity a = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        click(a.btn_ok);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Ten digits fail the phone format check.
        type(a.etPhone, "1380000000");
        click(a.tvGetCode);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        type(a.etPhone, EPB_PHONE);
        // With a valid phone the next missing value is the code, so the checks run phone, code,
        // new password, match, and only then the server.
        click(a.btn_ok);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(a.etCode, "123456");
        click(a.btn_ok);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(a.etNewPwd, "abc12345");
        type(a.etNewPwdAgain, "abc123456");
        click(a.btn_ok);
        assertEquals("两次新密码不一致", ShadowToast.getTextOfLatestToast());
        type(a.etNewPwdAgain, "abc12345");
        // Every local check passes here, so the server decides, and it refuses "123456" because no
        // code was issued in this test.
        click(a.btn_ok);
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        // After the refusal the button stays enabled and the password is unchanged.
        assertTrue(a.btn_ok.isEnabled());
        assertTrue(canLogin(PASSWORD));
    }
}
