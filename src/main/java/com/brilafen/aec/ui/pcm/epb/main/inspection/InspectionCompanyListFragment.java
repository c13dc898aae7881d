/*
 * Shows a paged, searchable list of companies to inspect, filterable by inspection frequency, and
 * opens the inspection execution screen for a tapped company. fetchCompanies sends the user's
 * government id and id, the frequency code, the keyword and pageIndex to the presenter. reloadData
 * also requests the frequency list, which showFrequencies stores for the filter dialog. The view
 * callbacks showInspectionCompanies, onErrorCode and hideLoading read pageIndex to decide whether
 * to replace or append rows and which refresh animation to stop. Search, pull-to-refresh,
 * load-more, the frequency dialog and event 4192 each set pageIndex before fetching.
 */
package com.brilafen.aec.ui.pcm.epb.main.inspection;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.adapter.EPBINCompanyListAdapter;
import com.brilafen.aec.bean.INFrequencyList;
import com.brilafen.aec.bean.InspectionCompanyList;
import com.brilafen.aec.utils.DialogUtils;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.common.login.LoginActivity;
import com.brilafen.aec.ui.inspection.execute.ExecuteActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zys.baselib.base.BaseFragment;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.LoadingDialogUtils;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class InspectionCompanyListFragment extends BaseFragment<InspectionContract.View2, InspectionPresenter> implements InspectionContract.View2 {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_frequency)
    TextView tvFrequency;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    EPBINCompanyListAdapter adapter;
    DefaultLoadingLayout loadingLayout;

    /**
     * Both start as null and are sent that way until a search or a frequency choice sets them.
     * Clearing the box, or choosing the first frequency option, sets an empty string.
     */
    String searchKeyword, frequencyCode;
    List<InspectionCompanyList.EPBInspectionCompany> companyList = new ArrayList<>();

    /**
     * 1-based page of the latest request. onErrorCode lowers it after an empty or failed later
     * page.
     */
    int pageIndex = 1;

    /**
     * frequencyNames has one extra entry at the start, so dialog position i maps to
     * frequencyList.get(i - 1).
     */
    List<INFrequencyList.INFrequency> frequencyList = new ArrayList<>();
    List<String> frequencyNames = new ArrayList<>();
    /**
     * Dialog position of the current frequency. 0 is the first entry, which sends an empty code.
     */
    int selectedFrequencyIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inspection_company_list2;
    }

    @Override
    protected int getToolbarId() {
        return 0;
    }

    @Override
    protected InspectionPresenter createPresenter() {
        return new InspectionPresenter(activity);
    }

    /**
     * Each early exit dismisses the loading dialog because no request is made. With no user info,
     * command 1116 is sent, event 4098 is posted and the login screen is opened.
     */
    private void fetchCompanies() {
        if (AppContext.getInstance().getUserInfo() == null) {
            LoadingDialogUtils.dismiss();
            ToastUtils.show("获取用户信息失败，请重新登录");
            AppContext.getInstance().sendCommand(1116, "");
            EventUtils.post(4098);
            openActivity(LoginActivity.class);
            return;
        }
        presenter.loadInspectionCompanies(AppContext.getInstance().getUserInfo().getGovernmentId(), AppContext.getInstance().getUserInfo().getId(), frequencyCode, searchKeyword, pageIndex);
    }

    /**
     * Frequencies and the first company page are requested one after the other, and neither call
     * waits for the other's result.
     */
    private void reloadData() {
        requestFrequencies();
        fetchCompanies();
    }

    private void requestFrequencies() {
        presenter.loadFrequencies();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Replaces the stored frequencies. frequencyNames is built from them only when the dialog is
     * first opened with a non-empty list.
     */
    @Override
    public void showFrequencies(List<INFrequencyList.INFrequency> list) {
        frequencyList.clear();
        frequencyList.addAll(list);
    }

    @Override
    public void showInspectionCompanies(List<InspectionCompanyList.EPBInspectionCompany> list) {
        // Load-more is enabled only when exactly 30 rows arrive. For example, a page of 7 rows
        // turns it off.
        loadingLayout.onShowData();
        //满一页时才开启加载更多
        refreshlayout.setEnableLoadMore(list.size() == 30);
        // Page 1 replaces the list, so a refresh or a new filter drops old rows, while later pages
        // append.
        if (pageIndex == 1) {
            companyList.clear();
        }
        companyList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        EventUtils.register(this);
        // Without stored user info an empty name is passed, and fetchCompanies then sends the user
        // to login.
        rcvList.setAdapter(adapter = new EPBINCompanyListAdapter(activity, companyList, AppContext.getInstance().getUserInfo() == null ? "" : AppContext.getInstance().getUserInfo().getName()));
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the company id and name are passed to the execution screen.
                Intent intent = new Intent(activity, ExecuteActivity.class);
                intent.putExtra("companyId", companyList.get(position).getCompanyId());
                intent.putExtra("companyName", companyList.get(position).getCompanyName());
                startActivity(intent);
            }
        });

        // The keyboard search shows a loading dialog and, unlike tv_search, does not reject an
        // empty keyword.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(etSearch);
                searchKeyword = etSearch.getText().toString().trim();
                LoadingDialogUtils.showLoading(activity, "");
                pageIndex = 1;

                fetchCompanies();
                return true;
            }
            return false;
        });
        // Initial load: the frequency list, plus page 1 with no filter and no keyword.
        reloadData();
    }

    /**
     * On event 4192 the list reloads from page 1 without calling setRefreshing, unlike
     * pull-to-refresh. Other codes are ignored.
     */
    @Subscribe
    public void inclfevent(EventBean eventBean) {
        switch (eventBean.getEvent()) {
            case 4192:
                //刷新
                pageIndex = 1;
                fetchCompanies();
                break;
        }
    }

    @Override
    public void initRefreshLayout() {
        loadingLayout = SmartLoadingLayout.createDefaultLayout(activity, refreshlayout);
        loadingLayout.replaceEmptyIcon(R.mipmap.ic_no_search_data);
        loadingLayout.hideEmptyAgreen();
        loadingLayout.hideErrorButton();
        loadingLayout.replaceEmptyBg(Color.WHITE);

        rcvList.setLayoutManager(new LinearLayoutManager(activity));

        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                presenter.setRefreshing(true);
                fetchCompanies();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Worked case: after page 2 this asks for page 3. An empty or failed page 3 makes
                // onErrorCode set pageIndex back to 2.
                pageIndex++;
                presenter.setRefreshing(true);
                fetchCompanies();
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
                // Emptying the box clears the keyword and reloads page 1. Typing text alone never
                // searches.
                if (TextUtils.isEmpty(s.toString())) {
                    //搜索框内容为空,刷新页面
                    pageIndex = 1;
                    searchKeyword = "";
                    fetchCompanies();
                }

            }
        });
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
        // pageIndex 1 ends the pull-to-refresh animation, and any higher value ends load-more.
        if (pageIndex == 1) {
            refreshlayout.finishRefresh();
        } else {
            refreshlayout.finishLoadMore();
        }
    }

    /**
     * Code 69702 is handled like the custom list's empty result. Code 69701 only shows a toast,
     * LOAD_FAILED steps a later page back, and any other code is ignored.
     */
    @Override
    public void onErrorCode(int code) {
        if (code == 69702) {
            //无内容
            if (pageIndex == 1) {
                companyList.clear();
                adapter.notifyDataSetChanged();
                loadingLayout.onEmpty("暂无巡查企业");
            } else {
                //无更多内容
                refreshlayout.setEnableLoadMore(false);
                // For example, an empty page 5 turns off load-more and leaves pageIndex at 4.
                pageIndex--;
            }
        }
        if (code == 69701) {
            ToastUtils.show("暂无巡查频次");
        }
        if (code == LOAD_FAILED && pageIndex > 1) {
            pageIndex--;
        }
    }

    @OnClick({R.id.tv_search, R.id.tv_frequency})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                searchKeyword = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchKeyword)) {
                    ToastUtils.show("请输入要搜索的企业名称");
                    return;
                }
                pageIndex = 1;
                fetchCompanies();
                break;
            case R.id.tv_frequency:
                // Until frequencies arrive the dialog cannot open. This tap requests them again
                // behind a loading dialog, and the user must tap again.
                if (frequencyList.size() == 0) {
                    ToastUtils.show("正在获取巡查频次,请稍后再试");
                    LoadingDialogUtils.showLoading(activity, "");
                    requestFrequencies();
                    return;
                } else {
                    // Names are built once: a first entry meaning all frequencies, then one per
                    // frequency in list order.
                    if (frequencyNames.size() == 0) {
                        frequencyNames.add("全部巡查频次");
                        for (INFrequencyList.INFrequency s : frequencyList) {
                            frequencyNames.add(s.getFrequencyName());
                        }
                    }

                    DialogUtils.showOptionDialog(activity, "选择巡查频次", frequencyNames, selectedFrequencyIndex, new DialogUtils.OptionSelectListener() {
                        @Override
                        public void onOptionSelected(int index, String name) {
                            selectedFrequencyIndex = index;
                            tvFrequency.setText(name);
                            // Position 0 clears the filter. Position 2, for example, uses
                            // frequencyList.get(1).getFrequency().
                            if (selectedFrequencyIndex == 0) {
                                frequencyCode = "";
                            } else {
                                frequencyCode = frequencyList.get(selectedFrequencyIndex - 1).getFrequency();
                            }
                            pageIndex = 1;
                            presenter.setRefreshing(false);
                            fetchCompanies();
                        }
                    });

                }
                break;
        }
    }
}
