/*
 * Tests the code scanner during a patrol of company c1, with codes typed into the scanner's field
 * through PatrolRun.scan. A GGES-prefixed code for a point of this company's plan starts
 * StartInspectionActivity. That launch carries the point, plan id, plan image URL, day and
 * company. A code without the prefix, or one naming another company, is refused with a toast and
 * nothing starts.
 */
package com.brilafen.aec.ui.inspection.scanercode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanPointVo;
import com.brilafen.aec.ui.inspection.Patrol;
import com.brilafen.aec.ui.inspection.PatrolRun;
import com.brilafen.aec.ui.inspection.start_inspection.SelectPointToScanCodeActivity;
import com.brilafen.aec.ui.inspection.start_inspection.StartInspectionActivity;
import com.zys.baselib.utils.TimeUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ScanerCodeActivityTest extends AppTest {

    @After
    public void reset() {
        Patrol.reset();
    }

    @Test
    public void aPointCodeOpensThatPointOfThePatrol() {
        login("13800000002");
        SelectPointToScanCodeActivity select = PatrolRun.selectPoint("c1", "湖滨绿源家具有限公司");
        // Point pt5 belongs to the second floor plan, so the image URL passed on is c1-plan2.png.
        PatrolRun.scan(select, "GGESc1-pt5");
        Intent started = shadowOf(select).getNextStartedActivity();
        assertEquals(StartInspectionActivity.class.getName(), started.getComponent().getClassName());
        PatrolLogPlanPointVo point = (PatrolLogPlanPointVo) started.getSerializableExtra("point");
        assertEquals("雨水排放口", point.getPointName());
        assertEquals("sc-c1", started.getStringExtra("planId"));
        assertEquals(server.url() + "upload/patrol/c1-plan2.png", started.getStringExtra("ImageUrl"));
        assertEquals(TimeUtils.getCurrentDate(), started.getStringExtra("day"));
        assertEquals("c1", started.getStringExtra("companyId"));
    }

    @Test
    public void otherCodesAreRefused() {
        login("13800000002");
        SelectPointToScanCodeActivity select = PatrolRun.selectPoint("c1", "湖滨绿源家具有限公司");
        // This first code lacks the prefix.
        PatrolRun.scan(select, "c1-pt5");
        assertEquals("无效的二维码", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes sure the second assertion reads a toast from the second scan,
        // not the first.
        ShadowToast.reset();
        // This code names company c2 while the patrol is for c1.
        PatrolRun.scan(select, "GGESc2-pt1");
        assertEquals("无效的二维码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(select).getNextStartedActivity());
    }
}
