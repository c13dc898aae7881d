/*
 * Runs the company alert list screen, opened with company id and name extras. Its list fragment
 * hosts a pager whose today and history pages are child fragments. page() finds a page by type in
 * that child manager and fails with the type's name when none matches. The test checks that tab
 * taps and posted events move the pager. It also checks that one event leaves the history page's
 * start date at today.
 */
package com.brilafen.aec.ui.pcm.company.main.alert.company;

import static com.brilafen.aec.ui.pcm.company.main.alert.company.AlertListTestSupport.shows;
import static com.brilafen.aec.ui.pcm.company.main.alert.company.AlertListTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.zys.baselib.event.EventUtils;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CompanyAlertListActivityTest extends AppTest {

    private static <F> F page(CompanyAlertListActivity a, Class<F> type) {
        Fragment list = a.getSupportFragmentManager().findFragmentById(R.id.fl_alert_list);
        // The pages live in the list fragment's child manager, not the activity's, so they are
        // searched there.
        for (Fragment f : list.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** Opened as a push opens it; the company screens' events switch its pages. */
    @Test
    public void todayAndHistoryPagesFollowTheTabsAndTheEvents() {
        login(EPB_PHONE);
        // buildActivity is given the activity class, so the intent only needs to carry the extras.
        Intent intent = new Intent().putExtra("companyId", "c1").putExtra("companyName", "湖滨绿源家具有限公司");
        CompanyAlertListActivity a = Robolectric.buildActivity(CompanyAlertListActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        ViewPager pager = a.findViewById(R.id.vp_company_t_h);
        assertEquals("湖滨绿源家具有限公司", text(root, R.id.tv_title));
        assertEquals(0, pager.getCurrentItem());
        assertEquals(1, page(a, CompanyTodayAlertFragment.class).alerts.size());

        click(a.findViewById(R.id.rb_history_2));
        assertEquals(1, pager.getCurrentItem());
        CompanyHistoryAlertFragment history = page(a, CompanyHistoryAlertFragment.class);
        assertTrue(shows(history.getView(), "暂无历史警报"));

        EventUtils.post(4118);
        assertEquals(0, pager.getCurrentItem());

        EventUtils.post(4168);
        // This event's page switch is only seen after the looper advances a second, while 4118's
        // takes effect at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, pager.getCurrentItem());
        // The history page's start date reads today after this event.
        assertEquals(LocalDate.now().toString(), history.tvTimeStart.getText().toString());
    }
}
