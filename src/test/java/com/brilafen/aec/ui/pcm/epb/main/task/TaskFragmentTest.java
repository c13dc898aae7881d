package com.brilafen.aec.ui.pcm.epb.main.task;

import static com.brilafen.aec.ui.pcm.epb.task.Screens.pickOption;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.rows;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.shows;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.ui.pcm.epb.task.no_do_detail.NoDoAssignListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zys.baselib.event.EventUtils;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TaskFragmentTest extends AppTest {

    private AppCompatActivity host;

    /** The task tab as the EPB main screen hosts it, after an EPB user has signed in. */
    private void openTasks() {
        login(EPB_PHONE);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TaskFragment()).commitNow();
    }

    private RecyclerView list(int page) {
        click(host.findViewById(page == 0 ? R.id.rb_status_1 : page == 1 ? R.id.rb_status_2 : R.id.rb_status_3));
        TaskFragment tasks = (TaskFragment) host.getSupportFragmentManager().getFragments().get(0);
        Class<?> type = page == 0 ? NoDoFragment.class : page == 1 ? DoingFragment.class : CompleteTaskFragment.class;
        for (androidx.fragment.app.Fragment f : tasks.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView().findViewById(R.id.rcv_list);
        }
        throw new AssertionError(type);
    }

    private void search(RecyclerView list, String text) {
        EditText box = ((android.view.View) list.getParent().getParent().getParent()).findViewById(R.id.et_search);
        box.setText(text);
        click(((android.view.View) box.getParent()).findViewById(R.id.tv_search));
    }

    @Test
    public void toDoListFiltersByKindHealthCodeAndName() {
        openTasks();
        RecyclerView list = list(0);
        assertEquals(Arrays.asList("湖滨新材料化工有限公司", "湖滨绿源家具有限公司"), rows(list, R.id.tv_name));
        android.view.View page = (android.view.View) list.getParent().getParent().getParent();

        click(page.findViewById(R.id.rb_status_2));
        assertEquals(Arrays.asList("湖滨精工表面处理有限公司", "湖滨绿源家具有限公司"), rows(list, R.id.tv_name));
        click(page.findViewById(R.id.tv_code));
        pickOption(1);
        assertEquals(Collections.singletonList("湖滨绿源家具有限公司"), rows(list, R.id.tv_name));
        assertTrue(shows(page, "红码"));

        search(list, "");
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        search(list, "精工");
        assertTrue(shows(page, "暂无任务"));
        assertFalse(((SmartRefreshLayout) page.findViewById(R.id.refreshlayout)).isLoading());

        ((EditText) page.findViewById(R.id.et_search)).setText("");
        ((SmartRefreshLayout) page.findViewById(R.id.refreshlayout)).autoRefresh();
        assertEquals(Collections.singletonList("湖滨绿源家具有限公司"), rows(list, R.id.tv_name));
        tapRow(list, 0);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(NoDoAssignListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("t7", opened.getStringExtra("problemId"));
        assertEquals("c1", opened.getStringExtra("companyId"));
        assertEquals(2, opened.getIntExtra("taskType", 0));
    }

    @Test
    public void inProgressListSearchesHandlerAndReloadsOnAssignEvent() {
        openTasks();
        RecyclerView list = list(1);
        assertEquals(Arrays.asList("李敏", "王强"), rows(list, R.id.tv_user_name));
        search(list, "王强");
        assertEquals(Collections.singletonList("湖滨精工表面处理有限公司"), rows(list, R.id.tv_name));
        search(list, "");
        assertEquals("请输入企业名称/处理人", ShadowToast.getTextOfLatestToast());

        // Someone assigns the to-do task t1 to 王强; the assign screen's event reloads the list.
        java.util.HashMap<String, String> assign = new java.util.HashMap<>();
        assign.put("problemId", "t1");
        assign.put("userId", "u3");
        com.brilafen.aec.api.ApiClient.getInstance().assignProblemTask(com.brilafen.aec.AppContext.getInstance().getToken(), assign).blockingFirst();
        EventUtils.post(4194);
        // The empty search above cleared the keyword, so the reload lists every task in progress.
        assertEquals(Arrays.asList("湖滨绿源家具有限公司", "湖滨彩印包装有限公司", "湖滨精工表面处理有限公司"), rows(list, R.id.tv_name));
    }

    @Test
    public void completedListFiltersByCompletionTypeAndDates() {
        openTasks();
        RecyclerView list = list(2);
        android.view.View page = (android.view.View) list.getParent().getParent().getParent();
        Calendar day = Calendar.getInstance();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime());
        assertTrue(shows(page, yesterday + "~" + today));
        assertEquals(Arrays.asList("湖滨诚信汽车维修有限公司", "湖滨百味食品有限公司"), rows(list, R.id.tv_name));

        click(page.findViewById(R.id.tv_complete_type));
        pickOption(2);
        assertEquals(Collections.singletonList("湖滨诚信汽车维修有限公司"), rows(list, R.id.tv_name));
        click(page.findViewById(R.id.rb_status_2));
        assertTrue(shows(page, "暂无任务"));

        click(page.findViewById(R.id.tv_time));
        day.add(Calendar.DAY_OF_MONTH, -6);
        DatePickerDialog from = (DatePickerDialog) ShadowDialog.getLatestDialog();
        from.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(from.getButton(DialogInterface.BUTTON_POSITIVE));
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        String weekAgo = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime());
        assertTrue(shows(page, weekAgo + "~" + today));
        assertEquals(Collections.singletonList("湖滨诚信汽车维修有限公司"), rows(list, R.id.tv_name));
        assertEquals(Collections.singletonList("王强"), rows(list, R.id.tv_user_name));
    }
}
