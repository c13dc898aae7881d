/*
 * Covers the company main screen opened through companyMain("c1"). Its four tabs switch by tap and
 * by posted events, and destroying the screen clears the company held in AppContext. assertTab
 * checks a tab's page, selected icon and blue label together, indexing parallel arrays by tab. The
 * second test goes into the inspection tab's nested pager, where a radio button moves from the
 * patrol page to the custom-inspection page.
 */
package com.brilafen.aec.ui.pcm.company.main;

import static com.brilafen.aec.ui.pcm.company.CompanyScreens.companyMain;
import static com.brilafen.aec.ui.pcm.company.CompanyScreens.fragment;
import static com.brilafen.aec.ui.pcm.company.CompanyScreens.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.ui.pcm.company.main.archives.ArchivesFragment;
import com.brilafen.aec.ui.pcm.company.main.inspection.CompanyInspectionExecuteFragment;
import com.brilafen.aec.ui.pcm.company.main.inspection.CompanyInspectionNewFragment;
import com.brilafen.aec.ui.pcm.epb.main.inspection.CustomInspectionFragment;
import com.brilafen.aec.util.ResourceUtils;
import com.zys.baselib.event.EventUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class CompanyMainActivityTest extends AppTest {

    /** The tab shows: its page, its selected icon, its blue word. */
    public static void assertTab(CompanyMainActivity a, int tab) {
        assertEquals(tab, a.vpCompanyMain.getCurrentItem());
        // The selected icons are listed in page order: the third tab uses ic_home_5_s, and
        // ic_home_3_s belongs to the fourth, so this order must follow the pager.
        int[] selected = {R.mipmap.ic_home_1_s, R.mipmap.ic_home_2_s, R.mipmap.ic_home_5_s, R.mipmap.ic_home_3_s};
        // getCreatedFromResId tells which resource the drawable was made from, so this proves the
        // selected icon is set, not just some image.
        assertEquals(selected[tab], shadowOf(new ImageView[]{a.ivIcon1, a.ivIcon2, a.ivIcon3, a.ivIcon4}[tab]
                .getDrawable()).getCreatedFromResId());
        assertEquals(ResourceUtils.getColor(R.color.main_blue),
                new TextView[]{a.tvText1, a.tvText2, a.tvText3, a.tvText4}[tab].getCurrentTextColor());
    }

    @Test
    public void tabsSwitchByTapAndByThePushAndProductLineEvents() {
        login(EPB_PHONE);
        ActivityController<CompanyMainActivity> c = companyMain("c1");
        CompanyMainActivity a = c.get();
        assertTab(a, 0);
        // Opening the screen stores the company in AppContext; the teardown at the end is expected
        // to clear it.
        assertEquals("c1", AppContext.getInstance().getCompany().getCompanyId());
        click(a.findViewById(R.id.ll_tab_3));
        assertTab(a, 2);
        click(a.findViewById(R.id.ll_tab_2));
        assertTab(a, 1);
        click(a.findViewById(R.id.rl_tab_4));
        assertTab(a, 3);

        // An opened alert push shows the alerts; the product-line jump the archives' product lines.
        click(a.findViewById(R.id.ll_tab_1));
        // The event is posted while tab 0 shows, so the move to tab 3 can only come from the
        // event.
        EventUtils.post(4104);
        assertTab(a, 3);
        EventUtils.post(4176);
        assertTab(a, 1);
        // The product-line event also checks the archives' production-line radio button, not just
        // the pager page.
        assertTrue(((RadioButton) fragment(a.getSupportFragmentManager(), ArchivesFragment.class).getView()
                .findViewById(R.id.rb_product_line)).isChecked());

        // Walking the controller through pause, stop and destroy runs the teardown that is
        // expected to drop the company.
        c.pause().stop().destroy();
        assertNull(AppContext.getInstance().getCompany());
    }

    @Test
    public void theEpbSidesInspectionTabHoldsThePatrolAndTheCompanysCustomInspections() {
        login(EPB_PHONE);
        CompanyMainActivity a = companyMain("c1").get();
        click(a.findViewById(R.id.ll_tab_3));
        CompanyInspectionNewFragment tab = fragment(a.getSupportFragmentManager(), CompanyInspectionNewFragment.class);
        ViewPager pages = tab.getView().findViewById(R.id.vp_in_new);
        // The patrol page is a child of the inspection tab, so it is looked up in that fragment's
        // child manager.
        View patrol = fragment(tab.getChildFragmentManager(), CompanyInspectionExecuteFragment.class).getView();
        assertEquals("开始巡查", ((TextView) patrol.findViewById(R.id.tv_start)).getText().toString());
        assertEquals(0, pages.getCurrentItem());

        click(tab.getView().findViewById(R.id.rb_check2));
        assertEquals(1, pages.getCurrentItem());
        // The add button is visible once the custom-inspection page is shown.
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.tv_add_in).getVisibility());
        assertNotNull(textView(fragment(tab.getChildFragmentManager(), CustomInspectionFragment.class).getView(), "湖滨河道3号排口"));
    }
}
