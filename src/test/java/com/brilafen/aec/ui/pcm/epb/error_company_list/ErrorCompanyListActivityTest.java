/*
 * Checks the ranking of companies with alerts. The first test asks the API client for the same
 * range the screen chose, then compares the count, the order and a row's day total, opens a row,
 * and checks paging after a failed load-more. The second test picks an old start and end date and
 * expects an empty list with its message on screen. Two helpers set and confirm the newest date
 * dialog, and search the shown view tree for a text.
 */
package com.brilafen.aec.ui.pcm.epb.error_company_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.AppTest;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.bean.CompanyList;
import com.zys.baselib.utils.TimeUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Nothing in the app starts this ranking (see the README); it is opened alone, as its manifest entry allows. */
public class ErrorCompanyListActivityTest extends AppTest {

    /**
     * Sets the newest date dialog to daysAgo days before today and confirms it; Calendar.MONTH is
     * zero-based, as updateDate expects.
     */
    private static void pick(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Depth-first search: a text view counts only when it is shown and its text matches exactly,
     * and a group matches when any child does.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown()) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void ranksTheCompaniesWithAlertsThisMonthAndARowOpensOne() {
        login(EPB_PHONE);
        ErrorCompanyListActivity a = Robolectric.buildActivity(ErrorCompanyListActivity.class).setup().get();
        HashMap<String, String> q = new HashMap<>();
        q.put("userId", "u1");
        q.put("startDate", a.startDate);
        q.put("endDate", a.endDate);
        List<CompanyList.Company> ranked = ApiClient.getInstance().listCompanyExceptionRank(AppContext.getInstance().getToken(), q)
                .blockingFirst().getData().getData().getData();
        // The default range starts on the first day of the current month.
        assertEquals(TimeUtils.getCurrentMonth() + "-01", a.startDate);
        assertEquals(ranked.size(), a.companies.size());
        assertEquals(ranked.get(0).getCompanyName(), a.companies.get(0).getCompanyName());

        // The list is measured and laid out by hand so that it has child rows to read and click.
        a.rcvList.measure(0, 0);
        a.rcvList.layout(0, 0, 720, 1280);
        TextView days = a.rcvList.getChildAt(0).findViewById(com.brilafen.aec.R.id.tv_num);
        assertEquals("" + ranked.get(0).getTotalDays(), days.getText().toString());
        click(a.rcvList.getChildAt(0));
        Intent company = shadowOf(a).getNextStartedActivity();
        // The started intent carries a company whose id equals the ranked entry's companyId.
        assertEquals(ranked.get(0).getCompanyId(), ((CompanyList.Company) company.getSerializableExtra("CompanyInfo")).getId());
        // A failed load-more leaves the page where it was, so the next one asks for that page.
        loadMoreFails(a.refreshlayout);
        // pageNum is still 1 after the failure.
        assertEquals(1, a.pageNum);
    }

    @Test
    public void aRangeWithoutAlertsShowsTheEmptyMessage() {
        login(EPB_PHONE);
        ErrorCompanyListActivity a = Robolectric.buildActivity(ErrorCompanyListActivity.class).setup().get();
        click(a.findViewById(com.brilafen.aec.R.id.ll_start_day));
        // One tap is followed by two dialogs, 90 days back and then 80 days back, a range with no
        // ranked companies.
        pick(90);
        pick(80);
        assertTrue(a.companies.isEmpty());
        assertTrue(shows(a.getWindow().getDecorView(), "暂无异常企业排行信息"));
    }
}
