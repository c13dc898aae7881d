/*
 * Signs in as the EPB user, opens the EPB main screen on its inspection tab, and checks the tab's
 * two pages: companies to patrol and custom inspection places. open() must run first in every
 * test, because it fills the main and tab fields that page() and the assertions read. Each test
 * drives the real views (filter dialogs, the search box, the IME action, row taps) against the
 * inherited stub server. It then checks the rendered row texts, the intents the main activity
 * started, toasts and paging state. One test restarts the server on a copy of the seed whose
 * frequency array is emptied, to reach the no-frequency toast.
 */
package com.brilafen.aec.ui.pcm.epb.main.inspection;

import static com.brilafen.aec.ui.pcm.epb.task.Screens.pickOption;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.rows;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.shows;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.ui.inspection.execute.ExecuteActivity;
import com.brilafen.aec.ui.pcm.epb.custom_inspection.detail.CustomINDetailActivity;
import com.brilafen.aec.ui.pcm.epb.main.EPBMainActivity;
import com.zys.baselib.dialog.LoadingDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class InspectionNewFragmentTest extends AppTest {

    /**
     * Kept so the tests can read, through shadowOf, the intents that row taps start.
     */
    private EPBMainActivity main;
    /**
     * Stays null if no InspectionNewFragment is attached after the tab tap; page() would then fail
     * with a NullPointerException rather than an assertion.
     */
    private InspectionNewFragment tab;

    /** The EPB main screen of the EPB user, on its inspection tab. */
    private void open() {
        login(EPB_PHONE);
        main = Robolectric.buildActivity(EPBMainActivity.class).setup().get();
        // Tapping the third tab is what attaches the inspection fragment; if more than one
        // instance were found, the loop would keep the last.
        click(main.findViewById(R.id.ll_tab_3));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof InspectionNewFragment) tab = (InspectionNewFragment) f;
        }
    }

    /**
     * Looks only in the tab's child fragment manager, where its pager pages live, and fails with
     * the simple class name when no attached page matches.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void companiesToInspectFilterByFrequencyAndNameAndARowOpensThePatrol() {
        open();
        InspectionCompanyListFragment list = page(InspectionCompanyListFragment.class);
        // The add button stays hidden on the company page; the custom-place test expects it to be
        // visible once the second page is chosen.
        assertEquals(View.GONE, tab.tv_add_in.getVisibility());
        assertEquals(Arrays.asList("湖滨绿源家具有限公司", "湖滨彩印包装有限公司", "湖滨新材料化工有限公司",
                "湖滨精工表面处理有限公司", "湖滨百味食品有限公司", "湖滨诚信汽车维修有限公司"), rows(list.rcvList, R.id.tv_name));
        // The member column is read from the same rows, so its first entry belongs to the first
        // company.
        assertEquals("张建国", rows(list.rcvList, R.id.tv_member_name).get(0));
        // Fewer than 30 rows: there is no next page.
        assertFalse(list.refreshlayout.autoLoadMore());

        // The frequency filter opens a list dialog; pickOption(2) then taps its third item, and
        // both the label and the rows change to that frequency.
        click(list.tvFrequency);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("全部巡查频次", dialog.getListView().getAdapter().getItem(0));
        pickOption(2);
        assertEquals("两日一次", list.tvFrequency.getText().toString());
        assertEquals(Arrays.asList("湖滨绿源家具有限公司", "湖滨新材料化工有限公司"), rows(list.rcvList, R.id.tv_name));

        // The keyword search runs with the frequency filter still applied, so only a company
        // matching both remains.
        list.etSearch.setText("新材料");
        click(list.tvSearch);
        assertEquals(Collections.singletonList("湖滨新材料化工有限公司"), rows(list.rcvList, R.id.tv_name));
        // After a refresh, the single row still shows the chosen frequency, so the filter survives
        // reloading.
        assertTrue(list.refreshlayout.autoRefresh());
        assertEquals(Collections.singletonList("两日一次"), rows(list.rcvList, R.id.tv_frequency));

        // The company id and name travel as extras on the patrol intent.
        tapRow(list.rcvList, 0);
        Intent patrol = shadowOf(main).getNextStartedActivity();
        assertEquals(ExecuteActivity.class.getName(), patrol.getComponent().getClassName());
        assertEquals("c3", patrol.getStringExtra("companyId"));
        assertEquals("湖滨新材料化工有限公司", patrol.getStringExtra("companyName"));
        // A failed load-more leaves the page where it was, so the next one asks for that page.
        loadMoreFails(list.refreshlayout);
        assertEquals(1, list.pageIndex);
    }

    @Test
    public void companySearchNeedsANameAndNoMatchSaysSoAndTheFilterWaitsForTheFrequencies() {
        open();
        InspectionCompanyListFragment list = page(InspectionCompanyListFragment.class);
        // With an empty box, a search only shows a toast.
        click(list.tvSearch);
        assertEquals("请输入要搜索的企业名称", ShadowToast.getTextOfLatestToast());
        list.etSearch.setText("印染");
        // The keyboard's search action gives the same result as the search button.
        list.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(shows(list.getView(), "暂无巡查企业"));
        // An empty result must not leave a loading dialog on screen.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof LoadingDialog && d.isShowing());
        list.etSearch.setText("");
        // Emptying the text alone, with no search tap, brings back all six companies.
        assertEquals(6, rows(list.rcvList, R.id.tv_name).size());

        // While the frequencies are not in yet, the filter says so and asks for them again.
        list.frequencyList.clear();
        click(list.tvFrequency);
        assertEquals("正在获取巡查频次,请稍后再试", ShadowToast.getTextOfLatestToast());
        // The tap also fetches the list again, so the stub's four frequency entries are back
        // afterwards.
        assertEquals(4, list.frequencyList.size());
    }

    @Test
    public void noFrequenciesSaysSo() throws Exception {
        // The shared server is stopped so that it can start again on a changed seed.
        server.stop();
        Path seed = Files.createTempFile("seed", ".json");
        // The regex replaces the first frequencies array with an empty one; its character class
        // stops at the first closing bracket, so the array must hold no nested arrays.
        Files.write(seed, new String(Files.readAllBytes(Paths.get("stubs/server/data/seed.json")), StandardCharsets.UTF_8)
                .replaceFirst("\"frequencies\": \\[[^\\]]*\\]", "\"frequencies\": []").getBytes(StandardCharsets.UTF_8));
        server = StubServer.start(0, seed);
        // The restarted server may have a new url(), so both app URLs are pointed at it before the
        // screen opens.
        AppContext.getInstance().setBaseUrl(server.url());
        AppContext.getInstance().setServerUrl(server.url());
        open();
        // showedToast checks every toast shown so far, not only the latest, because later toasts
        // may follow on startup.
        assertTrue(ShadowToast.showedToast("暂无巡查频次"));
    }

    @Test
    public void customInspectionsFilterByStatusAndPlaceAndARowOpensThePlace() {
        open();
        // The second radio button moves the pager to index 1 and shows the add button.
        click(tab.rbCheck2);
        assertEquals(1, tab.vpInNew.getCurrentItem());
        assertEquals(View.VISIBLE, tab.tv_add_in.getVisibility());
        CustomInspectionFragment list = page(CustomInspectionFragment.class);
        assertEquals(Arrays.asList("工业园区南侧渣土堆场", "新材料厂区北门", "湖滨大道桥下排水口", "湖滨河道3号排口", "湖滨彩印东侧雨水井"),
                rows(list.rcvList, R.id.tv_name));
        assertEquals(Arrays.asList("进行中", "已完成", "已完成", "未完成", "未完成"), rows(list.rcvList, R.id.tv_type));
        assertFalse(list.refreshlayout.autoLoadMore());

        click(list.tv_type);
        // Option 3 is the fourth status entry; option 0 then clears the status filter before the
        // place search.
        pickOption(3);
        assertEquals("未完成", list.tv_type.getText().toString());
        assertEquals(Arrays.asList("湖滨河道3号排口", "湖滨彩印东侧雨水井"), rows(list.rcvList, R.id.tv_name));
        click(list.tv_type);
        pickOption(0);
        list.etSearch.setText("湖滨");
        click(list.tvSearch);
        assertEquals(Arrays.asList("湖滨大道桥下排水口", "湖滨河道3号排口", "湖滨彩印东侧雨水井"), rows(list.rcvList, R.id.tv_name));

        // Row 1 is the second of the three search matches; its intent carries the place and also
        // its company.
        tapRow(list.rcvList, 1);
        Intent place = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomINDetailActivity.class.getName(), place.getComponent().getClassName());
        assertEquals("pos1", place.getStringExtra("addressId"));
        assertEquals("湖滨河道3号排口", place.getStringExtra("addressName"));
        assertEquals("c1", place.getStringExtra("companyId"));
        assertEquals("湖滨绿源家具有限公司", place.getStringExtra("companyName"));

        list.etSearch.setText("");
        click(list.tvSearch);
        // An empty place search shows this toast; a name with no match shows the empty text
        // instead.
        assertEquals("请输入要搜索的巡查位置", ShadowToast.getTextOfLatestToast());
        list.etSearch.setText("不存在的地点");
        click(list.tvSearch);
        assertTrue(shows(list.getView(), "暂无巡查内容"));
    }
}
