/*
 * Shows one company's paged alert list, filtered by a status tab, an alert type for each tab, a
 * product line and an alert duration in hours. A filter change writes its field, resets pageNo to
 * 1 and calls loadAlerts, which sends all current filter fields to the presenter. Results come
 * back through showAlerts or onErrorCode, which use pageNo to decide whether to replace, append or
 * step back. EventBus events can switch the tab, set the line or force a reload. Tapping an unread
 * alert opens its detail and marks it read, and pendingRead links that request to its later
 * updateReadState callback.
 */
package com.brilafen.aec.ui.pcm.company.main.alert.company;

import android.content.Intent;
import android.os.Bundle;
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
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the alert-list view so the presenter from createPresenter can deliver results, type
 * lists and error codes back to this fragment.
 */
public class CompanyTodayAlertFragment extends BaseFragment<AlertListContract.AlertListView, AlertListPresenter> implements AlertListContract.AlertListView {


    @BindView(R.id.rb_status_1)
    RadioButton rb_status_1;
    @BindView(R.id.rb_status_2)
    RadioButton rb_status_2;

    @BindView(R.id.rb_status_3)
    RadioButton rb_status_3;


    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;


    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    /**
     * Built in initView around rcvList, so it must exist before any result reaches showAlerts or
     * onErrorCode.
     */
    DefaultLoadingLayout loadingLayout;

    @BindView(R.id.tv_line_name)
    TextView tvLineName;
    @BindView(R.id.tv_time_duration)
    TextView tv_time_duration;

    @BindView(R.id.tv_alert_type)
    TextView tv_alert_type;


    @BindView(R.id.ll_line_name)
    LinearLayout ll_line_name;
    @BindView(R.id.view_line_name)
    View view_line_name;


    @BindView(R.id.rg_status)
    RadioGroup rg_status;
    /**
     * Read from the arguments in initData and passed to every list request and to the line
     * selector screen.
     */
    String companyId;

    CompanyAlertListAdapter alertAdapter;
    /**
     * Line labels where index 0 is the all-lines entry and index i stands for productLines.get(i -
     * 1).
     */
    List<String> lineNames = new ArrayList<>();
    List<GetProductLineList.ProductLineData> productLines = new ArrayList<>();
    /**
     * An empty string requests alerts from all lines; otherwise it holds the id of the chosen
     * line.
     */
    String lineId = "";
    /**
     * 1-based page of the latest request. Page 1 replaces the list and higher pages append;
     * hideLoading also reads it to pick which animation to stop.
     */
    int pageNo = 1;
    /**
     * Backing list handed to the adapter, so changes here show after a notify call on
     * alertAdapter.
     */
    List<AlertMessageList.AlertMessage> alerts = new ArrayList<>();
    /**
     * Maps an adapter position to the item whose mark-read request is still pending. A second tap
     * at the same position before the reply replaces the entry.
     */
    private final Map<Integer, AlertMessageList.AlertMessage> pendingRead = new HashMap<>();

    /**
     * When true, tapping an item opens its detail without marking the alert read.
     */
    boolean fromEpb=false;
    /**
     * Last total reported with a page, also posted with event 4103.
     */
    int alertTotal = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_alert_today_list;
    }



    private void loadAlertTypes() {
        presenter.getAlertTypes(AppContext.getInstance().getUserInfo().getId());
    }



    /**
     * Runs once from initData: applies any pending tab, then loads the type lists and the first
     * alert page.
     */
    private void restoreStatus() {
        // a tab requested from elsewhere is applied once, then cleared
        if (AppContext.getInstance().getPendingTab() != -1) {
            if (AppContext.getInstance().getPendingTab() == 1) {
                rg_status.check(R.id.rb_status_1);
                statusTab = 1;
            }
            if (AppContext.getInstance().getPendingTab() == 2) {
                rg_status.check(R.id.rb_status_2);
                statusTab = 2;

            }
            // A pending value other than 1 or 2 is cleared here too, leaving the tab unchanged.
            AppContext.getInstance().setPendingTab(-1);
        }
        loadAlertTypes();
        loadAlerts();
    }

    private void loadProductLines() {
        presenter.getProductLines(companyId);
    }



    private int lineIndex = 0;


    private void showLinePicker() {
        DialogUtils.showOptionDialog(activity, "选择分线", lineNames, lineIndex, (index, name) -> {
            lineIndex = index;
            tvLineName.setText(name);
            if (index == 0) {
                lineId = "";
            } else {
                lineId = productLines.get(index - 1).getConfigId();
            }
            LoadingDialogUtils.showLoading(activity,"");
            pageNo = 1;
            loadAlerts();
        });
    }

    /**
     * Sends every current filter in one call. selectedTypeId is -1 for all types, lineId is "" for
     * all lines, and each hour is -1 when that end is unset. Callers change these fields first and
     * reset pageNo when the filter changes.
     */
    private void loadAlerts() {
        presenter.getAlertList(AppContext.getInstance().getUserInfo().getId(), statusTab, selectedTypeId, lineId, pageNo, companyId,startHour,endHour);
    }

    @Override
    public void initData() {
        // Without arguments, companyId stays null and fromEpb stays false.
        if (getArguments() != null) {
            companyId = getArguments().getString("companyId");
            fromEpb = getArguments().getBoolean("isFromEPB");
        }
        // Registered so that hEvent receives line selections, tab switches and reload requests.
        EventUtils.register(this);
        rcvList.setAdapter(alertAdapter = new CompanyAlertListAdapter(activity, alerts, fromEpb));
        alertAdapter.setOnItemClickListener((view, position) -> {
            // The detail screen gets the alert's id, type and line, plus the tab it was opened
            // from.
            Intent intent = new Intent(activity, AlertDetail2Activity.class);
            intent.putExtra("id", alerts.get(position).getId());
            intent.putExtra("type", alerts.get(position).getType());
            intent.putExtra("lineId", alerts.get(position).getLineId());
            intent.putExtra("topAlertType",statusTab);
            intent.putExtra("isFromEPB",fromEpb);
            startActivity(intent);
            // Only unread alerts outside fromEpb mode are marked read. The item is stored by
            // position so updateReadState can find it even after the list changes.
            if (!fromEpb&&alerts.get(position).getIsRead() == 0) {
                pendingRead.put(position, alerts.get(position));
                presenter.markRead(alerts.get(position).getId(), 1, position);
            }
        });
        LoadingDialogUtils.showLoading(activity,"");
        restoreStatus();
    }




    @Override
    public void initView() {

        rcvList.setLayoutManager(new LinearLayoutManager(activity));

        // Pull-to-refresh restarts at page 1; load-more asks for the next page with the same
        // filters.
        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                presenter.setRefreshing(true);
                loadAlerts();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If this page comes back empty or fails, onErrorCode decrements pageNo again.
                pageNo++;
                presenter.setRefreshing(true);
                loadAlerts();
            }
        });
        // Lets onShowData and onEmpty swap between the list and the empty page.
        loadingLayout = SmartLoadingLayout.createDefaultLayout(activity, rcvList);
        loadingLayout.hideErrorButton();
        loadingLayout.hideEmptyAgreen();
        loadingLayout.replaceEmptyBg(-1);

        // Each tab brings back its own remembered type id and label, so returning to a tab keeps
        // the type chosen there before.
        rg_status.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_status_1:
                        statusTab = 1;
                        selectedTypeId=typeId1;
                        tv_alert_type.setText(typeName1);
                        LoadingDialogUtils.showLoading(activity,"");
                        pageNo = 1;
                        //异常告警类型
                        ll_line_name.setVisibility(View.VISIBLE);
                        view_line_name.setVisibility(View.VISIBLE);
                        loadAlerts();
                        break;
                    case R.id.rb_status_2:
                        statusTab = 2;
                        selectedTypeId=typeId2;
                        tv_alert_type.setText(typeName2);
                        pageNo = 1;
                        ll_line_name.setVisibility(View.VISIBLE);
                        view_line_name.setVisibility(View.VISIBLE);
                        //告警类型
                        loadAlerts();
                        break;
                    case R.id.rb_status_3:
                        statusTab = 3;
                        selectedTypeId=typeId3;
                        tv_alert_type.setText(typeName3);
                        LoadingDialogUtils.showLoading(activity,"");
                        pageNo = 1;
                        //超标类型，重置一下分线
                        tvLineName.setText("全部分线");
                        // Clearing lineId and lineIndex makes tab 3 requests cover all lines. Tabs
                        // 1 and 2 show the line filter again but keep this cleared value until a
                        // new line is chosen.
                        lineId = "";
                        lineIndex = 0;
                        ll_line_name.setVisibility(View.GONE);
                        view_line_name.setVisibility(View.GONE);
                        loadAlerts();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    protected AlertListPresenter createPresenter() {
        return new AlertListPresenter(activity);
    }

    @Override
    public void hideLoading() {
        // pageNo 1 means the last request was a refresh or a filter reload, so the refresh
        // animation stops; otherwise the load-more animation stops.
        if (pageNo == 1) {
            refreshlayout.finishRefresh();
        } else {
            refreshlayout.finishLoadMore();
        }
    }

    /**
     * The argument keys here must match the ones read in initData.
     */
    public static Fragment newInstance(String companyId, boolean fromEpb) {
        Fragment fragment = new CompanyTodayAlertFragment();
        Bundle args = new Bundle();
        args.putString("companyId", companyId);
        args.putBoolean("isFromEPB", fromEpb);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Alert types of categories 1, 2 and 3, one list per status tab, filled by showAlertTypes.
     */
    List<GetAlertType.AlertTypeValue> alertTypes1 = new ArrayList<>();
    List<GetAlertType.AlertTypeValue> alertTypes2 = new ArrayList<>();
    List<GetAlertType.AlertTypeValue> alertTypes3 = new ArrayList<>();
    @Override
    public void showProductLines(List<GetProductLineList.ProductLineData> data) {
        productLines.clear();
        productLines.addAll(data);
        // With two lines A and B, for example, lineNames becomes the all-lines label followed by A
        // and B.
        lineNames.clear();
        lineNames.add("全部分线");
        for (GetProductLineList.ProductLineData da :
                productLines) {
            lineNames.add(da.getConfigName());
        }
    }

    /**
     * Labels for each tab's type dialog. Entry 0 is the all-types label and entry i is the
     * matching alertTypes list at i - 1. They stay empty until showAlertTypes first runs, and
     * onViewClicked relies on that to tell whether the types have loaded.
     */
    List<String> typeNames1=new ArrayList<>();
    List<String> typeNames2=new ArrayList<>();
    List<String> typeNames3=new ArrayList<>();


    @Override
    public void showAlerts(int total, List<AlertMessageList.AlertMessage> data) {
        alertTotal = total;
        // Sends the new total with event 4103 on every page, including later pages.
        EventUtils.post(4103, Integer.valueOf(alertTotal));
        loadingLayout.onShowData();
        // a full page of 30 means more may follow
        refreshlayout.setEnableLoadMore(data.size() == 30);
        // Page 1 replaces the list, so a refresh or a new filter drops the old rows; later pages
        // append.
        if (pageNo == 1) {
            alerts.clear();
        }
        alerts.addAll(data);
        LogUtils.d("--mList.size=" + alerts.size());
        alertAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreAlerts(int total, List<AlertMessageList.AlertMessage> data) {

    }

    @Override
    public void showAlertTypes(List<GetAlertType.AlertType> data) {
        alertTypes1.clear();
        alertTypes2.clear();
        alertTypes3.clear();
        typeNames1.clear();
        typeNames2.clear();
        typeNames3.clear();
        // Each label list gets its all-types entry even when no types arrive, so the size check in
        // onViewClicked only triggers before the first reply.
        typeNames1.add("全部告警类型");
        typeNames2.add("全部告警类型");
        typeNames3.add("全部告警类型");
        // Categories other than 1, 2 or 3 are ignored, and several entries with the same category
        // are joined into one list.
        for (GetAlertType.AlertType type :data) {
            if(type.getCategory()==1){
                alertTypes1.addAll(type.getWarnTypes());
            }
            if(type.getCategory()==2){
                alertTypes2.addAll(type.getWarnTypes());
            }
            if(type.getCategory()==3){
                alertTypes3.addAll(type.getWarnTypes());
            }
        }
        for (GetAlertType.AlertTypeValue alertType : alertTypes1) {
            typeNames1.add(alertType.getName());
        }

        for (GetAlertType.AlertTypeValue alertType : alertTypes2) {
            typeNames2.add(alertType.getName());
        }
        for (GetAlertType.AlertTypeValue alertType : alertTypes3) {
            typeNames3.add(alertType.getName());
        }

    }

    /**
     * Current tab, 1 to 3, matching rb_status_1 to rb_status_3, and sent as the status parameter.
     */
    int statusTab = 1;
    /**
     * Type filter id and label for each tab; -1 with the all-types label means no type filter.
     */
    int typeId1 = -1;
    String typeName1 = "全部告警类型";

    int typeId2 = -1;
    String typeName2 = "全部告警类型";

    int typeId3 = -1;
    String typeName3 = "全部告警类型";

    /**
     * Type id of the current tab, copied from typeId1, typeId2 or typeId3 whenever the tab or its
     * type choice changes.
     */
    int selectedTypeId=-1;

    /**
     * Option index last chosen in each tab's type dialog, used to preselect it the next time the
     * dialog opens.
     */
    int typeIndex1 = 0;
    int typeIndex2 = 0;
    int typeIndex3 = 0;

    @OnClick({R.id.ll_line_name, R.id.ll_time_duration, R.id.ll_alert_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_line_name:
                Intent in = new Intent(activity, SelectLineActivity.class);
                in.putExtra("id", lineId);
                in.putExtra("companyId",companyId);
                // The chosen line comes back as event 4179, which hEvent handles.
                in.putExtra("evenCode",4179);
                startActivity(in);
                break;
            case R.id.ll_alert_type:
                // If the current tab's types have not loaded, this asks for them and returns, so
                // the user has to tap again once they arrive.
                if (statusTab == 1) {
                    //异常告警类型
                    if (typeNames1.size() == 0) {
                        ToastUtils.show("正在获取异常告警类型");
                        LoadingDialogUtils.showLoading(activity,"");
                        loadAlertTypes();
                        return;
                    }
                    DialogUtils.showOptionDialog(activity, "选择告警类型", typeNames1, typeIndex1, new DialogUtils.OptionSelectListener() {
                        @Override
                        public void onOptionSelected(int index, String item) {
                            typeIndex1 = index;
                            tv_alert_type.setText(item);
//                        向服务器发起请求，根据选择的告警类型去请求数据
                            if (index == 0) {
                                typeId1 = -1;
                                typeName1 = "全部告警类型";
                            } else {
                                // Index 2, for example, selects alertTypes1.get(1), because label
                                // 0 is the all-types entry.
                                typeName1=alertTypes1.get(index - 1).getName();
                                typeId1 = alertTypes1.get(index - 1).getType();
                            }
                            selectedTypeId=typeId1;
                            pageNo=1;
                            presenter.setRefreshing(false);
                            loadAlerts();
                        }
                    });
                } else if (statusTab == 2) {
                    //告警类型
                    if (typeNames2.size() == 0) {
                        ToastUtils.show("正在获取设施告警类型");
                        LoadingDialogUtils.showLoading(activity,"");
                        loadAlertTypes();
                        return;
                    }
                    DialogUtils.showOptionDialog(activity, "选择告警类型", typeNames2, typeIndex2, new DialogUtils.OptionSelectListener() {
                        @Override
                        public void onOptionSelected(int index, String item) {

                            typeIndex2 = index;
                            tv_alert_type.setText(item);
//                        向服务器发起请求，根据选择的告警类型去请求数据
                            if (index == 0) {
                                typeId2 = -1;
                                typeName2 = "全部告警类型";
                            } else {
                                typeName2=alertTypes2.get(index - 1).getName();
                                // Same index shift as tab 1: label i stands for alertTypes2.get(i
                                // - 1).
                                typeId2 = alertTypes2.get(index - 1).getType();
                            }
                            selectedTypeId=typeId2;
                            pageNo = 1;
                            presenter.setRefreshing(false);
                            loadAlerts();
                        }
                    });
                } else {
                    //标志超标类型
                    if (typeNames3.size() == 0) {
                        ToastUtils.show("正在获取超标告警类型");
                        LoadingDialogUtils.showLoading(activity,"");
                        loadAlertTypes();
                        return;
                    }
                    DialogUtils.showOptionDialog(activity, "选择告警类型", typeNames3, typeIndex3, new DialogUtils.OptionSelectListener() {
                        @Override
                        public void onOptionSelected(int index, String item) {
                            typeIndex3 = index;
                            tv_alert_type.setText(item);

//                        向服务器发起请求，根据选择的告警类型去请求数据
                            if (index == 0) {
                                typeId3 = -1;
                                typeName3 = "全部告警类型";
                            } else {
                                typeName3=alertTypes3.get(index - 1).getName();
                                typeId3 = alertTypes3.get(index - 1).getType();
                            }
                            selectedTypeId=typeId3;
                            pageNo=1;

                            presenter.setRefreshing(false);
                             loadAlerts();
                        }
                    });
                }

                break;
            case R.id.ll_time_duration:
                // Either hour may come back as -1, meaning that end is unset.
                DialogUtils.showDurationDialog(activity, startHour, endHour, new DialogUtils.DurationListener() {
                    @Override
                    public void onDurationSelected(int startHours, int endHours) {
                        //这里做筛选
                        startHour=startHours;
                        endHour=endHours;
                        // Both ends unset clears the duration filter. With one end set, both ends
                        // take its value: start 3 and end -1 shows 3小时 and requests the range 3 to
                        // 3.
                        if(startHour==endHour&&startHour==-1){
                            tv_time_duration.setText("全部告警时长");
                        }else{
                            if(endHour==-1){
                                tv_time_duration.setText(startHour+"小时");
                                endHour=startHour;
                            }else if (startHour==-1){
                                tv_time_duration.setText(endHour+"小时");
                                startHour=endHour;
                            }else{
                                tv_time_duration.setText(startHour+" - "+endHour+"小时");
                            }
                        }
                        pageNo=1;
                        presenter.setRefreshing(false);
                        loadAlerts();
                    }
                });
                break;
        }
    }

    @Subscribe
    public void hEvent(EventBean eventBean) {
        // These two events reload page 1 with the current filters unchanged.
        if (eventBean.getEvent() == 4128 || eventBean.getEvent() == 4148) {
            presenter.setRefreshing( true);
            pageNo = 1;
            loadAlerts();
        }
        if (eventBean.getEvent() == 4145) {
            presenter.setRefreshing( true);
            // Checking a different button also fires the tab listener, which applies that tab's
            // type filter.
            rg_status.check(R.id.rb_status_1);
            statusTab = 1;
            pageNo = 1;
            loadAlerts();
            // Clearing the pending tab stops a later restoreStatus from applying it again.
            AppContext.getInstance().setPendingTab(-1);
        }
        if (eventBean.getEvent() == 4144) {
            LogUtils.d("COMPANY_HOME_CLICK_ERR_CHILD_YD_CHILD");
            presenter.setRefreshing( true);
            rg_status.check(R.id.rb_status_2);
            statusTab = 2;

            pageNo = 1;
            loadAlerts();
            AppContext.getInstance().setPendingTab(-1);
        }
        if (eventBean.getEvent() == 4179) {
            // Carries the line chosen in SelectLineActivity, opened with event code 4179 in
            // onViewClicked.
            SelectIdAndName selectIdAndName = (SelectIdAndName) eventBean.getObj();
            lineId = selectIdAndName.getId();
            tvLineName.setText(selectIdAndName.getName());
            pageNo = 1;
            loadAlerts();
        }
    }

    @Override
    public void updateReadState(boolean success, int position) {
        // The item clicked at that position is looked up again, as the list may have been reloaded
        // since. The read check makes this act only once per item, so the 4103 event is not posted
        // twice for the same alert.
        AlertMessageList.AlertMessage item = pendingRead.remove(position);
        // A missing entry, or an item no longer in alerts after a reload, gives index -1 and
        // leaves the list unchanged.
        int index = item == null ? -1 : alerts.indexOf(item);
        if (success && index >= 0 && alerts.get(index).getIsRead() != 1) {
            alerts.get(index).setIsRead(1);
            alertAdapter.notifyItemChanged(index);
            EventUtils.post(4103);
        }
    }


    /**
     * Duration filter bounds in hours; -1 leaves that end unset.
     */
    int startHour=-1;
    int endHour=-1;
    @Override
    public void showCompanyAlerts(List<AlertComanyList.AlertComany> data) {

    }

    @Override
    public void showCompanyList(List<AlertComanyList.AlertComany> data) {

    }

    @Override
    public void showCompany(CompanyList.Company data) {

    }

    @Override
    public void showSelection(CompanySelection.SelectionData selectionData) {

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onErrorCode(int code) {
        // no data: show the empty page on the first page, otherwise step back a page
        if (code == AlertListPresenter.NO_DATA) {
            // Load-more stays off until showAlerts receives another full page of 30.
            refreshlayout.setEnableLoadMore(false);
            if (pageNo == 1) {
                loadingLayout.onEmpty("暂无实时警报");
            } else {
                pageNo--;
            }

        } else if (code == LOAD_FAILED && pageNo > 1) {
            // A failed load-more steps back too, so the next one asks for that page again.
            pageNo--;
        }
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
    }
}
