/*
 * Drives the in-progress task detail screen under Robolectric as a logged-in EPB user, for a
 * danger task and for an archive task. Each test opens the screen through Screens.openTask with a
 * task id, a company id and a task type. It then reads the screen's list rows and inspects the
 * Intent the shadow activity recorded for each tap. The danger test also goes through the reassign
 * picker and back, so the handler name it reads at the end depends on the picker's confirm
 * reaching the detail screen.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail;

import static com.brilafen.aec.ui.pcm.epb.task.Screens.next;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.openTask;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.rows;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.shows;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.dialog.SureCancelDialog;
import com.brilafen.aec.ui.pcm.epb.task.doing_detail.task_check.TaskCheckActivity;
import com.brilafen.aec.ui.pcm.epb.task.doing_detail.to_do.TaskToDoActivity;
import com.brilafen.aec.ui.pcm.epb.task.no_do_detail.assign_user.SelectAssignUserActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DoingDetailActivityTest extends AppTest {

    @Test
    public void dangerTaskShowsPointsReassignsAndFinishes() {
        login(EPB_PHONE);
        // Task t3 of company c2 with type 1 gives a point list. Its second point is not yet
        // reviewed, which is why the finish button is expected to be disabled.
        DoingDetailActivity a = openTask(DoingDetailActivity.class, "t3", "c2", 1);
        View root = a.getWindow().getDecorView();
        assertTrue(shows(root, "湖滨彩印包装有限公司"));
        assertTrue(shows(root, "黄码"));
        assertEquals("李敏", ((TextView) a.findViewById(R.id.tv_do_user)).getText().toString());
        RecyclerView points = a.findViewById(R.id.rcv_list);
        assertEquals(Arrays.asList("废气排放口", "污水处理站"), rows(points, R.id.tv_name));
        assertEquals(Arrays.asList("待整改", "未审查"), rows(points, R.id.tv_result));
        // A point not yet checked keeps the finish button off.
        assertFalse(a.findViewById(R.id.btn_ok).isEnabled());

        tapRow(points, 1);
        // getNextStartedActivity returns the next started Intent not yet read, so each check reads
        // the Intent that the tap just before it produced.
        Intent check = shadowOf(a).getNextStartedActivity();
        assertEquals(TaskCheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("pd5", check.getStringExtra("problemDetailId"));
        assertEquals("c2-pt2", check.getStringExtra("pointId"));
        assertEquals("设施运行", check.getStringExtra("type"));

        click(a.findViewById(R.id.tv_re_assign));
        SelectAssignUserActivity picker = next(a, SelectAssignUserActivity.class);
        RecyclerView users = picker.findViewById(R.id.rcv_list);
        // Row 1 of the picker already carries the check mark, matching the current handler shown
        // on the detail screen.
        assertEquals(View.VISIBLE, users.getChildAt(1).findViewById(R.id.iv_check).getVisibility());
        // The current handler can't be picked again.
        tapRow(users, 1);
        // Tapping row 1 opens no confirm dialog. Only row 2 produces the SureCancelDialog whose
        // right button confirms the change.
        assertFalse(ShadowDialog.getLatestDialog() instanceof SureCancelDialog);
        tapRow(users, 2);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertEquals("王强", ((TextView) a.findViewById(R.id.tv_do_user)).getText().toString());

        // Every point of task t4 is reviewed, so its finish button starts enabled and hands off to
        // the to-do screen with type 5 and the task id.
        DoingDetailActivity done = openTask(DoingDetailActivity.class, "t4", "c4", 1);
        assertTrue(done.findViewById(R.id.btn_ok).isEnabled());
        click(done.findViewById(R.id.btn_ok));
        Intent finish = shadowOf(done).getNextStartedActivity();
        assertEquals(TaskToDoActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals(5, finish.getIntExtra("type", 0));
        assertEquals("t4", finish.getStringExtra("problemId"));
    }

    @Test
    public void archiveTaskShowsItsArchivesAndFinishesCompleteOnes() {
        login(EPB_PHONE);
        // Type 2 switches the list to archive projects, whose result column reads done/total, here
        // 1/2 and 0/2.
        DoingDetailActivity a = openTask(DoingDetailActivity.class, "t8", "c2", 2);
        assertTrue(shows(a.getWindow().getDecorView(), "档案巡查"));
        RecyclerView archives = a.findViewById(R.id.rcv_list);
        assertEquals(Arrays.asList("印刷建设项目", "印刷扩建项目"), rows(archives, R.id.tv_name));
        assertEquals(Arrays.asList("1/2", "0/2"), rows(archives, R.id.tv_result));

        // Task t12 of company c5 is a complete archive task. Its finish starts the to-do screen
        // with type 3 rather than the 5 the danger task gets.
        DoingDetailActivity complete = openTask(DoingDetailActivity.class, "t12", "c5", 2);
        click(complete.findViewById(R.id.btn_ok));
        assertEquals(3, shadowOf(complete).getNextStartedActivity().getIntExtra("type", 0));
    }
}
