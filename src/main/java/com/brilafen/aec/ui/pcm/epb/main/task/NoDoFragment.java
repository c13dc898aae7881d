/*
 * Shows one tab's paged, filterable task list, fed by TaskPresenter. The status radio buttons, the
 * search label, the keyboard search action, clearing the search box, the health-code dialog and
 * pull-to-refresh each set pageIndex to 1 and call loadData. Load-more instead advances pageIndex
 * before calling loadData. loadData reads the current filter fields and asks the presenter for
 * that page. The presenter answers through showTasks for a non-empty page or onErrorCode
 * otherwise, and both change the one tasks list that the adapter draws. initData registers for
 * events, attaches the adapter and sends the first request.
 */
package com.brilafen.aec.ui.pcm.epb.main.task;

import android.content.Intent;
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
import com.brilafen.aec.adapter.TaskNoDoListAdapter;
import com.brilafen.aec.bean.ErrorTaskList;
import com.brilafen.aec.utils.DialogUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.ui.pcm.epb.task.no_do_detail.NoDoAssignListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zys.baselib.base.BaseMvpFragment;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NoDoFragment extends BaseMvpFragment<TaskContract.View2, TaskPresenter> implements TaskContract.View2 {

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.rb_status_1)
    RadioButton rbStatus1;
    @BindView(R.id.rb_status_2)
    RadioButton rbStatus2;
    @BindView(R.id.rg_status)
    RadioGroup rgStatus;
    @BindView(R.id.tv_code)
    TextView tvCode;
    /**
     * Not bound from the layout: initView builds it around rcvList, and it switches that area
     * between the list and the empty state.
     */
    DefaultLoadingLayout loadingLayout;

    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    TaskNoDoListAdapter adapter;
    /**
     * 1-based page sent as pageNum; while it is 1, the next result replaces the list instead of
     * being appended.
     */
    int pageIndex = 1;
    /**
     * Trimmed keyword of the last search; when empty, the presenter sends no searchKey.
     */
    String searchKeyword = "";
    /**
     * Passed as the presenter's target argument and to the detail screen; the radio buttons set it
     * to 1 or 2.
     */
    int taskType = 1;
    /**
     * -1 stands for all health codes; otherwise 0, 1 or 2 as picked in the dialog.
     */
    int healthyStatus = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_task_no_do;
    }

    /**
     * 加载数据
     */
    private void loadData() {
        String governmentId = AppContext.getInstance().getUserInfo().getGovernmentId();
        String userId = AppContext.getInstance().getUserInfo().getId();
        // type -1 keeps "type" out of the request, status is fixed at 0, and the empty start time
        // leaves out the date range.
        presenter.loadTasks(governmentId, userId, -1, 0,
                taskType, healthyStatus, "", "", searchKeyword, pageIndex);
    }

    /**
     * The adapter keeps this very list, so every update changes it in place and then notifies;
     * assigning a new list would leave the adapter drawing the old one.
     */
    List<ErrorTaskList.ErrorTask> tasks = new ArrayList<>();

    @Override
    public void showTasks(List<ErrorTaskList.ErrorTask> tasks) {
        // 30 matches the page size TaskPresenter requests, so only a full page keeps load-more on:
        // 30 items enable it, 12 disable it.
        if (tasks.size() >= 30) {
            refreshlayout.setEnableLoadMore(true);
        } else {
            refreshlayout.setEnableLoadMore(false);
        }
        loadingLayout.onShowData();
        if (pageIndex == 1) {
            this.tasks.clear();
        }
        this.tasks.addAll(tasks);
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void ndfEvent(EventBean bean) {
        int event = bean.getEvent();
        // Other event codes are ignored; autoRefresh runs onRefresh below, which starts again from
        // page 1.
        if (event == 4194) {
            refreshlayout.autoRefresh();//刷新
        }
    }

    /**
     * Filled on the first health-code tap; the size check stops later taps from adding the four
     * labels again.
     */
    List<String> codeOptions = new ArrayList<>();
    /**
     * Dialog position of the current choice, passed back in so the dialog opens with it marked.
     */
    int selectedCodeIndex = 0;

    @OnClick({R.id.tv_search, R.id.tv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search://搜索
                // The keyword is stored even when empty, but an empty one only shows a prompt and
                // sends no request.
                searchKeyword = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchKeyword)) {
                    ToastUtils.show("请输入企业名称");
                    return;
                }
                pageIndex = 1;
                loadData();
                break;
            case R.id.tv_code://健康码
                if (codeOptions.size() == 0) {
                    codeOptions.add("全部健康码");
                    codeOptions.add("红码");
                    codeOptions.add("黄码");
                    codeOptions.add("绿码");
                }
                DialogUtils.showOptionDialog(activity, "选择健康码", codeOptions, selectedCodeIndex, new DialogUtils.OptionSelectListener() {
                    @Override
                    public void onOptionSelected(int position, String name) {
                        selectedCodeIndex = position;
                        // Positions are the status codes shifted by one: position 0 gives -1 (all,
                        // left out of the request) and position 2 gives 2 - 1 = 1.
                        healthyStatus = selectedCodeIndex - 1;
                        tvCode.setText(name);
                        pageIndex = 1;
                        loadData();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        EventUtils.register(this);
        adapter = new TaskNoDoListAdapter(activity, tasks);
        rcvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, NoDoAssignListActivity.class);
                // The click position indexes the same tasks list the adapter draws.
                intent.putExtra("problemId", tasks.get(position).getId());
                intent.putExtra("companyId", tasks.get(position).getCompanyId());
                intent.putExtra("taskType", taskType);
                intent.putExtra("divisionName", tasks.get(position).getDivisionName());
                startActivity(intent);
            }
        });
        // The keyboard's search action reloads even with an empty keyword, while the search label
        // refuses one.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(etSearch);
                searchKeyword = etSearch.getText().toString().trim();
                pageIndex = 1;
                loadData();
                return true;
            }
            return false;
        });
        // First request with the defaults: taskType 1, all health codes, no keyword, page 1.
        loadData();
    }

    @Override
    public void initView() {
        rcvList.setLayoutManager(new LinearLayoutManager(activity));
        rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_status_1:
                        // Skips the reload when the button that is already selected is reported
                        // again.
                        if (taskType != 1) {
                            taskType = 1;
                            pageIndex = 1;
                            loadData();
                        }
                        break;
                    case R.id.rb_status_2:
                        if (taskType != 2) {
                            taskType = 2;
                            pageIndex = 1;
                            loadData();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                // Clearing the box drops the keyword and reloads page 1 at once; other edits send
                // nothing until a search is triggered.
                if (TextUtils.isEmpty(content)) {
                    pageIndex = 1;
                    searchKeyword = "";
                    loadData();
                }
            }
        });
        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                // Sets the presenter's refreshing flag, which TaskPresenter copies into the
                // subscriber of the next request.
                presenter.setRefreshing(true);
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request. onErrorCode steps it back if that page comes
                // back empty or fails.
                pageIndex++;
                presenter.setRefreshing(true);
                loadData();
            }
        });
        // showTasks and onErrorCode use this, so it must exist before the first result
        // arrives.
        loadingLayout = SmartLoadingLayout.createDefaultLayout(activity, rcvList);
        loadingLayout.replaceEmptyIcon(R.mipmap.ic_no_search_data);
        loadingLayout.hideEmptyAgreen();
        loadingLayout.hideErrorButton();
        loadingLayout.replaceEmptyBg(-1);
    }

    @Override
    public void hideLoading() {
        // pageIndex tells which gesture to end: page 1 finishes a refresh, any later page finishes
        // a load-more.
        if (pageIndex == 1) {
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
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onErrorCode(int type) {
        // TaskPresenter sends 69698 for a null or empty result. On page 1 the list is cleared and
        // the empty state shown. On later pages load-more is turned off. A failed load-more only
        // steps the page back.
        if (type == 69698) {
            if (pageIndex == 1) {
                tasks.clear();
                adapter.notifyDataSetChanged();
                loadingLayout.onEmpty("暂无任务");
            } else {
                refreshlayout.setEnableLoadMore(false);
                pageIndex--;
            }
        } else if (type == LOAD_FAILED && pageIndex > 1) {
            // LOAD_FAILED comes from the base class; on page 1 this method changes nothing.
            pageIndex--;
        }

    }
}
