/*
 * Shows a paged, filterable list of tasks whose items open CompleteDetailActivity, loaded for the
 * current user from AppContext. Each filter handler (task type radio group, health code dialog,
 * completion status dialog, date range dialog, keyword) stores its choice in a field, resets
 * pageNum to 1 and calls requestTaskList, which sends every current field to presenter.loadTasks.
 * Pull-to-refresh and load-more use the same method. The TaskContract.View2 callbacks read the
 * shared pageNum: showTasks replaces or appends rows, onErrorCode handles empty or failed pages,
 * and hideLoading stops the matching refresh animation. initView builds loadingLayout and the
 * listeners; initData registers for events, sets the default dates and sends the first request.
 */
package com.brilafen.aec.ui.pcm.epb.main.task;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.adapter.TaskCompleteListAdapter;
import com.brilafen.aec.bean.ErrorTaskList;
import com.brilafen.aec.utils.DialogUtils;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.pcm.epb.task.complete_detail.CompleteDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zys.baselib.base.BaseMvpFragment;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.utils.TimeUtils;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CompleteTaskFragment extends BaseMvpFragment<TaskContract.View2, TaskPresenter> implements TaskContract.View2 {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rb_status_1)
    RadioButton rbStatus1;
    @BindView(R.id.rb_status_2)
    RadioButton rbStatus2;
    @BindView(R.id.rg_status)
    RadioGroup rgStatus;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_complete_type)
    TextView tv_complete_type;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    /**
     * One-based page counter. Filter changes and refresh reset it to 1, and load-more raises it
     * before the request. The callbacks compare it with 1 to tell a fresh list from an appended
     * page.
     */
    int pageNum = 1;
    String keyword = "";
    /**
     * Task type is 1 or 2, set by the radio group. It is also passed to the detail screen.
     */
    int taskType = 1;
    int codeFilter = -1;//-1全部 0红码 1黄码 2绿码
    int statusFilter = -1;//-1全部 0正常办结 1异常办结
    /**
     * The same list object is given to the adapter and read by the item click handler. It is only
     * cleared and appended to, never reassigned.
     */
    List<ErrorTaskList.ErrorTask> tasks = new ArrayList<>();
    List<String> codeOptions = new ArrayList<>();
    List<String> statusOptions = new ArrayList<>();
    TaskCompleteListAdapter adapter;
    /**
     * Selected row in the health code dialog, 0 to 3. codeFilter is kept at codeIndex - 1, so row
     * 0 maps to -1.
     */
    int codeIndex = 0;

    /**
     * Both stay null until initData fills them. After that the date dialog replaces them as a
     * pair.
     */
    String startTime;
    String endTime;
    /**
     * Selected row in the status dialog, 0 to 2. statusFilter is kept at statusIndex - 1.
     */
    int statusIndex = 0;

    /**
     * Passes statusFilter, the fixed value 2 and the date range. DoingFragment passes -1, 1 and
     * empty strings in those places.
     */
    private void requestTaskList() {
        presenter.loadTasks(AppContext.getInstance().getUserInfo().getGovernmentId(), AppContext.getInstance().getUserInfo().getId(), statusFilter, 2, taskType, codeFilter, startTime, endTime, keyword, pageNum);
    }

    /**
     * Subscribed once initData has called EventUtils.register. For events 4194, 4196 and 4198,
     * autoRefresh starts the pull animation, which calls the onRefresh listener set in initView
     * and reloads from page 1.
     */
    @Subscribe
    public void doingfEvent(EventBean eventBean) {
        if (eventBean.getEvent() == 4194
                || eventBean.getEvent() == 4196
                || eventBean.getEvent() == 4198) {
            //刷新列表
            refreshlayout.autoRefresh();
        }
    }

    @Override
    public void showTasks(List<ErrorTaskList.ErrorTask> list) {
        // Load-more stays enabled only when a full page of 30 arrives. For example, 30 rows keep
        // it on, while 12 rows mean there is nothing further to fetch.
        refreshlayout.setEnableLoadMore(list.size() >= 30);
        loadingLayout.onShowData();
        // Page 1 replaces the list; any later page is appended to what is already shown.
        if (pageNum == 1)
            tasks.clear();
        tasks.addAll(list);
        adapter.notifyDataSetChanged();
    }

    DefaultLoadingLayout loadingLayout;

    @OnClick({R.id.tv_complete_type, R.id.tv_code, R.id.tv_time, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete_type://办结类型
                // The options are filled the first time the dialog opens. The size check stops
                // later clicks from adding the same labels again.
                if (statusOptions.size() == 0) {
                    statusOptions.add("全部办结状态");
                    statusOptions.add("正常办结");
                    statusOptions.add("异常办结");
                }
                DialogUtils.showOptionDialog(activity, "选择办结状态", statusOptions, statusIndex, new DialogUtils.OptionSelectListener() {
                    @Override
                    public void onOptionSelected(int index, String value) {
                        statusIndex = index;
                        // For example, picking "异常办结" at row 2 gives statusFilter 1, and row 0
                        // gives -1 for all statuses.
                        statusFilter = statusIndex - 1;
                        tv_complete_type.setText(value);
                        pageNum = 1;
                        requestTaskList();
                    }
                });
                break;
            case R.id.tv_code://健康码
                if (codeOptions.size() == 0) {
                    codeOptions.add("全部健康码");
                    codeOptions.add("红码");
                    codeOptions.add("黄码");
                    codeOptions.add("绿码");
                }
                DialogUtils.showOptionDialog(activity, "选择健康码", codeOptions, codeIndex, new DialogUtils.OptionSelectListener() {
                    @Override
                    public void onOptionSelected(int index, String value) {
                        codeIndex = index;
                        // For example, picking "红码" at row 1 gives codeFilter 0.
                        codeFilter = codeIndex - 1;
                        tvCode.setText(value);
                        pageNum = 1;
                        requestTaskList();
                    }
                });
                break;
            case R.id.tv_time://时间选择
                DialogUtils.showDateRangeDialog(activity, startTime, endTime, "", new DialogUtils.DateRangeListener() {
                    @Override
                    public void onDateSelected(Date startDate, Date endDate) {
                        // Each Date is formatted and then converted by TimeUtils.toDateString, the
                        // same form initData uses for the default range.
                        String dateStartString1 = TimeUtils.formatDate(startDate);
                        startTime = TimeUtils.toDateString(dateStartString1);

                        String dateEndString1 = TimeUtils.formatDate(endDate);
                        endTime = TimeUtils.toDateString(dateEndString1);

                        tvTime.setText(startTime + "~" + endTime);
                        pageNum = 1;
                        requestTaskList();
                    }

                    // Cancelling keeps the previous range and sends no request.
                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.tv_search://搜索
                // keyword is set before the empty check. An empty search still overwrites keyword,
                // but it only shows a toast and sends no request; pageNum is reset after the check.
                keyword = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.show("请输入企业名称/处理人");
                    return;
                }
                pageNum = 1;
                requestTaskList();
                break;
        }
    }

    @Override
    public void initData() {
        EventUtils.register(this);
        // The default range runs from TimeUtils.getDaysAgo(1) to today. It is shown before the
        // first request uses it.
        startTime = TimeUtils.toDateString(TimeUtils.getDaysAgo(1));
        endTime = TimeUtils.getCurrentDate();
        tvTime.setText(startTime + "~" + endTime);
        // The adapter field is assigned inside the call, so it is set before showTasks or
        // onErrorCode can notify it.
        rcvList.setAdapter(adapter = new TaskCompleteListAdapter(activity, tasks));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //详情
                Intent intent1 = new Intent(activity, CompleteDetailActivity.class);
                // position indexes tasks directly, so the row must still match the list as it was
                // when the click happened.
                intent1.putExtra("problemId", tasks.get(position).getId());
                intent1.putExtra("companyId", tasks.get(position).getCompanyId());
                intent1.putExtra("taskType", taskType);
                intent1.putExtra("divisionName", tasks.get(position).getDivisionName());
                startActivity(intent1);
            }
        });
        // Unlike the search button, the keyboard search action has no empty check. An empty box
        // clears keyword and reloads. Returning true marks the action as handled.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(etSearch);
                keyword = etSearch.getText().toString().trim();
                pageNum = 1;
                requestTaskList();
                return true;
            } else {
                return false;
            }
        });
        requestTaskList();
    }

    @Override
    public void initView() {
        rcvList.setLayoutManager(new LinearLayoutManager(activity));
        // Each case requests only when taskType actually changes, so re-checking the current
        // button sends nothing.
        rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_status_1:
                        if (taskType != 1) {
                            taskType = 1;
                            pageNum = 1;
                            requestTaskList();
                        }
                        break;
                    case R.id.rb_status_2:
                        if (taskType != 2) {
                            taskType = 2;
                            pageNum = 1;
                            requestTaskList();
                        }
                        break;
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs after every edit but requests only once the box is empty. Clearing the text
                // therefore reloads page 1 without a keyword, even if the search button was never
                // pressed.
                if (TextUtils.isEmpty(s.toString())) {
                    //清空关键字
                    pageNum = 1;
                    keyword = "";
                    requestTaskList();
                }
            }
        });
        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                pageNum = 1;
                // Only the pull gestures call setRefreshing(true) before the request; filter
                // changes and the search paths skip it.
                presenter.setRefreshing(true);
                requestTaskList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载
                pageNum++;
                // pageNum has already been raised. If that page comes back empty or fails,
                // onErrorCode steps it back.
                presenter.setRefreshing(true);
                requestTaskList();
            }
        });
        // Wraps rcvList in a status layout with an empty view. showTasks and onErrorCode both use
        // this layout, so it must exist before the first result arrives.
        loadingLayout = SmartLoadingLayout.createDefaultLayout(activity, rcvList);
        loadingLayout.replaceEmptyIcon(R.mipmap.ic_no_search_data);
        loadingLayout.hideEmptyAgreen();
        loadingLayout.hideErrorButton();
        loadingLayout.replaceEmptyBg(Color.WHITE);

    }

    @Override
    public void hideLoading() {
        // Uses pageNum to choose between ending the pull-to-refresh and ending the load-more
        // animation.
        if (pageNum == 1) {
            refreshlayout.finishRefresh();
        } else {
            refreshlayout.finishLoadMore();
        }
    }

    @Override
    protected TaskPresenter createPresenter() {
        return new TaskPresenter(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_task_complete;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onErrorCode(int message) {
        // Code 69698 is an empty result. On page 1 the list is emptied and the empty view shows. On
        // a later page pageNum is stepped back, so the next load asks for the same page again; a
        // failed load-more steps back the same way. Other codes change nothing.
        if (message == 69698) {
            if (pageNum == 1) {
                tasks.clear();
                adapter.notifyDataSetChanged();
                loadingLayout.onEmpty("暂无任务");
            } else {
                // Load-more is switched off once a later page is empty, so no further page is
                // requested until a refresh calls showTasks again.
                refreshlayout.setEnableLoadMore(false);
                pageNum--;
            }
        } else if (message == LOAD_FAILED && pageNum > 1) {
            pageNum--;
        }
    }
}
