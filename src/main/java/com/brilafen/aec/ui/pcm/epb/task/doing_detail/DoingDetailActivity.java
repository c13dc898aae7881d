/*
 * Shows one in-progress patrol task and lets the user open its items, reassign it or go on to
 * finish it. initData reads the intent extras, builds both list adapters and calls loadData, which
 * asks the presenter for the company's archive list when taskType is 2 and for the task detail by
 * problemId otherwise. The callbacks showErrorTasks and showErrorTaskDetail store the returned
 * task, fill the header and put the matching adapter on the one shared RecyclerView.
 * Pull-to-refresh and some event-bus events rerun the load, and two events close the screen. The
 * task field stays null until a response arrives, so the button handler and the scroll listener
 * check it first.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.TaskDoingDangerPointListAdapter;
import com.brilafen.aec.adapter.TaskDoingPointListAdapter;
import com.brilafen.aec.bean.ErrorTaskList;
import com.brilafen.aec.bean.NameAndId;
import com.brilafen.aec.ui.task.error.mvp.ErrorTaskContract;
import com.brilafen.aec.ui.task.error.mvp.ErrorTaskPresenterImpl;
import com.brilafen.aec.util.ResourceUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.pcm.epb.task.doing_detail.archives_err_list.TaskArchivesErrListActivity;
import com.brilafen.aec.ui.pcm.epb.task.doing_detail.task_check.TaskCheckActivity;
import com.brilafen.aec.ui.pcm.epb.task.doing_detail.to_do.TaskToDoActivity;
import com.brilafen.aec.ui.pcm.epb.task.no_do_detail.assign_user.SelectAssignUserActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.TimeUtils;
import com.zys.baselib.views.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is also the view the presenter reports to; the presenter comes from createPresenter
 * and is used through the inherited presenter field.
 */
public class DoingDetailActivity extends BaseActivity<ErrorTaskContract.ErrorTaskView, ErrorTaskPresenterImpl>
        implements ErrorTaskContract.ErrorTaskView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_code_status)
    TextView tvCodeStatus;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_task_type)
    TextView tvTaskType;
    @BindView(R.id.tv_find_time)
    TextView tvFindTime;
    @BindView(R.id.tv_do_user)
    TextView tvDoUser;
    @BindView(R.id.tv_re_assign)
    TextView tvReAssign;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;

    /**
     * Read from the intent and shown as the area only for non-archive tasks; showTaskInfo replaces
     * it when the loaded task has its own division.
     */
    String divisionName;
    /**
     * Keys for the two loads: companyId for archive tasks, problemId for the rest. An empty or
     * absent key makes loadData request nothing.
     */
    String problemId, companyId;

    /**
     * 2 selects the archive flow and every other value the hazard flow; it defaults to 1 when the
     * extra is absent.
     */
    int taskType;

    /**
     * Latest task from the presenter, replaced on each load; the item click handlers read its ids.
     */
    ErrorTaskList.ErrorTask task;
    TaskDoingDangerPointListAdapter dangerAdapter;
    TaskDoingPointListAdapter archivesAdapter;
    /**
     * The flags make the scroll listener set the title only when y crosses the threshold, not on
     * every scroll event; both start false, so the first handled scroll always sets a title.
     */
    boolean isTitleDefault = false;
    boolean isTitleCompany = false;

    /**
     * Both lists are cleared and refilled in place, so the list objects handed to the adapters in
     * initData stay the same.
     */
    List<ErrorTaskList.ErrArchivesList.ErrArchives> archives = new ArrayList<>();
    List<ErrorTaskList.DangerProblem> dangerProblems = new ArrayList<>();


    private void loadData() {
        // 档案巡查
        if (taskType == 2) {
            if (!TextUtils.isEmpty(companyId)) {
                loadArchives();
            }
        } // 隐患巡查
        else {
            if (!TextUtils.isEmpty(problemId)) {
                loadDangerProblems();
            }
        }
    }


    private void loadArchives() {
        // Passes companyId with the fixed arguments 1 and 1.
        presenter.loadErrorTasks(companyId, 1, 1);
    }

    private void loadDangerProblems() {
        presenter.loadErrorTaskDetail(problemId);
    }


    /**
     * Fills the header from the loaded task. The area is overwritten only when the task has a
     * division, so the intent's divisionName stays otherwise.
     */
    private void showTaskInfo() {
        if (task == null) {
            return;
        }
        tvCompanyName.setText(task.getCompanyName());
        if (!TextUtils.isEmpty(task.getDivisionName())){
            tvArea.setText(task.getDivisionName());
        }
        tvDoUser.setText(task.getUserName());

        // Status 0 gets a red background with white text, 1 and 2 a white background with dark
        // text; any other value leaves the previous label and style.
        if (task.getHealthyStatus() == 0) {
            tvCodeStatus.setText("红码");
            tvCodeStatus.setBackgroundResource(R.drawable.shape_red_code_bg_2r);
            tvCodeStatus.setTextColor(ResourceUtils.getColor(R.color.white));
        }
        if (task.getHealthyStatus() == 1) {
            tvCodeStatus.setText("黄码");
            tvCodeStatus.setBackgroundResource(R.drawable.shape_white_bg_2r);
            tvCodeStatus.setTextColor(ResourceUtils.getColor(R.color.color_333));
        }
        if (task.getHealthyStatus() == 2) {
            tvCodeStatus.setText("绿码");
            tvCodeStatus.setBackgroundResource(R.drawable.shape_white_bg_2r);
            tvCodeStatus.setTextColor(ResourceUtils.getColor(R.color.color_333));
        }
        // With no create time a dash is shown, and TimeUtils is not called with an empty string.
        if (!TextUtils.isEmpty(task.getCreateTime())) {
            tvFindTime.setText(TimeUtils.formatTime(task.getCreateTime()));
        } else {
            tvFindTime.setText("-");
        }
    }

    @Override
    public void showErrorTaskDetail(ErrorTaskList.ErrorTask task) {
        if (task != null) {
            this.task = task;
            showTaskInfo();

            boolean canDo = true;
            if (this.task.getProblemDetails() != null) {
                dangerProblems.clear();
                dangerProblems.addAll(this.task.getProblemDetails());
                dangerAdapter.notifyDataSetChanged();
                // Both adapters share rcvList, so setting this one replaces the archive adapter if
                // it was shown.
                rcvList.setAdapter(dangerAdapter);

                if (dangerProblems.size() == 0){
                    canDo = false;
                }else {
                    for (ErrorTaskList.DangerProblem problem : dangerProblems) {
                        if (problem.getStatus() == 0) {
                            canDo = false;
                        }
                    }
                }
            }

            btnOk.setEnabled(canDo);
            btnOk.setBackgroundResource(canDo ? R.drawable.shape_new_blue_bg_2r : R.drawable.shape_ccc_bg_2r);

        }
    }

    @Override
    public void hideLoading() {
        // Ends the refresh animation begun by a user pull or by autoRefresh.
        refreshlayout.finishRefresh();
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        // Vertical scrolling is switched off in the list, so the outer scrollview does all the
        // scrolling.
        rcvList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // 滚动超过该距离后标题显示企业名称
        final int padding = ResourceUtils.dp2px(140);
        // At y of padding or more the title shows the company name, below it the default text. The
        // flags keep each switch to one setText.
        scrollview.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Scrolls before a task has loaded change nothing and leave both flags false, so
                // the first scroll after loading still sets the title.
                if (task == null){
                    return;
                }
                if (y >= padding){
                    if (!isTitleCompany){
                        isTitleCompany = true;
                        isTitleDefault = false;
                        if (task != null){
                            tv_title.setText(task.getCompanyName());
                        }
                    }
                }else {
                    if (!isTitleDefault){
                        isTitleCompany = false;
                        isTitleDefault = true;
                        tv_title.setText("任务办结");
                    }
                }
            }
        });
    }

    @Subscribe
    public void ndalEvent(EventBean eventBean) {
        if (eventBean.getEvent() == 4193) {  // 重新指派
            NameAndId nameAndId = (NameAndId) eventBean.getObj();
            tvDoUser.setText(nameAndId.getName());
        }
        if (eventBean.getEvent() == 4195 || eventBean.getEvent() == 4197 ||
                eventBean.getEvent() == 4194) {
            // autoRefresh fires the OnRefreshListener set in initView, which calls loadData;
            // hideLoading then ends the animation.
            refreshlayout.autoRefresh();
        }

        // 完成
        if (eventBean.getEvent() == 4196 || eventBean.getEvent() == 4198) {
            finish();

        }
    }

    @Override
    protected void initData() {
        EventUtils.register(this);
        divisionName = getIntent().getStringExtra("divisionName");
        problemId = getIntent().getStringExtra("problemId");
        companyId = getIntent().getStringExtra("companyId");
        taskType = getIntent().getIntExtra("taskType", 1);


        dangerAdapter = new TaskDoingDangerPointListAdapter(this, dangerProblems, false);
        dangerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 隐患核查
              Intent intent = new Intent(DoingDetailActivity.this, TaskCheckActivity.class);
                // Every extra comes from the tapped hazard item except processId, which comes from
                // the loaded task.
                intent.putExtra("problemDetailId", dangerProblems.get(position).getId());
                intent.putExtra("processId", task.getProcessId());
                intent.putExtra("problemId", dangerProblems.get(position).getProblemId());
                intent.putExtra("pointId", dangerProblems.get(position).getPointId());
                intent.putExtra("pointName", dangerProblems.get(position).getPointName());
                intent.putExtra("patrolDate", dangerProblems.get(position).getPatrolDate());
                intent.putExtra("type",dangerProblems.get(position).getTypeList());
                startActivity(intent);
            }
        });

        archivesAdapter = new TaskDoingPointListAdapter(this, archives, false);
        archivesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(DoingDetailActivity.this, TaskArchivesErrListActivity.class);
                intent.putExtra("projectName",archives.get(position).getArchiveName());
                // problemId here is the loaded task's id, not the problemId intent extra.
                intent.putExtra("problemId",task.getId());
                intent.putExtra("problemDetailId", archives.get(position).getId());
                startActivity(intent);
            }
        });

        if (taskType == 2) {
            tvTaskType.setText("档案巡查");
        } else {
            tvTaskType.setText("隐患巡查");
            // For hazard tasks the finish button starts disabled until showErrorTaskDetail works
            // it out; archive tasks leave it as the layout sets it.
            btnOk.setEnabled(false);
            btnOk.setBackgroundResource(R.drawable.shape_ccc_bg_2r);
            tvArea.setText(divisionName);
        }
        loadData();

    }




    @Override
    protected ErrorTaskPresenterImpl createPresenter() {
        return new ErrorTaskPresenterImpl(this);
    }


    @OnClick({R.id.tv_re_assign, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 重新指派
            case R.id.tv_re_assign:
                // Reassigning needs the loaded task's id and current user, so before the first
                // response only a toast is shown.
                if (task != null) {
                    Intent intent = new Intent(this, SelectAssignUserActivity.class);
                    intent.putExtra("problemId", task.getId());
                    intent.putExtra("selectId", task.getUserId());
                    intent.putExtra("taskType", taskType);
                    startActivity(intent);
                } else {
                    ToastUtils.show("获取任务详情失败，请稍后再试");
                }

                break;
            // 办结
            case R.id.btn_ok:
                // 档案
                if (taskType == 2) {
                    // With no task or an empty archive list the click does nothing.
                    if (task == null || archives.size() == 0){
                        return;
                    }
                    boolean canOk = true;

                    for (ErrorTaskList.ErrArchivesList.ErrArchives archive: archives){

                        // Type 3 is sent only when every archive has equal missCount and addCount;
                        // one mismatch gives 4. For example, pairs (2,2) and (1,0) give 4.
                        if (!(archive.getMissCount() == archive.getAddCount())){

                            canOk = false;
                        }
                    }

                    Intent intent = new Intent(this, TaskToDoActivity.class);
                    intent.putExtra("type", canOk ? 3 : 4);
                    intent.putExtra("problemId", task.getId());
                    startActivity(intent);

                // 隐患
                } else {
                    if (task == null || dangerProblems.size() == 0){
                        return;
                    }
                    // Unlike the archive rule, one item with status 1 is enough for type 6,
                    // otherwise 5. For example, statuses [0, 1] give 6 and [0, 2] give 5.
                    boolean canOk = false;
                    for (ErrorTaskList.DangerProblem problem : dangerProblems) {
                        if (problem.getStatus() == 1) {
                            canOk = true;
                        }
                    }
                    Intent intent = new Intent(this, TaskToDoActivity.class);
                    intent.putExtra("type", canOk ? 6 : 5);
                    intent.putExtra("problemId", task.getId());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_doing_detail;
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public void showToast(String s) {
        ToastUtils.show(s);
    }


    @Override
    public void showErrorTasks(ErrorTaskList.ErrorTask task) {
        if (task != null) {
            this.task = task;

            showTaskInfo();


            if (this.task.getPageData() != null && this.task.getPageData().getData() != null ) {
                archives.clear();
                archives.addAll(this.task.getPageData().getData());
                archivesAdapter.notifyDataSetChanged();
                rcvList.setAdapter(archivesAdapter);
            }
        }
    }


    @Override
    public void onErrorCode(int count) {

    }
}
