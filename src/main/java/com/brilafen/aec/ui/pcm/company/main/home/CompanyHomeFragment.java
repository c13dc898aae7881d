/*
 * Drives a company home screen: a header with company details and counters, a site picture with
 * device tags, a three-series trend line chart, two stacked horizontal bar charts of device run
 * states plus a power line chart for one selected line, a scaled layout of positioned device
 * items, and a picker of point images with tags. initData fires the presenter requests through
 * loadData, and the presenter answers through the CompanyHomeView callbacks (show*, onErrorCode,
 * showSelectedItem, hideLoading), which refill shared lists and redraw the matching views.
 * Adapters, marker views and formatter closures hold these same list objects, so the lists are
 * cleared and refilled in place, never reassigned. The selected line, date, day range and tab are
 * fields that both click handlers and callbacks read.
 */
package com.brilafen.aec.ui.pcm.company.main.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import androidx.fragment.app.Fragment;
import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.dialog.HighRiskDialog;
import com.brilafen.aec.adapter.CompanyHome3DLineListAdapter;
import com.brilafen.aec.adapter.CompanyHomeImageListAdapter;
import com.brilafen.aec.adapter.SelectNameAndIdListAdapter;
import com.brilafen.aec.bean.CompanyImageList;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.bean.Device;
import com.brilafen.aec.bean.Device3DBean;
import com.brilafen.aec.bean.GetCompanyTopNumData;
import com.brilafen.aec.bean.GetLineDeviceStatusData;
import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.bean.NameAndId;
import com.brilafen.aec.bean.TrendData;
import com.brilafen.aec.bean.in_bean.GetINCompanyImageDetail;
import com.brilafen.aec.utils.MapNavigator;
import com.brilafen.aec.utils.DialogUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.util.ResourceUtils;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.ui.inspection.in_err_point.err_image_list.INErrorImageListActivity;
import com.brilafen.aec.ui.pcm.company.all_device_power_contrast.AllDevicePowerContrastActivity;
import com.brilafen.aec.ui.pcm.company.archives_err_list.ArchivesErrListActivity;
import com.brilafen.aec.ui.pcm.company.device_3d_image.Device3DImage2Activity;
import com.brilafen.aec.ui.pcm.company.device_detail.DeviceDetail2Activity;
import com.brilafen.aec.ui.pcm.company.inspection.home_point_detail.INHomePointDetailActivity;
import com.brilafen.aec.ui.pcm.company.landscape_company_image.LandscapeCompanyImageActivity;
import com.brilafen.aec.ui.pcm.company.realtime_data.RealtimeDataActivity;
import com.brilafen.aec.ui.pcm.company.show_all_hbar_data.ShowAllHbarData2Activity;
import com.brilafen.aec.ui.pcm.company.three_line_chart_detail.ThreeLineChartDetailActivity;
import com.brilafen.aec.views.CompanyHomeImageTagLayout;
import com.brilafen.aec.views.HBarClickMarkerView;
import com.brilafen.aec.views.Home3LineClickMarkerView;
import com.brilafen.aec.views.HomeLineAllDevicePowerMarkerView;
import com.brilafen.aec.views.INCompanyImagePointTagLayout;
import com.brilafen.aec.views.InterceptScrollRelativeLayout;
import com.brilafen.aec.views.MapRelativeLayout;
import com.brilafen.aec.views.ScrollScale3DImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zys.baselib.base.BaseFragment;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.LogUtils;
import com.zys.baselib.utils.TimeUtils;
import com.zys.baselib.utils.LoadingDialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View half of the CompanyHomeContract pair: BaseFragment gets the presenter from createPresenter
 * and the layout from getLayoutId. initData relies on initView having run first, because initView
 * reads the company from the fragment arguments and initData derives companyId from it before any
 * request is sent.
 */
public class CompanyHomeFragment extends BaseFragment<CompanyHomeContract.CompanyHomeView, CompanyHomePresenter> implements CompanyHomeContract.CompanyHomeView {

    /**
     * Pull-to-refresh container; its spinner is stopped only in hideLoading, so every refresh
     * needs the presenter to end with that callback.
     */
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.toolbar_c)
    Toolbar toolbarC;
    /**
     * Outer scroll view, handed to mrl_chart in initView and to isrl_hbar_c / isrl_hbar_z through
     * setScrollView only while their chart has more than eight bars.
     */
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Fires the page requests together, the lines every time: the images may not have arrived yet.
     */
    private void loadData() {
        // Every request here keys on companyId, which initData sets from the company argument just
        // before calling loadData; with no company argument it stays null.
        presenter.loadHomeTopNum(companyId);
        // The user id is read from AppContext, so user info must already be stored there before
        // this fragment loads.
        presenter.loadDeviceList(AppContext.getInstance().getUserInfo().getId(), companyId);
        presenter.loadCompanyImages(companyId);
        // Uses the current dayRange, so a pull-to-refresh keeps whichever of the 1-day or 7-day
        // trends the user last chose.
        loadTrend();
        loadTopNumbers();
        // The government id comes from the company in AppContext, which initData stores when the
        // argument is non-null and showCompany replaces on each reply.
        presenter.loadRunStatus(companyId, AppContext.getInstance().getCompany().getGovernmentId());
    }

    /**
     * Needs both lineId and selectedDate: selectedDate is set to the current date in initData,
     * while lineId stays empty until showProductLines picks the first line, and changes through
     * the line picker.
     */
    private void loadHbarData() {
        presenter.queryDeviceStatus(AppContext.getInstance().getUserInfo().getId(), lineId, selectedDate);
    }

    /**
     * selectedConfigId is the id of the chosen entry in productLines3D, set by showProductLines
     * (first entry) or by a click in the 3D line list.
     */
    private void load3DDevices() {
        presenter.loadTrendData(companyId, selectedConfigId);
    }

    /**
     * dayRange is 1 or 7, switched by the time option dialog in onViewClicked.
     */
    private void loadTrend() {
        presenter.selectLine(dayRange, companyId);
    }

    /**
     * Calls presenter.loadCompanyList for companyId; the line-name click reuses it to ask again
     * when no production lines are held.
     */
    private void loadTopNumbers() {
        presenter.loadCompanyList(companyId);
    }

    /**
     * One handler for every bound click id; isFastClick drops rapid repeat taps before any branch
     * runs. The tab branches each set currentTab, show their own content container, hide the
     * others and the 'see more' links that do not belong to them, then bold and darken their own
     * title while greying the rest.
     */
    @OnClick({R.id.tv_address, R.id.ll_call_phone, R.id.rl_see_real_time_data, R.id.iv_top_fx_bg,
            R.id.ll_now_err, R.id.ll_gkyczs, R.id.ll_jksssl, R.id.ll_yhyczs, R.id.ll_dayc,
            R.id.tv_company_image, R.id.tv_run_chart, R.id.tv_data_chart, R.id.tv_hbar_time_day,
            R.id.tv_see_landscape_more_image, R.id.tv_3d_image, R.id.tv_line_select_time,
            R.id.tv_see_more_chart_line, R.id.tv_see_more_hbr, R.id.tv_line_name,
            R.id.ll_3d_body, R.id.tv_see_landscape_more_3d_image, R.id.tv_err_inspection})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Inspection tab: only rl_in_image_content stays visible; both landscape 'see more'
            // links and the run, image and 3D containers are hidden.
            case R.id.tv_err_inspection:
                currentTab = 4;
                rl_see_landscape_more.setVisibility(View.GONE);
                tv_see_landscape_more_image.setVisibility(View.GONE);
                tv_see_landscape_more_3d_image.setVisibility(View.GONE);
                rlImageContent.setVisibility(View.GONE);
                llRunHbarContent.setVisibility(View.GONE);
                ll_3d_content.setVisibility(View.GONE);
                rl_in_image_content.setVisibility(View.VISIBLE);
                tvRunChart.getPaint().setFakeBoldText(false);
                tvDataChart.getPaint().setFakeBoldText(false);
                tv3dImage.getPaint().setFakeBoldText(false);
                tvCompanyImage.getPaint().setFakeBoldText(false);
                tv_err_inspection.getPaint().setFakeBoldText(true);
                tvRunChart.setTextColor(ResourceUtils.getColor(R.color.color_999));
                tvDataChart.setTextColor(ResourceUtils.getColor(R.color.color_999));
                tv3dImage.setTextColor(ResourceUtils.getColor(R.color.color_999));
                tvCompanyImage.setTextColor(ResourceUtils.getColor(R.color.color_999));
                tv_err_inspection.setTextColor(ResourceUtils.getColor(R.color.color_333));
                break;
            case R.id.ll_3d_body:
            case R.id.tv_see_landscape_more_3d_image:
                // Both the 3D body and its 'see more' link open the full 3D screen on the same
                // line that is selected here; the cast is valid because productLines3D is an
                // ArrayList, which implements Serializable.
                Intent intent = new Intent(activity, Device3DImage2Activity.class);
                intent.putExtra("list", (Serializable) productLines3D);
                intent.putExtra("position", line3DIndex);
                intent.putExtra("companyId", companyId);
                startActivity(intent);
                break;
            case R.id.tv_line_name:
                // With no lines held (the first request failed or returned none) the tap
                // re-requests them behind a loading dialog instead of opening an empty picker;
                // hideLoading dismisses that dialog.
                if (productLines.size() == 0) {//重新获取一遍产线列表
                    LoadingDialogUtils.showLoading(activity, "");
                    loadTopNumbers();
                } else {
                    showLinePicker();
                }
                break;
            case R.id.iv_top_fx_bg:
                // Opens the risk dialog on demand, bypassing the abnormalAlertShown guard, so it
                // works any number of times; nothing happens until a company is known.
                if (company != null) {
                    showRiskDialog();
                }
                break;
            case R.id.tv_see_more_chart_line: {//更多
                // Passes the same trendList and dayRange the home chart was drawn from, so the
                // detail screen starts from identical data.
                Intent i = new Intent(activity, ThreeLineChartDetailActivity.class);
                i.putExtra("list", (Serializable) trendList);
                i.putExtra("day", dayRange);
                startActivity(i);
            }
            break;
            case R.id.tv_see_more_hbr: {//更多
                // Skipped while no line is selected; the line name is taken from the label text,
                // which showProductLines and showLinePicker keep in step with lineId.
                if (!TextUtils.isEmpty(lineId)) {
                    Intent i = new Intent(activity, ShowAllHbarData2Activity.class);
                    i.putExtra("companyId", companyId);
                    i.putExtra("lineId", lineId);
                    i.putExtra("lineName", tvLineName.getText().toString());
                    i.putExtra("selectTime", selectedDate);
                    i.putExtra("isFromHome", true);
                    startActivity(i);
                }
            }
            break;
            case R.id.tv_see_landscape_more_image: {//查看大图
                // imageIndex points at the currently checked picture, so the landscape viewer
                // opens on it; nothing opens while no images are held.
                if (companyImages.size() != 0) {
                    Intent i = new Intent(activity, LandscapeCompanyImageActivity.class);
                    i.putExtra("list", (Serializable) companyImages);
                    i.putExtra("position", imageIndex);
                    startActivity(i);
                }
            }
            break;
            case R.id.tv_line_select_time:
                // The two options are added on the first open only. Picking index 0 sets dayRange
                // 1 and index 1 sets 7; re-picking the current option does nothing, so the chart
                // reloads only on a real change.
                if (timeRangeItems.size() == 0) {
                    timeRangeItems.add("单日趋势");
                    timeRangeItems.add("7日趋势");
                }
                DialogUtils.showOptionDialog(activity, "选择时长", timeRangeItems, timeRangeIndex, new DialogUtils.OptionSelectListener() {
                    @Override
                    public void onOptionSelected(int index, String text) {
                        if (timeRangeIndex != index) {
                            timeRangeIndex = index;
                            if (timeRangeIndex == 0) {
                                dayRange = 1;
                            }
                            if (timeRangeIndex == 1) {
                                dayRange = 7;
                            }
                            tvLineSelectTime.setText(text);
                            loadTrend();
                        }
                    }
                });
                break;
            case R.id.tv_hbar_time_day:
                showDatePicker();
                break;
            // The run-chart and data tabs share llRunHbarContent; tabMode chooses between
            // llRunStatus (mode 1) and rlData (mode 2), and the inner views flip only when the
            // mode changes.
            case R.id.tv_run_chart:
                currentTab = 1;
                llRunHbarContent.setVisibility(View.VISIBLE);
                rl_see_landscape_more.setVisibility(View.GONE);
                tv_see_landscape_more_image.setVisibility(View.GONE);
                tv_see_landscape_more_3d_image.setVisibility(View.GONE);
                ll_3d_content.setVisibility(View.GONE);
                rl_in_image_content.setVisibility(View.GONE);
                tvRunChart.getPaint().setFakeBoldText(true);
                tvDataChart.getPaint().setFakeBoldText(false);
                tv3dImage.getPaint().setFakeBoldText(false);
                tv_err_inspection.getPaint().setFakeBoldText(false);
                tvRunChart.setTextColor(ResourceUtils.getColor(R.color.color_333));
                tvDataChart.setTextColor(ResourceUtils.getColor(R.color.color_999));
                tv3dImage.setTextColor(ResourceUtils.getColor(R.color.color_999));
                tv_err_inspection.setTextColor(ResourceUtils.getColor(R.color.color_999));
                // tabMode starts at 1, so tapping the run-chart tab first leaves llRunStatus as
                // laid out.
                if (tabMode != 1) {
                    tabMode = 1;
                    llRunStatus.setVisibility(View.VISIBLE);
                    rlData.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_data_chart:
                currentTab = 2;
                rl_see_landscape_more.setVisibility(View.GONE);
                tv_see_landscape_more_image.setVisibility(View.GONE);
                tv_see_landscape_more_3d_image.setVisibility(View.GONE);
                llRunHbarContent.setVisibility(View.VISIBLE);
                ll_3d_content.setVisibility(View.GONE);
                rl_in_image_content.setVisibility(View.GONE);
                tvRunChart.getPaint().setFakeBoldText(false);
                tv3dImage.getPaint().setFakeBoldText(false);
                tvDataChart.getPaint().setFakeBoldText(true);
                tv_err_inspection.getPaint().setFakeBoldText(false);
                tvRunChart.setTextColor(ResourceUtils.getColor(R.color.color_999));
                tvDataChart.setTextColor(ResourceUtils.getColor(R.color.color_333));
                tv3dImage.setTextColor(ResourceUtils.getColor(R.color.color_999));
                tv_err_inspection.setTextColor(ResourceUtils.getColor(R.color.color_999));
                if (tabMode != 2) {
                    tabMode = 2;
                    llRunStatus.setVisibility(View.GONE);
                    rlData.setVisibility(View.VISIBLE);
                }
                break;
            // Image tab: unlike the other tabs it also hides ll_run_data_top, and sets the 3D link
            // INVISIBLE rather than GONE, so the landscape row keeps the space of both links.
            case R.id.tv_company_image:
                currentTab = 0;
                rlImageContent.setVisibility(View.VISIBLE);
                ll_3d_content.setVisibility(View.GONE);
                ll_run_data_top.setVisibility(View.GONE);
                llRunHbarContent.setVisibility(View.GONE);
                rl_in_image_content.setVisibility(View.GONE);
                rl_see_landscape_more.setVisibility(View.VISIBLE);
                tv_see_landscape_more_image.setVisibility(View.VISIBLE);
                tv_see_landscape_more_3d_image.setVisibility(View.INVISIBLE);
                tv3dImage.getPaint().setFakeBoldText(false);
                tv_err_inspection.getPaint().setFakeBoldText(false);
                tvCompanyImage.getPaint().setFakeBoldText(true);
                tv3dImage.setTextColor(ResourceUtils.getColor(R.color.color_999));
                tvCompanyImage.setTextColor(ResourceUtils.getColor(R.color.color_333));
                tv_err_inspection.setTextColor(ResourceUtils.getColor(R.color.color_999));
                break;
            // 3D tab: the mirror of the image tab, with the picture link INVISIBLE and the 3D link
            // shown.
            case R.id.tv_3d_image:
                currentTab = 3;
                rl_see_landscape_more.setVisibility(View.VISIBLE);
                tv_see_landscape_more_image.setVisibility(View.INVISIBLE);
                tv_see_landscape_more_3d_image.setVisibility(View.VISIBLE);
                ll_3d_content.setVisibility(View.VISIBLE);
                rlImageContent.setVisibility(View.GONE);
                llRunHbarContent.setVisibility(View.GONE);
                rl_in_image_content.setVisibility(View.GONE);
                tvRunChart.getPaint().setFakeBoldText(false);
                tv3dImage.getPaint().setFakeBoldText(true);
                tvDataChart.getPaint().setFakeBoldText(false);
                tvCompanyImage.getPaint().setFakeBoldText(false);
                tv_err_inspection.getPaint().setFakeBoldText(false);
                tvRunChart.setTextColor(ResourceUtils.getColor(R.color.color_999));
                tvDataChart.setTextColor(ResourceUtils.getColor(R.color.color_999));
                tv3dImage.setTextColor(ResourceUtils.getColor(R.color.color_333));
                tvCompanyImage.setTextColor(ResourceUtils.getColor(R.color.color_999));
                tv_err_inspection.setTextColor(ResourceUtils.getColor(R.color.color_999));
                break;
            case R.id.tv_address://地址
                if (company != null) {
                    // A latitude of exactly 0 is treated as no location: navigation is refused
                    // with a toast, matching showCompanyInfo, which disables the address view in
                    // that case.
                    if (company.getLatitude() != 0) {
                        MapNavigator.navigate(activity, company.getLatitude(), company.getLongitude(), company.getAddressDetail());
                    } else {
                        ToastUtils.show("位置信息错误，请稍后再试");
                    }
                } else {
                    ToastUtils.show("获取企业信息失败");
                }
                break;
            case R.id.ll_call_phone://电话
                if (company != null) {
                    if (!TextUtils.isEmpty(company.getPhone())) {
                        // RxPermissions is created lazily on the first call tap and then reused.
                        if (rxPermissions == null) {
                            rxPermissions = new RxPermissions(this);
                        }
                        rxPermissions.request("android.permission.CALL_PHONE")
                                .subscribe(granted -> {
                                    if (granted) {
                                        // Even with the permission granted this uses the dial
                                        // action, which opens the dialer with the number filled
                                        // in; a phone of "123" becomes the URI "tel:123".
                                        Intent phoneIntent = new Intent("android.intent.action.DIAL");
                                        phoneIntent.setData(Uri.parse("tel:" + company.getPhone()));
                                        startActivity(phoneIntent);
                                    } else {
                                        ToastUtils.show("未授权使用电话权限");
                                    }
                                });
                    } else {
                        ToastUtils.show("暂无手机号");
                    }
                } else {
                    ToastUtils.show("获取企业信息失败");
                }
                break;
            case R.id.rl_see_real_time_data: {//查看实时数据
                // Opens the realtime screen for this company only; no line or date is passed.
                Intent intent1 = new Intent(activity, RealtimeDataActivity.class);
                intent1.putExtra("companyId", companyId);
                startActivity(intent1);
            }
            break;
            case R.id.ll_now_err:
                // These tiles only post a fixed integer event through EventUtils and carry no
                // data; whatever listens for the code reacts.
                EventUtils.post(4117);
                break;
            case R.id.ll_gkyczs:
                EventUtils.post(4167);
                break;
            case R.id.ll_dayc: {
                // The archive and image error list screens receive only companyId.
                Intent intent1 = new Intent(activity, ArchivesErrListActivity.class);
                intent1.putExtra("companyId", companyId);
                startActivity(intent1);
            }
            break;
            case R.id.ll_yhyczs: {
                Intent intent1 = new Intent(activity, INErrorImageListActivity.class);
                intent1.putExtra("companyId", companyId);
                startActivity(intent1);
            }
            break;
            case R.id.ll_jksssl: {
                EventUtils.post(4105);
            }
            break;
        }
    }

    ///////////////////////////////////////公司信息+头部数据///////////////////////////////////////
    @BindView(R.id.iv_call_phone)
    ImageView ivCallPhone;
    @BindView(R.id.ll_call_phone)
    LinearLayout llCallPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.view_company_home_top_c)
    View viewCompanyHomeTopC;
    @BindView(R.id.ll_now_err)
    LinearLayout llNowErr;

    /**
     * Set from the fragment arguments in initView and replaced by showCompany; while null, the
     * address, phone and risk actions either toast or do nothing.
     */
    CompanyList.Company company;
    /**
     * Filled in showCompanyInfo from the company name.
     */
    String companyName;

    /**
     * Stores the reply even when null, so later clicks see the failure; a non-null company is
     * pushed to AppContext before drawing, so later loadData calls read its government id.
     */
    @Override
    public void showCompany(CompanyList.Company company) {
        this.company = company;
        if (this.company != null) {
            AppContext.getInstance().setCompany(this.company);
            showCompanyInfo();
        } else {
            ToastUtils.show("获取企业信息失败");
        }
    }

    @BindView(R.id.tv_now_err_num)
    TextView tvNowErrNum;
    @BindView(R.id.tv_gkyczs) TextView tv_gkyczs;
    @BindView(R.id.tv_yhyczs) TextView tv_yhyczs;
    @BindView(R.id.tv_daycxm) TextView tv_daycxm;
    @BindView(R.id.tv_jksssl) TextView tv_jksssl;
    @BindView(R.id.tv_xmjdzs) TextView tv_xmjdzs;
    @BindView(R.id.tv_yhjdzs) TextView tv_yhjdzs;

    /**
     * Writes each counter as text; the monitored count is the sum of produce and control
     * equipment, for example 3 + 5 shows 8.
     */
    @Override
    public void showTopNumData(GetCompanyTopNumData.CompanyTopNumData data) {
        if (data != null) {
            tv_gkyczs.setText(data.getTodayAbnormalNum() + "");
            tv_yhyczs.setText(data.getAbnormalNum() + "");
            tv_daycxm.setText(data.getAbnormalArchiveNum() + "");

            tvNowErrNum.setText(data.getNowAbnormalNum() + "");
            tv_jksssl.setText((data.getProduceEquipsNum() + data.getControlEquipsNum()) + "");
            tv_xmjdzs.setText(data.getArchiveTotal() + "");
            tv_yhjdzs.setText(data.getArchiveNum() + "");

        } else {
            tv_gkyczs.setText("0");
            tv_yhyczs.setText("0");
            tv_daycxm.setText("0");

            tvNowErrNum.setText("0");
            tv_jksssl.setText("0");
            tv_xmjdzs.setText("0");
            tv_yhjdzs.setText("0");
        }
    }

    /**
     * Needs a non-null company; initData and showCompany call it only after that check.
     */
    private void showCompanyInfo() {
        companyName = company.getCompanyName();
        tvName.setText(companyName);
        // Only statuses 0, 1 and 2 set a label; any other value leaves whatever text the view
        // already showed.
        if (company.getStatus() == 0) {
            tvStatus.setText("正常");
        }
        if (company.getStatus() == 1) {
            tvStatus.setText("限产");
        }
        if (company.getStatus() == 2) {
            tvStatus.setText("停产");
        }
        tvIndustry.setText(company.getIndustryClass());
        tvPeople.setText(company.getChargePerson());
        // Without coordinates the address is shown plain and the view is disabled, so the
        // navigation click is not offered.
        if (company.getLatitude() == 0) {
            tvAddress.setText(company.getAddressDetail());
            tvAddress.setEnabled(false);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_address_dh);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable);
            // Two spaces are appended and the icon span covers only the last one, leaving a gap
            // before the icon; for address "Main St" the text is "Main St  ", length 9, and the
            // icon sits on index 8.
            String header = company.getAddressDetail() + "  ";
            int end = header.length();
            SpannableString spannableString = new SpannableString(header);
            spannableString.setSpan(imageSpan, end - 1, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvAddress.setText(spannableString.subSequence(0, end));
            tvAddress.setEnabled(true);
        }

        // An empty phone hides the call icon and shows "-" instead.
        if (TextUtils.isEmpty(company.getPhone())) {
            ivCallPhone.setVisibility(View.GONE);
            tvPhone.setText("-");
        } else {
            ivCallPhone.setVisibility(View.VISIBLE);
            tvPhone.setText(company.getPhone());
        }

        // Status 2 and any unknown value show the same badge; 1 has its own badge; 0 has the third
        // badge and also triggers the automatic risk dialog.
        if (company.getHealthyStatus() == 2) {
            ivTopFxBg.setImageResource(R.mipmap.ic_home_top_g_code);
        } else if (company.getHealthyStatus() == 1) {
            ivTopFxBg.setImageResource(R.mipmap.ic_home_top_y_code);
        } else if (company.getHealthyStatus() == 0) {
            ivTopFxBg.setImageResource(R.mipmap.ic_home_top_red_code);
            showRedHealthTip();
        } else {
            ivTopFxBg.setImageResource(R.mipmap.ic_home_top_g_code);
        }
    }

    @BindView(R.id.iv_top_fx_bg)
    ImageView ivTopFxBg;
    /**
     * Set once the automatic dialog has been shown and never cleared, so the red status pops the
     * dialog at most once per fragment instance, even across refreshes.
     */
    boolean abnormalAlertShown = false;

    private void showRedHealthTip() {
        if (abnormalAlertShown) {
            return;
        }
        abnormalAlertShown = true;
        showRiskDialog();
    }

    /**
     * Requires company to be non-null; both callers check it first.
     */
    private void showRiskDialog() {
        new HighRiskDialog(activity, company.getHealthyStatus(), company.getRiskStatuses()).show();
    }

    ///////////////////////////////////////企业图片///////////////////////////////////////
    @BindView(R.id.image_tag)
    CompanyHomeImageTagLayout imageTag;
    @BindView(R.id.tv_company_image)
    TextView tvCompanyImage;
    @BindView(R.id.ll_image_body)
    LinearLayout llImageBody;
    @BindView(R.id.ll_no_image)
    LinearLayout llNoImage;
    @BindView(R.id.rcv_image)
    RecyclerView rcvImage;
    @BindView(R.id.rl_see_landscape_more)
    RelativeLayout rl_see_landscape_more;
    @BindView(R.id.tv_see_landscape_more_image)
    TextView tv_see_landscape_more_image;

    /**
     * Created in initData over companyImages, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    CompanyHomeImageListAdapter imageAdapter;
    /**
     * Tag items built from the current picture's device positions; the tag index a click reports
     * is the index into this list.
     */
    List<CompanyHomeImageTagLayout.DeviceTagItem> deviceTags = new ArrayList<>();

    @Override
    public void showCompanyImages(List<CompanyImageList.CompanyImage> list) {
        llNoImage.setVisibility(View.GONE);
        llImageBody.setVisibility(View.VISIBLE);
        companyImages.clear();
        companyImages.addAll(list);
        imageIndex = 0;
        companyImages.get(imageIndex).setCheck(true);
        imageAdapter.notifyDataSetChanged();

        imageTag.setImage(companyImages.get(imageIndex).getUrl());
        setDeviceTags(companyImages.get(imageIndex).getPositions());
    }


    @Override
    public void onErrorCode(int code) {
        // Only while the image tab is current, the picture area is emptied and its tab title
        // hidden, and the screen falls back to the run-chart tab (1) with the run data header
        // visible.
        if (code == 69680) {
            if (currentTab == 0) {
                companyImages.clear();
                imageIndex = 0;
                imageAdapter.notifyDataSetChanged();
                //图片
                rlImageContent.setVisibility(View.GONE);
                llNoImage.setVisibility(View.VISIBLE);
                llImageBody.setVisibility(View.GONE);
                tvCompanyImage.setVisibility(View.GONE);
                currentTab = 1;
                tv_see_landscape_more_image.setVisibility(View.GONE);
                tv_see_landscape_more_3d_image.setVisibility(View.GONE);
                llRunHbarContent.setVisibility(View.VISIBLE);
                //运行数据
                ll_run_data_top.setVisibility(View.VISIBLE);
            }
        }
        // Empties the trend data and the chart, so 'see more' then passes an empty list.
        if (code == 69681) {
            trendList.clear();
            if (chartLine != null) {
                chartLine.clear();
            }
        }
        // Shows the empty state for the point images and clears their names, resetting the
        // selection to 0.
        if (code == 69696) {
            ll_in_image_body.setVisibility(View.GONE);
            ll_no_in_image.setVisibility(View.VISIBLE);
            inImageIndex = 0;
            inImageNames.clear();
            selectAdapter.notifyDataSetChanged();
        }
        // Hides the device layout and shows its empty placeholder.
        if (code == 69689) {
            ll3dBody.setVisibility(View.GONE);
            ll_no_3d_image.setVisibility(View.VISIBLE);
        }
        // Reuses showDeviceStatus with an empty list, which clears both bar charts and the power
        // chart.
        if (code == 69640) {
            showDeviceStatus(new ArrayList<>());
        }
    }

    @Override
    public void showSelectedItem(int code, String message) {
        if (code == 4360 && currentTab == 0) {
            currentTab = 1;
            ll_run_data_top.setVisibility(View.VISIBLE);
            tvCompanyImage.setVisibility(View.GONE);
            rlImageContent.setVisibility(View.GONE);
            ll_3d_content.setVisibility(View.GONE);
            tv_see_landscape_more_image.setVisibility(View.GONE);
            tv_see_landscape_more_3d_image.setVisibility(View.GONE);
            llRunHbarContent.setVisibility(View.VISIBLE);
        }
        if (code == 4354) {
            if (chart_hbar_c != null) {
                chart_hbar_c.clear();
            }
            if (chart_hbar_z != null) {
                chart_hbar_z.clear();
            }
        }
        if (code == 4361) {
            ll3dBody.setVisibility(View.GONE);
            ll_no_3d_image.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the picture tags: old tags are always cleared, even when the new list is null, so
     * no tags from the previous picture remain. Calls into the tag layout are wrapped so a failure
     * there is only logged and does not stop the screen.
     */
    private void setDeviceTags(List<CompanyImageList.DevicePoint> list) {
        deviceTags.clear();
        try {
            imageTag.clearTags();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // Each item gets its list index, which onDetailClick later uses to look up deviceTags.
            CompanyHomeImageTagLayout.DeviceTagItem item = new CompanyHomeImageTagLayout.DeviceTagItem(i, list.get(i));
            deviceTags.add(item);
        }
        try {
            if (deviceTags.size() != 0) {
                imageTag.setTags(deviceTags);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ///////////////////////////////////////趋势数据///////////////////////////////////////
    @BindView(R.id.tv_see_more_chart_line)
    TextView tvSeeMoreChartLine;
    @BindView(R.id.chart_line)
    LineChart chartLine;
    @BindView(R.id.tv_line_select_time)
    TextView tvLineSelectTime;
    /**
     * Entry lists are fields reused on every redraw; they are cleared at the top of
     * updateLineChart so old points never remain.
     */
    ArrayList<Entry> riskEntries = new ArrayList<>();
    ArrayList<Entry> reportEntries = new ArrayList<>();
    ArrayList<Entry> feedbackEntries = new ArrayList<>();

    /**
     * Builds the three trend series from trendList, with x being the list index: risk goes on the
     * right axis, report and feedback on the left. Axis ranges come from the data maxima, labels
     * map indexes back to dates, and the first time a point with extra content appears it is
     * highlighted.
     */
    private void updateLineChart() {
        riskEntries.clear();
        reportEntries.clear();
        feedbackEntries.clear();
        double risk = 0;//风险最大值
        double rf = 0;//上报,回馈的最大值
        // Ends as the last index whose extra content is non-empty, or -1 when none has any; for
        // extras at indexes 2 and 5 it ends at 5.
        int hightP = -1;
        for (int i = 0; i < trendList.size(); i++) {
            riskEntries.add(new Entry(i, (float) trendList.get(i).getExptRisk()));
            if (!TextUtils.isEmpty(trendList.get(i).getExtraContent())) {
                hightP = i;
            }
            if (risk < trendList.get(i).getExptRisk()) {
                risk = trendList.get(i).getExptRisk();
            }
        }
        // rf carries one maximum across both report and feedback, since they share the left axis;
        // reports max 0.30 and feedback max 0.42 give rf 0.42.
        for (int i = 0; i < trendList.size(); i++) {
            double d = trendList.get(i).getExptReport();
            if (rf < d) {
                rf = d;
            }
            reportEntries.add(new Entry(i, (float) d));
        }
        for (int i = 0; i < trendList.size(); i++) {
            double d = trendList.get(i).getExptFeedBack();
            if (rf < d) {
                rf = d;
            }
            feedbackEntries.add(new Entry(i, (float) d));
        }
        LineDataSet riskDataSet = new LineDataSet(riskEntries, "");
        // Risk uses the right axis and the other two the left, so the two value ranges scale
        // independently.
        riskDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);//LEFT, RIGHT
        riskDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        riskDataSet.setCubicIntensity(0.2f);
        riskDataSet.setDrawFilled(false);
        riskDataSet.setDrawCircles(false);
        riskDataSet.setLineWidth(2f);
        riskDataSet.setDrawValues(false);
        riskDataSet.setColor(Color.parseColor("#FF6C40"));
        riskDataSet.setDrawHorizontalHighlightIndicator(false);
        riskDataSet.setHighLightColor(Color.parseColor("#1890FF"));

        LineDataSet reportDataSet = new LineDataSet(reportEntries, "");
        reportDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);//LEFT, RIGHT
        reportDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        reportDataSet.setCubicIntensity(0.2f);
        reportDataSet.setDrawFilled(false);
        reportDataSet.setDrawCircles(false);
        reportDataSet.setLineWidth(2f);
        reportDataSet.setDrawValues(false);
        reportDataSet.setColor(Color.parseColor("#1890FF"));
        reportDataSet.setDrawHorizontalHighlightIndicator(false);
        reportDataSet.setHighLightColor(Color.parseColor("#1890FF"));

        LineDataSet feedbackDataSet = new LineDataSet(feedbackEntries, "");
        feedbackDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);//LEFT, RIGHT
        feedbackDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        feedbackDataSet.setCubicIntensity(0.2f);
        feedbackDataSet.setDrawFilled(false);
        feedbackDataSet.setDrawCircles(false);
        feedbackDataSet.setLineWidth(2f);
        feedbackDataSet.setDrawValues(false);
        feedbackDataSet.setColor(Color.parseColor("#FFCC01"));
        feedbackDataSet.setDrawHorizontalHighlightIndicator(false);
        feedbackDataSet.setHighLightColor(Color.parseColor("#1890FF"));
        ArrayList<ILineDataSet> list = new ArrayList<>();
        list.add(riskDataSet);
        list.add(reportDataSet);
        list.add(feedbackDataSet);
        LineData lineData = new LineData(list);
        chartLine.setData(lineData);
        XAxis xAxis = chartLine.getXAxis();
        // Maps an x index to that day's date text; negative or out-of-range values give an empty
        // label, so axis ticks past the data stay blank.
        xAxis.setValueFormatter(new ValueFormatter() {//设置X轴坐标值格式
            @Override
            public String getFormattedValue(float value) {
                if (value < 0) {
                    return "";
                }
                if (value < trendList.size()) {
                    return trendList.get((int) value).getDate_MD();
                } else {
                    return "";
                }
            }
        });
        YAxis yAxis = chartLine.getAxisLeft();//设置左侧Y轴坐标值格式
        // With rf 0.42 the left axis top is 0.48; when all report and feedback values are 0 it is
        // fixed at 1 so the axis still has a range.
        if (rf == 0.0) {
            yAxis.setAxisMaximum(1f);
        } else {
            yAxis.setAxisMaximum((float) (rf + 0.06));
        }
        yAxis.setAxisMinimum(0f);
        yAxis.setGridColor(Color.parseColor("#e5e5e5"));
        yAxis.setLabelCount(6);
        yAxis.setTextColor(Color.parseColor("#999999"));
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0) {
                    return "";
                }
                // Labels above 100 are capped at 100 before the percent sign is added, so a tick
                // at 105 reads as 100%.
                double d = value > 100 ? 100 : value;
                return KeyboardUtils.formatNumber(d) + "%";
            }
        });
        YAxis rightAxis = chartLine.getAxisRight();//设置右侧Y轴坐标值格式
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawGridLines(false);//右侧Y轴不绘制网格线
        rightAxis.setLabelCount(6);
        // The right axis gets a fixed 0..1 range only when all risk values are 0. Otherwise its
        // maximum is computed from the data.
        if (risk == 0.0) {
            rightAxis.setAxisMaximum(1f);
        } else {
            rightAxis.resetAxisMaximum();
        }
        rightAxis.setTextColor(Color.parseColor("#999999"));
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0) {
                    return "";
                }
                return "" + KeyboardUtils.formatNumber(Double.valueOf(value));
            }
        });
        // The marker is given trendList itself, so it reads the same data the chart was built
        // from.
        MarkerView mv = new Home3LineClickMarkerView(activity, trendList);
        mv.setChartView(chartLine); // For bounds control
        chartLine.setMarker(mv);
        // Highlights the risk series at hightP on the first update that has such a point;
        // firstHighlight then stays false, so later reloads do not move the highlight.
        if (hightP != -1 && firstHighlight) {
            firstHighlight = false;
            Highlight h = new Highlight(hightP, 0, 0);
            chartLine.highlightValue(h);
        }
        chartLine.animateX(1000);
    }

    /**
     * Data-independent settings applied once in initView; data-dependent axis ranges and
     * formatters are set on every update in updateLineChart.
     */
    private void setupLineChart() {
        chartLine.setBackgroundColor(Color.WHITE);
        chartLine.setNoDataText("暂无数据");
        chartLine.getDescription().setEnabled(false);// 隐藏描述
        chartLine.setTouchEnabled(true);
        chartLine.setDrawGridBackground(false);// 如果设置为true，绘图背景表面的颜色被启用。
        chartLine.setDragEnabled(true);
        chartLine.setScaleXEnabled(true);// 对X轴,Y轴放大可以设置
        chartLine.setScaleYEnabled(true);
        chartLine.setDragYEnabled(true);
        chartLine.getAxisRight().setEnabled(true);//显示右侧Y轴
        chartLine.setPinchZoom(false);
        chartLine.setDoubleTapToZoomEnabled(false);
        chartLine.getLegend().setEnabled(false);
        XAxis xAxis = chartLine.getXAxis();
        xAxis.setLabelCount(6);
        xAxis.setGridColor(Color.parseColor("#e5e5e5"));
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setGranularity(1f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    }

    /**
     * Index into productLines of the line shown in the bar charts, passed to the picker as the
     * preselected option.
     */
    private int lineIndex = 0;
    private int currentTab = 0;//0企业图片   1设备运行曲线图 2设备运行数据 3 3D图 4 隐患检查
    /**
     * Starts at 1, matching the run-chart tab that initView bolds.
     */
    private int tabMode = 1;//1设备运行曲线图 2设备运行数据
    /**
     * Y scale factor per bar when a chart has more than eight bars: 12 bars scale by 1.2, 20 by
     * 2.0.
     */
    private float barHeightScale = 0.1f;
    /**
     * Cleared once a trend point has been auto-highlighted.
     */
    boolean firstHighlight = true;

    //////////////////////////////////////线工标点///////////////////////////////////////
    @BindView(R.id.ll_in_image_body) LinearLayout ll_in_image_body;
    @BindView(R.id.rl_in_image_content) RelativeLayout rl_in_image_content;
    @BindView(R.id.ll_no_in_image) LinearLayout ll_no_in_image;
    @BindView(R.id.tv_err_inspection) TextView tv_err_inspection;
    @BindView(R.id.tv_see_landscape_more_3d_image) TextView tv_see_landscape_more_3d_image;
    @BindView(R.id.ss3iv_view) ScrollScale3DImageView ss3iv_view;
    @BindView(R.id.image_in_tag) INCompanyImagePointTagLayout image_in_tag;
    @BindView(R.id.rcv_in_image) RecyclerView rcv_in_image;
    /**
     * Backing list of the point image selector; showLineNames refills it and marks entry 0 as
     * checked.
     */
    List<NameAndId> inImageNames = new ArrayList<>();
    SelectNameAndIdListAdapter selectAdapter;

    @Override
    public void showLineNames(List<NameAndId> list) {
        ll_in_image_body.setVisibility(View.VISIBLE);
        ll_no_in_image.setVisibility(View.GONE);
        inImageNames.clear();
        inImageNames.addAll(list);
        inImageIndex = 0;
        inImageNames.get(inImageIndex).setCheck(true);
        selectAdapter.notifyDataSetChanged();
        loadInImageDetail(inImageNames.get(inImageIndex).getId());
    }

    int inImageIndex = 0;

    /**
     * Passes the selected entry's id to presenter.loadCompanyDetail; the parameter hides the
     * lineId field of the same name.
     */
    private void loadInImageDetail(String lineId) {
        presenter.loadCompanyDetail(lineId);
    }

    /**
     * Tag items for the current point image; their indexes match inImageDetail.getPoints(), which
     * the detail click relies on.
     */
    List<INCompanyImagePointTagLayout.PointTagItem> inPointTags = new ArrayList<>();
    GetINCompanyImageDetail.INCompanyImageDetail inImageDetail;

    @Override
    public void showInImageDetail(GetINCompanyImageDetail.INCompanyImageDetail detail) {
        inImageDetail = detail;
        if (inImageDetail != null) {
            image_in_tag.setImage(inImageDetail.getFlatImage());
            setInPointTags(inImageDetail.getPoints());
        } else {
            inPointTags.clear();
            try {
                image_in_tag.clearTags();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Id of the point image last picked by click; showLineNames does not update it.
     */
    String inImageId = "";

    /**
     * Same routine as setDeviceTags for the point image layout: always clear, stop on null, number
     * the items by index, and set tags only when some exist.
     */
    private void setInPointTags(List<GetINCompanyImageDetail.INCompanyImagePoint> list) {
        inPointTags.clear();
        try {
            image_in_tag.clearTags();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            INCompanyImagePointTagLayout.PointTagItem item = new INCompanyImagePointTagLayout.PointTagItem(i, list.get(i));
            inPointTags.add(item);
        }
        try {
            if (inPointTags.size() != 0) {
                image_in_tag.setTags(inPointTags);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ///////////////////////////////////////设备运行状态///////////////////////////////////////
    @BindView(R.id.tv_run_chart)
    TextView tvRunChart;
    @BindView(R.id.tv_data_chart)
    TextView tvDataChart;
    @BindView(R.id.tv_hbar_time_day)
    TextView tvHbarTimeDay;
    @BindView(R.id.chart_hbar_c)
    HorizontalBarChart chart_hbar_c;
    @BindView(R.id.isrl_hbar_c)
    InterceptScrollRelativeLayout isrl_hbar_c;
    @BindView(R.id.chart_hbar_z)
    HorizontalBarChart chart_hbar_z;
    @BindView(R.id.tv_see_more_hbr)
    TextView tvSeeMoreHbr;
    @BindView(R.id.isrl_hbar_z)
    InterceptScrollRelativeLayout isrl_hbar_z;
    @BindView(R.id.ll_run_hbar_content)
    LinearLayout llRunHbarContent;
    @BindView(R.id.ll_run_data_top)
    LinearLayout ll_run_data_top;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    @BindView(R.id.ll_run_status)
    LinearLayout llRunStatus;
    @BindView(R.id.mrl_chart)
    MapRelativeLayout mrl_chart;
    @BindView(R.id.chart_line_power)
    LineChart chartLinePower;
    @BindView(R.id.rl_image_content)
    RelativeLayout rlImageContent;
    @BindView(R.id.view_data)
    View viewData;

    /**
     * Option texts for the trend duration, filled lazily on the first open of the dialog.
     */
    List<String> timeRangeItems = new ArrayList<>();
    /**
     * Index of the chosen duration: 0 means dayRange 1, 1 means dayRange 7.
     */
    int timeRangeIndex = 0;

    /**
     * Static settings for chart_hbar_c. In the horizontal chart the x axis holds one category per
     * device, while the left and right axes carry the stacked sample counts: the left labels are
     * blanked and the right axis later receives time labels in renderHbarC. Minimum 0 and
     * granularity 1 make each axis unit one status sample.
     */
    private void setupHbarChartC() {
        chart_hbar_c.setNoDataText("暂无数据");
        chart_hbar_c.setBackgroundColor(Color.WHITE);
        chart_hbar_c.setTouchEnabled(true);
        chart_hbar_c.setDrawGridBackground(false);// 如果设置为true，绘图背景表面的颜色被启用。
        chart_hbar_c.setHighlightFullBarEnabled(false);
        chart_hbar_c.setDragEnabled(true);  //启用拖动图表
        chart_hbar_c.setScaleXEnabled(true);
        chart_hbar_c.setScaleYEnabled(false);
        chart_hbar_c.setPinchZoom(false);
        chart_hbar_c.setDoubleTapToZoomEnabled(false);
        chart_hbar_c.setDrawBarShadow(false);
        chart_hbar_c.setDrawValueAboveBar(false);
        chart_hbar_c.getAxisLeft().setEnabled(true);
        chart_hbar_c.getAxisRight().setEnabled(true);
        chart_hbar_c.getDescription().setEnabled(false);
        chart_hbar_c.getLegend().setEnabled(false);
        chart_hbar_c.setTouchHBar(true);
        chart_hbar_c.setVisibleXRangeMaximum(5);//设置仅仅能够移动5条数据
        XAxis xAxis = chart_hbar_c.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        AxisBase xAxisLeft = chart_hbar_c.getAxisLeft();
        xAxisLeft.setAxisMinimum(0);
        xAxisLeft.setGranularity(1f);
        xAxisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        YAxis xAxisRight = chart_hbar_c.getAxisRight();
        xAxisRight.setGranularity(1f);
        xAxisRight.setAxisMinimum(0);//最小值

        xAxisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    }

    /**
     * Same settings as setupHbarChartC, applied to chart_hbar_z.
     */
    private void setupHbarChartZ() {
        chart_hbar_z.setNoDataText("暂无数据");
        chart_hbar_z.setBackgroundColor(Color.WHITE);
        chart_hbar_z.setTouchEnabled(true);
        chart_hbar_z.setDrawGridBackground(false);// 如果设置为true，绘图背景表面的颜色被启用。
        chart_hbar_z.setHighlightFullBarEnabled(false);
        chart_hbar_z.setDragEnabled(true);  //启用拖动图表
        chart_hbar_z.setScaleXEnabled(true);
        chart_hbar_z.setScaleYEnabled(false);
        chart_hbar_z.setPinchZoom(false);
        chart_hbar_z.setDoubleTapToZoomEnabled(false);
        chart_hbar_z.setDrawBarShadow(false);
        chart_hbar_z.setDrawValueAboveBar(false);
        chart_hbar_z.getAxisLeft().setEnabled(true);
        chart_hbar_z.getAxisRight().setEnabled(true);
        chart_hbar_z.getDescription().setEnabled(false);
        chart_hbar_z.getLegend().setEnabled(false);
        chart_hbar_z.setTouchHBar(true);
        chart_hbar_z.setVisibleXRangeMaximum(5);//设置仅仅能够移动5条数据
        XAxis xAxis = chart_hbar_z.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        AxisBase xAxisLeft = chart_hbar_z.getAxisLeft();
        xAxisLeft.setAxisMinimum(0);
        xAxisLeft.setGranularity(1f);
        xAxisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        YAxis xAxisRight = chart_hbar_z.getAxisRight();
        xAxisRight.setGranularity(1f);
        xAxisRight.setAxisMinimum(0);//最小值
        xAxisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    }

    /**
     * Static settings for the power chart; only horizontal zoom is allowed. Series, labels and
     * marker are set per load in renderPowerChart.
     */
    private void setupPowerChart() {
        chartLinePower.setBackgroundColor(Color.WHITE);
        chartLinePower.setNoDataText("暂无数据");
        chartLinePower.getDescription().setEnabled(false);// 隐藏描述
        chartLinePower.setTouchEnabled(true);
        chartLinePower.setDrawGridBackground(false);// 如果设置为true，绘图背景表面的颜色被启用。
        chartLinePower.setDragEnabled(true);
        chartLinePower.setScaleXEnabled(true);// 对X轴,Y轴放大可以设置
        chartLinePower.setScaleYEnabled(false);
        chartLinePower.setPinchZoom(false);
        chartLinePower.setDoubleTapToZoomEnabled(false);
        chartLinePower.getLegend().setEnabled(false);
        XAxis xAxis = chartLinePower.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(8);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setGridColor(Color.parseColor("#e5e5e5"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    }

    /**
     * Scales only the vertical direction by bar count times barHeightScale, so 15 bars give a y
     * factor of 1.5 inside the fixed 180dp chart.
     */
    private void scaleHbarC(int i) {
        Matrix matrix = new Matrix();
        matrix.postScale(1f, i * barHeightScale);//设置高度
        chart_hbar_c.getViewPortHandler().refresh(matrix, chart_hbar_c, false);
    }

    private void scaleHbarZ(int i) {
        Matrix matrix = new Matrix();
        matrix.postScale(1f, i * barHeightScale);//设置高度
        chart_hbar_z.getViewPortHandler().refresh(matrix, chart_hbar_z, false);
    }

    /**
     * Full status list for the selected line and date, and its two subsets split by effect value 0
     * and 1. The split lists are handed to the bar markers and formatters, so they are refilled in
     * place.
     */
    List<GetLineDeviceStatusData.DeviceStatus> allDeviceStatuses = new ArrayList<>();
    List<GetLineDeviceStatusData.DeviceStatus> deviceStatusesC = new ArrayList<>();
    List<GetLineDeviceStatusData.DeviceStatus> deviceStatusesZ = new ArrayList<>();
    /**
     * The date used for the bar chart request, stored in the form TimeUtils.toDateString produces;
     * initData starts it at today.
     */
    String selectedDate = "";
    /**
     * Empty until showProductLines picks the first line; the 'see more' and power contrast clicks
     * do nothing while it is empty.
     */
    String lineId = "";//产线ID

    /**
     * Picker labels built lazily from productLines; cleared whenever productLines is replaced, so
     * indexes in both lists always refer to the same line.
     */
    List<String> lineNames = new ArrayList<>();
    List<GetProductLineList.ProductLineData> productLines = new ArrayList<>();

    @Override
    public void showProductLines(List<GetProductLineList.ProductLineData> productLines) {
        this.productLines.clear();
        productLines3D.clear();
        lineNames.clear();
        lineIndex = 0;
        line3DIndex = 0;
        if (productLines != null) {
            this.productLines.addAll(productLines);
            if (this.productLines.size() != 0) {
                lineId = this.productLines.get(lineIndex).getConfigId();
                tvLineName.setText(this.productLines.get(lineIndex).getConfigName());
                loadHbarData();
                for (GetProductLineList.ProductLineData pl : this.productLines) {
                    // Only lines with picture config status 1 enter the 3D list; with lines of
                    // status 1, 0, 1 the list holds the first and third.
                    if (pl.getPicCfgStatus() == 1) {
                        productLines3D.add(pl);
                    }
                }
                if (productLines3D.size() > 0) {
                    selectedConfigId = productLines3D.get(line3DIndex).getConfigId();
                    for (GetProductLineList.ProductLineData pm : productLines3D) {
                        // Marks only entries whose id equals selectedConfigId; duplicate ids would
                        // all appear checked.
                        pm.setCheck(TextUtils.equals(selectedConfigId, pm.getConfigId()));
                    }
                    rcv_3d_line.setVisibility(View.VISIBLE);
                    line3DAdapter.notifyDataSetChanged();
                    load3DDevices();
                } else {
                    rcv_3d_line.setVisibility(View.GONE);
                    ll3dBody.setVisibility(View.GONE);
                    ll_no_3d_image.setVisibility(View.VISIBLE);
                }
            } else {
                if (chart_hbar_c != null) {
                    chart_hbar_c.clear();
                }
                if (chart_hbar_z != null) {
                    chart_hbar_z.clear();
                }
                rcv_3d_line.setVisibility(View.GONE);
                ll3dBody.setVisibility(View.GONE);
                ll_no_3d_image.setVisibility(View.VISIBLE);
            }
        } else {
            if (chart_hbar_c != null) {
                chart_hbar_c.clear();
            }
            if (chart_hbar_z != null) {
                chart_hbar_z.clear();
            }
            rcv_3d_line.setVisibility(View.GONE);
            ll3dBody.setVisibility(View.GONE);
            ll_no_3d_image.setVisibility(View.VISIBLE);
        }
    }

    private void showDatePicker() {
        // Opens on the current selectedDate; on a pick the date is stored for requests and shown
        // in display form, then the bar data is reloaded behind a loading dialog.
        DialogUtils.showDatePicker(activity, selectedDate, TimeUtils.getCurrentDate(), new DialogUtils.DateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                String times = TimeUtils.formatDate(date);
                selectedDate = TimeUtils.toDateString(times);
                tvHbarTimeDay.setText(TimeUtils.toDisplayDate(times));
                LoadingDialogUtils.showLoading(activity, "");
                loadHbarData();
            }

            @Override
            public void cancel() {
            }
        });
    }

    private void showLinePicker() {
        // Labels are built once per productLines list, in the same order, so the picked index also
        // indexes productLines.
        if (lineNames.size() == 0) {
            for (GetProductLineList.ProductLineData pl : productLines) {
                lineNames.add(pl.getConfigName());
            }
        }
        // Each pick reloads the bar data, even when the current line is chosen again.
        DialogUtils.showOptionDialog(activity, "选择监管线", lineNames, lineIndex, (index, text) -> {
            lineIndex = index;
            tvLineName.setText(text);
            lineId = productLines.get(index).getConfigId();
            LoadingDialogUtils.showLoading(activity, "");
            loadHbarData();
        });
    }

    @Override
    public void showDeviceStatus(List<GetLineDeviceStatusData.DeviceStatus> deviceStatuses) {
        this.allDeviceStatuses.clear();
        this.deviceStatusesC.clear();
        this.deviceStatusesZ.clear();
        this.allDeviceStatuses.addAll(deviceStatuses);
        for (GetLineDeviceStatusData.DeviceStatus ds : allDeviceStatuses) {
            // Statuses with any effect value other than 0 or 1 appear in neither bar chart but
            // still count for the power chart and the 'see more' threshold.
            if (ds.getEffect() == 0) {
                deviceStatusesC.add(ds);
            }
            if (ds.getEffect() == 1) {
                deviceStatusesZ.add(ds);
            }
        }
        if (allDeviceStatuses.size() == 0) {
            if (chart_hbar_c != null) {
                chart_hbar_c.clear();
            }
            if (chart_hbar_z != null) {
                chart_hbar_z.clear();
            }
            if (chartLinePower != null) {
                chartLinePower.clear();
            }
        } else {
            // The 'see more' link appears from the seventh status on; six or fewer keep it hidden.
            if (allDeviceStatuses.size() > 6) {//大于6条数据显示更多
                tvSeeMoreHbr.setVisibility(View.VISIBLE);
            } else {
                tvSeeMoreHbr.setVisibility(View.GONE);
            }
            if (deviceStatusesC.size() == 0) {
                if (chart_hbar_c != null) {
                    chart_hbar_c.clear();
                }
            } else {
                renderHbarC();
            }
            if (deviceStatusesZ.size() == 0) {
                if (chart_hbar_z != null) {
                    chart_hbar_z.clear();
                }
            } else {
                renderHbarZ();
            }
            renderPowerChart();
        }
    }

    /**
     * One line per device, with x being the sample index of its power readings and the label being
     * the device name. The x labels are taken from the first device's reading times, so all
     * devices are read as sharing that sampling.
     */
    private void renderPowerChart() {
        ArrayList<ILineDataSet> list = new ArrayList<>();
        for (int i = 0; i < allDeviceStatuses.size(); i++) {
            List<Entry> entries2 = new ArrayList<>();
            for (int j = 0; j < allDeviceStatuses.get(i).getRunningPowers().size(); j++) {
                entries2.add(new Entry(j, KeyboardUtils.toFloat(allDeviceStatuses.get(i).getRunningPowers().get(j).getPower())));
            }
            LineDataSet dataSet2 = new LineDataSet(entries2, allDeviceStatuses.get(i).getEquipName());
            dataSet2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            dataSet2.setCubicIntensity(0.1f);
            dataSet2.setDrawFilled(false);
            dataSet2.setDrawCircles(false);
            dataSet2.setLineWidth(2f);
            dataSet2.setDrawValues(false);
            // A color of -1 means not yet assigned: a random color is chosen and written back into
            // the status object, so the marker view, which gets the same list, reports the same
            // color as the line.
            if (allDeviceStatuses.get(i).getColor() == -1) {
                int color = ResourceUtils.randomColor();
                dataSet2.setColor(color);
                allDeviceStatuses.get(i).setColor(color);
            } else {
                dataSet2.setColor(allDeviceStatuses.get(i).getColor());
            }
            dataSet2.setDrawHorizontalHighlightIndicator(false);
            list.add(dataSet2);
        }
        if (list.size() == 0) {
            chartLinePower.clear();
        } else {
            LineData lineData = new LineData(list);
            chartLinePower.setData(lineData);
            XAxis xAxis = chartLinePower.getXAxis();
            xAxis.setValueFormatter(new ValueFormatter() {//设置X轴坐标值格式
                @Override
                public String getFormattedValue(float value) {
                    if (value < 0) {
                        return "";
                    }
                    // Indexes beyond the first device's readings get an empty label.
                    if (value < allDeviceStatuses.get(0).getRunningPowers().size()) {
                        return allDeviceStatuses.get(0).getRunningPowers().get((int) value).getHM();
                    } else {
                        return "";
                    }
                }
            });
            MarkerView mv2 = new HomeLineAllDevicePowerMarkerView(activity, allDeviceStatuses);
            mv2.setChartView(chartLinePower); // For bounds control
            chartLinePower.setMarker(mv2);
            // The right axis is switched off here on every render, not in setupPowerChart.
            chartLinePower.getAxisRight().setEnabled(false);
            chartLinePower.animateX(1200);
        }
    }

    /**
     * Turns each device's status sequence into one stacked bar whose segments are runs of equal
     * adjacent statuses. Example: statuses 1,1,2,2,2,1 give segment lengths [2,3,1]; a next device
     * with 0,0 gives [2]. Colors are kept by a running segment index across all bars: here 0→1,
     * 1→2, 2→1, 3→0, so the color array has four entries. map2 keeps, per device, each segment's
     * status for the marker, here {0:{0:1,1:2,2:1},1:{0:0}}.
     */
    private void renderHbarC() {
        List<BarEntry> entries = new ArrayList<>();
        Map<Integer, Integer> map = new HashMap<>();//存放柱子内的分段数据,对应的颜色编号
        Map<Integer, Map<Integer, Integer>> map2 = new HashMap<>();
        int max = 0;
        int j = 0;
        for (int i = 0; i < deviceStatusesC.size(); i++) {
            // The axis maximum is the status count of the first device that has any, so for 6
            // samples both value axes end at 6.
            if (max == 0) {
                max = deviceStatusesC.get(i).getRunningStatuses().size();
            }
            Map<Integer, Integer> maps = new HashMap<>();
            Map<Integer, Integer> maps2 = new HashMap<>();
            int sss = -1;
            int ddd = 0;
            // ddd is the segment index within this bar, sss the previous status (-1 before the
            // first sample); a status change starts a new segment and advances the running index
            // j.
            for (int k = 0; k < deviceStatusesC.get(i).getRunningStatuses().size(); k++) {
                int d = deviceStatusesC.get(i).getRunningStatuses().get(k).getStatus();
                // Any sample with status 2, 5, 6, 7 or 8 marks the whole device as error, which
                // appends the abnormal tag to its axis label.
                if (d == 2 || d == 5 || d == 6 || d == 7 || d == 8) {
                    deviceStatusesC.get(i).setError(true);
                }
                if (sss == -1) {//第一个
                    maps.put(ddd, 1);
                    maps2.put(ddd, d);
                } else {
                    if (sss == d) {//相邻相同值,累加
                        if (maps.containsKey(ddd)) {
                            int s = maps.get(ddd);
                            maps.put(ddd, s + 1);
                        } else {
                            maps.put(ddd, 1);
                            maps2.put(ddd, d);
                        }
                    } else {
                        ddd++;
                        maps.put(ddd, 1);
                        maps2.put(ddd, d);
                        j = j + 1;
                    }
                }
                sss = d;
                // Records the status of the current running segment index; repeated writes within
                // one segment store the same value.
                map.put(j, d);
            }
            map2.put(i, maps2);
            // Advances the running index past this bar's last segment, so the next bar's first
            // segment gets the next color slot.
            j = j + 1;
            // Segment lengths become the stack values in order; [2,3,1] draws as three stacked
            // blocks with six samples in total.
            float[] v = new float[maps.size()];
            for (Map.Entry<Integer, Integer> entry : maps.entrySet()) {
                v[entry.getKey()] = entry.getValue();
            }
            entries.add(new BarEntry(i, v));
        }
        BarDataSet set1 = new BarDataSet(entries, "");
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        // Status values 0 to 8 each pick one fixed color; the array index is the running segment
        // index.
        int[] colors = new int[map.size()];
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            if (entry.getValue() == 0) {
                colors[entry.getKey()] = Color.parseColor("#EDF0F4");
            }
            if (entry.getValue() == 1) {
                colors[entry.getKey()] = Color.parseColor("#83CFFF");
            }
            if (entry.getValue() == 2) {
                colors[entry.getKey()] = Color.parseColor("#FA3E25");
            }
            if (entry.getValue() == 3) {
                colors[entry.getKey()] = Color.parseColor("#E4AD15");
            }
            if (entry.getValue() == 4) {
                colors[entry.getKey()] = Color.parseColor("#DCDCDC");
            }
            if (entry.getValue() == 5) {
                colors[entry.getKey()] = Color.parseColor("#F99172");
            }
            if (entry.getValue() == 6) {
                colors[entry.getKey()] = Color.parseColor("#FFC301");
            }
            if (entry.getValue() == 7) {
                colors[entry.getKey()] = Color.parseColor("#FF8F1F");
            }
            if (entry.getValue() == 8) {
                colors[entry.getKey()] = Color.parseColor("#EE6200");
            }
        }
        set1.setColors(colors);
        set1.setHighLightAlpha(20);//被点击透明度
        set1.setHighlightEnabled(true);
        set1.setHighLightColor(Color.BLACK);


        BarData data = new BarData(set1);
        chart_hbar_c.setData(data);
        // The marker gets the device list and the per-device segment statuses so a tapped block
        // can be resolved to its device and status.
        MarkerView mv = new HBarClickMarkerView(activity, deviceStatusesC, map2);
        mv.setChartView(chart_hbar_c); // For bounds control
        chart_hbar_c.setMarker(mv);

        AxisBase axisLeft = chart_hbar_c.getAxisLeft();
        axisLeft.setAxisMaximum(max);
        AxisBase axisright = chart_hbar_c.getAxisRight();
        axisright.setAxisMaximum(max);
        if (deviceStatusesC.size() != 0) {
            if (deviceStatusesC.get(0).getRunningStatuses() != null) {
                // Right-axis ticks show the time of the first device's sample at that index, so
                // sample position 3 reads as its fourth sample time.
                chart_hbar_c.getAxisRight().setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        if (value < 0) {
                            return "";
                        }
                        if (value < deviceStatusesC.get(0).getRunningStatuses().size()) {
                            int j = (int) value;
                            if (j == deviceStatusesC.get(0).getRunningStatuses().size()) {
                                return "";
                            }
                            return deviceStatusesC.get(0).getRunningStatuses().get(j).getTime();
                        } else {
                            return "";
                        }
                    }
                });
            }
            XAxis xAxis = chart_hbar_c.getXAxis();
            // One x label per device so every bar is named.
            xAxis.setLabelCount(deviceStatusesC.size());
            // Above eight devices the chart is fixed at 180dp, vertical zoom is enabled, the
            // wrapper gets the outer scroll view and the viewport is stretched by scaleHbarC.
            if (deviceStatusesC.size() > 8) {
                int i = ResourceUtils.dp2px(180);
                ViewGroup.LayoutParams layoutParams = chart_hbar_c.getLayoutParams();
                layoutParams.height = i;
                chart_hbar_c.setLayoutParams(layoutParams);
                //设置图表是否可以同y轴滑动
                chart_hbar_c.setScaleYEnabled(true);
                //设置可滑动
                isrl_hbar_c.setScrollView(scrollView);
                scaleHbarC(deviceStatusesC.size());
            } else {
                // Up to eight devices the height is the count-based value fs2 clamped to the range
                // dp2px(94) to dp2px(180); fs, already in pixels, goes through dp2px a second time
                // inside fs2.
                int fs = ResourceUtils.dp2px(3);
                int fs2 = ResourceUtils.dp2px(deviceStatusesC.size() * (fs * 5 + fs));
                int fs3 = Math.max(ResourceUtils.dp2px(94), Math.min(fs2, ResourceUtils.dp2px(180)));
                ViewGroup.LayoutParams layoutParams = chart_hbar_c.getLayoutParams();
                layoutParams.height = fs3;
                chart_hbar_c.setLayoutParams(layoutParams);
                //设置图表是否可以同y轴滑动
                chart_hbar_c.setScaleYEnabled(false);
                //取消可滑动
                isrl_hbar_c.setScrollView(null);
                // An identity scale undoes any stretch left from an earlier render that had more
                // than eight bars.
                Matrix matrix = new Matrix();
                matrix.postScale(1f, 1f);//设置高度
                chart_hbar_c.getViewPortHandler().refresh(matrix, chart_hbar_c, false);

            }
            // Labels each bar with its device name, followed by the abnormal tag when that device
            // was flagged during segmenting.
            xAxis.setValueFormatter(new ValueFormatter() {//设置X轴坐标值格式
                @Override
                public String getFormattedValue(float value) {
                    if (value < 0) {
                        return "";
                    }
                    if (value < deviceStatusesC.size()) {
                        int j = (int) value;
                        if (j == deviceStatusesC.size()) {
                            return "";
                        }
                        return deviceStatusesC.get(j).getEquipName() + (deviceStatusesC.get(j).isError() ? ("<异常>") : "");
                    } else {
                        return "";
                    }
                }
            });
        }
        chart_hbar_c.animateY(1200);
    }

    /**
     * Same segmenting, coloring and sizing as renderHbarC, applied to deviceStatusesZ and
     * chart_hbar_z; its color index restarts at 0 because map and j are local to this call.
     */
    private void renderHbarZ() {
        List<BarEntry> entries = new ArrayList<>();
        Map<Integer, Integer> map = new HashMap<>();//存放柱子内的分段数据,对应的颜色编号
        Map<Integer, Map<Integer, Integer>> map2 = new HashMap<>();
        int max = 0;
        int j = 0;
        for (int i = 0; i < deviceStatusesZ.size(); i++) {
            if (max == 0) {
                max = deviceStatusesZ.get(i).getRunningStatuses().size();
            }
            Map<Integer, Integer> maps = new HashMap<>();
            Map<Integer, Integer> maps2 = new HashMap<>();
            int sss = -1;
            int ddd = 0;
            for (int k = 0; k < deviceStatusesZ.get(i).getRunningStatuses().size(); k++) {
                int d = deviceStatusesZ.get(i).getRunningStatuses().get(k).getStatus();
                if (d == 2 || d == 5 || d == 6 || d == 7 || d == 8) {
                    deviceStatusesZ.get(i).setError(true);
                }
                if (sss == -1) {//第一个
                    maps.put(ddd, 1);
                    maps2.put(ddd, d);
                } else {
                    if (sss == d) {//相邻相同值,累加
                        if (maps.containsKey(ddd)) {
                            int s = maps.get(ddd);
                            maps.put(ddd, s + 1);
                        } else {
                            maps.put(ddd, 1);
                            maps2.put(ddd, d);
                        }
                    } else {
                        ddd++;
                        maps.put(ddd, 1);
                        maps2.put(ddd, d);
                        j = j + 1;
                    }
                }
                sss = d;
                map.put(j, d);
            }
            map2.put(i, maps2);
            j = j + 1;
            float[] v = new float[maps.size()];
            for (Map.Entry<Integer, Integer> entry : maps.entrySet()) {
                v[entry.getKey()] = entry.getValue();
            }
            entries.add(new BarEntry(i, v));
        }
        BarDataSet set1 = new BarDataSet(entries, "");
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        int[] colors = new int[map.size()];
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            if (entry.getValue() == 0) {
                colors[entry.getKey()] = Color.parseColor("#EDF0F4");
            }
            if (entry.getValue() == 1) {
                colors[entry.getKey()] = Color.parseColor("#83CFFF");
            }
            if (entry.getValue() == 2) {
                colors[entry.getKey()] = Color.parseColor("#FA3E25");
            }
            if (entry.getValue() == 3) {
                colors[entry.getKey()] = Color.parseColor("#E4AD15");
            }
            if (entry.getValue() == 4) {
                colors[entry.getKey()] = Color.parseColor("#DCDCDC");
            }
            if (entry.getValue() == 5) {
                colors[entry.getKey()] = Color.parseColor("#F99172");
            }
            if (entry.getValue() == 6) {
                colors[entry.getKey()] = Color.parseColor("#FFC301");
            }
            if (entry.getValue() == 7) {
                colors[entry.getKey()] = Color.parseColor("#FF8F1F");
            }
            if (entry.getValue() == 8) {
                colors[entry.getKey()] = Color.parseColor("#EE6200");
            }
        }
        set1.setColors(colors);
        set1.setHighLightAlpha(20);//被点击透明度
        set1.setHighlightEnabled(true);
        set1.setHighLightColor(Color.BLACK);


        BarData data = new BarData(set1);
        chart_hbar_z.setData(data);
        MarkerView mv = new HBarClickMarkerView(activity, deviceStatusesZ, map2);
        mv.setChartView(chart_hbar_z); // For bounds control
        chart_hbar_z.setMarker(mv);

        AxisBase axisLeft = chart_hbar_z.getAxisLeft();
        axisLeft.setAxisMaximum(max);
        AxisBase axisright = chart_hbar_z.getAxisRight();
        axisright.setAxisMaximum(max);
        if (deviceStatusesZ.size() != 0) {
            if (deviceStatusesZ.get(0).getRunningStatuses() != null) {
                chart_hbar_z.getAxisRight().setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        if (value < 0) {
                            return "";
                        }
                        if (value < deviceStatusesZ.get(0).getRunningStatuses().size()) {
                            int j = (int) value;
                            if (j == deviceStatusesZ.get(0).getRunningStatuses().size()) {
                                return "";
                            }
                            return deviceStatusesZ.get(0).getRunningStatuses().get(j).getTime();
                        } else {
                            return "";
                        }
                    }
                });
            }
            XAxis xAxis = chart_hbar_z.getXAxis();
            xAxis.setLabelCount(deviceStatusesZ.size());
            if (deviceStatusesZ.size() > 8) {
                int i = ResourceUtils.dp2px(180);
                ViewGroup.LayoutParams layoutParams = chart_hbar_z.getLayoutParams();
                layoutParams.height = i;
                chart_hbar_z.setLayoutParams(layoutParams);
                //设置图表是否可以同y轴滑动
                chart_hbar_z.setScaleYEnabled(true);
                //设置可滑动
                isrl_hbar_z.setScrollView(scrollView);
                scaleHbarZ(deviceStatusesZ.size());
            } else {
                int fs = ResourceUtils.dp2px(3);
                int fs2 = ResourceUtils.dp2px(deviceStatusesZ.size() * (fs * 5 + fs));
                int fs3 = Math.max(ResourceUtils.dp2px(94), Math.min(fs2, ResourceUtils.dp2px(180)));
                ViewGroup.LayoutParams layoutParams = chart_hbar_z.getLayoutParams();
                layoutParams.height = fs3;
                chart_hbar_z.setLayoutParams(layoutParams);
                //设置图表是否可以同y轴滑动
                chart_hbar_z.setScaleYEnabled(false);
                //取消可滑动
                isrl_hbar_z.setScrollView(null);
                Matrix matrix = new Matrix();
                matrix.postScale(1f, 1f);//设置高度
                chart_hbar_z.getViewPortHandler().refresh(matrix, chart_hbar_z, false);

            }
            xAxis.setValueFormatter(new ValueFormatter() {//设置X轴坐标值格式
                @Override
                public String getFormattedValue(float value) {
                    if (value < 0) {
                        return "";
                    }
                    if (value < deviceStatusesZ.size()) {
                        int j = (int) value;
                        if (j == deviceStatusesZ.size()) {
                            return "";
                        }
                        return deviceStatusesZ.get(j).getEquipName() + (deviceStatusesZ.get(j).isError() ? ("<异常>") : "");
                    } else {
                        return "";
                    }
                }
            });
        }
        chart_hbar_z.animateY(1200);
    }

    @BindView(R.id.ll_3d_body) LinearLayout ll3dBody;
    @BindView(R.id.ll_no_3d_image) LinearLayout ll_no_3d_image;
    @BindView(R.id.tv_line_name)
    TextView tvLineName;
    @BindView(R.id.ll_3d_content)
    LinearLayout ll_3d_content;
    @BindView(R.id.tv_3d_image)
    TextView tv3dImage;
    @BindView(R.id.rcv_3d_line)
    RecyclerView rcv_3d_line;
    CompanyHome3DLineListAdapter line3DAdapter;
    /**
     * Lines with picture config status 1, shared with line3DAdapter and sent to the 3D screen;
     * refilled in place by showProductLines.
     */
    List<GetProductLineList.ProductLineData> productLines3D = new ArrayList<>();
    /**
     * Index of the selected entry in productLines3D, passed as the start position to the 3D
     * screen.
     */
    int line3DIndex = 0;//产线列表选择项
    private String selectedConfigId;//3D图产线ID

    @Override
    public void show3DDevices(List<Device3DBean.Device3DBeanData> list) {
        ll3dBody.setVisibility(View.VISIBLE);
        ll_no_3d_image.setVisibility(View.GONE);
        float maxW = 0;//右边距
        float maxH = 0;//下边距
        // Start values of 9999 assume item coordinates below that; the minimum then becomes the
        // top-left origin of the box.
        float minX = 9999;//左边距
        float minY = 9999;//上边距
        for (int i = 0; i < list.size(); i++) {
            float x = list.get(i).getX();
            float y = list.get(i).getY();
            if (minX > x) {
                minX = x;
            }
            if (minY > y) {
                minY = y;
            }
            float w = x + list.get(i).getW();
            if (maxW < w) {
                maxW = w;
            }
            float h = y + list.get(i).getH();
            if (maxH < h) {
                maxH = h;
            }
        }
        //最大宽高
        float maxWidth2 = maxW - minX + ResourceUtils.dp2px(20);
        float maxHeight2 = maxH - minY + ResourceUtils.dp2px(20);
        int width = ResourceUtils.getScreenWidth();
        int bodyHeight = ResourceUtils.dp2px(210);
        int bodyMaxheight = ResourceUtils.dp2px(320);
        // The body height is clamped between dp2px(210) and dp2px(320); when the box is at most
        // the minimum, the 210dp value is kept unchanged.
        if (maxHeight2 <= bodyHeight) {//小于最小高度,取最小高度
        } else if (maxHeight2 >= bodyMaxheight) {//大于最大高度,取最大值
            bodyHeight = bodyMaxheight;
        } else {//小于最大高度,大于最小高度,取本身
            bodyHeight = (int) maxHeight2;
        }

        ViewGroup.LayoutParams params = ll3dBody.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.height = bodyHeight;
        ll3dBody.setLayoutParams(params);

        // Whichever side is relatively larger decides the scale. Example with dp2px(20)=40,
        // dp2px(210)=420 and a 1080-wide screen: a 300x150 box gives 340x190 with the margin, body
        // 420, screen ratio about 2.57 against 1.79, so the height rules and the factor is
        // 420/190, about 2.21.
        float widthRatio = width / (float) bodyHeight;
        float maxWidthHeight = maxWidth2 / maxHeight2;
        float wy = 1;
        if (widthRatio < maxWidthHeight) {//用宽度/maxWidth算缩放比
            wy = width / maxWidth2;
        } else if (widthRatio > maxWidthHeight) {
            wy = bodyHeight / maxHeight2;
        } else {
            wy = 1f;
        }


        List<ScrollScale3DImageView.ScaledImageItem> drawables = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            float x = list.get(i).getX();
            float y = list.get(i).getY();
            float w = list.get(i).getW();
            float h = list.get(i).getH();
            // Positions are shifted to the box origin before scaling, so in the example an item at
            // (100,50) with that origin lands at (0,0).
            float scaledX = (x - minX) * wy;
            float scaledY = (y - minY) * wy;
            float scaledW = w * wy;
            float scaledH = h * wy;
            float dataScaleWidth = 0;
            // For data-marked items the scaled width is divided by the resource width to give a
            // draw ratio; other items keep 0.
            if (list.get(i).getIsDataMark() == 1) {
                dataScaleWidth = scaledW / list.get(i).getResourceW();
            }
            ScrollScale3DImageView.ScaledImageItem item = new ScrollScale3DImageView.ScaledImageItem(
                    i, list.get(i),
                    scaledX, scaledY, scaledW, scaledH, dataScaleWidth,
                    1.0f);
            drawables.add(item);
        }
        float minX2 = 9999;//左边距
        float minY2 = 9999;//上边距
        float maxW2 = 0;//右边距
        float maxH2 = 0;//下边距
        // Second bounding pass on scaled positions, skipping items of type 3, which are neither
        // measured nor moved.
        for (int i = 0; i < drawables.size(); i++) {
            if (drawables.get(i).type != 3) {
                float x = drawables.get(i).x;
                float y = drawables.get(i).y;
                if (minX2 > x) {//判断图片坐标 如果小于坐标最小值
                    minX2 = x;
                }
                if (minY2 > y) {
                    minY2 = y;
                }
                float w = x + drawables.get(i).width;
                if (maxW2 < w) {
                    maxW2 = w;
                }
                float h = y + drawables.get(i).height;
                if (maxH2 < h) {
                    maxH2 = h;
                }
            }
        }
        LogUtils.d("-----minX2=" + minX2 + ",minY2=" + minY2 + ",maxW2=" + maxW2 + ",maxH2=" + maxH2);
        float padX = 0;
        float padY = 0;
        // Centers only in a direction with spare room: in the example the scaled box is about 663
        // wide and 332 high, so padX is about 208.5 and padY about 44.
        if (maxW2 < width) {
            padX = (width - maxW2) / 2;
        }
        if (maxH2 < bodyHeight) {
            padY = (bodyHeight - maxH2) / 2;
        }
        for (int i = 0; i < drawables.size(); i++) {
            if (drawables.get(i).type != 3) {
                float x = drawables.get(i).x;
                float y = drawables.get(i).y;
                x += padX;
                y += padY;
                drawables.get(i).x = x;
                drawables.get(i).y = y;
            }
        }
        ss3iv_view.setDataList(drawables);
    }

    @Override
    public void initView() {
        initToolbar(toolbarC);
        imageTag.setClickCanChangeBig(true);
        imageTag.setShowDWButton(true);
        mrl_chart.setScrollView(scrollView);
        rcvImage.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rcv_3d_line.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rcv_in_image.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        setupLineChart();
        setupHbarChartC();// 设备运行状态
        setupHbarChartZ();
        setupPowerChart();
        image_in_tag.setOnLayoutReadyListener(() -> {
        });
        image_in_tag.setOnIconClickListener(new INCompanyImagePointTagLayout.PointIconClickListener() {
            @Override
            public void onIconClick(View view, boolean up) {

            }
        });
        // Key matches newInstance; the value is null when the fragment was not created through it.
        company = (CompanyList.Company) getArguments().getSerializable("CompanyInfo");
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Marks the load as a pull-to-refresh before reloading. hideLoading ends the
                // spinner.
                presenter.setRefreshing(true);
                loadData();
            }
        });
        // Opens the power comparison for the selected line and date; ignored until a line has been
        // chosen.
        viewData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(lineId)) {
                    Intent intent = new Intent(activity, AllDevicePowerContrastActivity.class);
                    intent.putExtra("companyId", companyId);
                    intent.putExtra("lineId", lineId);
                    intent.putExtra("selectTime", selectedDate);
                    startActivity(intent);
                }
            }
        });
        // Starting style for the run-chart tab and the image tab, matching currentTab 0 and
        // tabMode 1.
        tvRunChart.getPaint().setFakeBoldText(true);
        tvCompanyImage.getPaint().setFakeBoldText(true);
    }

    @Override
    public void initData() {
        if (company != null) {
            companyId = company.getId();
            AppContext.getInstance().setCompany(company);
            showCompanyInfo();
        }
        selectedDate = TimeUtils.getCurrentDate();
        tvHbarTimeDay.setText(TimeUtils.toDisplayDate(selectedDate));
        // The adapter is given companyImages itself, which is why that list is only ever refilled
        // in place.
        rcvImage.setAdapter(imageAdapter = new CompanyHomeImageListAdapter(activity, companyImages));
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the already checked picture does nothing; otherwise the picture with the
                // same id is checked, its URL and device tags replace the shown ones, and
                // imageIndex follows so the landscape viewer opens on it.
                if (companyImages.get(position).isCheck()) {
                    return;
                }
                imageIndex = position;
                String id = companyImages.get(position).getId();
                for (CompanyImageList.CompanyImage sl : companyImages) {
                    sl.setCheck(TextUtils.equals(id, sl.getId()));
                }
                imageAdapter.notifyDataSetChanged();
                imageTag.setImage(companyImages.get(position).getUrl());
                setDeviceTags(companyImages.get(position).getPositions());
            }
        });
        imageTag.setOnSeeDetailClickListener(new CompanyHomeImageTagLayout.ImageTagDetailListener() {
            @Override
            public void onDetailClick(View view, int tagIndex) {
                LogUtils.d("---position=" + tagIndex);
                // Builds a minimal device from the tapped tag's id and name for the detail screen;
                // tagIndex is the index given to the tag in setDeviceTags.
                Device device = new Device();
                device.setEquipId("" + deviceTags.get(tagIndex).equipId);
                device.setEquipName(deviceTags.get(tagIndex).equipName);
                Intent intent = new Intent(activity, DeviceDetail2Activity.class);
                intent.putExtra("device", device);
                activity.startActivity(intent);
            }
        });
        rcv_3d_line.setAdapter(line3DAdapter = new CompanyHome3DLineListAdapter(activity, productLines3D));
        line3DAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores the checked line; a new pick updates the selection, re-marks entries by
                // config id and reloads the layout for that line.
                if (productLines3D.get(position).isCheck()) {
                    return;
                }
                line3DIndex = position;
                selectedConfigId = productLines3D.get(position).getConfigId();
                for (GetProductLineList.ProductLineData data : productLines3D) {
                    data.setCheck(TextUtils.equals(selectedConfigId, data.getConfigId()));
                }
                line3DAdapter.notifyDataSetChanged();
                load3DDevices();
            }
        });
        rcv_in_image.setAdapter(selectAdapter = new SelectNameAndIdListAdapter(activity, inImageNames));
        selectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores the checked entry; a new pick re-marks entries by id and loads that
                // image's detail.
                if (inImageNames.get(position).isCheck()) {
                    return;
                }
                inImageIndex = position;
                inImageId = inImageNames.get(inImageIndex).getId();
                for (int i = 0; i < inImageNames.size(); i++) {
                    boolean isC = TextUtils.equals(inImageId, inImageNames.get(i).getId());
                    inImageNames.get(i).setCheck(isC);
                }
                selectAdapter.notifyDataSetChanged();
                loadInImageDetail(inImageId);
            }
        });
        image_in_tag.setOnSeeDetailClickListener(new INCompanyImagePointTagLayout.PointTagDetailListener() {
            @Override
            public void onDetailClick(View view, int tagIndex) {
                // The tag index matches the order of inImageDetail's points, because
                // setInPointTags numbered the tags from that same list.
                GetINCompanyImageDetail.INCompanyImagePoint device = inImageDetail.getPoints().get(tagIndex);
                Intent intent = new Intent(activity, INHomePointDetailActivity.class);
                intent.putExtra("mPointId", device.getId());
                intent.putExtra("mPointName", device.getPointName());
                activity.startActivity(intent);
            }
        });
        // Runs last so companyId, selectedDate and the adapters are all ready before any reply
        // arrives.
        loadData();
    }

    @Override
    public void hideLoading() {
        refreshlayout.finishRefresh();
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    protected CompanyHomePresenter createPresenter() {
        return new CompanyHomePresenter(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_home;
    }

    @Override
    protected int getTopViewId() {
        return R.id.view_company_home_top_c;
    }

    int dayRange = 1;

    List<TrendData> trendList = new ArrayList<>();

    @Override
    public void showTrendData(List<TrendData> list) {
        trendList.clear();
        trendList.addAll(list);
        updateLineChart();
    }

    /////////////////////////////////////////////////////////
    public static Fragment newInstance(CompanyList.Company company) {
        // Only way the company reaches initView: it is stored under "CompanyInfo" in the arguments
        // and must be Serializable.
        CompanyHomeFragment contentFragment = new CompanyHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("CompanyInfo", company);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    /**
     * Set in initData from the company argument and used by every request and most launched
     * screens.
     */
    String companyId;
    /**
     * Backs both the image adapter and the landscape viewer intent; mutated in place only.
     */
    List<CompanyImageList.CompanyImage> companyImages = new ArrayList<>();
    /**
     * Index of the checked picture, reset to 0 on each new image list and on the no-image code.
     */
    int imageIndex = 0;
    /**
     * Created on the first call tap and reused afterwards.
     */
    RxPermissions rxPermissions;
}
