/*
 * Shows a paged list of tasks whose items open DoingDetailActivity, filtered by task type, health
 * code and keyword for the current user from AppContext. Each filter handler updates its field,
 * resets pageNum to 1 and calls requestTaskList. Pull-to-refresh and load-more reuse that method
 * with the page counter reset or advanced. showTasks, hideLoading and onErrorCode read the shared
 * pageNum to replace or append rows, end the right animation, or step back after an empty or
 * failed page. initView sets up listeners and loadingLayout; initData registers for events and
 * sends the first request.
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
import com.brilafen.aec.adapter.TaskDoingListAdapter;
import com.brilafen.aec.bean.ErrorTaskList;
import com.brilafen.aec.utils.DialogUtils;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.pcm.epb.task.doing_detail.DoingDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zys.baselib.base.BaseMvpFragment;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.utils.LogUtils;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class DoingFragment extends BaseMvpFragment<TaskContract.View2, TaskPresenter> implements TaskContract.View2 {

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
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    /**
     * Starts at 1. Filter changes and refresh reset it, load-more increments it, and onErrorCode
     * can decrement it.
     */
    int pageNum = 1;
    String keyword = "";
    int taskType = 1;
    int codeFilter = -1;//-1全部 0红码 1黄码 2绿码
    /**
     * Shared with the adapter and the click handler. It is changed only by clear and addAll, never
     * replaced.
     */
    List<ErrorTaskList.ErrorTask> tasks = new ArrayList<>();
    List<String> codeOptions = new ArrayList<>();
    TaskDoingListAdapter adapter;
    /**
     * Dialog row 0 to 3. codeFilter tracks it as codeIndex - 1.
     */
    int codeIndex = 0;

    /**
     * Sends -1, the fixed value 1 and empty start and end strings in the places where
     * CompleteTaskFragment sends its status and date filters.
     */
    private void requestTaskList() {
        presenter.loadTasks(AppContext.getInstance().getUserInfo().getGovernmentId(), AppContext.getInstance().getUserInfo().getId(), -1, 1, taskType, codeFilter, "", "", keyword, pageNum);
    }

    /**
     * After registration in initData, events 4194, 4196 and 4198 trigger autoRefresh. That runs
     * the onRefresh listener and reloads page 1.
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
        // A page shorter than 30 rows turns load-more off; exactly 30 keeps it on.
        refreshlayout.setEnableLoadMore(list.size() >= 30);
        loadingLayout.onShowData();
        // Page 1 replaces the rows; higher pages append.
        if (pageNum == 1)
            tasks.clear();
        tasks.addAll(list);
        adapter.notifyDataSetChanged();
    }

    DefaultLoadingLayout loadingLayout;

    @OnClick({R.id.tv_code, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // The labels are added on the first click only, so reopening the dialog does not
                // duplicate them.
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
                        // For example, choosing "绿码" at row 3 gives codeFilter 2, and row 0 gives
                        // -1.
                        codeFilter = codeIndex - 1;
                        tvCode.setText(value);
                        pageNum = 1;
                        requestTaskList();
                    }
                });
                break;
            case R.id.tv_search://搜索
                // keyword is overwritten before the check. An empty entry shows a toast, sends no
                // request and leaves pageNum as it was.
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
        LogUtils.d("------initData");
        EventUtils.register(this);
        // The adapter is assigned inline before any result can reach showTasks.
        rcvList.setAdapter(adapter = new TaskDoingListAdapter(activity, tasks));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //详情
                Intent intent1 = new Intent(activity, DoingDetailActivity.class);
                // position is used as an index into tasks to fill the detail screen's extras.
                intent1.putExtra("problemId", tasks.get(position).getId());
                intent1.putExtra("companyId", tasks.get(position).getCompanyId());
                intent1.putExtra("taskType", taskType);
                intent1.putExtra("divisionName", tasks.get(position).getDivisionName());
                startActivity(intent1);
            }
        });
        // The keyboard search action reloads even with an empty box, which clears the keyword
        // filter. It returns true only for the search action.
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
        LogUtils.d("------initView");
        rcvList.setLayoutManager(new LinearLayoutManager(activity));
        rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_status_1:
                        // A request goes out only when the type actually changes.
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

                // Fires on every edit but acts only when the box becomes empty, reloading page 1
                // with no keyword.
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
                // Only the pull gestures set the presenter's refreshing flag before requesting.
                presenter.setRefreshing(true);
                requestTaskList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载
                pageNum++;
                // Called after pageNum has been incremented. An empty or failed page makes
                // onErrorCode undo the step.
                presenter.setRefreshing(true);
                requestTaskList();
            }
        });
        // Wraps rcvList so showTasks can show the data and onErrorCode can show the empty state.
        loadingLayout = SmartLoadingLayout.createDefaultLayout(activity, rcvList);
        loadingLayout.replaceEmptyIcon(R.mipmap.ic_no_search_data);
        loadingLayout.hideEmptyAgreen();
        loadingLayout.hideErrorButton();
        loadingLayout.replaceEmptyBg(Color.WHITE);

    }

    @Override
    public void hideLoading() {
        // Page 1 means a refresh is running; a higher page means load-more is.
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
        return R.layout.fragment_company_task_doing;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onErrorCode(int message) {
        // Code 69698 is an empty result. Page 1 empties the list and shows the empty view; a later
        // page steps pageNum back, so the same page is asked for again, as after a failed load-more.
        if (message == 69698) {
            if (pageNum == 1) {
                tasks.clear();
                adapter.notifyDataSetChanged();
                loadingLayout.onEmpty("暂无任务");
            } else {
                refreshlayout.setEnableLoadMore(false);
                // Turning load-more off stops further page requests until a later showTasks
                // re-enables it.
                pageNum--;
            }
        } else if (message == LOAD_FAILED && pageNum > 1) {
            pageNum--;
        }
    }
}
