/*
 * Checks the patrol point page opened with a point id and name. It covers the page's status, type
 * and yearly figures, the record list for a chosen year, and the check detail reached from a
 * record. The main looper is idled after setup and after each year pick, so posted work has run
 * before views are read. The record tap's intent is fed straight into INPointCheckDetailActivity,
 * and the record serialized in it supplies the expected patrol date. A year two back shows the
 * empty state.
 */
package com.brilafen.aec.ui.pcm.company.inspection.home_point_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.bean.GetPointINRecord;
import com.brilafen.aec.ui.inspection.Patrol;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;

public class INHomePointDetailActivityTest extends AppTest {

    /** The point page as the company home's plan opens it. */
    private static INHomePointDetailActivity open(String pointId, String pointName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), INHomePointDetailActivity.class);
        intent.putExtra("mPointId", pointId);
        intent.putExtra("mPointName", pointName);
        INHomePointDetailActivity a = Robolectric.buildActivity(INHomePointDetailActivity.class, intent).setup().get();
        // Idling the main looper runs the work the activity posted during setup, so the figures
        // are in the views before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static void pickYear(INHomePointDetailActivity a, int year) {
        Patrol.tap(a.findViewById(R.id.tv_time));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) shadowOf(dialog).getView()).setValue(year);
        // Confirming starts the query for that year, and the idle that follows lets that work
        // finish before the list is read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsThePointsFiguresAndRecordsAndOpensOnePatrol() {
        login("13800000002");
        INHomePointDetailActivity a = open("c1-pt1", "危废暂存间");
        assertEquals("危废暂存间", Patrol.text(a, R.id.tv_name));
        assertEquals("状态:正常", Patrol.text(a, R.id.tv_status));
        assertEquals("所属类型：重点点位", Patrol.text(a, R.id.tv_type));
        // The figures read 7, 28.6% and 100.0%, so both percentages are shown to one decimal
        // place.
        assertEquals("7", Patrol.text(a, R.id.tv_jhxjzs));
        assertEquals("28.6%", Patrol.text(a, R.id.tv_ycl));
        assertEquals("100.0%", Patrol.text(a, R.id.tv_cll));

        // The year of the last patrol (yesterday, as the seed has it).
        int year = LocalDate.now().minusDays(1).getYear();
        pickYear(a, year);
        assertEquals(year + "年", Patrol.text(a, R.id.tv_time));
        RecyclerView records = a.findViewById(R.id.rcv_list);
        assertTrue(Patrol.shows(records.getChildAt(0), "正常"));
        assertTrue(Patrol.shows(records.getChildAt(0), "李敏"));

        Patrol.tap(records.getChildAt(0));
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals("c1-pt1", opened.getStringExtra("mPointId"));
        assertEquals("危废暂存间", opened.getStringExtra("pointName"));
        GetPointINRecord.PointINRecord record = (GetPointINRecord.PointINRecord) opened.getSerializableExtra("PointINRecord");
        INPointCheckDetailActivity detail = Robolectric.buildActivity(INPointCheckDetailActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("李敏", Patrol.text(detail, R.id.tv_people_name));
        // The detail shows the record's own date, so the expected value comes from the serialized
        // record rather than a fixed string.
        assertEquals(record.getPatrolDate(), Patrol.text(detail, R.id.tv_time));
        assertEquals("00:01:36", Patrol.text(detail, R.id.tv_use_time));
        assertEquals("现场正常", Patrol.text(detail, R.id.et_site_description));
        assertEquals("检查防渗、标识和台账", Patrol.text(detail, R.id.tv_point_bz));
        assertTrue(Patrol.shows(detail.findViewById(R.id.rcv_dynamic_content), "防渗措施"));
    }

    @Test
    public void aYearWithoutPatrolsShowsNoData() {
        login("13800000002");
        INHomePointDetailActivity a = open("c1-pt1", "危废暂存间");
        // Two years back has no records, so the list adapter is empty and the empty text is shown.
        pickYear(a, LocalDate.now().getYear() - 2);
        assertTrue(Patrol.shows(a, "暂无数据"));
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rcv_list)).getAdapter().getItemCount());
    }
}
