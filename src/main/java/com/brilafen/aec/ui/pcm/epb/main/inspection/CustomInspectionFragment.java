/*
 * Shows a paged, searchable list of custom inspection records for the logged-in user, optionally
 * limited to one company, and opens a record's detail screen when it is tapped. Every reload goes
 * through fetchInspections. It checks for user info and, in company mode, for a company id, then
 * asks the presenter for page pageIndex with the chosen status index, company id and keyword. The
 * view callbacks showCustomInspections, onErrorCode and hideLoading all read pageIndex to decide
 * whether to replace or append rows and which refresh animation to stop. Pull-to-refresh,
 * load-more, the search box, the status dialog and event 4200 each set pageIndex before fetching.
 */
package com.brilafen.aec.ui.pcm.epb.main.inspection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.brilafen.aec.adapter.EPBCustomINListAdapter;
import com.brilafen.aec.bean.CustomInspectionDetail;
import com.brilafen.aec.utils.DialogUtils;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.common.login.LoginActivity;
import com.brilafen.aec.ui.pcm.epb.custom_inspection.detail.CustomINDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zys.baselib.base.BaseFragment;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.LogUtils;
import com.zys.baselib.utils.LoadingDialogUtils;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CustomInspectionFragment extends BaseFragment<CustomInspectionContract.View2, CustomInspectionPresenter> implements CustomInspectionContract.View2 {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    EPBCustomINListAdapter adapter;
    DefaultLoadingLayout loadingLayout;

    /**
     * Rows shown by the adapter. Page 1 clears this list and later pages append to it, and
     * notifyDataSetChanged follows each change.
     */
    List<CustomInspectionDetail> inspectionList = new ArrayList<>();

    /**
     * Labels for the status dialog, filled on the first tap of tv_type. A label's position in this
     * list is the value stored in selectedStatusIndex.
     */
    List<String> statusNames = new ArrayList<>();

    /**
     * Null until a search is made, and set to an empty string when the search box is emptied.
     */
    private String searchKeyword;
    private String companyId;

    /**
     * 1-based page of the latest request. Load-more raises it, and onErrorCode steps it back after
     * an empty or failed later page.
     */
    private int pageIndex = 1;

    private boolean isFromCompany = false;

    /**
     * Position chosen in the status dialog, sent to the presenter as it is. 0 is the first label.
     */
    private int selectedStatusIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_inspection;
    }

    @Override
    protected int getToolbarId() {
        return 0;
    }

    @Override
    protected CustomInspectionPresenter createPresenter() {
        return new CustomInspectionPresenter(activity);
    }

    /**
     * initRefreshLayout reads these values back under the same keys, so the two places must match.
     */
    public static BaseFragment newInstance(boolean isFromCompany, String companyId) {
        CustomInspectionFragment fragment = new CustomInspectionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromCompany", isFromCompany);
        bundle.putString("companyId", companyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showCustomInspections(List<CustomInspectionDetail> list) {
        // Load-more is enabled only when exactly 30 rows arrive. A page of 30 turns it on, while a
        // page of 12 turns it off because no further page is expected.
        loadingLayout.onShowData();
        //满一页时才开启加载更多
        refreshlayout.setEnableLoadMore(list.size() == 30);
        // On page 1 the old rows are dropped, so a refresh or a new search never mixes with
        // earlier results.
        if (pageIndex == 1) {
            inspectionList.clear();
        }
        inspectionList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Every request passes this gate. Both early returns dismiss the loading dialog themselves,
     * since no request is made.
     */
    private void fetchInspections() {
        if (AppContext.getInstance().getUserInfo() == null) {
            LoadingDialogUtils.dismiss();
            ToastUtils.show("获取用户信息失败，请重新登录");
            // Without user info the session is ended: command 1116 is sent, event 4098 is posted
            // and the login screen is opened.
            AppContext.getInstance().sendCommand(1116, "");
            EventUtils.post(4098);
            openActivity(LoginActivity.class);
            return;
        }

        // Company mode needs a company id. isFromCompany and companyId are set from the arguments
        // only in initRefreshLayout, so a fetch before that runs sees false and null.
        if (isFromCompany && TextUtils.isEmpty(companyId)) {
            LoadingDialogUtils.dismiss();
            ToastUtils.show("获取企业信息失败");
            return;
        }
        // The null check above ensures getUserInfo returns a value here.
        presenter.loadCustomInspections(AppContext.getInstance().getUserInfo().getId(), selectedStatusIndex, companyId, searchKeyword, pageIndex);
    }


    @Override
    public void initView() {
        EventUtils.register(this);
        rcvList.setAdapter(adapter = new EPBCustomINListAdapter(activity, inspectionList));
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, CustomINDetailActivity.class);
                intent.putExtra("addressId", inspectionList.get(position).getPositionId());
                intent.putExtra("addressName", inspectionList.get(position).getPositionName());
                intent.putExtra("companyName", inspectionList.get(position).getCompanyName());
                // The row's own company id wins. An empty one falls back to the fragment's
                // companyId from its arguments.
                intent.putExtra("companyId", !TextUtils.isEmpty(inspectionList.get(position).getCompanyId()) ? inspectionList.get(position).getCompanyId() : companyId);
                startActivity(intent);
            }
        });

        // The keyboard search action shows a loading dialog. Unlike the tv_search button, it also
        // searches when the keyword is empty.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(etSearch);
                searchKeyword = etSearch.getText().toString().trim();
                LoadingDialogUtils.showLoading(activity, "");
                pageIndex = 1;

                fetchInspections();
                return true;
            }
            return false;
        });
        // First load: page 1, the first status option and a null keyword.
        fetchInspections();
    }

    /**
     * On event 4200 the list reloads from page 1 with setRefreshing(true), as a pull-to-refresh
     * does. Other event codes are ignored.
     */
    @Subscribe
    public void mCIFEvent(EventBean eventBean) {
        switch (eventBean.getEvent()) {
            case 4200:
                //刷新
                pageIndex = 1;
                presenter.setRefreshing(true);
                fetchInspections();
                break;
        }
    }

    @Override
    public void initRefreshLayout() {
        // Arguments come from newInstance. Without them the fragment stays out of company mode
        // with a null companyId.
        if (getArguments() != null) {
            isFromCompany = getArguments().getBoolean("isFromCompany");
            companyId = getArguments().getString("companyId");
        }
        LogUtils.d("----companyId=" + companyId);
        // The loading layout wraps refreshlayout and supplies the data and empty states used by
        // showCustomInspections and onErrorCode.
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
                fetchInspections();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Worked case: after page 2 this asks for page 3. If page 3 is empty or fails,
                // onErrorCode sets pageIndex back to 2, so the next load-more asks for page 3
                // again.
                pageIndex++;
                presenter.setRefreshing(true);
                fetchInspections();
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
                // Only an emptied box triggers a reload, from page 1 with no keyword and
                // setRefreshing(false). Typing text never searches on its own.
                if (TextUtils.isEmpty(s.toString())) {
                    //搜索框内容为空,刷新页面
                    pageIndex = 1;
                    presenter.setRefreshing(false);
                    searchKeyword = "";

                    fetchInspections();
                }

            }
        });
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
        // pageIndex picks the animation to stop: 1 ends pull-to-refresh, and any higher value ends
        // load-more.
        if (pageIndex == 1) {
            refreshlayout.finishRefresh();
        } else {
            refreshlayout.finishLoadMore();
        }
    }

    /**
     * Code 69703 is an empty result; LOAD_FAILED steps a later page back. Any other code leaves the
     * list and pageIndex as they are.
     */
    @Override
    public void onErrorCode(int code) {
        if (code == 69703) {
            //无内容
            if (pageIndex == 1) {
                inspectionList.clear();
                adapter.notifyDataSetChanged();
                loadingLayout.onEmpty("暂无巡查内容");
            } else {
                //无更多内容
                refreshlayout.setEnableLoadMore(false);
                // Past the last page: an empty page 4, for example, turns off load-more and leaves
                // pageIndex at 3.
                pageIndex--;
            }
        } else if (code == LOAD_FAILED && pageIndex > 1) {
            pageIndex--;
        }
    }

    @OnClick({R.id.tv_search, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // pageIndex is reset only once the empty-keyword check below has passed.
                searchKeyword = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchKeyword)) {
                    ToastUtils.show("请输入要搜索的巡查位置");
                    return;
                }
                pageIndex = 1;
                fetchInspections();
                break;
            case R.id.tv_type:
                // Labels are added only once, so repeated taps reuse them and positions stay
                // stable for selectedStatusIndex.
                if (statusNames.size() == 0) {
                    statusNames.add("全部整改状态");
                    statusNames.add("进行中");
                    statusNames.add("已完成");
                    statusNames.add("未完成");
                }

                // The dialog opens at the current selection. Picking an option stores its index
                // and label, then reloads from page 1 with setRefreshing(false).
                DialogUtils.showOptionDialog(activity, "选择整改状态", statusNames, selectedStatusIndex, (index, name) -> {
                    selectedStatusIndex = index;
                    tv_type.setText(name);
                    pageIndex = 1;
                    presenter.setRefreshing(false);

                    fetchInspections();
                });
                break;
        }

    }

}
