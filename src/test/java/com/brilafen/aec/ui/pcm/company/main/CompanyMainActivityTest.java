package com.brilafen.aec.ui.pcm.company.main;

import static com.brilafen.aec.ui.pcm.company.CompanyScreens.company;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.ui.pcm.company.main.home.CompanyHomeFragment;
import com.brilafen.aec.util.ResourceUtils;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class CompanyMainActivityTest extends AppTest {

    public static class Events {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(EventBean e) {
            codes.add(e.getEvent());
        }
    }

    private void assertTab(CompanyMainActivity a, int tab) {
        assertEquals(tab, a.vpCompanyMain.getCurrentItem());
        int[] selected = {R.mipmap.ic_home_1_s, R.mipmap.ic_home_2_s, R.mipmap.ic_home_5_s, R.mipmap.ic_home_3_s};
        assertEquals(selected[tab], shadowOf(new android.widget.ImageView[]{a.ivIcon1, a.ivIcon2, a.ivIcon3, a.ivIcon4}[tab]
                .getDrawable()).getCreatedFromResId());
        assertEquals(ResourceUtils.getColor(R.color.main_blue),
                new android.widget.TextView[]{a.tvText1, a.tvText2, a.tvText3, a.tvText4}[tab].getCurrentTextColor());
    }

    @Test
    public void tabsSwitchByTapAndByTheEventsOfTheControlsThatMeanThem() {
        login(EPB_PHONE);
        // As the EPB map marker, risk list and ranking open it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyMainActivity.class).putExtra("CompanyInfo", company("c1"));
        ActivityController<CompanyMainActivity> c = Robolectric.buildActivity(CompanyMainActivity.class, intent).setup();
        CompanyMainActivity a = c.get();
        assertTab(a, 0);
        assertEquals("c1", AppContext.getInstance().getCompany().getCompanyId());
        click(a.findViewById(R.id.ll_tab_3));
        assertTab(a, 2);
        click(a.findViewById(R.id.ll_tab_2));
        assertTab(a, 1);
        click(a.findViewById(R.id.rl_tab_4));
        assertTab(a, 3);

        Events events = new Events();
        EventUtils.register(events);
        // The home's counters: monitored devices (archives), now abnormal and today abnormal (alerts).
        CompanyHomeFragment home = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CompanyHomeFragment) {
                home = (CompanyHomeFragment) f;
            }
        }
        home.getView().findViewById(R.id.ll_jksssl).performClick();
        assertTab(a, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        home.getView().findViewById(R.id.ll_now_err).performClick();
        assertTab(a, 3);
        assertEquals(1, AppContext.getInstance().getPendingTab());
        click(a.findViewById(R.id.ll_tab_1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        home.getView().findViewById(R.id.ll_gkyczs).performClick();
        assertTab(a, 3);
        // An opened alert push, and the product-line jump.
        click(a.findViewById(R.id.ll_tab_1));
        EventUtils.post(4104);
        assertTab(a, 3);
        EventUtils.post(4176);
        assertTab(a, 1);
        EventUtils.unregister(events);
        assertEquals(Arrays.asList(4105, 4178, 4117, 4118, 4167, 4168, 4104, 4176, 4177), events.codes);

        c.pause().stop().destroy();
        assertNull(AppContext.getInstance().getCompany());
    }
}
