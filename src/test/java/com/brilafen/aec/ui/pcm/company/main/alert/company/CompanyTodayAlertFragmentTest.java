/*
 * Hosts the today alert page for company c1 after logging in with COMPANY_PHONE. It checks three
 * things: opening an unread alert, narrowing the list by status, type and duration, and choosing a
 * line through SelectLineActivity. Rows are read through row(), which lays the list out first so
 * its child views exist.
 */
package com.brilafen.aec.ui.pcm.company.main.alert.company;

import static com.brilafen.aec.ui.pcm.company.main.alert.company.AlertListTestSupport.host;
import static com.brilafen.aec.ui.pcm.company.main.alert.company.AlertListTestSupport.row;
import static com.brilafen.aec.ui.pcm.company.main.alert.company.AlertListTestSupport.shows;
import static com.brilafen.aec.ui.pcm.company.main.alert.company.AlertListTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.ui.pcm.company.alert_detail.AlertDetail2Activity;
import com.brilafen.aec.ui.pcm.company.select_line.SelectLineActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class CompanyTodayAlertFragmentTest extends AppTest {

    private CompanyTodayAlertFragment open() {
        login(COMPANY_PHONE);
        return host((CompanyTodayAlertFragment) CompanyTodayAlertFragment.newInstance("c1", false));
    }

    @Test
    public void anUnreadAlertOpensItsDetailAndIsMarkedReadOnTheServer() {
        CompanyTodayAlertFragment f = open();
        assertEquals(1, f.alerts.size());
        View first = row(f.rcvList, 0);
        assertEquals("喷涂生产线", text(first, R.id.tv_name));
        assertEquals("治污设施未开启", text(first, R.id.tv_type));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_unread).getVisibility());

        // Opening the row hides its unread mark at once, before any reload.
        click(first);
        Intent detail = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(AlertDetail2Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("al41", detail.getStringExtra("id"));
        assertEquals(1, detail.getIntExtra("topAlertType", 0));
        // The getter's default of true makes this assert fail if the extra is missing.
        assertFalse(detail.getBooleanExtra("isFromEPB", true));
        assertEquals(View.GONE, row(f.rcvList, 0).findViewById(R.id.tv_unread).getVisibility());

        f.refreshlayout.autoRefresh();
        // After the refresh, the reloaded alert reports 1 for read, so the read mark held across
        // the reload.
        assertEquals(1, f.alerts.get(0).getIsRead());
        // A failed load-more leaves the page where it was, so the next one asks for that page.
        loadMoreFails(f.refreshlayout);
        assertEquals(1, f.pageNo);
    }

    @Test
    public void statusTabsAndTheTypeAndDurationFiltersNarrowTheList() {
        CompanyTodayAlertFragment f = open();
        View root = f.getView();
        click(f.rb_status_3);
        assertTrue(shows(root, "暂无实时警报"));
        // On the third status tab, the line filter is hidden.
        assertEquals(View.GONE, f.ll_line_name.getVisibility());

        click(f.rb_status_1);
        assertEquals(1, f.alerts.size());
        click(root.findViewById(R.id.ll_alert_type));
        AlertDialog types = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The type dialog lists three types. Item 2 becomes the shown choice and matches no alert,
        // and item 0 brings the one alert back.
        assertEquals(3, types.getListView().getAdapter().getCount());
        shadowOf(types).clickOnItem(2);
        assertEquals("治污设施提前关闭", text(root, R.id.tv_alert_type));
        assertTrue(shows(root, "暂无实时警报"));
        click(root.findViewById(R.id.ll_alert_type));
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        assertEquals(1, f.alerts.size());

        click(root.findViewById(R.id.ll_time_duration));
        AlertDialog hours = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((NumberPicker) ((ViewGroup) shadowOf(hours).getView()).getChildAt(0)).setValue(24);
        click(hours.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("24小时", text(root, R.id.tv_time_duration));
        assertTrue(shows(root, "暂无实时警报"));
    }

    @Test
    public void theLinePickerListsTheCompanysLinesAndItsChoiceFiltersTheList() {
        CompanyTodayAlertFragment f = open();
        click(f.getView().findViewById(R.id.ll_line_name));
        Intent pick = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(SelectLineActivity.class.getName(), pick.getComponent().getClassName());
        // The captured intent is built straight into SelectLineActivity. The choice made there
        // still updates this fragment, so it does not travel as an activity result; that screen
        // was never started for one.
        assertEquals(4179, pick.getIntExtra("evenCode", 0));

        SelectLineActivity lines = Robolectric.buildActivity(SelectLineActivity.class, pick).setup().get();
        // Three lines are listed. Row 2 gives a line with no alerts, and row 1 the line that has
        // the one alert.
        assertEquals(3, ((RecyclerView) lines.findViewById(R.id.rcv_list)).getAdapter().getItemCount());
        click(row(lines.findViewById(R.id.rcv_list), 2));
        // Picking a row finishes the picker.
        assertTrue(lines.isFinishing());
        assertEquals("木加工生产线工艺", f.tvLineName.getText().toString());
        assertTrue(shows(f.getView(), "暂无实时警报"));

        // A second picker built from the same intent shows that the choice can be changed again
        // while the fragment stays hosted.
        SelectLineActivity again = Robolectric.buildActivity(SelectLineActivity.class, pick).setup().get();
        click(row(again.findViewById(R.id.rcv_list), 1));
        assertEquals("喷涂生产线工艺", f.tvLineName.getText().toString());
        assertEquals(1, f.alerts.size());
    }
}
