/*
 * Shows today's patrol task for one company and starts it. initView sets up the toolbar, an
 * empty-state wrapper around the content and pull-to-refresh; initData reads the company
 * arguments, installs a listener on the shared InspectionTimerManager and asks the presenter for
 * the company's task. The presenter answers through showCompanyInfo, which stores the task, fills
 * the views and configures the timer. Tapping the start button builds a PatrolStartQo from that
 * stored task, and the answer, showPatrolLog, opens the scan-code screen. The timer listener is
 * removed in onDestroyView so ticks stop touching this fragment's views.
 */
package com.brilafen.aec.ui.pcm.company.main.inspection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.Fragment;
import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.bean.InspectionCompanyList;
import com.brilafen.aec.bean.in_bean.PatrolLogShiftVo;
import com.brilafen.aec.bean.in_bean.PatrolStartQo;
import com.brilafen.aec.bean.in_bean.PlanList;
import com.brilafen.aec.bean.in_bean.UseTime;
import com.brilafen.aec.utils.InspectionTimerManager;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.common.login.LoginActivity;
import com.brilafen.aec.ui.inspection.start_inspection.SelectPointToScanCodeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zys.baselib.base.BaseFragment;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.LogUtils;
import com.zys.baselib.utils.TimeUtils;
import com.zys.baselib.views.ShadowLayout;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

/**
 * 公司的巡查执行
 */

public class CompanyInspectionExecuteFragment extends BaseFragment<CompanyInspectionContract.View2,CompanyInspectionPresenter> implements CompanyInspectionContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.shadowlayout)
    ShadowLayout shadowlayout;

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;


    /**
     * Created in initView around llContent, so showInspectionTask can only run after initView.
     */
    DefaultLoadingLayout loadingLayout;

    //企业ID
    String companyId;
    //当前企业的巡查任务
    InspectionCompanyList.EPBInspectionCompany inspectionCompany;
    //点击巡查任务之后，后台返回的任务信息
    PatrolLogShiftVo shiftLog;


    String emptyTip;

    @Override
    protected int getTopViewId() {
        return R.id.view_cie_top;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_inspection_execute;
    }

    @Override
    protected CompanyInspectionPresenter createPresenter() {
        return new CompanyInspectionPresenter(activity);
    }

    /**
     * This overload never puts "hideToolbar", and Bundle.getBoolean returns false for a missing
     * key, so the toolbar stays visible.
     */
    public static Fragment newInstance(boolean isFromEPB,String companyId,String companyName) {
        CompanyInspectionExecuteFragment fragment = new CompanyInspectionExecuteFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromEPB", isFromEPB);
        bundle.putString("companyId",companyId);
        bundle.putString("companyName",companyName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the overload above, but also stores hideToolbar, which initView uses to hide the
     * toolbar.
     */
    public static Fragment newInstance(boolean isFromEPB,boolean hideToolbar,String companyId,String companyName) {
        CompanyInspectionExecuteFragment fragment = new CompanyInspectionExecuteFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromEPB", isFromEPB);
        bundle.putBoolean("hideToolbar",hideToolbar);
        bundle.putString("companyId",companyId);
        bundle.putString("companyName",companyName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        LogUtils.d("CompanyInspectionExecuteFragment-----initView");

        boolean isFromEPB = getArguments().getBoolean("isFromEPB");
        boolean hideToolbar = getArguments().getBoolean("hideToolbar");

        initToolbar(toolbar);
        // The toolbar is still initialised before being hidden, so it keeps its setup if shown
        // again.
        if (hideToolbar) {
            toolbar.setVisibility(View.GONE);
        }

        // The content starts in the empty state with its own icon and white background, and stays
        // there until showInspectionTask calls onShowData.
        loadingLayout = SmartLoadingLayout.createDefaultLayout(activity,llContent);
        loadingLayout.hideErrorButton();
        loadingLayout.hideEmptyAgreen();
        loadingLayout.replaceEmptyBg(Color.WHITE);
        loadingLayout.replaceEmptyIcon(R.mipmap.ic_no_data_xjrw);
        loadingLayout.onEmpty("无巡查任务");


        // The start button is disabled until either a task is shown or the first timer tick
        // arrives.
        llStart.setEnabled(false);
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The presenter is marked as refreshing before the reload, so the subscribers
                // built during it carry the flag. hideLoading ends the spinner.
                presenter.setRefreshing(true);
                checkUserAndLoadCompany();
            }
        });

    }

    @Override
    public void initData() {
        // companyId must be set before checkUserAndLoadCompany at the end of this method, because
        // the load request sends it.
        companyId = getArguments().getString("companyId");
        String companyName = getArguments().getString("companyName");
        tv_title.setText(companyName);

        //设置当前时间
        String nowText = TimeUtils.getCurrentTimeString();
        tvTime.setText(nowText);

        // INVISIBLE rather than GONE keeps the button's space in the layout while no task is
        // known.
        llStart.setVisibility(View.INVISIBLE);

        // onDestroyView clears this listener before the views are unbound; each view is still
        // checked before use.
        InspectionTimerManager.getInstance().setOnTimeListener((elapsed,allUseSecond,singleUseSecond,singleMaxTimeSecond) ->
        {
            //对获取到的时间进行转换
            String timeText = TimeUtils.millisToString(elapsed + "",null);
            //巡查时间
            if (tvTime != null) {
                tvTime.setText(TimeUtils.toDisplayTime(timeText));
            }

            // Every tick re-enables and restyles the start button, so it can become active even
            // before company info has arrived.
            try {
                if (llStart != null) {
                    llStart.setBackgroundResource(R.drawable.blue_button_circle_shape);
                    tvStart.setText("开始巡查");
                    llStart.setEnabled(true);
                    shadowlayout.updateBackground(Color.parseColor("#A6409EFF"));
                }
            }catch (NullPointerException e) {
                e.printStackTrace();
            }

            // The three tick durations are packed into a UseTime and broadcast under event code
            // 4151 for other screens.
            UseTime time = new UseTime();
            time.setAllUseSecond(allUseSecond);
            time.setSingleUseSecond(singleUseSecond);
            time.setSingleMaxTimeSecond(singleMaxTimeSecond);
            EventUtils.post(4151,time);

        });

        // The timer manager gets the current time before the load starts, so its ticks begin from
        // now.
        long nowMillis = TimeUtils.currentTimeMillis();
        InspectionTimerManager.getInstance().setCurrentTime(nowMillis);

        checkUserAndLoadCompany();

    }

    private void checkUserAndLoadCompany() {

        // With no user info, the spinner is stopped, the refreshing flag is cleared, and the user
        // is sent to LoginActivity after command 1116 and event 4098 are sent. An exception in any
        // step skips the remaining steps and is only printed.
        if (AppContext.getInstance().getUserInfo() == null) {
            hideLoading();
            if (presenter != null) {
                presenter.setRefreshing(false);
            }
            try {
                resetState();
                ToastUtils.show("获取用户信息失败，请重新登录");
                AppContext.getInstance().sendCommand(1116, "");
                EventUtils.post(4098);
                openActivity(LoginActivity.class);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }else {

            // The task request sends the user's government id, this fragment's companyId and the
            // user id; the reply comes back through showCompanyInfo.
            if (presenter != null) {
                presenter.loadCompanyInfo(AppContext.getInstance().getUserInfo().getGovernmentId(), companyId, AppContext.getInstance().getUserInfo().getId());
            }

        }

    }

    /**
     * Error codes from the presenter are ignored by this screen.
     */
    @Override
    public void onErrorCode(int status) {

    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showCompanyInfo(InspectionCompanyList.EPBInspectionCompany inspectionCompany) {
        this.inspectionCompany = inspectionCompany;
        showInspectionTask();
    }

    @Override
    public void showPatrolLog(PatrolLogShiftVo shiftLog) {
        this.shiftLog = shiftLog;

        // The plan is built from the stored inspectionCompany. onViewClicked only calls
        // loadPatrolLog once that task is non-null, so it is set by the time this runs.
        if (this.shiftLog != null){
            //找到相应的计划，然后进入到扫码界面
            PlanList.INPlan plan = new PlanList.INPlan();
            plan.setConfigDate(TimeUtils.toDateString(inspectionCompany.getToday()));
            plan.setStartDate(inspectionCompany.getStartDate());
            // The task's start and end dates fill both the date and the time fields of the plan.
            plan.setStartTime(inspectionCompany.getStartDate());
            plan.setEndDate(inspectionCompany.getEndDate());
            plan.setEndTime(inspectionCompany.getEndDate());
            plan.setPlanId(inspectionCompany.getScheduleId());

            Intent intent = new Intent(activity, SelectPointToScanCodeActivity.class);
            //巡查任务执行的数据，后台返回的数据
            intent.putExtra("PatrolLogShift", this.shiftLog);
            //企业的计划数据
            intent.putExtra("plan", plan);
            //企业ID
            intent.putExtra("companyId", companyId);
            startActivity(intent);

        }else {
            ToastUtils.show("获取巡查详情失败");
        }
    }

    @Override
    public void hideLoading() {
        // Only ends the pull-to-refresh animation; it is also called on the missing-user path so
        // the spinner does not hang.
        refreshlayout.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        // The listener is cleared before super.onDestroyView, so no tick can reach views that are
        // about to be unbound.
        InspectionTimerManager.getInstance().setOnTimeListener(null);
        super.onDestroyView();
    }

    @OnClick(R.id.ll_start)
    public void onViewClicked() {

        // Both guards return before any request is made, so loadPatrolLog always receives a
        // complete PatrolStartQo.
        if (inspectionCompany == null) {
            ToastUtils.show("获取巡查任务失败");
            return;
        }

        if (AppContext.getInstance().getUserInfo() == null) {
            ToastUtils.show("获取用户信息失败，请重新登录");
            return;
        }

        PatrolStartQo qo = new PatrolStartQo();
        //巡查人userId
        qo.setUserId(AppContext.getInstance().getUserInfo().getId());
        //企业id
        qo.setCompanyId(companyId);

        // The schedule's date range and id are copied from the task shown on screen, so the start
        // request matches that task.
        qo.setEndDate(inspectionCompany.getEndDate());
        qo.setStartDate(inspectionCompany.getStartDate());
        qo.setScheduleId(inspectionCompany.getScheduleId());

        presenter.loadPatrolLog(qo);


    }

    private void resetState() {
    }

    private void showInspectionTask() {

        // A null task shows the empty state and posts event 4192. The start button is not hidden
        // again here, so after a refresh it keeps whatever state it had.
        if (inspectionCompany == null) {
            //隐藏掉巡查用的数据页面
            loadingLayout.onEmpty("无巡查任务");
            emptyTip = "";
            EventUtils.post(4192);
        }else {

            llStart.setVisibility(View.VISIBLE);

            loadingLayout.onShowData();

            llStart.setBackgroundResource(R.drawable.blue_button_circle_shape);
            tvStart.setText("开始巡查");
            llStart.setEnabled(true);
            shadowlayout.updateBackground(Color.parseColor("#A6409EFF"));

            //巡查日期
            tvDay.setText(TimeUtils.toDateString(inspectionCompany.getToday()));
            //记录人
            tvMemberName.setText(AppContext.getInstance().getUserInfo().getName());

            // The task's time limit and its "today" value, parsed into millis with a null pattern,
            // are handed to the shared timer manager.
            InspectionTimerManager.getInstance().setTimeLimit(inspectionCompany.getTimeLimit());

            long a1 = TimeUtils.stringToMillis(inspectionCompany.getToday(), null);
            InspectionTimerManager.getInstance().setTodayMillis(a1);

        }
    }

}
