/*
 * Shows one company's history alerts as a paged list, filtered by status tab, alert type,
 * production line, date range and alert duration. Each filter change sets pageNo back to 1 and
 * calls loadAlerts, which sends every filter field to the presenter. The presenter answers through
 * the view callbacks. showAlerts, onErrorCode and hideLoading all read pageNo to decide whether to
 * replace the list or append to it, and whether to end a refresh or a load-more. Event-bus
 * messages, registered in initData, also trigger reloads: a line chosen in SelectLineActivity and
 * a reset to today's alerts. showAlerts and onErrorCode use loadingLayout, which initView builds.
 */
package com.brilafen.aec.ui.pcm.company.main.alert.company;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.adapter.CompanyAlertListAdapter;
import com.brilafen.aec.adapter.SelectIdAndName;
import com.brilafen.aec.bean.AlertComanyList;
import com.brilafen.aec.bean.AlertMessageList;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.bean.CompanySelection;
import com.brilafen.aec.bean.GetAlertType;
import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.utils.DialogUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.pcm.company.alert_detail.AlertDetail2Activity;
import com.brilafen.aec.ui.pcm.company.select_line.SelectLineActivity;
import com.brilafen.aec.ui.pcm.epb.main.alert.AlertListContract;
import com.brilafen.aec.ui.pcm.epb.main.alert.AlertListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zys.baselib.base.BaseFragment;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.LoadingDialogUtils;
import com.zys.baselib.utils.LogUtils;
import com.zys.baselib.utils.TimeUtils;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the alert list view so the presenter from createPresenter can push results back here.
 * Several of the callbacks are left empty.
 */
public class CompanyHistoryAlertFragment extends BaseFragment<AlertListContract.AlertListView, AlertListPresenter> implements AlertListContract.AlertListView {

    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_time_duration)
    TextView tv_time_duration;
    @BindView(R.id.tv_line_name)
    TextView tvLineName;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.rg_status)
    RadioGroup rg_status;

    @BindView(R.id.rb_status_1)
    RadioButton rb_status_1;

    @BindView(R.id.rb_status_2)
    RadioButton rb_status_2;

    @BindView(R.id.ll_line_name)
    LinearLayout ll_line_name;

    @BindView(R.id.view_line_name)
    View view_line_name;

    @BindView(R.id.tv_alert_type)
    TextView tv_alert_type;
    /**
     * Created in initData over alertList itself, so adapter positions are alertList indices.
     */
    CompanyAlertListAdapter alertAdapter;
    DefaultLoadingLayout loadingLayout;
    /**
     * Entry 0 is the catch-all line label and the rest follow productLines in order, so lineNames
     * index i matches productLines index i - 1.
     */
    List<String> lineNames = new ArrayList<>();
    String companyId = "";
    List<GetProductLineList.ProductLineData> productLines = new ArrayList<>();
    /**
     * The empty string is the state tab 3 resets to, together with the catch-all line label.
     * Otherwise it holds the id from the last line-selection event.
     */
    String lineId = "";
    /**
     * 1-based page number. It is set back to 1 on every filter change, and showAlerts and
     * hideLoading read it to tell a first page from a later one.
     */
    int pageNo = 1;
    /**
     * Backing list shared with the adapter. showAlerts clears it only for page 1 and otherwise
     * appends.
     */
    List<AlertMessageList.AlertMessage> alertList = new ArrayList<>();
    /**
     * Maps the clicked adapter position to the entry sent to markRead, so updateReadState can find
     * that same entry even if the list has been reloaded since.
     */
    private final Map<Integer, AlertMessageList.AlertMessage> pendingRead = new HashMap<>();
    /**
     * Read from the arguments. When true, clicks never mark an alert read, and the adapter also
     * receives the flag.
     */
    boolean fromEpb = false;
    /**
     * Kept as the strings TimeUtils.toDateString or getCurrentDate produce, and sent as-is to
     * getAlertList.
     */
    String startDate = "";
    String endDate = "";
    private int selectedLineIndex = 0;
    /**
     * -1 means no bound. After a selection with one side left at -1, that side is copied from the
     * other, so the query gets min equal to max.
     */
    int durationMin = -1;
    int durationMax = -1;
    /**
     * Alert types from showAlertTypes, bucketed by category 1, 2 and 3, which match the three
     * status tabs.
     */
    List<GetAlertType.AlertTypeValue> category1Types = new ArrayList<>();
    List<GetAlertType.AlertTypeValue> category2Types = new ArrayList<>();
    List<GetAlertType.AlertTypeValue> category3Types = new ArrayList<>();

    /**
     * Dialog labels, each with an extra catch-all entry at index 0, so names index i matches types
     * index i - 1.
     */
    List<String> category1Names = new ArrayList<>();
    List<String> category2Names = new ArrayList<>();
    List<String> category3Names = new ArrayList<>();
    /**
     * Currently selected dialog row per tab, passed back to showOptionDialog as the preselected
     * index.
     */
    int category1Index = 0;
    int category2Index = 0;
    int category3Index = 0;


    /**
     * Current tab: 1, 2 or 3, matching rb_status_1, rb_status_2 and rb_status_3.
     */
    int status = 1;
    /**
     * Each tab remembers its own type code and label; -1 with the catch-all label means no type
     * filter.
     */
    int category1Code = -1;
    String category1Label = "全部告警类型";
    int category2Code = -1;
    String category2Label = "全部告警类型";
    int category3Code = -1;
    String category3Label = "全部告警类型";
    /**
     * Type code actually sent to the presenter. It is copied from the current tab's code on every
     * tab switch and every type choice.
     */
    int alertType = -1;

    /**
     * Stores the arguments under the keys initData reads back; a key renamed in one place and not
     * the other silently yields null or false.
     */
    public static Fragment newInstance(String companyId,String mStartDate,String mEndDate,boolean fromEpb) {
        Fragment fragment = new CompanyHistoryAlertFragment();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        bundle.putString("mStartDate",mStartDate);
        bundle.putString("mEndDate",mEndDate);
        bundle.putBoolean("isFromEPB",fromEpb);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Requests the type lists for the filter dialogs and the first page of alerts together.
     * initData calls it once, after showing the loading dialog.
     */
    private void loadData() {
        LogUtils.d("-------getData");
        loadAlertTypes();
        loadAlerts();
    }

    @Override
    public void setRefreshEnabled(boolean loading) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_alert_history_list;
    }

    @Override
    protected AlertListPresenter createPresenter() {
        return new AlertListPresenter(activity);
    }

    @Override
    public void showProductLines(List<GetProductLineList.ProductLineData> lines) {
        productLines.clear();
        productLines.addAll(lines);
        lineNames.clear();
        lineNames.add("全部分线");
        for (GetProductLineList.ProductLineData data:productLines) {
            lineNames.add(data.getConfigName());
        }
    }

    @Override
    public void showAlerts(int total, List<AlertMessageList.AlertMessage> alerts) {
        loadingLayout.onShowData();
        if (alerts.size() < 30){
            refreshlayout.setEnableLoadMore(false);
        }else {
            refreshlayout.setEnableLoadMore(true);
        }
        if (pageNo == 1){
            alertList.clear();
        }
        alertList.addAll(alerts);
        alertAdapter.notifyDataSetChanged();
    }



    /**
     * pos is the position given to markRead when the item was clicked. The entry clicked at that
     * position is looked up again in alertList, and nothing changes if it is no longer there.
     */
    @Override
    public void updateReadState(boolean success, int pos) {
        // remove clears the pending entry whether or not the call succeeded, so a failed attempt
        // leaves nothing behind and a later click can try again.
        AlertMessageList.AlertMessage item = pendingRead.remove(pos);
        int index = item == null ? -1 : alertList.indexOf(item);
        if (success){
            // Acts only if the entry is still in the list and not already read. Event 4103 is
            // therefore posted once per actual change, and only that one row is redrawn.
            if (index >= 0 && alertList.get(index).getIsRead() != 1){
                alertList.get(index).setIsRead(1);
                alertAdapter.notifyItemChanged(index);
                EventUtils.post(4103);
            }
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onErrorCode(int errZysCode) {
        // A failed load-more steps back as an empty one does; other error codes are ignored here.
        if (errZysCode == AlertListPresenter.NO_DATA){
            // An empty first page shows the empty view. An empty later page means the previous
            // page was the last one, so pageNo steps back to it and load-more is switched off.
            if (pageNo == 1){
                loadingLayout.onEmpty("暂无历史警报");
            }else {
                pageNo -= 1;
                refreshlayout.setEnableLoadMore(false);
            }
        } else if (errZysCode == LOAD_FAILED && pageNo > 1) {
            pageNo -= 1;
        }
    }

    @Override
    public void hideLoading() {
        // Page 1 comes from a refresh or a filter change and page 2 or higher from load-more, so
        // pageNo tells which indicator to stop.
        if (pageNo == 1){
            refreshlayout.finishRefresh();
        }else {
            refreshlayout.finishLoadMore();
        }
    }

    @Override
    public void initData() {
        // 获取传递过来的参数
        if (getArguments()!=null) {
            companyId = getArguments().getString("companyId");
            fromEpb = getArguments().getBoolean("isFromEPB");
            String mStartDate = getArguments().getString("mStartDate");
            String mEndDate = getArguments().getString("mEndDate");
            // Both dates come from the arguments only when the start date is non-empty; otherwise
            // the range is seven days ago through today, as it is when there are no arguments.
            if (!TextUtils.isEmpty(mStartDate)) {
                startDate = mStartDate;
                endDate = mEndDate;
            } else {
                startDate = TimeUtils.toDateString(TimeUtils.getDaysAgo(7));
                endDate = TimeUtils.getCurrentDate();
            }
        }else {
            startDate = TimeUtils.toDateString(TimeUtils.getDaysAgo(7));
            endDate = TimeUtils.getCurrentDate();
        }


        tvTimeStart.setText(startDate);
        tvTimeEnd.setText(endDate);

        // Registers this fragment so hEvent receives the refresh, reset and line-selection events.
        EventUtils.register(this);

        rcvList.setAdapter(alertAdapter = new CompanyAlertListAdapter(activity, alertList, fromEpb));
        // Builds the detail intent from the clicked entry, adding the current status tab and the
        // history flag.
        alertAdapter.setOnItemClickListener((view, pos) -> {
            Intent intent = new Intent(activity, AlertDetail2Activity.class);
            intent.putExtra("id", alertList.get(pos).getId());
            intent.putExtra("type", alertList.get(pos).getType());
            intent.putExtra("lineId", alertList.get(pos).getLineId());
            intent.putExtra("topAlertType",status);
            intent.putExtra("isHistory",true);
            intent.putExtra("isFromEPB",fromEpb);
            intent.putExtra("endDate",alertList.get(pos).getEndDate());
            startActivity(intent);

            // Only unread entries (isRead 0) that are not in EPB mode are recorded in pendingRead
            // before markRead, so updateReadState can match the reply to this entry.
            if (!fromEpb){
                if (alertList.get(pos).getIsRead() == 0){
                    pendingRead.put(pos, alertList.get(pos));
                    presenter.markRead(alertList.get(pos).getId(), 2, pos);
                }
            }
        });
        // The loading dialog is shown here, before loadData, and stays up until the first replies
        // come in.
        LoadingDialogUtils.showLoading(activity,"");
        loadData();
    }

    @Override
    public void initView() {
        rcvList.setLayoutManager(new LinearLayoutManager(activity));
        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                presenter.setRefreshing(true);
                loadAlerts();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If this page comes back empty or fails, onErrorCode moves pageNo back by one.
                pageNo++;
                presenter.setRefreshing(true);
                loadAlerts();
            }
        });
        // Wraps rcvList so showAlerts and onErrorCode can switch between the data view and the
        // empty view.
        loadingLayout = SmartLoadingLayout.createDefaultLayout(activity, rcvList);
        loadingLayout.hideErrorButton();
        loadingLayout.hideEmptyAgreen();
        loadingLayout.replaceEmptyBg(Color.WHITE);

        // Each tab restores its own remembered type code and label into alertType, so a type
        // picked in tab 1 comes back after visiting tab 2.
        rg_status.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.rb_status_1:
                        status = 1;
                        alertType = category1Code;
                        tv_alert_type.setText(category1Label);
                        pageNo = 1;
                        ll_line_name.setVisibility(View.VISIBLE);
                        view_line_name.setVisibility(View.VISIBLE);
                        loadAlerts();
                        break;
                    case R.id.rb_status_2:
                        status = 2;
                        alertType = category2Code;
                        tv_alert_type.setText(category2Label);
                        pageNo = 1;
                        ll_line_name.setVisibility(View.VISIBLE);
                        view_line_name.setVisibility(View.VISIBLE);
                        loadAlerts();
                        break;
                    // Tab 3 also shows the loading dialog and clears the line filter back to the
                    // catch-all state, then hides the line row, so its query never carries a line
                    // id.
                    case R.id.rb_status_3:
                        status = 3;
                        alertType = category3Code;
                        tv_alert_type.setText(category3Label);
                        LoadingDialogUtils.showLoading(activity,"");
                        pageNo = 1;
                        tvLineName.setText("全部分线");
                        lineId = "";
                        selectedLineIndex = 0;
                        ll_line_name.setVisibility(View.GONE);
                        view_line_name.setVisibility(View.GONE);
                        loadAlerts();
                        break;
                }
            }
        });
    }

    /**
     * The type picker opens the dialog for the current tab, or fetches the types if that tab's
     * list is still empty. The other three rows open the line, date-range and duration pickers.
     */
    @OnClick({R.id.ll_alert_type,R.id.ll_line_name,R.id.ll_time,R.id.ll_time_duration})
    public void onViewClicked(View view){
        switch (view.getId()) {

            case R.id.ll_alert_type:
                if (status == 1){
                    // An empty names list means showAlertTypes has not filled the lists yet. The
                    // types are requested again and the user must tap once more after they arrive.
                    if (category1Names.size() == 0){
                        ToastUtils.show("正在获取异常告警类型");
                        LoadingDialogUtils.showLoading(activity,"");
                        loadAlertTypes();
                    }else {
                        DialogUtils.showOptionDialog(activity, "选择告警类型", category1Names, category1Index, new DialogUtils.OptionSelectListener() {
                            @Override
                            public void onOptionSelected(int index, String data) {
                                category1Index = index;
                                tv_alert_type.setText(data);
                                // Index 0 is the catch-all row, so the code goes back to -1. For
                                // names [catch-all, A, B], picking index 2 reads
                                // category1Types.get(1), which is B.
                                if (index == 0) {
                                    category1Code = -1;
                                    category1Label = "全部告警类型";
                                } else {
                                    category1Label = category1Types.get(index - 1).getName();
                                    category1Code = category1Types.get(index - 1).getType();

                                }
                                alertType = category1Code;
                                pageNo = 1;
                                loadAlerts();

                            }
                        });
                    }
                }else if (status == 2){
                    if (category2Names.size() == 0){
                        ToastUtils.show("正在获取设施告警类型");
                        LoadingDialogUtils.showLoading(activity,"");
                        loadAlertTypes();
                    }else {
                        DialogUtils.showOptionDialog(activity, "选择告警类型", category2Names, category2Index, new DialogUtils.OptionSelectListener() {
                            @Override
                            public void onOptionSelected(int index, String data) {
                                category2Index = index;
                                tv_alert_type.setText(data);
                                if (index == 0) {
                                    category2Code = -1;
                                    category2Label = "全部告警类型";
                                } else {
                                    category2Label = category2Types.get(index - 1).getName();
                                    category2Code = category2Types.get(index - 1).getType();

                                }
                                alertType = category2Code;
                                pageNo = 1;
                                loadAlerts();

                            }
                        });
                    }

                }else {
                    if (category3Names.size() == 0){
                        ToastUtils.show("正在获取超标告警类型");
                        LoadingDialogUtils.showLoading(activity,"");
                        loadAlertTypes();
                    }else {
                        DialogUtils.showOptionDialog(activity, "选择告警类型", category3Names, category3Index, new DialogUtils.OptionSelectListener() {
                            @Override
                            public void onOptionSelected(int index, String data) {
                                category3Index = index;
                                tv_alert_type.setText(data);
                                if (index == 0) {
                                    category3Code = -1;
                                    category3Label = "全部告警类型";
                                } else {
                                    category3Label = category3Types.get(index - 1).getName();
                                    category3Code = category3Types.get(index - 1).getType();

                                }
                                alertType = category3Code;
                                pageNo = 1;
                                // Only the tab-3 type choice and the duration choice pass false to
                                // setRefreshing before loading; the pull gestures pass true.
                                presenter.setRefreshing(false);
                                loadAlerts();

                            }
                        });
                    }

                }
                break;
            case R.id.ll_line_name:
                // Passes the current line id and company, plus code 4180 as evenCode; 4180 is the
                // event hEvent treats as a line selection.
                Intent intent1 = new Intent(activity, SelectLineActivity.class);
                intent1.putExtra("id", lineId);
                intent1.putExtra("companyId", companyId);
                intent1.putExtra("evenCode", 4180);
                startActivity(intent1);
                break;
            case R.id.ll_time:
                // Both chosen dates go through formatDate and then toDateString, giving the same
                // string form initData uses, and the list reloads from page 1.
                DialogUtils.showDateRangeDialog(activity, startDate, endDate, "", new DialogUtils.DateRangeListener() {
                    @Override
                    public void onDateSelected(Date date1, Date date2) {
                        String startTime = TimeUtils.formatDate(date1);
                        startDate = TimeUtils.toDateString(startTime);
                        tvTimeStart.setText(startDate);
                        String endTime = TimeUtils.formatDate(date2);

                        endDate = TimeUtils.toDateString(endTime);
                        tvTimeEnd.setText(endDate);
                        pageNo = 1;
                        loadAlerts();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.ll_time_duration:
                // Opens the duration dialog preset to the current bounds; -1 stands for an unset
                // bound.
                DialogUtils.showDurationDialog(activity, durationMin, durationMax, new DialogUtils.DurationListener() {
                    @Override
                    public void onDurationSelected(int min, int max) {
                        durationMin = min;
                        durationMax = max;
                        // Examples: (-1, -1) shows the all-durations label. (3, -1) shows 3 hours
                        // and sets max to 3. (-1, 5) sets min to 5. (2, 6) shows the range 2 - 6.
                        if (durationMin == durationMax && durationMin == -1){
                            tv_time_duration.setText("全部告警时长");
                        }else if (durationMax == -1){
                            tv_time_duration.setText(durationMin + "小时");
                            durationMax = durationMin;
                        }else if (durationMin == -1){
                            tv_time_duration.setText(durationMax+"小时");
                            durationMin = durationMax;
                        }else {
                            tv_time_duration.setText(durationMin + " - " + durationMax + "小时");
                        }

                        pageNo = 1;
                        presenter.setRefreshing(false);
                        loadAlerts();
                    }
                });
                break;
        }
    }

    @Subscribe
    public void hEvent(EventBean bean) {
        // Reloads with the current filters, starting again from page 1.
        if (bean.getEvent() == 4113) {
            pageNo = 1;
            loadAlerts();
        }
        // Resets to tab 1 with today as both start and end. The reload is posted after 1000 ms so
        // it runs with these dates.
        if (bean.getEvent() == 4169) {
            LogUtils.d("-------hEvent");
            presenter.setRefreshing(true);
            // RadioGroup.check fires onCheckedChanged only if the checked button changes. In that
            // case the tab listener starts its own load first, with the dates as they were before
            // this reset.
            rg_status.check(R.id.rb_status_1);
            status = 1;
            startDate = TimeUtils.getCurrentDate();
            endDate = TimeUtils.getCurrentDate();
            tvTimeStart.setText(startDate);
            tvTimeEnd.setText(endDate);
            // The handler is created once and reused, so onDestroyView can cancel any delayed
            // reload still waiting.
            if (refreshHandler == null) {
                refreshHandler = new Handler();
            }
            refreshHandler.postDelayed(() -> {
                pageNo = 1;
                LoadingDialogUtils.showLoading(activity,"");

                loadAlerts();
            }, 1000);
        }
        // Carries the SelectIdAndName chosen in the line picker; its id becomes the line filter
        // and its name the shown label.
        if (bean.getEvent() == 4180) {
            SelectIdAndName line = (SelectIdAndName) bean.getObj();
            lineId = line.getId();
            tvLineName.setText(line.getName());
            pageNo = 1;
            loadAlerts();
        }
    }

    /**
     * Only the 4169 reset uses it, for its delayed reload.
     */
    Handler refreshHandler;

    @Override
    public void onDestroyView() {
        if (refreshHandler != null) {
            refreshHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    //加载所有告警类型
    private void loadAlertTypes() {
        // Types are requested per user id from AppContext; the reply arrives in showAlertTypes.
        presenter.getAlertTypes(AppContext.getInstance().getUserInfo().getId());
    }

    //加载告警信息
    private void loadAlerts() {
        // Sends the whole filter state in a single call: user, tab status, type code, line id,
        // dates, page, company and duration bounds.
        presenter.getAlertList(AppContext.getInstance().getUserInfo().getId(), status, alertType, lineId, startDate, endDate, pageNo, companyId, durationMin, durationMax);
    }

    //加载产线
    private void loadProductLines() {
        // Asks for the company's production lines; the reply fills showProductLines.
        presenter.getProductLines(companyId);
    }

    @Override
    public void showCompany(CompanyList.Company company) {

    }

    @Override
    public void showCompanyAlerts(List<AlertComanyList.AlertComany> alerts) {

    }

    @Override
    public void showAlertTypes(List<GetAlertType.AlertType> types) {
        category1Types.clear();
        category2Types.clear();
        category3Types.clear();
        category1Names.clear();
        category2Names.clear();
        category3Names.clear();
        category1Names.add("全部告警类型");
        category2Names.add("全部告警类型");
        category3Names.add("全部告警类型");
        // A category that repeats across groups has all of its types appended to the same bucket.
        for (GetAlertType.AlertType data:types) {
            if (data.getCategory() == 1){
                category1Types.addAll(data.getWarnTypes());
            }
            if (data.getCategory() == 2){
                category2Types.addAll(data.getWarnTypes());
            }
            if (data.getCategory() == 3){
                category3Types.addAll(data.getWarnTypes());
            }
        }
        for (GetAlertType.AlertTypeValue data:category1Types) {
            category1Names.add(data.getName());
        }

        for (GetAlertType.AlertTypeValue data:category2Types) {
            category2Names.add(data.getName());
        }

        for (GetAlertType.AlertTypeValue data:category3Types) {
            category3Names.add(data.getName());
        }
    }

    @Override
    public void showMoreAlerts(int total, List<AlertMessageList.AlertMessage> alerts) {

    }

    @Override
    public void showSelection(CompanySelection.SelectionData selection) {

    }

    @Override
    public void showCompanyList(List<AlertComanyList.AlertComany> resultData) {

    }
}
