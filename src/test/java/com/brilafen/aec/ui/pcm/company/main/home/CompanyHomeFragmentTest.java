/*
 * Checks the company home page fragment, its counters, risk-code dialog, calling and map intents,
 * floor plans, trend and run-status charts, 3D view, patrol plans and refresh, against the fixture
 * data of companies c1, c4, c5 and c9. Most tests host the fragment alone through open. The
 * counter test builds the whole main screen instead, because those counters switch the main
 * screen's tabs. Taps go through tap, which advances the main looper clock 600 ms first, and
 * started screens are read from the host field. Small helpers find the showing risk dialog, its
 * reason rows and a counter's caption by walking views.
 */
package com.brilafen.aec.ui.pcm.company.main.home;

import static com.brilafen.aec.ui.pcm.company.CompanyScreens.company;
import static com.brilafen.aec.ui.pcm.company.CompanyScreens.companyMain;
import static com.brilafen.aec.ui.pcm.company.CompanyScreens.fragment;
import static com.brilafen.aec.ui.pcm.company.CompanyScreens.pickDate;
import static com.brilafen.aec.ui.pcm.company.CompanyScreens.pickOption;
import static com.brilafen.aec.ui.pcm.company.CompanyScreens.textView;
import static com.brilafen.aec.ui.pcm.company.CompanyScreens.yesterday;
import static com.brilafen.aec.ui.pcm.company.main.CompanyMainActivityTest.assertTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.bean.CompanyImageList;
import com.brilafen.aec.bean.Device;
import com.brilafen.aec.bean.GetCompanyTopNumData;
import com.brilafen.aec.bean.TrendData;
import com.brilafen.aec.dialog.HighRiskDialog;
import com.brilafen.aec.ui.inspection.in_err_point.err_image_list.INErrorImageListActivity;
import com.brilafen.aec.ui.pcm.company.all_device_power_contrast.AllDevicePowerContrastActivity;
import com.brilafen.aec.ui.pcm.company.archives_err_list.ArchivesErrListActivity;
import com.brilafen.aec.ui.pcm.company.device_3d_image.Device3DImage2Activity;
import com.brilafen.aec.ui.pcm.company.device_detail.DeviceDetail2Activity;
import com.brilafen.aec.ui.pcm.company.inspection.home_point_detail.INHomePointDetailActivity;
import com.brilafen.aec.ui.pcm.company.landscape_company_image.LandscapeCompanyImageActivity;
import com.brilafen.aec.ui.pcm.company.main.CompanyMainActivity;
import com.brilafen.aec.ui.pcm.company.main.alert.company.CompanyAlertListFragment;
import com.brilafen.aec.ui.pcm.company.main.alert.company.CompanyTodayAlertFragment;
import com.brilafen.aec.ui.pcm.company.main.archives.ArchivesFragment;
import com.brilafen.aec.ui.pcm.company.show_all_hbar_data.ShowAllHbarData2Activity;
import com.brilafen.aec.ui.pcm.company.three_line_chart_detail.ThreeLineChartDetailActivity;
import com.brilafen.aec.util.ResourceUtils;
import com.github.mikephil.charting.charts.HorizontalBarChart;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The company main screen's first page, hosted on its own as the main screen makes it (newInstance
 * with the company the EPB side passed); the counters that ask the main screen for its tabs are
 * tapped in the main screen.
 */
public class CompanyHomeFragmentTest extends AppTest {

    /**
     * Activity whose started intents started and the intent asserts read. The counter test points
     * it at the main screen.
     */
    private AppCompatActivity host;

    /**
     * commitNow attaches the fragment and builds its views synchronously. Idling the main looper
     * then runs the queued main-thread work, so fields such as tvName and the counters are filled
     * before any assert.
     */
    private CompanyHomeFragment open(String companyId) {
        login(EPB_PHONE);
        CompanyHomeFragment f = (CompanyHomeFragment) CompanyHomeFragment.newInstance(company(companyId));
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return f;
    }

    /** A tap, after the fast-tap window of the previous one. */
    private static void tap(View view) {
        // idleFor also runs anything posted with a delay up to 600 ms, such as a dialog shown
        // after loading, before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(view);
    }

    /**
     * Pops the next started intent and checks its target class. If nothing was started,
     * getNextStartedActivity returns null and the next line throws.
     */
    private Intent started(Class<?> screen) {
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The risk-code dialog that is showing, or null. */
    private static HighRiskDialog riskDialog() {
        // Keeps the last showing HighRiskDialog in shown order, so a dismissed earlier one is
        // skipped. It returns null when none is showing, which the dismissal and green-code
        // asserts depend on.
        HighRiskDialog showing = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof HighRiskDialog && d.isShowing()) showing = (HighRiskDialog) d;
        }
        return showing;
    }

    /** The reasons the risk-code dialog lists, a row each. */
    private static List<String> reasons(HighRiskDialog dialog) {
        // Reads only the RecyclerView's attached children, so it returns just the reasons the list
        // has laid out, each row assumed to be a TextView.
        RecyclerView list = dialog.findViewById(R.id.rcv_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(((TextView) list.getChildAt(i)).getText().toString());
        return rows;
    }

    /** The caption under a counter. */
    private static String caption(TextView counter) {
        // The caption is taken as the view right after the counter in the same parent, so a
        // counter moved out of its column would break this lookup.
        ViewGroup column = (ViewGroup) counter.getParent();
        return ((TextView) column.getChildAt(column.indexOfChild(counter) + 1)).getText().toString();
    }

    @Test
    public void showsTheCompanyAndItsCountersWhichOpenTheirLists() {
        CompanyHomeFragment f = open("c1");
        assertEquals("湖滨绿源家具有限公司", f.tvName.getText().toString());
        assertEquals("正常", f.tvStatus.getText().toString());
        assertEquals("家具制造", f.tvIndustry.getText().toString());
        assertEquals("张伟", f.tvPeople.getText().toString());
        assertEquals("13700000001", f.tvPhone.getText().toString());
        assertTrue(f.tvAddress.getText().toString().startsWith("湖滨区工业园区3号"));
        assertTrue(f.tvAddress.isEnabled());
        assertEquals(R.mipmap.ic_home_top_red_code, shadowOf(f.ivTopFxBg.getDrawable()).getCreatedFromResId());

        // Requests the same statistic from the fixture API with loginUserId and companyId and
        // reads it with blockingFirst. The expected counter values therefore follow the fixture
        // data instead of being written in.
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUserId", AppContext.getInstance().getUserInfo().getId());
        params.put("companyId", "c1");
        GetCompanyTopNumData.CompanyTopNumData n = ApiClient.getInstance()
                .getHomeCompanyEquipStatistic(AppContext.getInstance().getToken(), params).blockingFirst().getData().getData();
        assertEquals("" + n.getNowAbnormalNum(), f.tvNowErrNum.getText().toString());
        assertEquals("" + n.getTodayAbnormalNum(), f.tv_gkyczs.getText().toString());
        assertEquals("" + n.getAbnormalNum(), f.tv_yhyczs.getText().toString());
        assertEquals("" + n.getAbnormalArchiveNum(), f.tv_daycxm.getText().toString());
        // The monitored-devices counter is the sum of production and control devices. For example,
        // 4 and 4 would show "8".
        assertEquals("" + (n.getProduceEquipsNum() + n.getControlEquipsNum()), f.tv_jksssl.getText().toString());
        assertEquals("" + n.getArchiveTotal(), f.tv_xmjdzs.getText().toString());
        // The captions tie the two archive counters to their labels, since both show archive
        // numbers.
        assertEquals("项目节点", caption(f.tv_xmjdzs));
        assertEquals("" + n.getArchiveNum(), f.tv_yhjdzs.getText().toString());
        assertEquals("隐患节点", caption(f.tv_yhjdzs));
    }

    @Test
    public void theCountersOpenTheAlertAndArchivePagesTheyCountAndTheErrorLists() {
        // Uses the real main screen so the counters can switch its tabs. Child fragments are
        // looked up in the support fragment manager rather than created.
        login(EPB_PHONE);
        CompanyMainActivity main = companyMain("c1").get();
        host = main;
        CompanyHomeFragment f = fragment(main.getSupportFragmentManager(), CompanyHomeFragment.class);
        Fragment alerts = fragment(main.getSupportFragmentManager(), CompanyAlertListFragment.class);
        ViewPager alertPages = alerts.getView().findViewById(R.id.vp_company_t_h);
        // Abnormal now: the alerts tab on today's page, on its first kind.
        View today = fragment(alerts.getChildFragmentManager(), CompanyTodayAlertFragment.class).getView();
        // First leaves the alerts tab on its third status kind and returns to tab 1. The later
        // asserts then prove the counter resets the alerts tab to today's page and the first kind,
        // not merely that it starts there.
        click(main.findViewById(R.id.rl_tab_4));
        click(today.findViewById(R.id.rb_status_3));
        click(main.findViewById(R.id.ll_tab_1));
        tap(f.llNowErr);
        assertTab(main, 3);
        assertEquals(0, alertPages.getCurrentItem());
        assertTrue(((RadioButton) today.findViewById(R.id.rb_status_1)).isChecked());
        // Abnormal today: the alerts tab on its history page.
        click(main.findViewById(R.id.ll_tab_1));
        tap(f.getView().findViewById(R.id.ll_gkyczs));
        assertTab(main, 3);
        assertEquals(1, alertPages.getCurrentItem());
        // Monitored devices: the archives tab on its control lines.
        View archives = fragment(main.getSupportFragmentManager(), ArchivesFragment.class).getView();
        // Leaves the archives tab on its project page first, so the check on rb_control_line shows
        // the monitored-devices counter switches it back.
        click(main.findViewById(R.id.ll_tab_2));
        click(archives.findViewById(R.id.rb_project));
        click(main.findViewById(R.id.ll_tab_1));
        tap(f.getView().findViewById(R.id.ll_jksssl));
        assertTab(main, 1);
        assertTrue(((RadioButton) archives.findViewById(R.id.rb_control_line)).isChecked());
        // These two counters start their own screens and pass only the company id under
        // "companyId".
        tap(f.getView().findViewById(R.id.ll_dayc));
        assertEquals("c1", started(ArchivesErrListActivity.class).getStringExtra("companyId"));
        tap(f.getView().findViewById(R.id.ll_yhyczs));
        assertEquals("c1", started(INErrorImageListActivity.class).getStringExtra("companyId"));
    }

    @Test
    public void aRedCodeShowsItsTipWhichItsButtonCloses() {
        // c1 has a red code, so the risk dialog shows on opening without any tap.
        open("c1");
        HighRiskDialog tip = riskDialog();
        assertEquals("红码", ((TextView) tip.findViewById(R.id.tv_risk_status)).getText().toString());
        assertEquals(R.mipmap.ic_hight_risk_bg, shadowOf(((ImageView) tip.findViewById(R.id.iv_bg)).getDrawable()).getCreatedFromResId());
        assertEquals(Arrays.asList("治污设施未开启时生产设备已运行，告警仍在持续", "污水处理站、废气排放口的隐患整改任务逾期未处理"), reasons(tip));
        // The dialog's width, with 知道了 under the code.
        View know = tip.findViewById(R.id.tv_know);
        // dp2px converts 280 dp to pixels, so the assert holds at any screen density.
        assertEquals(ResourceUtils.dp2px(280), know.getWidth());
        assertTrue(know.getTop() >= tip.findViewById(R.id.tv_risk_status).getBottom());
        click(tip.findViewById(R.id.tv_know));
        assertNull(riskDialog());
    }

    @Test
    public void aYellowCodeShowsItsReasonsOnATap() {
        // c4 has a yellow code: no dialog on opening, and a tap on the code image shows it with
        // that company's reasons.
        CompanyHomeFragment f = open("c4");
        assertNull(riskDialog());
        tap(f.ivTopFxBg);
        assertEquals("黄码", ((TextView) riskDialog().findViewById(R.id.tv_risk_status)).getText().toString());
        assertEquals(Arrays.asList("电镀槽整流器1号的治污设施运行电流异常波动", "雨水排放口、活性炭更换点的隐患整改尚未完成"), reasons(riskDialog()));
    }

    @Test
    public void callsTheCompanyAndNavigatesToIt() {
        CompanyHomeFragment f = open("c1");
        // CALL_PHONE is not granted yet, so the tap makes the permission library add its request
        // fragment under the tag "RxPermissions". The test gets that fragment and delivers a
        // denial to its onRequestPermissionsResult through reflection.
        tap(f.llCallPhone);
        // Android asks for the permission; a refusal gives the screen's message.
        Object requester = f.getChildFragmentManager().findFragmentByTag("RxPermissions");
        ReflectionHelpers.callInstanceMethod(requester, "onRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, 42),
                ReflectionHelpers.ClassParameter.from(String[].class, new String[]{Manifest.permission.CALL_PHONE}),
                ReflectionHelpers.ClassParameter.from(int[].class, new int[]{PackageManager.PERMISSION_DENIED}));
        assertEquals("未授权使用电话权限", ShadowToast.getTextOfLatestToast());

        // Once the permission is granted, the same tap dials directly with ACTION_DIAL and a tel:
        // URI of the company phone.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(f.llCallPhone);
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());

        // The enabled address opens a geo: URI starting with the company's coordinates.
        tap(f.tvAddress);
        Intent map = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertTrue(map.getDataString().startsWith("geo:30.2741,120.1551"));
    }

    @Test
    public void theBareCompanyHasNoPhonePlaceImagesLayoutsOrPatrols() {
        // c9 has no phone, so the page shows "-", the call icon is gone and the address is
        // disabled. It also has a green code.
        CompanyHomeFragment f = open("c9");
        assertEquals("正常", f.tvStatus.getText().toString());
        assertEquals("-", f.tvPhone.getText().toString());
        assertEquals(View.GONE, f.ivCallPhone.getVisibility());
        assertFalse(f.tvAddress.isEnabled());
        assertEquals(R.mipmap.ic_home_top_g_code, shadowOf(f.ivTopFxBg.getDrawable()).getCreatedFromResId());
        // A green code gives no tip; a tap on the code shows it.
        assertNull(riskDialog());
        tap(f.ivTopFxBg);
        assertEquals("绿码", ((TextView) riskDialog().findViewById(R.id.tv_risk_status)).getText().toString());
        assertTrue(reasons(riskDialog()).isEmpty());
        // With no phone number the tap toasts instead of asking for the permission.
        tap(f.llCallPhone);
        assertEquals("暂无手机号", ShadowToast.getTextOfLatestToast());
        // No floor plan: the image tab goes and the run status shows in its place.
        assertEquals(View.GONE, f.tvCompanyImage.getVisibility());
        assertEquals(View.VISIBLE, f.llNoImage.getVisibility());
        assertEquals(View.VISIBLE, f.llRunHbarContent.getVisibility());
        tap(f.tv3dImage);
        assertEquals(View.GONE, f.rcv_3d_line.getVisibility());
        assertEquals(View.VISIBLE, f.ll_no_3d_image.getVisibility());
        tap(f.tv_err_inspection);
        assertEquals(View.VISIBLE, f.ll_no_in_image.getVisibility());
        assertEquals(View.GONE, f.ll_in_image_body.getVisibility());
    }

    @Test
    public void floorPlansTagTheirDevices() {
        // c1 has two floor plans. The first is checked on opening and its device tags are placed
        // in imageTag, and selecting the second replaces the first plan's tags with its own.
        CompanyHomeFragment f = open("c1");
        assertEquals(2, f.rcvImage.getAdapter().getItemCount());
        assertTrue(f.companyImages.get(0).isCheck());
        assertNotNull(textView(f.imageTag, "喷涂机1号"));
        tap(f.rcvImage.getLayoutManager().findViewByPosition(1));
        assertTrue(f.companyImages.get(1).isCheck());
        assertNull(textView(f.imageTag, "喷涂机1号"));
        // Tapping a device tag reveals its "查看详情 >" link, which opens that device's detail.
        click(textView(f.imageTag, "喷涂机2号"));
        click(textView(f.imageTag, "查看详情 >"));
        assertEquals("c1-l2-e01", ((Device) started(DeviceDetail2Activity.class).getSerializableExtra("device")).getEquipId());

        // The landscape screen gets the whole image list and the position of the plan now
        // selected, 1.
        tap(f.tv_see_landscape_more_image);
        Intent landscape = started(LandscapeCompanyImageActivity.class);
        assertEquals(2, ((List<CompanyImageList.CompanyImage>) landscape.getSerializableExtra("list")).size());
        assertEquals(1, landscape.getIntExtra("position", -1));
    }

    @Test
    public void theTrendChartShowsOneOrSevenDays() {
        // The trend chart has three data sets, each with one entry for the default single day.
        // Picking option 1 switches to seven days, giving seven entries. The detail screen then
        // receives the seven-item list and day 7.
        CompanyHomeFragment f = open("c1");
        assertEquals(3, f.chartLine.getData().getDataSetCount());
        assertEquals(1, f.chartLine.getData().getDataSetByIndex(0).getEntryCount());
        tap(f.tvLineSelectTime);
        pickOption(1);
        assertEquals("7日趋势", f.tvLineSelectTime.getText().toString());
        assertEquals(7, f.chartLine.getData().getDataSetByIndex(2).getEntryCount());
        tap(f.tvSeeMoreChartLine);
        Intent more = started(ThreeLineChartDetailActivity.class);
        assertEquals(7, ((List<TrendData>) more.getSerializableExtra("list")).size());
        assertEquals(7, more.getIntExtra("day", 0));
    }

    @Test
    public void runStatusByLineAndDayAndThePowerOfAllDevices() {
        // The run-status line defaults to the first line. Picking yesterday reloads the charts
        // behind a loading dialog, which must be closed once the answer arrives.
        CompanyHomeFragment f = open("c1");
        assertEquals("喷涂生产线工艺", f.tvLineName.getText().toString());
        tap(f.tvHbarTimeDay);
        pickDate(yesterday());
        // The loading shown for the new day ends with its answer.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Production devices in one chart, control devices in the other, all in the power chart.
        assertEquals(2, f.chart_hbar_c.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(2, f.chart_hbar_z.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(4, f.chartLinePower.getData().getDataSetCount());
        assertEquals(24, f.chartLinePower.getData().getDataSetByIndex(0).getEntryCount());
        // The axis formatter adds "<异常>" to abnormal devices, so it is stripped to compare the
        // device name alone.
        assertEquals("喷涂机1号", f.chart_hbar_c.getXAxis().getValueFormatter().getFormattedValue(0).replace("<异常>", ""));
        // "See more" stays hidden for a line of 2+2 devices. The c5 test shows it for a line of 7.
        assertEquals(View.GONE, f.tvSeeMoreHbr.getVisibility());

        tap(f.tvLineName);
        pickOption(1);
        assertEquals("木加工生产线工艺", f.tvLineName.getText().toString());
        assertEquals("喷涂机2号", f.chart_hbar_c.getXAxis().getValueFormatter().getFormattedValue(0).replace("<异常>", ""));
        // tvDataChart swaps the run-status bars for the data view, whose viewData opens the power
        // contrast. The line id is the second line's config id, and the selected time is still
        // yesterday, so the date survives the line change.
        tap(f.tvDataChart);
        assertEquals(View.VISIBLE, f.rlData.getVisibility());
        assertEquals(View.GONE, f.llRunStatus.getVisibility());
        tap(f.viewData);
        Intent power = started(AllDevicePowerContrastActivity.class);
        assertEquals("c1-cfg2", power.getStringExtra("lineId"));
        assertEquals(yesterday(), power.getStringExtra("selectTime"));
    }

    @Test
    public void aLineOfMoreThanSixDevicesOpensAllItsBars() {
        // c5's first line has seven devices, more than the six bars the page shows. The
        // ShowAllHbarData2Activity is built from the recorded intent to count all seven bars.
        CompanyHomeFragment f = open("c5");
        assertEquals(View.VISIBLE, f.tvSeeMoreHbr.getVisibility());
        tap(f.tvSeeMoreHbr);
        Intent more = started(ShowAllHbarData2Activity.class);
        HorizontalBarChart bars = Robolectric.buildActivity(ShowAllHbarData2Activity.class, more).setup().get().findViewById(R.id.chart_hbar);
        assertEquals(7, bars.getData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void aLineWithoutDevicesClearsTheBars() {
        // c9's first line has one device. Its second line has none, so picking it sets each
        // chart's data to null rather than leaving the previous line's bars.
        CompanyHomeFragment f = open("c9");
        assertEquals(1, f.chart_hbar_c.getData().getDataSetByIndex(0).getEntryCount());
        tap(f.tvLineName);
        pickOption(1);
        assertNull(f.chart_hbar_c.getData());
        assertNull(f.chart_hbar_z.getData());
        assertNull(f.chartLinePower.getData());
    }

    @Test
    public void the3DViewOfEachLine() {
        // c1 gives two lines in the 3D list. The 3D view's private "items" field, read through
        // reflection, holds 5 items for the selected line.
        CompanyHomeFragment f = open("c1");
        tap(f.tv3dImage);
        assertEquals(View.VISIBLE, f.ll_3d_content.getVisibility());
        assertEquals(2, f.rcv_3d_line.getAdapter().getItemCount());
        assertEquals(5, ((List<?>) ReflectionHelpers.getField(f.ss3iv_view, "items")).size());
        tap(f.rcv_3d_line.getLayoutManager().findViewByPosition(1));
        assertTrue(f.productLines3D.get(1).isCheck());
        // Tapping the 3D body opens the full screen with both lines, the selected position 1 and
        // the company id.
        tap(f.ll3dBody);
        Intent more = started(Device3DImage2Activity.class);
        assertEquals(2, ((List<?>) more.getSerializableExtra("list")).size());
        assertEquals(1, more.getIntExtra("position", -1));
        assertEquals("c1", more.getStringExtra("companyId"));
    }

    @Test
    public void patrolPlansTagTheirPoints() {
        // c1 has two patrol plans whose points are placed as tags. Selecting the second plan shows
        // its points, and a point's details link passes its id and name.
        CompanyHomeFragment f = open("c1");
        tap(f.tv_err_inspection);
        assertEquals(View.VISIBLE, f.rl_in_image_content.getVisibility());
        assertEquals(2, f.rcv_in_image.getAdapter().getItemCount());
        assertNotNull(textView(f.image_in_tag, "危废暂存间"));
        tap(f.rcv_in_image.getLayoutManager().findViewByPosition(1));
        click(textView(f.image_in_tag, "雨水排放口"));
        click(textView(f.image_in_tag, "查看详情 >"));
        Intent point = started(INHomePointDetailActivity.class);
        assertEquals("c1-pt5", point.getStringExtra("mPointId"));
        assertEquals("雨水排放口", point.getStringExtra("mPointName"));
    }

    @Test
    public void pullToRefreshReloadsThePageLinesIncluded() {
        // A pull-to-refresh reloads the whole page. This resets the selected line to the first
        // one, and the refreshing state ends once the looper has run the reload.
        CompanyHomeFragment f = open("c1");
        tap(f.tvLineName);
        pickOption(1);
        assertEquals("木加工生产线工艺", f.tvLineName.getText().toString());
        f.refreshlayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("喷涂生产线工艺", f.tvLineName.getText().toString());
        assertFalse(f.refreshlayout.isRefreshing());
    }
}
