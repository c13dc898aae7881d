/*
 * Tests the list of floor plans that have abnormal points, opened for a company. The list shows
 * each plan with its count of abnormal points, and a row opens that plan's detail. From the
 * detail, the test uses the point picker, the abnormal-text dialog, and records for both a handled
 * and an unhandled point. The second test covers search: the empty-input toast, filtering by plan
 * name, the empty view, and a failed load-more.
 */
package com.brilafen.aec.ui.inspection.in_err_point.err_image_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.dialog.PointErrorDialog;
import com.brilafen.aec.ui.inspection.Patrol;
import com.brilafen.aec.ui.inspection.in_err_point.INErrorImageDetailActivity;
import com.brilafen.aec.ui.inspection.in_err_point.detail.INErrorDetail2Activity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class INErrorImageListActivityTest extends AppTest {

    @After
    public void reset() {
        // Clears the static patrol timer and event bus so each test starts afresh.
        Patrol.reset();
    }

    /** The list as the company home's counter opens it. */
    private static INErrorImageListActivity open(String companyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), INErrorImageListActivity.class);
        intent.putExtra("companyId", companyId);
        INErrorImageListActivity a = Robolectric.buildActivity(INErrorImageListActivity.class, intent).setup().get();
        // Idling the main looper runs queued main-thread work, so the loaded list is in place
        // before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void listsThePlansWithAbnormalPointsAndOpensAPointsRecords() {
        login("13800000002");
        INErrorImageListActivity list = open("c1");
        RecyclerView plans = list.findViewById(R.id.rcv_list);
        // Company c1 has two such plans; the first row shows its name and a count of 3.
        assertEquals(2, plans.getAdapter().getItemCount());
        assertTrue(Patrol.shows(plans.getChildAt(0), "厂区巡查图"));
        assertTrue(Patrol.shows(plans.getChildAt(0), "3个"));

        // Patrol.tap moves the clock 600 ms forward first, so a fast-click guard does not drop
        // taps that follow each other quickly.
        Patrol.tap(plans.getChildAt(0));
        INErrorImageDetailActivity plan = Patrol.next(list, INErrorImageDetailActivity.class);
        assertEquals("厂区巡查图", Patrol.text(plan, R.id.tv_title));
        assertEquals("3个", Patrol.text(plan, R.id.tv_error_point_num));
        assertEquals("危废暂存间", Patrol.text(plan, R.id.tv_point_name));
        assertEquals("异常", Patrol.text(plan, R.id.tv_point_status));
        // The point's abnormal text opens in a dialog that its close word shuts.
        Patrol.tap(plan.findViewById(R.id.tv_more_err_info));
        Dialog more = ShadowDialog.getLatestDialog();
        assertTrue(more instanceof PointErrorDialog && more.isShowing());
        Patrol.tap(more.findViewById(R.id.tv_close));
        assertFalse(more.isShowing());
        // Its newest record is handled: the handling section shows the repair photo.
        Patrol.tap(((RecyclerView) plan.findViewById(R.id.rcv_time_error)).getChildAt(0));
        INErrorDetail2Activity handled = Patrol.next(plan, INErrorDetail2Activity.class);
        // The first photo in the handling section starts a viewer whose url extra points at the
        // solve upload path.
        Patrol.tap(((ViewGroup) handled.findViewById(R.id.ll_add_image_do)).getChildAt(0).findViewById(R.id.iv_pic));
        assertTrue(shadowOf(handled).getNextStartedActivity().getStringExtra("url").contains("upload/patrol/solve-"));
        // The second point; its newest record is not handled yet.
        Patrol.tap(plan.findViewById(R.id.rl_point_name));
        // Patrol.choose(1) picks the second entry of the option dialog that the point-name row
        // opened.
        Patrol.choose(1);
        assertEquals("废气排放口", Patrol.text(plan, R.id.tv_point_name));
        RecyclerView records = plan.findViewById(R.id.rcv_time_error);
        // The second point has four records, and the newest one comes first with its description.
        assertEquals(4, records.getAdapter().getItemCount());
        assertTrue(Patrol.shows(records.getChildAt(0), "发现异常：排口标识缺失"));

        Patrol.tap(records.getChildAt(0));
        // The record detail shows the point, status, department, inspector and site description,
        // plus dynamic content containing the missing-item text.
        INErrorDetail2Activity record = Patrol.next(plan, INErrorDetail2Activity.class);
        assertEquals("废气排放口", Patrol.text(record, R.id.tv_point_name));
        assertEquals("异常", Patrol.text(record, R.id.tv_point_status));
        assertEquals("设备部", Patrol.text(record, R.id.tv_dep_name));
        assertEquals("李敏", Patrol.text(record, R.id.tv_xj_user_name));
        assertEquals("发现异常：排口标识缺失", Patrol.text(record, R.id.et_site_description));
        assertTrue(Patrol.shows(record.findViewById(R.id.rcv_dynamic_content), "缺失"));
    }

    @Test
    public void searchNeedsANameAndAPlanNameWithoutAbnormalPointsListsNothing() {
        login("13800000002");
        INErrorImageListActivity list = open("c1");
        Patrol.tap(list.findViewById(R.id.tv_search));
        // Searching with an empty field only shows a prompt toast.
        assertEquals("请输入平面图名称", ShadowToast.getTextOfLatestToast());
        ((EditText) list.findViewById(R.id.et_search)).setText("二期");
        Patrol.tap(list.findViewById(R.id.tv_search));
        // One plan name matches the first term. The second term matches none, which empties the
        // list and shows the no-abnormal text.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rcv_list)).getAdapter().getItemCount());
        ((EditText) list.findViewById(R.id.et_search)).setText("三期");
        Patrol.tap(list.findViewById(R.id.tv_search));
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rcv_list)).getAdapter().getItemCount());
        assertTrue(Patrol.shows(list, "暂无巡检异常"));
        // A failed load-more leaves the page where it was, so the next one asks for that page.
        loadMoreFails(list.refreshlayout);
        // The page counter stays at 1 after the failure, so the next load-more asks for the same
        // page again.
        assertEquals(1, list.page);
    }
}
