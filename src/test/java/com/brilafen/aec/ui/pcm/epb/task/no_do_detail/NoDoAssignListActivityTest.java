/*
 * Tests the not-yet-assigned task detail screen and the inspector picker it opens, for a danger
 * task, an archive task and refused requests. task reads a task back from the mock server through
 * ApiClient with the logged-in token, blocking on the first emission. assignTo taps a picker row,
 * checks that the confirm question names that inspector, and confirms. After a successful
 * assignment, the picker and the detail both finish and the server reports the new handler. When
 * the server refuses, its message appears as a toast and the picker stays open.
 */
package com.brilafen.aec.ui.pcm.epb.task.no_do_detail;

import static com.brilafen.aec.ui.pcm.epb.task.Screens.next;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.openTask;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.rows;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.shows;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.bean.ErrorTaskList;
import com.brilafen.aec.bean.GetPointINRecord;
import com.brilafen.aec.ui.pcm.company.inspection.home_point_detail.INPointCheckDetailActivity;
import com.brilafen.aec.ui.pcm.company.project_catalog.ProjectCatalogActivity;
import com.brilafen.aec.ui.pcm.company.project_catalog.ProjectCatalogChildItemActivity;
import com.brilafen.aec.ui.pcm.epb.task.no_do_detail.assign_user.SelectAssignUserActivity;
import com.brilafen.aec.ui.pcm.epb.task.no_do_detail.see_archives_detail.SeeArchivesDetailActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NoDoAssignListActivityTest extends AppTest {

    private ErrorTaskList.ErrorTask task(String id) {
        return ApiClient.getInstance().getProblemDetail(AppContext.getInstance().getToken(), id).blockingFirst().getData().getData();
    }

    /** Taps the inspector with this name and confirms the question. */
    private void assignTo(SelectAssignUserActivity picker, int row, String question) {
        tapRow(picker.findViewById(R.id.rcv_list), row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The question embeds the inspector's name, so tapping a wrong row fails here before
        // anything is assigned.
        assertTrue(shows(dialog.getWindow().getDecorView(), question));
        click(dialog.findViewById(R.id.tv_right));
    }

    @Test
    public void assignsAHiddenDangerTaskToAnInspector() {
        login(EPB_PHONE);
        NoDoAssignListActivity a = openTask(NoDoAssignListActivity.class, "t1", "c1", 1);
        View root = a.getWindow().getDecorView();
        assertTrue(shows(root, "湖滨绿源家具有限公司"));
        assertTrue(shows(root, "红码"));
        assertTrue(shows(root, "隐患巡查"));
        RecyclerView points = a.findViewById(R.id.rcv_list);
        assertEquals(Arrays.asList("污水处理站", "废气排放口"), rows(points, R.id.tv_name));
        assertEquals(Arrays.asList("李敏", "李敏"), rows(points, R.id.tv_user_name));

        tapRow(points, 1);
        // A point row opens the patrol detail with the point id and the patrol record as a
        // Serializable extra.
        Intent point = shadowOf(a).getNextStartedActivity();
        assertEquals(INPointCheckDetailActivity.class.getName(), point.getComponent().getClassName());
        assertEquals("c1-pt2", point.getStringExtra("mPointId"));
        assertEquals("pc1-06-10", ((GetPointINRecord.PointINRecord) point.getSerializableExtra("PointINRecord")).getProcessId());

        click(a.findViewById(R.id.btn_assign));
        SelectAssignUserActivity picker = next(a, SelectAssignUserActivity.class);
        RecyclerView users = picker.findViewById(R.id.rcv_list);
        assertEquals(Arrays.asList("张建国", "李敏", "王强"), rows(users, R.id.tv_name));
        assignTo(picker, 2, "是否指派 王强 ？");
        assertEquals("已指派", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isFinishing());
        assertTrue(a.isFinishing());
        // Status and user name are read back from the server, so the test checks that the
        // assignment was stored and not only displayed.
        assertEquals(1, task("t1").getStatus());
        assertEquals("王强", task("t1").getUserName());
    }

    @Test
    public void assignsAnArchiveTaskAndShowsTheCompanysArchives() {
        login(EPB_PHONE);
        NoDoAssignListActivity a = openTask(NoDoAssignListActivity.class, "t7", "c1", 2);
        View root = a.getWindow().getDecorView();
        assertTrue(shows(root, "档案巡查"));
        // The archive task hides the plain assign button. It is assigned through btn_dayc_assign
        // further down.
        assertEquals(View.GONE, a.findViewById(R.id.btn_assign).getVisibility());
        RecyclerView archives = a.findViewById(R.id.rcv_list);
        assertEquals(Arrays.asList("家具制造建设项目", "家具制造扩建项目"), rows(archives, R.id.tv_name));

        click(a.findViewById(R.id.btn_see_detail));
        SeeArchivesDetailActivity see = next(a, SeeArchivesDetailActivity.class);
        // Opening the archive detail sets the app's current company to the task's company, c1.
        assertEquals("c1", AppContext.getInstance().getCompany().getCompanyId());
        RecyclerView projects = see.findViewById(R.id.rcv_list);
        // The archive detail lists all three projects of the company, while the task itself listed
        // only two.
        assertEquals(Arrays.asList("家具制造建设项目", "家具制造扩建项目", "家具制造技改项目"), rows(projects, R.id.tv_name));
        tapRow(projects, 1);
        ProjectCatalogActivity catalog = next(see, ProjectCatalogActivity.class);
        assertTrue(shows(catalog.getWindow().getDecorView(), "项目类型: 竣工验收"));
        assertEquals(Arrays.asList("1.验收监测报告", "2.验收意见", "3.整改说明"), rows(catalog.findViewById(R.id.rcv_list), R.id.tv_name));
        tapRow(catalog.findViewById(R.id.rcv_list), 0);
        ProjectCatalogChildItemActivity item = next(catalog, ProjectCatalogChildItemActivity.class);
        // The child item list numbers its files with the same "n." prefix as the catalog.
        assertEquals(Arrays.asList("1.验收监测报告第1页.png"), rows(item.findViewById(R.id.rcv_list), R.id.tv_name));

        click(a.findViewById(R.id.btn_dayc_assign));
        SelectAssignUserActivity picker = next(a, SelectAssignUserActivity.class);
        assignTo(picker, 1, "是否指派 李敏 ？");
        assertEquals("已指派", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertEquals("李敏", task("t7").getUserName());
    }

    @Test
    public void refusalsShowTheirMessages() {
        login(EPB_PHONE);
        // Task t99 does not exist, so loading shows a toast. A later assign tap then only shows a
        // retry message and starts nothing.
        NoDoAssignListActivity a = openTask(NoDoAssignListActivity.class, "t99", "c1", 1);
        assertEquals("任务不存在", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.btn_assign));
        assertEquals("获取任务详情失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // A task finished meanwhile can't be assigned: the server's answer is shown and the picker stays.
        Intent intent = new Intent(a, SelectAssignUserActivity.class).putExtra("problemId", "t5").putExtra("taskType", 1);
        // The picker is started directly for t5 with taskType 1, the same extras the detail screen
        // passes.
        SelectAssignUserActivity picker = Robolectric.buildActivity(SelectAssignUserActivity.class, intent).setup().get();
        assignTo(picker, 1, "是否指派 李敏 ？");
        assertEquals("任务已办结", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
    }
}
