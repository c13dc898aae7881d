/*
 * Tests the problem-report screen for a patrol point. It is opened from the point map by showing
 * the point's info panel and then tapping the report button. The first test fills and submits a
 * report, then opens the screen again from the same map to check that the saved text and problem
 * types are shown again. The second test submits with no type chosen and checks the refusal.
 * `Patrol.reset` runs after each test.
 */
package com.brilafen.aec.ui.inspection.start_inspection.feedback_err;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.bean.CommonCodeList;
import com.brilafen.aec.ui.inspection.Patrol;
import com.brilafen.aec.ui.inspection.PatrolRun;
import com.brilafen.aec.ui.inspection.start_inspection.SelectPointToScanCodeActivity;
import com.zys.baselib.utils.TimeUtils;
import com.zys.baselib.views.ImageTagLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

public class FeedBackErrorActivityTest extends AppTest {

    @After
    public void reset() {
        Patrol.reset();
    }

    /** The report screen of the second point of the first plan, opened from the point map. */
    private FeedBackErrorActivity report(SelectPointToScanCodeActivity select) {
        // The info panel is hidden until a point is chosen. The second tag icon is tapped only
        // while the panel is hidden, so a second call on the same map reuses the panel already
        // shown.
        if (select.findViewById(R.id.ll_point_info).getVisibility() != View.VISIBLE) {
            Patrol.tap(Patrol.icons(select.findViewById(R.id.iv_tag)).get(1));
        }
        Patrol.tap(select.findViewById(R.id.tv_error));
        // Returns the report screen that the map started.
        return Patrol.next(select, FeedBackErrorActivity.class);
    }

    private static void type(FeedBackErrorActivity a, String name) {
        // Taps the problem-type row that holds the shown name.
        Patrol.tap((View) Patrol.shownText(a.findViewById(R.id.rcv_err_list), name).getParent());
    }

    @Test
    public void reportsAProblemAndShowsItAgainNextTime() {
        login("13800000002");
        SelectPointToScanCodeActivity select = PatrolRun.selectPoint("c1", "湖滨绿源家具有限公司");
        FeedBackErrorActivity a = report(select);
        assertEquals("废气排放口", Patrol.text(a, R.id.tv_title));
        assertEquals("设备部", Patrol.text(a, R.id.tv_dep));
        assertEquals("厂区巡查图", Patrol.text(a, R.id.tv_image_name));
        // The report date is today's date as TimeUtils gives it.
        assertEquals(TimeUtils.getCurrentDate(), Patrol.text(a, R.id.tv_day));
        assertEquals("检查采样平台和排口标识", Patrol.text(a, R.id.tv_point_bz));
        // The screen's floor plan carries a single tag icon.
        assertEquals(1, Patrol.icons((ImageTagLayout) a.findViewById(R.id.iv_tag)).size());
        assertTrue(Patrol.shows(a, "现场无法到达"));

        type(a, "二维码损坏");
        // Two types are chosen. When the report is reopened, the first and third types come back
        // checked and the second does not.
        type(a, "点位位置变更");
        ((EditText) a.findViewById(R.id.et_detail_err)).setText("二维码被雨水泡坏");
        Patrol.tap(a.findViewById(R.id.btn_commit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());

        // Reopens the report from the same map. The panel is already shown, so `report` goes
        // straight to the report button.
        FeedBackErrorActivity again = report(select);
        assertEquals("二维码被雨水泡坏", Patrol.text(again, R.id.et_detail_err));
        // Reads the screen's `errorTypes` field by reflection to see which types are checked.
        List<CommonCodeList.CommonCode> types = ReflectionHelpers.getField(again, "errorTypes");
        assertTrue(types.get(0).isCheck());
        assertFalse(types.get(1).isCheck());
        assertTrue(types.get(2).isCheck());
    }

    @Test
    public void aReportWithoutAProblemTypeIsRefused() {
        login("13800000002");
        FeedBackErrorActivity a = report(PatrolRun.selectPoint("c1", "湖滨绿源家具有限公司"));
        Patrol.tap(a.findViewById(R.id.btn_commit));
        // Without a problem type the submit is refused with a toast, and the screen stays open.
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
