/*
 * Hosts the history alert page on its own for company c1. It checks the default week range, the
 * status filter, a two-step date-range pick, a row's detail intent and a failed load-more. pick()
 * confirms whichever DatePickerDialog was shown last, so a range takes two calls, first for the
 * start and then for the end.
 */
package com.brilafen.aec.ui.pcm.company.main.alert.company;

import static com.brilafen.aec.ui.pcm.company.main.alert.company.AlertListTestSupport.host;
import static com.brilafen.aec.ui.pcm.company.main.alert.company.AlertListTestSupport.row;
import static com.brilafen.aec.ui.pcm.company.main.alert.company.AlertListTestSupport.shows;
import static com.brilafen.aec.ui.pcm.company.main.alert.company.AlertListTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.ui.pcm.company.alert_detail.AlertDetail2Activity;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CompanyHistoryAlertFragmentTest extends AppTest {

    private static void pick(LocalDate day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so the LocalDate month value is reduced by one;
        // March, value 3, is passed as 2.
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void theLastWeeksEndedAlertsByStatusAndDateRangeOpenTheirHistoryDetail() {
        login(EPB_PHONE);
        CompanyHistoryAlertFragment f = host((CompanyHistoryAlertFragment)
                CompanyHistoryAlertFragment.newInstance("c1", null, null, true));
        LocalDate today = LocalDate.now();
        // By default the range runs from seven days ago up to today.
        assertEquals(today.minusDays(7).toString(), f.tvTimeStart.getText().toString());
        assertEquals(today.toString(), f.tvTimeEnd.getText().toString());
        assertTrue(shows(f.getView(), "暂无历史警报"));

        click(f.getView().findViewById(R.id.rb_status_3));
        // The third status tab lists three alerts, with al3 first.
        assertEquals(3, f.alertList.size());
        assertEquals("al3", f.alertList.get(0).getId());

        click(f.getView().findViewById(R.id.ll_time));
        pick(today.minusDays(11));
        pick(today.minusDays(8));
        assertEquals(today.minusDays(11).toString(), f.tvTimeStart.getText().toString());
        // Narrowing the range to 11 through 8 days ago keeps two alerts, and row 0 is then al2, as
        // the detail intent shows.
        assertEquals(2, f.alertList.size());
        assertEquals("木加工生产线", text(row(f.rcvList, 0), R.id.tv_name));

        click(row(f.rcvList, 0));
        Intent detail = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(AlertDetail2Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("al2", detail.getStringExtra("id"));
        assertTrue(detail.getBooleanExtra("isHistory", false));
        // The intent marks the detail as history and passes type 3 and the row's end date, read
        // from the same first list entry.
        assertEquals(3, detail.getIntExtra("topAlertType", 0));
        assertEquals(f.alertList.get(0).getEndDate(), detail.getStringExtra("endDate"));

        // A failed load-more leaves the page where it was, so the next one asks for that page.
        loadMoreFails(f.refreshlayout);
        assertEquals(1, f.pageNo);
    }
}
