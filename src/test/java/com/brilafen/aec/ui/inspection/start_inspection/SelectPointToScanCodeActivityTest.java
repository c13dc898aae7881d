/*
 * Tests the point-selection screen that the execute page's start button opens for company c1. It
 * checks the header, the progress and the icons of the first floor plan. Tapping an icon or
 * picking from a list opens a point panel and hides the scan bar. Switching floor plans closes the
 * panel. Reporting a problem passes the point, plan and date, and the locate button brings the
 * scan bar back.
 */
package com.brilafen.aec.ui.inspection.start_inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanPointVo;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanVo;
import com.brilafen.aec.ui.inspection.Patrol;
import com.brilafen.aec.ui.inspection.PatrolRun;
import com.brilafen.aec.ui.inspection.start_inspection.feedback_err.FeedBackErrorActivity;
import com.zys.baselib.utils.TimeUtils;
import com.zys.baselib.views.ImageTagLayout;

import org.junit.After;
import org.junit.Test;

public class SelectPointToScanCodeActivityTest extends AppTest {

    @After
    public void reset() {
        Patrol.reset();
    }

    @Test
    public void showsThePlansAndTheirPointsAndOpensWhatTheControlsSay() {
        login("13800000002");
        SelectPointToScanCodeActivity a = PatrolRun.selectPoint("c1", "湖滨绿源家具有限公司");
        assertEquals("湖滨绿源家具有限公司", Patrol.text(a, R.id.tv_title));
        assertEquals("李敏", Patrol.text(a, R.id.tv_member_name));
        assertEquals(TimeUtils.getCurrentDate(), Patrol.text(a, R.id.tv_day));
        assertEquals("厂区巡查图", Patrol.text(a, R.id.tv_patrol_image_name));
        // Progress 0/6 means none of the six points has been inspected, while the first plan draws
        // three point icons.
        assertEquals("0/6", Patrol.text(a, R.id.tv_progress));
        ImageTagLayout plan = a.findViewById(R.id.iv_tag);
        assertEquals(3, Patrol.icons(plan).size());

        // A point on the plan opens its panel and hides the scan bar.
        Patrol.tap(Patrol.icons(plan).get(1));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_point_info).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.sl_bottom).getVisibility());
        assertEquals("废气排放口", Patrol.text(a, R.id.tv_point_name));
        assertEquals("检查采样平台和排口标识", Patrol.text(a, R.id.tv_point_bz));
        // A point with no inspection time shows "-".
        assertEquals("-", Patrol.text(a, R.id.tv_point_xj_time));

        // The other floor plan, then a point picked from the list.
        Patrol.tap(a.findViewById(R.id.tv_patrol_image_name));
        // Switching to the second floor plan hides any open point panel. choose(2) then picks that
        // plan's third point.
        Patrol.choose(1);
        assertEquals("二期巡查图", Patrol.text(a, R.id.tv_patrol_image_name));
        assertEquals(View.GONE, a.findViewById(R.id.ll_point_info).getVisibility());
        Patrol.tap(a.findViewById(R.id.rl_point_name));
        Patrol.choose(2);
        assertEquals("活性炭更换点", Patrol.text(a, R.id.tv_point_name));

        // Report a problem on that point.
        Patrol.tap(a.findViewById(R.id.tv_error));
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(FeedBackErrorActivity.class.getName(), report.getComponent().getClassName());
        // The report screen receives point c1-pt6, its plan c1-plan2 and today's date.
        assertEquals("c1-pt6", ((PatrolLogPlanPointVo) report.getSerializableExtra("PointData")).getPointId());
        assertEquals("c1-plan2", ((PatrolLogPlanVo) report.getSerializableExtra("ImageData")).getId());
        assertEquals(TimeUtils.getCurrentDate(), report.getStringExtra("date"));

        // The locate button closes the panel and brings the scan bar back.
        Patrol.tap(Patrol.shownText(plan, "定位"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.sl_bottom).getVisibility());
        assertTrue(a.findViewById(R.id.tv_scan_code).isEnabled());
    }
}
