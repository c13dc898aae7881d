/*
 * Tests the point check screen reached from a danger task's point list: its two record pages, the
 * screens their rows open, and the hand-off to the to-do screen. open logs in, opens task t3 of
 * company c2 and taps one point row. page returns the list inside the attached fragment of the
 * given class, or throws an AssertionError naming the class when none matches. A second test
 * covers a point that has no check records.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.task_check;

import static com.brilafen.aec.ui.pcm.epb.task.Screens.next;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.openTask;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.rows;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.shows;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.bean.GetPointINRecord;
import com.brilafen.aec.ui.common.see_big_img.SeeBigImgActivity;
import com.brilafen.aec.ui.pcm.company.inspection.home_point_detail.INPointCheckDetailActivity;
import com.brilafen.aec.ui.pcm.epb.task.doing_detail.DoingDetailActivity;
import com.brilafen.aec.ui.pcm.epb.task.doing_detail.task_check.check_record_detail.CheckRecordDetailActivity;
import com.brilafen.aec.ui.pcm.epb.task.doing_detail.to_do.TaskToDoActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class TaskCheckActivityTest extends AppTest {

    /** The point check screen as the in-progress detail opens it for a danger point. */
    private TaskCheckActivity open(String problemId, int row) {
        login(EPB_PHONE);
        DoingDetailActivity detail = openTask(DoingDetailActivity.class, problemId, "c2", 1);
        tapRow(detail.findViewById(R.id.rcv_list), row);
        return next(detail, TaskCheckActivity.class);
    }

    private RecyclerView page(TaskCheckActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // f.getView() is read directly, so the page must already have a view. The tests switch
            // to the check-record tab before reading that page.
            if (type.isInstance(f)) return f.getView().findViewById(R.id.rcv_list);
        }
        throw new AssertionError(type);
    }

    @Test
    public void showsPatrolAndCheckRecordsOfAPoint() {
        TaskCheckActivity a = open("t3", 0);
        assertTrue(shows(a.getWindow().getDecorView(), "废气排放口"));
        assertTrue(shows(a.getWindow().getDecorView(), "点位类型：排口标识"));
        RecyclerView patrols = page(a, INRecordListFragment.class);
        assertEquals(Arrays.asList("王强", "王强"), rows(patrols, R.id.tv_user));
        tapRow(patrols, 1);
        Intent patrol = shadowOf(a).getNextStartedActivity();
        assertEquals(INPointCheckDetailActivity.class.getName(), patrol.getComponent().getClassName());
        // The patrol row passes the point id and the abnormal id as strings, and the whole record
        // as a Serializable extra that is read back as PointINRecord.
        assertEquals("c2-pt1", patrol.getStringExtra("mPointId"));
        assertEquals("r55", patrol.getStringExtra("abnormalId"));
        assertEquals("pc2-06-07", ((GetPointINRecord.PointINRecord) patrol.getSerializableExtra("PointINRecord")).getProcessId());

        click(a.findViewById(R.id.tv_check_record));
        // The tab click moves the pager to page 1, where the check-record fragment lives.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.vp_record)).getCurrentItem());
        RecyclerView checks = page(a, CheckRecordListFragment.class);
        assertEquals(Collections.singletonList("李敏"), rows(checks, R.id.tv_user));
        tapRow(checks, 0);
        CheckRecordDetailActivity record = next(a, CheckRecordDetailActivity.class);
        View root = record.getWindow().getDecorView();
        assertTrue(shows(root, "审核状态：待整改"));
        assertTrue(shows(root, "尚未整改完毕"));
        LinearLayout images = record.findViewById(R.id.ll_add_image_site);
        // The photo and the video's play mark take room, so there is something to tap.
        View photo = images.getChildAt(0).findViewById(R.id.iv_pic);
        // A view with zero width or height could not be hit by a tap, so its size is checked
        // before clicking it.
        assertTrue(photo.getWidth() > 0 && photo.getHeight() > 0);
        View play = record.findViewById(R.id.iv_video_play);
        assertTrue(play.isShown() && play.getWidth() > 0 && play.getHeight() > 0);
        click(photo);
        assertEquals(SeeBigImgActivity.class.getName(), shadowOf(record).getNextStartedActivity().getComponent().getClassName());
        click(record.findViewById(R.id.ll_add_video_site));
        // The video URL is the mock server's base URL joined with the stored relative path.
        assertEquals(server.url() + "upload/check/ck4.mp4", shadowOf(record).getNextStartedActivity().getStringExtra("url"));

        // btn_no_ok starts the to-do screen with type 1 and the detail id of the opened point,
        // which is pd4 for the first point of t3.
        click(a.findViewById(R.id.btn_no_ok));
        Intent toDo = shadowOf(a).getNextStartedActivity();
        assertEquals(TaskToDoActivity.class.getName(), toDo.getComponent().getClassName());
        assertEquals(1, toDo.getIntExtra("type", 0));
        assertEquals("pd4", toDo.getStringExtra("problemDetailId"));
    }

    @Test
    public void aPointWithoutChecksShowsItsEmptyHint() {
        TaskCheckActivity a = open("t3", 1);
        click(a.findViewById(R.id.tv_check_record));
        RecyclerView checks = page(a, CheckRecordListFragment.class);
        assertEquals(0, checks.getAdapter().getItemCount());
        // The empty state is the tv_no_list view found through the list's parent, and it is
        // visible when the adapter holds no items.
        assertEquals(View.VISIBLE, ((View) checks.getParent()).findViewById(R.id.tv_no_list).getVisibility());
    }
}
