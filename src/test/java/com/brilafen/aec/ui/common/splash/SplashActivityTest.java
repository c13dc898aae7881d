/*
 * Checks where the splash screen leads. On a first launch it shows a two-page guide whose start
 * button appears only on the last page. Later launches skip the guide. They go to the EPB main
 * screen only when a user is logged in and ISAUTOLOGIN is true, and to login otherwise. A
 * third-party launch is routed through the splash screen as well.
 */
package com.brilafen.aec.ui.common.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.AppTest;
import com.brilafen.aec.ui.common.ThirdLaunchActivity;
import com.brilafen.aec.ui.common.login.LoginActivity;
import com.brilafen.aec.ui.pcm.epb.main.EPBMainActivity;
import com.zys.baselib.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTest {

    private static String next(Activity a) {
        // Every route must also finish the splash screen, or the check fails before the launched
        // class is read.
        assertTrue(a.isFinishing());
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theFirstLaunchShowsTheGuideThenTheLoginScreen() {
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.vpGuide.getVisibility());
        assertEquals(2, a.vpGuide.getAdapter().getCount());
        assertEquals(View.GONE, a.btnStart.getVisibility());
        // Moving to index 1, the second of two pages, reveals the start button. Tapping it stores
        // isFirstEnterApp as false, so the guide is skipped from then on.
        a.vpGuide.setCurrentItem(1);
        assertEquals(View.VISIBLE, a.btnStart.getVisibility());
        click(a.btnStart);
        assertFalse(SpUtils.getBoolean(a, "isFirstEnterApp", true));
        assertEquals(LoginActivity.class.getName(), next(a));
    }

    @Test
    public void laterLaunchesGoStraightToTheKeptLoginOrTheLoginScreen() {
        // With the guide flag cleared and nobody logged in, splash goes straight to login.
        SpUtils.putBoolean(AppContext.getInstance(), "isFirstEnterApp", false);
        assertEquals(LoginActivity.class.getName(), next(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        login(EPB_PHONE);
        // A logged-in user with ISAUTOLOGIN true goes to the EPB main screen.
        SpUtils.putBoolean(AppContext.getInstance(), "ISAUTOLOGIN", true);
        assertEquals(EPBMainActivity.class.getName(), next(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        // A third party's launch goes through the splash screen.
        assertEquals(SplashActivity.class.getName(), next(Robolectric.buildActivity(ThirdLaunchActivity.class).setup().get()));
        // Still logged in, but with auto-login off the route is login again.
        SpUtils.putBoolean(AppContext.getInstance(), "ISAUTOLOGIN", false);
        assertEquals(LoginActivity.class.getName(), next(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }
}
