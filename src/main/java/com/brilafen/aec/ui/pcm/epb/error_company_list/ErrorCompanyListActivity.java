/*
 * Shows a paged list of companies for the current user within a date range, from the first of the
 * current month to today by default, and opens a company's main screen on tap. pageNum is shared
 * state: refresh and a new date range reset it to 1, load-more raises it, and showCompanies,
 * hideLoading and onErrorCode all branch on it, so it must already hold the requested page when
 * the answer comes. The presenter asks for 20 rows a page. A full page keeps load-more on and a
 * shorter one turns it off. An empty or missing answer arrives as onErrorCode(69648).
 */
package com.brilafen.aec.ui.pcm.epb.error_company_list;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.adapter.EPBHomeCompanyListAdapter;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.utils.DialogUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.pcm.company.main.CompanyMainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.utils.TimeUtils;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 企业列表页
 */
public class ErrorCompanyListActivity extends BaseActivity<ErrorCompanyListContract.ErrorCompanyListView, ErrorCompanyListPresenterImpl> implements ErrorCompanyListContract.ErrorCompanyListView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.tv_start_day)
    TextView tvStartDay;
    @BindView(R.id.tv_end_day)
    TextView tvEndDay;

    /**
     * Wraps the refresh layout to show the empty state; created in initView, so it exists before
     * the first result arrives.
     */
    DefaultLoadingLayout loadingLayout;

    EPBHomeCompanyListAdapter adapter;
    int pageNum = 1;
    List<CompanyList.Company> companies = new ArrayList<>();
    String startDate = "";
    String endDate = "";

    @Override
    protected int getLayoutId() {
        return R.layout.ac_error_company_list;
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
        loadingLayout = SmartLoadingLayout.createDefaultLayout(this, refreshlayout);
        loadingLayout.hideErrorButton();
        loadingLayout.hideEmptyAgreen();
        loadingLayout.replaceEmptyBg(-1);

        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1, so showCompanies replaces the list instead of appending to it.
                pageNum = 1;
                // Sets the presenter's refreshing flag, which it hands to the subscriber of the
                // next request.
                presenter.setRefreshing(true);
                loadCompanies();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. onErrorCode undoes it if that page turns out
                // empty or fails.
                pageNum += 1;
                presenter.setRefreshing(true);
                loadCompanies();
            }
        });
    }

    @Override
    protected void initData() {
        //  设置开始日期，结束日期
        startDate = TimeUtils.getCurrentMonth() + "-01";
        // The range ends today; both ends are request-format strings that the date dialog is later
        // seeded with.
        endDate = TimeUtils.getCurrentDate();

        // The labels show the dates converted by toDisplayDate, while the fields keep the request
        // format.
        tvStartDay.setText(TimeUtils.toDisplayDate(startDate));
        tvEndDay.setText(TimeUtils.toDisplayDate(endDate));

        //  初始化企业列表
        adapter = new EPBHomeCompanyListAdapter(this, companies);
        rcvList.setAdapter(adapter);
        adapter.setItemClickListener((view, position) -> {
            // Copies companyId into id on the list item itself, so the stored item is changed
            // before it is passed on.
            CompanyList.Company company = companies.get(position);
            company.setId(company.getCompanyId());
            Intent intent = new Intent(this, CompanyMainActivity.class);
            intent.putExtra("CompanyInfo", company);
            intent.putExtra("isFromEPB", true);
            startActivity(intent);
        });

        loadCompanies();
    }

    @Override
    protected ErrorCompanyListPresenterImpl createPresenter() {
        return new ErrorCompanyListPresenterImpl(this);
    }

    private void loadCompanies() {
        // Every load reads the current user, range and page from fields, so callers set these
        // before calling.
        presenter.requestCompanies(AppContext.getInstance().getUserInfo().getId(), startDate, endDate, pageNum);
    }

    @Override
    public void showCompanies(List<CompanyList.Company> list) {
        loadingLayout.onShowData();
        // Tied to the presenter's pageSize of 20: a page of 20 rows keeps load-more on, while a
        // page of 7 means no more and turns it off.
        refreshlayout.setEnableLoadMore(list.size() == 20);
        // Page 1 replaces the rows; any later page appends to them.
        if (pageNum == 1)
            companies.clear();
        companies.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator matches the page: refresh for page 1, including a date-range
        // reload, and load-more otherwise.
        if (pageNum == 1) {
            refreshlayout.finishRefresh();
        } else {
            refreshlayout.finishLoadMore();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onErrorCode(int loadType) {
        // 69648 is what the presenter sends for a null or empty answer. On page 1 it empties the
        // list and shows the empty message. On page 3 it turns load-more off and steps back to
        // page 2.
        if (loadType == 69648) {
            if (pageNum == 1) {
                companies.clear();
                adapter.notifyDataSetChanged();
                loadingLayout.onEmpty("\u6682\u65e0\u5f02\u5e38\u4f01\u4e1a\u6392\u884c\u4fe1\u606f");
            } else {
                refreshlayout.setEnableLoadMore(false);
                pageNum--;
            }
        } else if (loadType == LOAD_FAILED && pageNum > 1) {
            // A failed load-more steps back too, so the next one asks for that page again.
            pageNum--;
        }
    }

    @OnClick({R.id.ll_start_day, R.id.ll_end_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start_day:
            case R.id.ll_end_day:
                // Both date containers open the same range dialog, seeded with the current start
                // and end.
                DialogUtils.showDateRangeDialog(this, startDate, endDate,
                        "", new DialogUtils.DateRangeListener() {
                            @Override
                            public void onDateSelected(Date start, Date end) {
                                String startStr = TimeUtils.formatDate(start);
                                // The picked date is formatted once; the request field gets
                                // toDateString of it and the label gets toDisplayDate of it.
                                startDate = TimeUtils.toDateString(startStr);
                                tvStartDay.setText(TimeUtils.toDisplayDate(startStr));
                                String endStr = TimeUtils.formatDate(end);
                                endDate = TimeUtils.toDateString(endStr);
                                tvEndDay.setText(TimeUtils.toDisplayDate(endStr));

                                // A new range restarts at page 1 with the refreshing flag off,
                                // replacing the shown rows.
                                pageNum = 1;
                                presenter.setRefreshing(false);
                                loadCompanies();
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                break;
        }
    }

}
