/*
 * Lists the companies that have alerts, either current alerts or ended ones in a chosen date
 * range, with pull-to-refresh and paging, and opens a company's alert list on tap. isHistory,
 * startDate, endDate and pageNo hold the query. reload resets to page 1, shows the loading dialog
 * and calls loadCompanies, which picks the presenter method by isHistory. The presenter answers
 * through showCompanyList or showCompanyAlerts, both handled by showCompanies, or through
 * onErrorCode, which steps pageNo back when a later page is empty or fails.
 */
package com.brilafen.aec.ui.pcm.epb.main.alert;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.adapter.EPBAlertCompanyListAdapter;
import com.brilafen.aec.bean.AlertComanyList;
import com.brilafen.aec.ui.pcm.company.main.alert.company.CompanyAlertListActivity;
import com.brilafen.aec.utils.DialogUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zys.baselib.base.BaseFragment;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.LoadingDialogUtils;
import com.zys.baselib.utils.TimeUtils;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The EPB's alert page: the companies with alerts now ("实时异常") or with ended alerts in a date
 * range ("历史异常"), each opening its own alert list. The home's "实时异常" (event 4112) opens the
 * first, its "今日异常" (event 4114) the second for today; the host shows this page on both.
 */
public class EPBAlertFragment extends BaseFragment<AlertListContract.AlertListView, AlertListPresenter>
        implements AlertListContract.AlertListView {

    @BindView(R.id.rg_t_h)
    RadioGroup rgTH;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;

    DefaultLoadingLayout loadingLayout;
    EPBAlertCompanyListAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    List<AlertComanyList.AlertComany> companies = new ArrayList<>();
    boolean isHistory = false;
    /**
     * The default history range runs from seven days ago to today.
     */
    String startDate = TimeUtils.toDateString(TimeUtils.getDaysAgo(7));
    String endDate = TimeUtils.getCurrentDate();
    /**
     * The page number of the last request, starting at 1; the refresh and load-more handlers and
     * onErrorCode change it.
     */
    int pageNo = 1;

    public static Fragment newInstance() {
        return new EPBAlertFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_epb_alert;
    }

    @Override
    protected AlertListPresenter createPresenter() {
        return new AlertListPresenter(activity);
    }

    @Override
    protected int getTopViewId() {
        return R.id.view_epb_alert_top;
    }

    @Override
    protected void initView() {
        rcvList.setLayoutManager(new LinearLayoutManager(activity));
        rcvList.setAdapter(adapter = new EPBAlertCompanyListAdapter(activity, companies));
        // The loading layout wraps the list so the empty state can be shown in its place.
        loadingLayout = SmartLoadingLayout.createDefaultLayout(activity, rcvList);
        loadingLayout.hideErrorButton();
        loadingLayout.hideEmptyAgreen();
        loadingLayout.replaceEmptyBg(Color.WHITE);
        tvTimeStart.setText(startDate);
        tvTimeEnd.setText(endDate);
    }

    @Override
    protected void initListeners() {
        adapter.setItemClickListener((view, position) -> {
            Intent intent = new Intent(activity, CompanyAlertListActivity.class);
            // position indexes companies directly, which lines up with the adapter because both
            // use the same list.
            intent.putExtra("companyId", companies.get(position).getCompanyId());
            intent.putExtra("companyName", companies.get(position).getCompanyName());
            intent.putExtra("isHistory", isHistory);
            if (isHistory) {
                // Only a history item passes the range, so the next screen filters by the same
                // dates shown here.
                intent.putExtra("mStartDate", startDate);
                intent.putExtra("mEndDate", endDate);
            }
            startActivity(intent);
        });
        rgTH.setOnCheckedChangeListener((group, checkedId) -> {
            // Switching between current and history alerts always reloads from page 1; the date
            // row is shown only for history.
            isHistory = checkedId == R.id.rb_history;
            llTime.setVisibility(isHistory ? View.VISIBLE : View.GONE);
            reload();
        });
        llTime.setOnClickListener(v -> DialogUtils.showDateRangeDialog(activity, startDate, endDate, "", new DialogUtils.DateRangeListener() {
            @Override
            public void onDateSelected(Date start, Date end) {
                // The chosen dates go through setDates so the fields and the labels hold the same
                // string form.
                setDates(TimeUtils.formatDate(start), TimeUtils.formatDate(end));
                reload();
            }

            @Override
            public void cancel() {
            }
        }));
        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                // Unlike reload, no loading dialog is shown here, because the refresh layout's own
                // indicator covers the load.
                presenter.setRefreshing(true);
                loadCompanies();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo moves forward before the request; onErrorCode steps it back if that page
                // is empty or the load fails.
                pageNo++;
                presenter.setRefreshing(true);
                loadCompanies();
            }
        });
    }

    @Override
    protected void registerEventBus() {
        EventUtils.register(this);
    }

    @Override
    protected void initData() {
        reload();
    }

    @Subscribe
    public void onAlertEvent(EventBean event) {
        if (event.getEvent() == 4112) {
            if (isHistory) {
                // Checking the other radio button fires the checked-change listener, which sets
                // isHistory and reloads, so reload is not called here as well.
                rgTH.check(R.id.rb_today);
            } else {
                reload();
            }
        }
        if (event.getEvent() == 4114) {
            // The dates are set before the radio change, so the reload started by the listener
            // already uses today as both start and end.
            setDates(TimeUtils.getCurrentDate(), TimeUtils.getCurrentDate());
            if (!isHistory) {
                rgTH.check(R.id.rb_history);
            } else {
                reload();
            }
        }
    }

    private void setDates(String start, String end) {
        startDate = TimeUtils.toDateString(start);
        endDate = TimeUtils.toDateString(end);
        tvTimeStart.setText(startDate);
        tvTimeEnd.setText(endDate);
    }

    private void reload() {
        pageNo = 1;
        presenter.setRefreshing(false);
        LoadingDialogUtils.showLoading(activity, "");
        loadCompanies();
    }

    private void loadCompanies() {
        String userId = AppContext.getInstance().getUserInfo().getId();
        if (isHistory) {
            presenter.getHistoryAlertCompanies(userId, startDate, endDate, pageNo);
        } else {
            presenter.getAlertCompanies(userId, pageNo);
        }
    }

    @Override
    public void showCompanyAlerts(List<AlertComanyList.AlertComany> data) {
        showCompanies(data);
    }

    @Override
    public void showCompanyList(List<AlertComanyList.AlertComany> data) {
        showCompanies(data);
    }

    private void showCompanies(List<AlertComanyList.AlertComany> data) {
        loadingLayout.onShowData();
        // A full page of 30 means more rows may follow, and a shorter page ends load-more; for
        // example, 30 rows enables it and 12 disables it.
        refreshlayout.setEnableLoadMore(data.size() == AlertListPresenter.PAGE_SIZE);
        // Page 1 replaces the list; later pages are appended to it.
        if (pageNo == 1) {
            companies.clear();
        }
        companies.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorCode(int code) {
        if (code == AlertListPresenter.NO_DATA) {
            refreshlayout.setEnableLoadMore(false);
            if (pageNo == 1) {
                companies.clear();
                adapter.notifyDataSetChanged();
                loadingLayout.onEmpty("暂无异常企业");
            } else {
                // An empty later page steps back, for example from pageNo 3 to 2, so pageNo names
                // the last page that had rows.
                pageNo--;
            }
        } else if (code == LOAD_FAILED && pageNo > 1) {
            // A failed load-more steps back too, so the next one asks for that page again.
            pageNo--;
        }
    }

    @Override
    public void hideLoading() {
        // pageNo 1 means the load came from reload or pull-to-refresh, so the refresh indicator is
        // closed; otherwise the load-more indicator is.
        if (pageNo == 1) {
            refreshlayout.finishRefresh();
        } else {
            refreshlayout.finishLoadMore();
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }
}
