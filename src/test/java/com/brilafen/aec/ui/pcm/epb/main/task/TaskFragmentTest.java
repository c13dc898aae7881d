/*
 * Hosts a bare TaskFragment in a plain AppCompatActivity, signed in as the EPB user, and tests its
 * to-do, in-progress and completed pages. open() taps one of the fragment's tab radios and keeps
 * the child page of the requested type, both its root view and the fragment itself. rows() and
 * search() then work on that page through ids that each page shares. Each test filters through
 * option dialogs, radios, the search box or date pickers, checks the rows and empty text, opens a
 * row where relevant, and checks that a failed load-more keeps the page number.
 */
package com.brilafen.aec.ui.pcm.epb.main.task;

import static com.brilafen.aec.ui.pcm.epb.task.Screens.pickOption;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.shows;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.ui.pcm.epb.task.Screens;
import com.brilafen.aec.ui.pcm.epb.task.no_do_detail.NoDoAssignListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zys.baselib.event.EventUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TaskFragmentTest extends AppTest {

    /**
     * A plain activity stands in for the main screen, so only TaskFragment and its pages are under
     * test.
     */
    private AppCompatActivity host;
    private View page;
    /**
     * Holds the page fragment so tests can read its refresh layout and page counter.
     */
    private Fragment pageFragment;

    /** The task tab as the EPB main screen hosts it (signed in as an EPB user), showing this page. */
    private void open(int tab, Class<?> type) {
        login(EPB_PHONE);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so the tab view exists for the click on
        // the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TaskFragment()).commitNow();
        click(host.findViewById(tab));
        // Takes the first fragment of the host as TaskFragment; if no child page matches the type,
        // page stays null and the first lookup fails.
        for (Fragment f : host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                page = f.getView();
                pageFragment = f;
            }
        }
    }

    private List<String> rows(int id) {
        return Screens.rows(page.findViewById(R.id.rcv_list), id);
    }

    /**
     * Each page has its own et_search and tv_search ids, so one helper serves all three pages.
     */
    private void search(String text) {
        ((EditText) page.findViewById(R.id.et_search)).setText(text);
        click(page.findViewById(R.id.tv_search));
    }

    @Test
    public void toDoListFiltersByKindHealthCodeAndName() {
        open(R.id.rb_status_1, NoDoFragment.class);
        assertEquals(Arrays.asList("湖滨新材料化工有限公司", "湖滨绿源家具有限公司"), rows(R.id.tv_name));
        // This radio belongs to the page view, not to the tab bar, and switches the kind of to-do
        // task listed.
        click(page.findViewById(R.id.rb_status_2));
        assertEquals(Arrays.asList("湖滨精工表面处理有限公司", "湖滨绿源家具有限公司"), rows(R.id.tv_name));
        click(page.findViewById(R.id.tv_code));
        pickOption(1);
        // After option 1 is picked, the code filter label shows its text and only one company is
        // left.
        assertTrue(shows(page, "红码"));
        assertEquals(Collections.singletonList("湖滨绿源家具有限公司"), rows(R.id.tv_name));

        search("");
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        // The company exists for this kind, but the code filter is still applied, so the search
        // finds nothing.
        search("精工");
        assertTrue(shows(page, "暂无任务"));
        ((EditText) page.findViewById(R.id.et_search)).setText("");
        ((SmartRefreshLayout) page.findViewById(R.id.refreshlayout)).autoRefresh();
        assertEquals(Collections.singletonList("湖滨绿源家具有限公司"), rows(R.id.tv_name));

        tapRow(page.findViewById(R.id.rcv_list), 0);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(NoDoAssignListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("t7", opened.getStringExtra("problemId"));
        assertEquals("c1", opened.getStringExtra("companyId"));
        // taskType is 2 here, after the page's second kind was chosen.
        assertEquals(2, opened.getIntExtra("taskType", 0));
        // A failed load-more leaves the page where it was, so the next one asks for that page.
        loadMoreFails(((NoDoFragment) pageFragment).refreshlayout);
        assertEquals(1, ((NoDoFragment) pageFragment).pageIndex);
    }

    @Test
    public void inProgressListSearchesHandlerAndReloadsOnAssignEvent() {
        open(R.id.rb_status_2, DoingFragment.class);
        assertEquals(Arrays.asList("李敏", "王强"), rows(R.id.tv_user_name));
        // The keyword also matches the handler column, so a person's name finds that person's
        // company.
        search("王强");
        assertEquals(Collections.singletonList("湖滨精工表面处理有限公司"), rows(R.id.tv_name));
        search("");
        assertEquals("请输入企业名称/处理人", ShadowToast.getTextOfLatestToast());

        // Someone assigns the to-do task t1; the assign screen's event reloads the list (the empty
        // search above cleared the keyword).
        HashMap<String, String> assign = new HashMap<>();
        assign.put("problemId", "t1");
        assign.put("userId", "u3");
        // blockingFirst waits for the reply, so the assignment is saved on the server before the
        // event triggers the reload.
        ApiClient.getInstance().assignProblemTask(AppContext.getInstance().getToken(), assign).blockingFirst();
        EventUtils.post(4194);
        // The reloaded list now holds three companies with no keyword applied.
        assertEquals(Arrays.asList("湖滨绿源家具有限公司", "湖滨彩印包装有限公司", "湖滨精工表面处理有限公司"), rows(R.id.tv_name));
        // A failed load-more leaves the page where it was, so the next one asks for that page.
        loadMoreFails(((DoingFragment) pageFragment).refreshlayout);
        assertEquals(1, ((DoingFragment) pageFragment).pageNum);
    }

    @Test
    public void completedListFiltersByCompletionTypeAndDates() {
        open(R.id.rb_status_3, CompleteTaskFragment.class);
        // The dates are built the same way the page shows them, so the expected range text can be
        // compared exactly.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar day = Calendar.getInstance();
        String today = format.format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, -1);
        // The default range runs from yesterday to today.
        assertTrue(shows(page, format.format(day.getTime()) + "~" + today));
        assertEquals(Arrays.asList("湖滨诚信汽车维修有限公司", "湖滨百味食品有限公司"), rows(R.id.tv_name));
        // The date range has a line of its own under the filters (beside them it had no room).
        assertTrue(page.findViewById(R.id.tv_time).getTop() >= ((View) page.findViewById(R.id.tv_code).getParent()).getBottom());

        click(page.findViewById(R.id.tv_complete_type));
        pickOption(2);
        assertEquals(Collections.singletonList("湖滨诚信汽车维修有限公司"), rows(R.id.tv_name));
        // This radio, combined with the completion-type filter, leaves no rows.
        click(page.findViewById(R.id.rb_status_2));
        assertTrue(shows(page, "暂无任务"));

        click(page.findViewById(R.id.tv_time));
        // Together with the earlier step back, this puts day seven days before today.
        day.add(Calendar.DAY_OF_MONTH, -6);
        DatePickerDialog from = (DatePickerDialog) ShadowDialog.getLatestDialog();
        from.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(from.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the start date opens a second picker, which is confirmed unchanged, so the
        // range ends today.
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(shows(page, format.format(day.getTime()) + "~" + today));
        assertEquals(Collections.singletonList("王强"), rows(R.id.tv_user_name));
        // A failed load-more leaves the page where it was, so the next one asks for that page.
        loadMoreFails(((CompleteTaskFragment) pageFragment).refreshlayout);
        assertEquals(1, ((CompleteTaskFragment) pageFragment).pageNum);
    }
}
