/*
 * Exercises the change-password screen against the stub server: its local checks and their order,
 * the server's refusal of a wrong old password, and a successful change. canLogin asks the server
 * directly whether a password is accepted, and that is how each test confirms what the server
 * holds. A fresh stub server starts for every test, so a changed password never carries into the
 * next one. The last test uses real threads to show that an answer arriving after the screen is
 * destroyed changes nothing on screen.
 */
package com.brilafen.aec.ui.common.change_pwd;

import static com.brilafen.aec.ui.pcm.epb.task.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.api.ApiClient;
import com.zys.baselib.utils.EncryptUtils;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class ChangePwdActivityTest extends AppTest {

    /**
     * Logs in before building the screen, so a signed-in user is present when the screen is
     * created.
     */
    private ChangePwdActivity open() {
        login(EPB_PHONE);
        return Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
    }

    /**
     * Each call fills all three fields and taps once, so every check sees a full fresh input.
     */
    private void type(ChangePwdActivity a, String old, String neu, String again) {
        ((EditText) a.findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) a.findViewById(R.id.et_new_pwd)).setText(neu);
        ((EditText) a.findViewById(R.id.et_new_pwd_again)).setText(again);
        click(a.findViewById(R.id.btn_ok));
    }

    /**
     * Calls the login API without saving the session. A code of 200 means the server accepted the
     * password.
     */
    private boolean canLogin(String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", EPB_PHONE);
        params.put("password", EncryptUtils.encrypt(password));
        params.put("system", "1");
        return ApiClient.getInstance().login(params).blockingFirst().getCode() == 200;
    }

    @Test
    public void changesThePasswordOnTheServer() {
        ChangePwdActivity a = open();
        type(a, PASSWORD, "abc12345", "abc12345");
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // After a successful change the OK button stays disabled.
        assertFalse(((Button) a.findViewById(R.id.btn_ok)).isEnabled());
        assertTrue(canLogin("abc12345"));
        // The old password is refused from now on, which shows the stub server applied the change.
        assertFalse(canLogin(PASSWORD));
    }

    @Test
    public void checksRunInOrderAndStopAtTheFirstFailure() {
        ChangePwdActivity a = open();
        assertTrue(shows(a.getWindow().getDecorView(), "修改密码"));
        assertEquals("确定", ((Button) a.findViewById(R.id.btn_ok)).getText().toString());
        String[] hints = {"旧密码", "新密码", "确认新密码"};
        int[] ids = {R.id.et_old_pwd, R.id.et_new_pwd, R.id.et_new_pwd_again};
        for (int i = 0; i < 3; i++) {
            EditText field = a.findViewById(ids[i]);
            assertEquals(hints[i], field.getHint().toString());
            // Each field's input type is exactly text plus the password variation: 0x01 | 0x80 =
            // 0x81 (129).
            assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, field.getInputType());
        }
        // All fields empty: the old-password check fires first.
        type(a, "", "", "");
        assertEquals("请输入旧密码", ShadowToast.getTextOfLatestToast());
        // Old and new passwords are the same: the second check fires.
        type(a, PASSWORD, PASSWORD, PASSWORD);
        assertEquals("旧密码和新密码不能一致", ShadowToast.getTextOfLatestToast());
        // The two new passwords differ by one digit: the third check fires.
        type(a, PASSWORD, "abc12345", "abc123456");
        assertEquals("两次新密码不一致", ShadowToast.getTextOfLatestToast());
        // None of the three attempts reached the server, so the password is unchanged.
        assertTrue(canLogin(PASSWORD));
    }

    @Test
    public void aWrongOldPasswordShowsTheServersAnswer() {
        ChangePwdActivity a = open();
        type(a, "654321", "abc12345", "abc12345");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // After the server's refusal the button stays enabled, so the user can try again.
        assertTrue(((Button) a.findViewById(R.id.btn_ok)).isEnabled());
    }

    @Test
    public void thePresenterIsAttachedWhileTheScreenLivesAndItsAnswersStopAfter() throws Exception {
        // The screen is built before login, so attaching the presenter does not depend on a
        // session.
        ActivityController<ChangePwdActivity> c = Robolectric.buildActivity(ChangePwdActivity.class).setup();
        login(EPB_PHONE);
        // presenter is a private field, so it is read through reflection.
        ChangePwdPresenter p = ReflectionHelpers.getField(c.get(), "presenter");
        assertNotNull(p);
        assertTrue(p.isViewAttached());
        assertNotNull(c.get().btn_ok);
        // A real background thread: the answer arrives after the screen has gone.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        p.changePassword(AppContext.getInstance().getUserInfo().getId(),
                EncryptUtils.encrypt(PASSWORD), EncryptUtils.encrypt("abc12345"));
        // Destroying the screen detaches the presenter and releases the bound views, so btn_ok
        // becomes null.
        c.pause().stop().destroy();
        assertFalse(p.isViewAttached());
        assertNull(c.get().btn_ok);
        // Success at login with the new password shows the late request did finish on the server.
        waitUntil(() -> canLogin("abc12345"));
        // No toast appeared for the late answer. If one had, the assertion message prints its
        // text.
        assertNull(ShadowToast.getTextOfLatestToast(), ShadowToast.getLatestToast());
    }
}
