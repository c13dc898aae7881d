/*
 * Checks the alert tab of the EPB main screen as the home page's two abnormal figures open it. One
 * figure lists the companies abnormal now, and the other lists today's with a date range. A
 * company row opens its alert list on the history page ending today. Picking an old range empties
 * the list, going back to the first figure hides the date row and reloads, and a failed load-more
 * keeps the page number. Helpers wait out the click window, lay out the list to reach a row, read
 * a text view and answer the newest date dialog.
 */
package com.brilafen.aec.ui.pcm.epb.main.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.ui.pcm.company.main.alert.company.CompanyAlertListActivity;
import com.brilafen.aec.ui.pcm.epb.main.EPBMainActivity;
import com.brilafen.aec.util.ResourceUtils;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class EPBAlertFragmentTest extends AppTest {

    /** Taps one of the home's figures, past its fast-click window. */
    private static void tapHome(EPBMainActivity host, int id) {
        // Idling the main looper one second advances the clock that repeated clicks are measured
        // against.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(host.findViewById(id));
    }

    private static View row(RecyclerView list, int position) {
        // Exact specs of 1080 by 4000 pixels give the list room to create the row asked for; a
        // position beyond the laid-out rows yields null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void pick(LocalDate day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // LocalDate months run from 1 and the dialog's from 0, hence the minus one.
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The EPB main's alert tab, opened by the home's two abnormal figures. */
    @Test
    public void theHomesJumpsListTheCompaniesWithAlertsAndEachOpensItsAlertList() {
        login(EPB_PHONE);
        EPBMainActivity host = Robolectric.buildActivity(EPBMainActivity.class).setup().get();
        // Fragment 3 is the alert tab, the same index the pager moves to below.
        EPBAlertFragment f = (EPBAlertFragment) host.getSupportFragmentManager().getFragments().get(3);

        tapHome(host, R.id.ll_ssyc);
        assertEquals(3, ((ViewPager) host.findViewById(R.id.vp_epb_main)).getCurrentItem());
        assertEquals(ResourceUtils.getColor(R.color.main_blue), ((TextView) host.findViewById(R.id.tv_text_e4)).getCurrentTextColor());
        assertEquals(6, f.companies.size());
        // The home figure tv_gkyc shows 6, matching the six companies the tab lists.
        assertEquals("6", text(host.getWindow().getDecorView(), R.id.tv_gkyc));
        View first = row(f.rcvList, 0);
        assertEquals("湖滨新材料化工有限公司", text(first, R.id.tv_name));
        assertEquals("2", text(first, R.id.tv_count));
        // Built without showTxt, the list leaves out the text after the count.
        assertEquals(View.GONE, first.findViewById(R.id.tv_txt).getVisibility());

        click(host.findViewById(R.id.ll_tab_1));
        tapHome(host, R.id.ll_jryc);
        assertEquals(3, ((ViewPager) host.findViewById(R.id.vp_epb_main)).getCurrentItem());
        String today = LocalDate.now().toString();
        assertEquals(View.VISIBLE, f.llTime.getVisibility());
        assertEquals(today, f.tvTimeStart.getText().toString());
        assertEquals(1, f.companies.size());
        // The figure counts the alerts its page lists.
        assertEquals("1", text(host.getWindow().getDecorView(), R.id.tv_jryc));
        click(row(f.rcvList, 0));
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals(CompanyAlertListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("c3", list.getStringExtra("companyId"));
        // The alert list opens as history ending today, which is why its pager below starts on
        // page 1.
        assertTrue(list.getBooleanExtra("isHistory", false));
        assertEquals(today, list.getStringExtra("mEndDate"));

        CompanyAlertListActivity alerts = Robolectric.buildActivity(CompanyAlertListActivity.class, list).setup().get();
        assertEquals("湖滨新材料化工有限公司", text(alerts.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(1, ((ViewPager) alerts.findViewById(R.id.vp_company_t_h)).getCurrentItem());

        click(f.llTime);
        // One tap on llTime is answered by two dialogs, a start 40 days back and an end 30 days
        // back; with no companies in that range, the list is hidden.
        pick(LocalDate.now().minusDays(40));
        pick(LocalDate.now().minusDays(30));
        assertTrue(f.companies.isEmpty());
        assertEquals(View.GONE, f.rcvList.getVisibility());

        tapHome(host, R.id.ll_ssyc);
        // The now-abnormal view has no date range, so the date row hides again and the six
        // companies return.
        assertEquals(View.GONE, f.llTime.getVisibility());
        assertEquals(6, f.companies.size());
        // A failed load-more leaves the page where it was, so the next one asks for that page.
        loadMoreFails(f.refreshlayout);
        // pageNo is still 1 after the failure.
        assertEquals(1, f.pageNo);
    }
}
