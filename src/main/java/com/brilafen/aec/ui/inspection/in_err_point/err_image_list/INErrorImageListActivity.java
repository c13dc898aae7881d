/*
 * Shows a paged, keyword-filtered list of error images for the companyId passed in the intent, and
 * opens INErrorImageDetailActivity for a tapped item. initData registers for events, attaches the
 * adapter and loads page 1. The presenter then reports back through showErrorImages, onErrorCode
 * and hideLoading. The page field is state shared by every path: refresh, search, clearing the
 * search box and event 4161 reset it to 1; load-more raises it; a failed or empty load-more lowers
 * it again. The errorImages list is handed to the adapter once, then only cleared or appended to
 * before notifyDataSetChanged.
 */
package com.brilafen.aec.ui.inspection.in_err_point.err_image_list;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.INAllErrorImageListAdapter;
import com.brilafen.aec.bean.in_bean.ErrorImageList;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanPointVo;
import com.brilafen.aec.bean.in_bean.PointErrorContentList;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.ui.inspection.in_err_point.ErrorImageContract;
import com.brilafen.aec.ui.inspection.in_err_point.ErrorImagePresenter;
import com.brilafen.aec.ui.inspection.in_err_point.INErrorImageDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.LoadingDialogUtils;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class INErrorImageListActivity extends BaseActivity<ErrorImageContract.View2, ErrorImagePresenter>
        implements ErrorImageContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    DefaultLoadingLayout loadingLayout;
    INAllErrorImageListAdapter adapter;
    List<ErrorImageList.ErrorImage> errorImages = new ArrayList<>();
    String companyId, keyword;
    /**
     * page is 1-based and tells both showErrorImages and hideLoading whether a load was a refresh
     * or a load-more.
     */
    int page = 1, selectedPosition = -1;

    @Override
    protected ErrorImagePresenter createPresenter() {
        return new ErrorImagePresenter(this);
    }

    private void loadErrorImages() {
        // Sends the current companyId, keyword and page. keyword stays null until a search runs or
        // the box is cleared.
        presenter.loadErrorImages(companyId, keyword, page);
    }

    @Override
    public void showErrorImages(List<ErrorImageList.ErrorImage> errorImages) {
        loadingLayout.onShowData();
        // Load-more stays on only when a full page of 20 arrives; for example, 20 items leave it
        // enabled and 7 turn it off.
        refreshlayout.setEnableLoadMore(errorImages.size() == 20);
        // Page 1 replaces the list and later pages append to it; for example, a second page of 20
        // brings the list to 40.
        if (page == 1) this.errorImages.clear();
        this.errorImages.addAll(errorImages);
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void INELAEvent(EventBean event) {
        // Only event code 4161 causes a reload. It restarts at page 1 and keeps the current
        // keyword.
        if (event.getEvent() == 4161) {
            page = 1;
            loadErrorImages();
        }
    }

    @Override
    public void showPointList(List<PointErrorContentList.PointErrorInfo> pointInfos) {
    }

    @Override
    public void showPatrolPoint(PatrolLogPlanPointVo patrolPoint) {
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onErrorCode(int errorCode) {
        // 69668 is an empty result; a failed load-more only steps the page back. Other codes change
        // neither the list nor page.
        if (errorCode == 69668) {
            if (page == 1) {
                errorImages.clear();
                adapter.notifyDataSetChanged();
                loadingLayout.onEmpty("暂无巡检异常");
            } else {
                page--;
                refreshlayout.setEnableLoadMore(false);
            }
        } else if (errorCode == LOAD_FAILED && page > 1) {
            page--;
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
        // page decides which indicator to stop. Every page-1 load, including searches and event
        // reloads, calls finishRefresh. This also dismisses the dialog shown by the keyboard
        // search action.
        if (page == 1) refreshlayout.finishRefresh();
        else refreshlayout.finishLoadMore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_in_error_image_list;
    }

    @Override
    protected int getTopViewId() {
        return R.id.view_top;
    }

    @Override
    protected boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        // onRefresh restarts at page 1, onLoadMore advances page before loading. Both reuse the current
        // keyword and companyId.
        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.setRefreshing(true);
                loadErrorImages();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page advances before the request. If it fails, onErrorCode steps it back; for
                // example, 2→3, then back to 2.
                page++;
                presenter.setRefreshing(true);
                loadErrorImages();
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the search box reloads the unfiltered page 1 at once. Non-empty edits
                // load nothing until a search is triggered.
                if (TextUtils.isEmpty(s.toString())) {
                    keyword = "";
                    page = 1;
                    loadErrorImages();
                }
            }
        });
        // The keyboard search action accepts an empty keyword, unlike the tv_search button, and
        // shows a loading dialog that hideLoading dismisses. Returning true consumes the action.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(et_search);
                keyword = et_search.getText().toString().trim();
                LoadingDialogUtils.showLoading(this, "");
                page = 1;
                loadErrorImages();
                return true;
            }
            return false;
        });
        // The status layout wraps refreshlayout; showErrorImages and the empty-result branch
        // switch it between data and empty views.
        loadingLayout = SmartLoadingLayout.createDefaultLayout(this, refreshlayout);
        loadingLayout.hideErrorButton();
        loadingLayout.hideEmptyAgreen();
        loadingLayout.replaceEmptyBg(Color.WHITE);
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the bound field is no longer set; the keyboard is
        // hidden before the base class tears down.
        if (et_search != null) KeyboardUtils.hideSoftInput(et_search);
        super.onDestroy();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // The button path rejects an empty keyword with a toast and shows no loading dialog.
        keyword = et_search.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show("请输入平面图名称");
            return;
        }
        page = 1;
        loadErrorImages();
    }


    @Override
    protected void initData() {
        // Registration lets INELAEvent receive EventBean posts.
        EventUtils.register(this);
        companyId = getIntent().getStringExtra("companyId");
        rcvList.setAdapter(adapter = new INAllErrorImageListAdapter(this, errorImages));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(INErrorImageListActivity.this, INErrorImageDetailActivity.class);
                // Passes the item at the tapped position under the key "error", which is read from
                // the same list the adapter was given.
                intent.putExtra("error", errorImages.get(position));
                startActivity(intent);
            }
        });
        loadErrorImages();
    }
}
