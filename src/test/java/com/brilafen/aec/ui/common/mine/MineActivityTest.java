/*
 * Drives the personal "mine" screen under Robolectric, opened the way the app opens it: from the
 * member icon on the EPB home screen. The first test covers several things. It checks the shown
 * user and version line. It checks how the do-not-disturb row affects the push alias kept in the
 * "cn.jpush.android" preferences. It runs the update check against the entry the test server
 * serves, and it checks which screen each settings row starts. The second test covers both buttons
 * of the logout confirmation.
 */
package com.brilafen.aec.ui.common.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.ui.common.change_pwd.ChangePwdActivity;
import com.brilafen.aec.ui.common.feedback.FeedBackActivity;
import com.brilafen.aec.ui.common.h5.H5Activity;
import com.brilafen.aec.ui.common.login.LoginActivity;
import com.brilafen.aec.ui.pcm.epb.main.EPBMainActivity;
import com.brilafen.aec.utils.SyncManager;
import com.zys.baselib.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MineActivityTest extends AppTest {

    /**
     * Set by open() and kept so the logout test can check that the home screen is finished
     * together with the mine screen.
     */
    private EPBMainActivity main;

    /** Opens "mine" the way the app does: the member icon of the EPB home. */
    private MineActivity open() {
        login(EPB_PHONE);
        main = Robolectric.buildActivity(EPBMainActivity.class).setup().get();
        click(main.findViewById(R.id.iv_member_info));
        // The intent the home screen started is replayed into buildActivity, so MineActivity gets
        // the same extras it gets in the app. The assert fails early if the icon starts some other
        // screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MineActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MineActivity.class, intent).setup().get();
    }

    private static String alias() {
        // Reads the alias the push library stores in its own shared preferences; a null result
        // means no alias is stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("cn.jpush.android", 0).getString("alias", null);
    }

    private static String next(MineActivity a) {
        // Consumes the started intent, so each call returns the next launch in order. If nothing
        // was started it fails with a NullPointerException rather than an assertion.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheUserAndItsSettings() {
        MineActivity a = open();
        assertEquals("张建国", a.tv_member_name.getText().toString());
        assertEquals("版本已最新V1.0", a.tvVersion.getText().toString());
        // After login the stored alias is u1.
        assertEquals("u1", alias());

        // The first tap turns do-not-disturb on: the flag is saved and the alias is removed. The
        // second tap puts alias u1 back.
        click(a.rlWr);
        assertTrue(SpUtils.getBoolean(a, "ISNOTDISTURB", false));
        assertNull(alias());
        click(a.rlWr);
        assertEquals("u1", alias());

        // The served update entry is this build's version (1.0).
        click(a.rlCheckUpdate);
        assertEquals("版本已最新V1.0", a.tvVersion.getText().toString());
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // An older build is offered the entry's version, its notes and its download link.
        shadowOf(a.getPackageManager()).getInternalMutablePackageInfo(a.getPackageName()).versionName = "0.9";
        click(a.rlCheckUpdate);
        assertEquals("发现新版本V1.0", a.tvVersion.getText().toString());
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1.0：企业告警、整改任务与巡查功能上线", shadowOf(offer).getMessage().toString());
        click(offer.getButton(AlertDialog.BUTTON_POSITIVE));
        // The positive button starts an intent whose data is the server base URL plus the entry's
        // apk path.
        assertEquals(server.url() + "upload/apk/aec-1.0.apk", shadowOf(a).getNextStartedActivity().getDataString());
        // A quiet check that is to offer the download offers it on the newest screen.
        SyncManager.init(false, true);
        AlertDialog quiet = ShadowAlertDialog.getLatestAlertDialog();
        // assertNotSame proves that a new dialog was built, not that the first offer was shown
        // again.
        assertNotSame(offer, quiet);
        assertEquals("发现新版本V1.0", shadowOf(quiet).getTitle().toString());

        click(a.rlPwd);
        // next(a) consumes one intent per tap, so each assert reads the launch of the tap just
        // before it.
        assertEquals(ChangePwdActivity.class.getName(), next(a));
        click(a.rlFeekback);
        assertEquals(FeedBackActivity.class.getName(), next(a));
        click(a.findViewById(R.id.rl_gywm));
        Intent about = shadowOf(a).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), about.getComponent().getClassName());
        // The about intent is built into an H5Activity to check that its extras reach the title
        // bar and the web view.
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, about).setup().get();
        assertEquals("关于我们", ((TextView) h5.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://www.vendor.example", shadowOf((WebView) h5.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(a.findViewById(R.id.rl_yhxy));
        // The agreement row is checked only through the title extra it passes.
        assertEquals("用户协议与隐私政策", shadowOf(a).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void logoutAsksThenClosesTheMainScreenAndReturnsToLogin() {
        MineActivity a = open();
        click(a.tvLogout);
        // The left button of the confirmation dismisses it: the screen stays open and the user
        // info is kept.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_left));
        assertFalse(a.isFinishing());
        assertEquals("张建国", AppContext.getInstance().getUserInfo().getName());

        click(a.tvLogout);
        // The right button logs out. It clears the user info, turns auto-login off, removes the
        // alias, finishes both the home and mine screens, and starts the login screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertNull(AppContext.getInstance().getUserInfo());
        assertFalse(SpUtils.getBoolean(a, "ISAUTOLOGIN", true));
        assertNull(alias());
        assertTrue(main.isFinishing());
        assertTrue(a.isFinishing());
        assertEquals(LoginActivity.class.getName(), next(a));
    }
}
