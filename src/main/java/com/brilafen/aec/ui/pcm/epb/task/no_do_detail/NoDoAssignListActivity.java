/*
 * Shows one task waiting to be assigned: a header with company, department, health code and find
 * time, and a list of either hazard problems (taskType other than 2) or archive entries (taskType
 * 2). initData reads the intent extras, builds both adapters, picks the bottom buttons by type and
 * calls loadData, which asks the presenter for data. The presenter's callbacks,
 * showErrorTaskDetail and showErrorTasks, store errorTask, fill the header and attach the matching
 * adapter to the RecyclerView. errorTask is shared state: the scroll title, hazard item clicks and
 * the assign buttons do nothing, or show a toast, until it arrives. Pull-to-refresh reruns
 * loadData, and hideLoading ends the refresh.
 */
package com.brilafen.aec.ui.pcm.epb.task.no_do_detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.AssignDangerTaskListAdapter;
import com.brilafen.aec.adapter.AssignTaskListAdapter;
import com.brilafen.aec.bean.ErrorTaskList;
import com.brilafen.aec.bean.GetPointINRecord;
import com.brilafen.aec.ui.task.error.mvp.ErrorTaskContract;
import com.brilafen.aec.ui.task.error.mvp.ErrorTaskPresenterImpl;
import com.brilafen.aec.util.ResourceUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.pcm.company.inspection.home_point_detail.INPointCheckDetailActivity;
import com.brilafen.aec.ui.pcm.epb.task.no_do_detail.assign_user.SelectAssignUserActivity;
import com.brilafen.aec.ui.pcm.epb.task.no_do_detail.see_archives_detail.SeeArchivesDetailActivity;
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

public class NoDoAssignListActivity extends BaseActivity<ErrorTaskContract.ErrorTaskView, ErrorTaskPresenterImpl> implements ErrorTaskContract.ErrorTaskView {

    // RecyclerView adapter
    AssignTaskListAdapter taskAdapter;

    // 隐患，风险任务列表 adapter
    AssignDangerTaskListAdapter dangerAdapter;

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

    @BindView(R.id.rcv_list)
    RecyclerView rcvList;

    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    @BindView(R.id.btn_assign)
    Button btnAssign;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.ll_dayc_bottom)
    LinearLayout ll_dayc_bottom;

    @BindView(R.id.btn_see_detail)
    Button btnSeeDetail;

    @BindView(R.id.btn_dayc_assign)
    Button btnDaycAssign;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;

    /**
     * Last task delivered by the presenter. It is null until the first callback, and every handler
     * that reads it checks for null first.
     */
    ErrorTaskList.ErrorTask errorTask;

    // 所属部门名称，页面显示
    String divisionName;

    // 隐患，风险任务id
    String problemId;

    // 公司Id
    String companyId;

    // 任务类型：１:隐患　２:档案
    int taskType;

    // 默认是否显示了toolbar 上的内容
    boolean defaultTitleShown = false;

    // 公司名称是否显示了toolbar 上的内容
    boolean companyTitleShown = false;

    // 档案任务列表
    List<ErrorTaskList.ErrArchivesList.ErrArchives> archives = new ArrayList<>();

    // 隐患，风险任务列表
    List<ErrorTaskList.DangerProblem> dangerProblems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ac_no_do_assign_list;
    }

    @Override
    public void onErrorCode(int tabCount) {

    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        // Vertical scrolling is turned off on the list, so the ObservableScrollView scrolls the
        // header and the rows together. Its y offset drives the title switch below.
        rcvList.setLayoutManager(new LinearLayoutManager(this) {
            // 重写 canScrollVertically 方法，自己处理布局滑动效果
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

        // Converted to pixels once. It is the scroll offset at which the toolbar title swaps
        // between the default text and the company name.
        final int distance = ResourceUtils.dp2px(140);
        scrollview.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Until a task has loaded, scrolling changes nothing and neither flag is set, so
                // the first scroll after loading always sets a title.
                if (errorTask == null) {
                    return;
                }
                // The two flags make each branch call setText only when the offset crosses the
                // threshold. For example, with a distance of 420 px, scrolling from y=100 to y=500
                // shows the company name once, further scrolling above 420 does nothing, and
                // scrolling back below 420 restores "任务指派" once.
                if (y >= distance) {
                    // 滑动到大于距离　且标题没有显示公司名称
                    if (!companyTitleShown) {
                        companyTitleShown = true;
                        defaultTitleShown = false;
                        if (errorTask != null) {
                            tv_title.setText(errorTask.getCompanyName());
                        }
                    }
                } else {
                    // 滑动到小于距离　且标题没有显示默认名称
                    if (!defaultTitleShown) {
                        companyTitleShown = false;
                        defaultTitleShown = true;
                        tv_title.setText("任务指派");
                    }
                }
            }
        });
    }

    // 收到该事件时关闭页面
    @Subscribe
    public void ndalEvent(EventBean event) {
        // Only events with code 4194 close the screen, and all other EventBean codes are ignored.
        // Delivery depends on the EventUtils.register call in initData.
        if (event.getEvent() == 4194) {
            finish();
        }
    }

    @Override
    protected void initData() {
        // Registers this activity so that ndalEvent receives posted EventBean events.
        EventUtils.register(this);
        divisionName = getIntent().getStringExtra("divisionName");
        problemId = getIntent().getStringExtra("problemId");
        companyId = getIntent().getStringExtra("companyId");

        // Defaults to 1 when the extra is absent, so any value other than 2 takes the hazard path
        // throughout the class.
        taskType = getIntent().getIntExtra("taskType", 1);

        // 隐患、风险detail
        dangerAdapter = new AssignDangerTaskListAdapter(NoDoAssignListActivity.this, dangerProblems);
        // A tap builds a PointINRecord from the tapped problem's patrol user and date plus the
        // task-level processId, then opens the point check detail. position indexes
        // dangerProblems, the list handed to this adapter.
        dangerAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (errorTask == null) {
                    return;
                }
                GetPointINRecord.PointINRecord pointINRecord = new GetPointINRecord.PointINRecord();
                pointINRecord.setPatrolUserName(dangerProblems.get(position).getPatrolUserName());
                pointINRecord.setPatrolDate(dangerProblems.get(position).getPatrolDate());
                pointINRecord.setProcessId(errorTask.getProcessId());
                Intent intent = new Intent(NoDoAssignListActivity.this, INPointCheckDetailActivity.class);
                intent.putExtra("pointName", dangerProblems.get(position).getPointName());
                intent.putExtra("PointINRecord", pointINRecord);
                intent.putExtra("mPointId", dangerProblems.get(position).getPointId());
                startActivity(intent);
            }
        });
        // 档案detail
        taskAdapter = new AssignTaskListAdapter(this, archives);
        // Archive tasks show the two-button bottom bar (see detail and assign). Hazard tasks show
        // the single assign button and put the intent's divisionName in tvArea, which
        // bindTaskHeader may later replace with the task's own division.
        if (taskType == 2) {
            // 档案巡查
            ll_dayc_bottom.setVisibility(View.VISIBLE);
            btnAssign.setVisibility(View.GONE);
            tvTaskType.setText("档案巡查");
        } else {
            // 隐患巡查
            ll_dayc_bottom.setVisibility(View.GONE);
            btnAssign.setVisibility(View.VISIBLE);
            tvTaskType.setText("隐患巡查");
            tvArea.setText(divisionName);
        }
        // Only starts the request; the screen is filled when a presenter callback arrives.
        loadData();
    }

    private void loadData() {
        // Each task type needs its own id. When that id is null or empty, no request is made.
        if (taskType == 2) {
            if (!TextUtils.isEmpty(companyId)) {
                loadArchives();
            }
        } else {
            if (!TextUtils.isEmpty(problemId)) {
                loadProblemDetails();
            }
        }
    }

    private void loadArchives() {
        // The result is rendered by showErrorTasks, which reads the archive rows from the task's
        // pageData.
        presenter.loadErrorTasks(companyId, 0, 1);
    }

    private void loadProblemDetails() {
        presenter.loadErrorTaskDetail(problemId);
    }

    /**
     * @Description: 显示公司名称
     */
    private void bindTaskHeader() {
        // Called only after errorTask is set, but guards anyway so the header is never filled from
        // a null task.
        if (errorTask == null)
            return;
        tvCompanyName.setText(errorTask.getCompanyName());
        // 显示所属部门
        if (!TextUtils.isEmpty(errorTask.getDivisionName()))
            tvArea.setText(errorTask.getDivisionName());

        // Three independent checks. Only 0 gets the red background with white text, while 1 and 2
        // share the white background with dark text. Any other value leaves the previous text and
        // styling untouched.
        if (errorTask.getHealthyStatus() == 0) {
            // 红码
            tvCodeStatus.setText("红码");
            tvCodeStatus.setBackgroundResource(R.drawable.shape_red_code_bg_2r);
            tvCodeStatus.setTextColor(ResourceUtils.getColor(R.color.white));
        }
        if (errorTask.getHealthyStatus() == 1) {
            // 黄码
            tvCodeStatus.setText("黄码");
            tvCodeStatus.setBackgroundResource(R.drawable.shape_white_bg_2r);
            tvCodeStatus.setTextColor(ResourceUtils.getColor(R.color.color_333));
        }
        if (errorTask.getHealthyStatus() == 2) {
            // 绿码
            tvCodeStatus.setText("绿码");
            tvCodeStatus.setBackgroundResource(R.drawable.shape_white_bg_2r);
            tvCodeStatus.setTextColor(ResourceUtils.getColor(R.color.color_333));
        }
        // 发现时间
        if (!TextUtils.isEmpty(errorTask.getCreateTime()))
            tvFindTime.setText(TimeUtils.formatTime(errorTask.getCreateTime()));
        else
            tvFindTime.setText("-");
    }

    @Override
    protected ErrorTaskPresenterImpl createPresenter() {
        return new ErrorTaskPresenterImpl(this);
    }

    @Override
    public void showToast(String resultInfo) {
        ToastUtils.show(resultInfo);
    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh indicator started by onRefresh.
        refreshlayout.finishRefresh();
    }

    @Override
    public void showErrorTaskDetail(ErrorTaskList.ErrorTask task) {
        // A null task is ignored and the previous content stays. When problemDetails is null, the
        // header still updates but the old rows stay.
        if (task != null) {
            this.errorTask = task;
            bindTaskHeader();
            if (errorTask.getProblemDetails() != null) {
                // The same list object passed to the adapter at construction is refilled in place
                // rather than replaced. setAdapter then attaches the hazard adapter to the
                // RecyclerView.
                dangerProblems.clear();
                dangerProblems.addAll(errorTask.getProblemDetails());
                dangerAdapter.notifyDataSetChanged();
                rcvList.setAdapter(dangerAdapter);
            }
        }
    }

    @OnClick({R.id.btn_assign, R.id.btn_see_detail, R.id.btn_dayc_assign})
    public void onViewClicked(View view) {
        // btn_assign has no break and falls through, so both assign buttons run the same code. The
        // task's id is sent as problemId together with taskType.
        switch (view.getId()) {
            case R.id.btn_assign:
                // 指派隐患任务
            case R.id.btn_dayc_assign:
                if (errorTask != null) {
                    Intent intent = new Intent(NoDoAssignListActivity.this, SelectAssignUserActivity.class);
                    intent.putExtra("problemId", errorTask.getId());
                    intent.putExtra("taskType", taskType);
                    startActivity(intent);
                } else {
                    ToastUtils.show("获取任务详情失败，请稍后再试");
                }
                break;
            case R.id.btn_see_detail:
                // 查看档案详情
                Intent intent = new Intent(NoDoAssignListActivity.this, SeeArchivesDetailActivity.class);
                intent.putExtra("companyId", companyId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showErrorTasks(ErrorTaskList.ErrorTask errorTask) {
        // The parameter shadows the field, so the code uses this.errorTask once the field is set.
        // Archive rows sit in pageData.getData(), and if either level is null the old list stays.
        if (errorTask != null) {
            this.errorTask = errorTask;
            bindTaskHeader();
            if (this.errorTask.getPageData() != null && this.errorTask.getPageData().getData() != null) {
                archives.clear();
                archives.addAll(this.errorTask.getPageData().getData());
                taskAdapter.notifyDataSetChanged();
                rcvList.setAdapter(taskAdapter);
            }
        }
    }
}
