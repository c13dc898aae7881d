/*
 * Tests the patrol execute page for a company, opened with the companyId and companyName extras.
 * With a logged-in user and a scheduled plan, the page shows company, date, user and start button.
 * It also stores the company in AppContext. The start button then passes the company, plan and
 * shift log to the point-selection screen. With no plan, or with no token, the page shows its
 * failure toasts instead.
 */
package com.brilafen.aec.ui.inspection.execute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.bean.in_bean.PatrolLogShiftVo;
import com.brilafen.aec.bean.in_bean.PlanList;
import com.brilafen.aec.ui.common.login.LoginActivity;
import com.brilafen.aec.ui.inspection.Patrol;
import com.brilafen.aec.ui.inspection.PatrolRun;
import com.brilafen.aec.ui.inspection.start_inspection.SelectPointToScanCodeActivity;
import com.zys.baselib.utils.TimeUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public class ExecuteActivityTest extends AppTest {

    @After
    public void resetTimer() {
        // The patrol timer and the event bus are static singletons; clearing them after each test
        // keeps one test's patrol out of the next.
        Patrol.reset();
    }

    @Test
    public void showsTheLastPlanAndStartsThePatrolOnTheServer() {
        login("13800000002");
        ExecuteActivity a = PatrolRun.execute("c1", "湖滨绿源家具有限公司");
        assertEquals("湖滨绿源家具有限公司", Patrol.text(a, R.id.tv_title));
        assertEquals(TimeUtils.getCurrentDate(), Patrol.text(a, R.id.tv_day));
        assertEquals("李敏", Patrol.text(a, R.id.tv_member_name));
        assertEquals("开始巡查", Patrol.text(a, R.id.tv_start));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_start).getVisibility());
        assertEquals("c1", AppContext.getInstance().getCompany().getCompanyId());

        PatrolRun.startPatrol(a);
        // peekNextStartedActivity reads the launch without consuming it.
        Intent started = shadowOf(a).peekNextStartedActivity();
        assertEquals(SelectPointToScanCodeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("c1", started.getStringExtra("companyId"));
        // For c1 the served data gives plan sc-c1 and a shift log holding two plans.
        assertEquals("sc-c1", ((PlanList.INPlan) started.getSerializableExtra("plan")).getPlanId());
        PatrolLogShiftVo shift = (PatrolLogShiftVo) started.getSerializableExtra("PatrolLogShift");
        assertEquals(2, shift.getPatrolLogPlanList().size());
    }

    @Test
    public void noPlanAndNoUserGiveTheCodesMessages() {
        login("13800000002");
        // Company c0 has no schedule. The page shows its no-task text, and the start tap only
        // shows a toast and starts nothing.
        ExecuteActivity a = PatrolRun.execute("c0", "无排班企业");
        assertTrue(Patrol.shows(a, "无巡查任务"));
        PatrolRun.startPatrol(a);
        assertEquals("获取巡查任务失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // With the token cleared, the page cannot load the user. It shows a toast and starts login
        // exactly once (the second read is null), and it never shows the start label.
        AppContext.getInstance().saveToken(null);
        ExecuteActivity b = PatrolRun.execute("c1", "湖滨绿源家具有限公司");
        assertEquals("获取用户信息失败，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(b).getNextStartedActivity());
        assertFalse(Patrol.shows(b, "开始巡查"));
    }
}
