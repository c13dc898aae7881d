/*
 * Opens RiskCompanyListActivity with the exact intent that a risk box on the EPB home starts, then
 * checks the selected level, the radio labels, the names, row taps, and the name and division
 * filters. open() needs a box id: the box picks which level radio starts checked. rows() reads the
 * activity's companies field, so the names come from loaded data rather than from views. The local
 * shows() reports text only when isShown holds for it.
 */
package com.brilafen.aec.ui.pcm.epb.risk_company_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.ui.pcm.epb.main.EPBMainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class RiskCompanyListActivityTest extends AppTest {

    /** Opens the list from a risk box of the EPB home, with the extras the home puts. */
    private RiskCompanyListActivity open(int box) {
        login(EPB_PHONE);
        EPBMainActivity main = Robolectric.buildActivity(EPBMainActivity.class).setup().get();
        click(main.findViewById(box));
        // Assumes the box click started an activity; a null intent would fail when the list is
        // built.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(RiskCompanyListActivity.class, intent).setup().get();
    }

    private static List<String> rows(RiskCompanyListActivity a) {
        List<String> names = new ArrayList<>();
        // Collects names straight from the loaded beans, in list order.
        for (CompanyList.Company c : a.companies) {
            names.add(c.getCompanyName());
        }
        return names;
    }

    @Test
    public void aRiskBoxListsTheCompaniesOfItsLevelAndARowOpensTheCompany() {
        RiskCompanyListActivity a = open(R.id.ll_zfx_content);
        assertTrue(a.rbZfx.isChecked());
        // The level radio's label carries the count of loaded companies.
        assertEquals("中风险(2)", a.rbZfx.getText().toString());
        assertEquals(Arrays.asList("湖滨彩印包装有限公司", "湖滨精工表面处理有限公司"), rows(a));
        // The adapter count matches the loaded list, so no extra rows are added.
        assertEquals(2, a.rcvList.getAdapter().getItemCount());
        // Fewer than 20 rows: there is no next page.
        assertFalse(a.refreshlayout.autoLoadMore());

        // A size is needed before the recycler creates child views; getChildAt(1) is then the
        // second company.
        a.rcvList.measure(0, 0);
        a.rcvList.layout(0, 0, 720, 1280);
        click(a.rcvList.getChildAt(1));
        Intent company = shadowOf(a).getNextStartedActivity();
        assertEquals("com.brilafen.aec.ui.pcm.company.main.CompanyMainActivity", company.getComponent().getClassName());
        // The company travels as a serialized bean, whose id is checked.
        assertEquals("c4", ((CompanyList.Company) company.getSerializableExtra("CompanyInfo")).getId());

        click(a.rbGfx);
        assertEquals(Arrays.asList("湖滨绿源家具有限公司", "湖滨新材料化工有限公司"), rows(a));
        // A failed load-more leaves the page where it was, so the next one asks for that page.
        loadMoreFails(a.refreshlayout);
        assertEquals(1, a.pageNum);
    }

    @Test
    public void theNameAndDivisionFiltersNarrowTheListAndNoMatchSaysSo() {
        // Opening from this box starts on the high-risk radio.
        RiskCompanyListActivity a = open(R.id.tv_see_company);
        assertTrue(a.rbGfx.isChecked());
        a.etSearch.setText("新材料");
        click(a.findViewById(R.id.tv_search));
        assertEquals(Arrays.asList("湖滨新材料化工有限公司"), rows(a));

        click(a.tvDivision);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("湖滨区", dialog.getListView().getAdapter().getItem(1));
        // Picking item 1 sets the division label, and the name filter still applies.
        shadowOf(dialog).clickOnItem(1);
        assertEquals("湖滨区", a.tvDivision.getText().toString());
        assertEquals(Arrays.asList("湖滨新材料化工有限公司"), rows(a));

        a.etSearch.setText("印染");
        click(a.findViewById(R.id.tv_search));
        assertTrue(rows(a).isEmpty());
        // With no match, the refresh layout is hidden and an empty text shows instead.
        assertEquals(View.GONE, a.refreshlayout.getVisibility());
        assertTrue(shows(a.getWindow().getDecorView(), "暂无企业"));
    }

    /**
     * Searches depth-first, returning true only for a TextView that isShown and has exactly this
     * text.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown()) {
            return text.equals(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
