/*
 * Checks the EPB home tab: the figures and risk counts against the API client's own answers, the
 * daily notice as a banner and a dialog, pull-to-refresh, the map's company markers and the risk
 * boxes. Each test opens the main screen through open(), which keeps main and home in fields and
 * waits until the markers, the risk count, the division name and the notice banner have all
 * arrived. Taps are spaced out by later(), and a marker's icon is checked by decoding the expected
 * mipmap and comparing pixels.
 */
package com.brilafen.aec.ui.pcm.epb.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.brilafen.aec.AppContext;
import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.bean.GetEPBTopNumData;
import com.brilafen.aec.bean.RiskCompanyCount;
import com.brilafen.aec.ui.pcm.epb.main.EPBMainActivity;
import com.brilafen.aec.ui.pcm.epb.risk_company_list.RiskCompanyListActivity;
import com.brilafen.aec.utils.KeyboardUtils;
import com.zys.baselib.utils.SpUtils;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class EPBHomeFragmentTest extends AppTest {

    private EPBMainActivity main;
    private EPBHomeFragment home;

    /** Opens the EPB main screen on its home tab; the answers arrive after the map is made, as on a phone. */
    private void open() throws InterruptedException {
        // Resetting the RxJava and RxAndroid plugins removes scheduler hooks installed earlier, so
        // the requests run on their real schedulers and the test must wait for them.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        main = Robolectric.buildActivity(EPBMainActivity.class).setup().get();
        // Fragment 0 is the home tab.
        home = (EPBHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The wait ends only when all four parts have content.
        waitUntil(() -> !markers().isEmpty() && home.tvGfxCount.getText().length() > 0
                && home.tv_division_name.getText().length() > 0 && home.rlGg.getVisibility() == View.VISIBLE);
    }

    private java.util.List<Marker> markers() {
        return home.mMapView.getMap().getMapScreenMarkers();
    }

    /** Lets the fast-click window pass before the next tap. */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The caption under a figure. */
    private static String caption(TextView figure) {
        // The caption is the second child of the figure's parent, so this depends on the layout
        // keeping that order.
        return ((TextView) ((ViewGroup) figure.getParent()).getChildAt(1)).getText().toString();
    }

    private boolean icon(Marker marker, int res) {
        // Bitmap.sameAs compares size, config and pixels, so the marker must carry exactly that
        // resource's image.
        return marker.getOptions().getIcon().getBitmap().sameAs(BitmapFactory.decodeResource(main.getResources(), res));
    }

    @Test
    public void showsTheFiguresAndTheDayNoticeAndRefreshes() throws Exception {
        login(EPB_PHONE);
        String token = AppContext.getInstance().getToken();
        GetEPBTopNumData.EPBTopNumData top = ApiClient.getInstance().getCompanyEquipsStatisticByUser(token, "u1").blockingFirst().getData().getData();
        RiskCompanyCount risk = ApiClient.getInstance().countHealthyRiskCompanies(token, "g1").blockingFirst().getData().getData();
        open();
        assertEquals("湖滨区生态环境局", home.tvTitle.getText().toString());
        assertEquals("" + top.getTotalCompanyNum(), home.tvCompanyNum.getText().toString());
        // The monitoring figure is the sum of the production and control equipment counts.
        assertEquals("" + (top.getProduceEquipsNum() + top.getControlEquipsNum()), home.tvJksss.getText().toString());
        assertEquals("" + top.getNowAbnormalCompanyNum(), home.tvGkyc.getText().toString());
        assertEquals("" + top.getAbnormalArchiveNum(), home.tvDayc.getText().toString());
        assertEquals("企业数量", caption(home.tvCompanyNum));
        assertEquals("监控设施", caption(home.tvJksss));
        assertEquals("隐患节点", caption(home.tvYhjdzs));
        assertEquals("隐患异常", caption(home.tvYhyc));
        assertEquals("档案异常", caption(home.tvDayc));
        assertEquals("当前：湖滨区", home.tv_division_name.getText().toString());
        assertEquals("" + risk.getRedNum(), home.tvGfxCount.getText().toString());
        assertEquals("" + risk.getGreenNum(), home.tvWfxCount.getText().toString());

        // Today's notice: a banner, and once a day a dialog.
        String notice = ApiClient.getInstance().getAecAndroidNotice(token).blockingFirst().getData().getData().getUpdateMessage();
        // Every T in the message is shown as a space.
        assertEquals(notice.replace("T", " "), home.tvGgContent.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // The figure is blanked so the wait below can end only once the refresh has written it
        // again; the refresh must not reopen the day's dialog.
        home.tvCompanyNum.setText("");
        home.refreshlayout.autoRefresh();
        waitUntil(() -> home.tvCompanyNum.getText().length() > 0);
        assertEquals("" + top.getTotalCompanyNum(), home.tvCompanyNum.getText().toString());
        assertFalse(home.refreshlayout.isRefreshing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        later();
        click(home.rlGg);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        later();
        click(home.ivGgClose);
        assertEquals(View.GONE, home.rlGg.getVisibility());
        // Closing the banner stores false under a key built from the day, and the key is read here
        // with a default of true.
        assertFalse(SpUtils.getBoolean(main, "ISSHOWNOTICE_" + KeyboardUtils.getDateKey(main), true));
    }

    @Test
    public void theMapMarksTheCompaniesAndAMarkerOpensItsCompany() throws Exception {
        login(EPB_PHONE);
        CompanyList companies = ApiClient.getInstance().listCompanies(AppContext.getInstance().getToken(), "u1").blockingFirst().getData();
        open();
        // There is one marker for each company in the list.
        assertEquals(companies.getData().size(), markers().size());
        Marker c1 = markers().get(0);
        CompanyList.Company company = (CompanyList.Company) c1.getObject();
        assertEquals("c1", company.getCompanyId());
        // c1 is running (1): red.
        assertTrue(icon(c1, R.mipmap.ic_map_red_company_icon_n));
        assertTrue(icon(markers().get(1), R.mipmap.ic_map_blue_company_icon_n));

        // A tap on the marker's icon selects it and shows its name above it.
        AMap map = home.mMapView.getMap();
        Point p = map.getProjection().toScreenLocation(c1.getPosition());
        long t = SystemClock.uptimeMillis();
        // Half the icon's height above the projected position puts the touch on the icon itself.
        float y = p.y - c1.getOptions().getIcon().getHeight() / 2f;
        home.mMapView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, y, 0));
        home.mMapView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p.x, y, 0));
        // Selecting the marker swaps its icon to the _s image and opens the info window for it.
        assertTrue(icon(c1, R.mipmap.ic_map_red_company_icon_s));
        assertEquals(c1, map.getInfoWindowMarker());
        assertEquals(company.getCompanyName(), ((TextView) home.mMapView.findViewById(R.id.tv_company_name)).getText().toString());

        // Tapping the info window's content starts the company main screen with the company and
        // isFromEPB set.
        click(home.mMapView.findViewById(R.id.ll_content));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("com.brilafen.aec.ui.pcm.company.main.CompanyMainActivity", intent.getComponent().getClassName());
        assertEquals("c1", ((CompanyList.Company) intent.getSerializableExtra("CompanyInfo")).getId());
        assertTrue(intent.getBooleanExtra("isFromEPB", false));
    }

    @Test
    public void theRiskBoxesOpenTheRiskListOfTheirLevel() throws Exception {
        login(EPB_PHONE);
        open();
        int[] boxes = {R.id.ll_gfx_content, R.id.ll_zfx_content, R.id.ll_wfx_content, R.id.tv_see_company};
        // Boxes and expected riskStatus values pair by index. The -1 expected for the first and
        // last box is also getIntExtra's default, so those checks pass whether the extra is -1 or
        // absent.
        int[] levels = {-1, 2, 3, -1};
        for (int i = 0; i < boxes.length; i++) {
            later();
            click(main.findViewById(boxes[i]));
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(RiskCompanyListActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(levels[i], intent.getIntExtra("riskStatus", -1));
            // Every box also passes the count object, whose yellow number must match the
            // tvZfxCount figure.
            assertEquals(home.tvZfxCount.getText().toString(),
                    "" + ((RiskCompanyCount) intent.getSerializableExtra("mRiskCompanyCount")).getYellowNum());
        }
    }
}
