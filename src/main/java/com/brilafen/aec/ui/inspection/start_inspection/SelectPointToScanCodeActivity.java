/*
 * Shows one inspection shift's floor plans with their points as tappable icons, lets the user
 * switch plans, open a point's recorded results, report a problem, and scan a point's QR code to
 * start inspecting it. initData reads the shift, plan and company id from the launching intent and
 * calls refreshPlan, which fills planList, draws the current plan's points through refreshPoints,
 * starts the shift timer and computes progress. Scan results and finished inspections arrive as
 * EventBus events in SPTSCAEvent. handleScanResult matches the scanned id to a point and stores
 * its plan and point index, and the later completion event uses those indices to replace that
 * point in patrolLogShift and submit through the presenter. Icon ids are positions in points, so
 * pointIcons is rebuilt whenever points changes.
 */
package com.brilafen.aec.ui.inspection.start_inspection;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.adapter.INDynamicContentAdapter;
import com.brilafen.aec.adapter.INDynamicImageAdapter;
import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.bean.in_bean.GetImageSimilarity;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanPointCheckControlDetailVo;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanPointVo;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanVo;
import com.brilafen.aec.bean.in_bean.PatrolLogShiftVo;
import com.brilafen.aec.bean.in_bean.PatrolStartQo;
import com.brilafen.aec.bean.in_bean.PlanList;
import com.brilafen.aec.bean.in_bean.SuccessPoint;
import com.brilafen.aec.bean.in_bean.UseTime;
import com.brilafen.aec.dialog.SureCancelDialog;
import com.brilafen.aec.utils.AnimationUtil;
import com.brilafen.aec.utils.DialogUtils;
import com.brilafen.aec.utils.InspectionTimerManager;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.util.ResourceUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.common.play_video.PlayVideoActivity;
import com.brilafen.aec.ui.common.see_big_img.SeeBigImgActivity;
import com.brilafen.aec.ui.inspection.scanercode.ScanerCodeActivity;
import com.brilafen.aec.ui.inspection.start_inspection.feedback_err.FeedBackErrorActivity;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.ImageLoader;
import com.zys.baselib.utils.TimeUtils;
import com.zys.baselib.views.ImageTagLayout;
import com.zys.baselib.views.ShadowLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 选点扫码
 */
public class SelectPointToScanCodeActivity extends BaseActivity<PatrolStartContract.View2, PatrolStartPresenter> implements PatrolStartContract.View2 {

    @BindView(R.id.ll_top_content)
    LinearLayout ll_top_content;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_all_time)
    TextView tv_all_time;
    @BindView(R.id.iv_tag)
    ImageTagLayout ivTag;
    @BindView(R.id.iv_site_show)
    ImageView ivSiteShow;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @BindView(R.id.ll_add_image_site)
    LinearLayout llAddImageSite;
    @BindView(R.id.et_site_description)
    EditText etSiteDescription;
    @BindView(R.id.tv_image_num)
    TextView tvImageNum;
    @BindView(R.id.ll_image_num_site)
    LinearLayout llImageNumSite;
    @BindView(R.id.ll_site_info)
    LinearLayout llSiteInfo;
    @BindView(R.id.rl_video_site)
    RelativeLayout rlVideoSite;
    @BindView(R.id.tv_add_video_num)
    TextView tv_add_video_num;
    @BindView(R.id.ll_video_num_site)
    LinearLayout llVideoNumSite;
    @BindView(R.id.iv_video_add_site)
    ImageView ivVideoAddSite;
    @BindView(R.id.iv_delete_video)
    ImageView ivDeleteVideo;
    @BindView(R.id.ll_add_video_site)
    LinearLayout llAddVideoSite;
    @BindView(R.id.img_add_site)
    ImageView imgAddSite;
    @BindView(R.id.rl_img_site)
    RelativeLayout rlImgSite;
    @BindView(R.id.ll_point_info)
    LinearLayout ll_point_info;//点位巡查信息
    @BindView(R.id.rl_site)
    RelativeLayout rlSite;//隐藏现场勘察描述
    @BindView(R.id.rl_image_name)
    RelativeLayout rl_image_name;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_member_name)
    TextView tv_member_name;
    @BindView(R.id.rcv_dynamic_content)
    RecyclerView rcvDynamicContent;
    @BindView(R.id.tv_info_xj_user)
    TextView tv_info_xj_user;
    @BindView(R.id.rcv_dynamic_image)
    RecyclerView rcvDynamicImage;

    @BindView(R.id.ll_point_bottom_xj_user)
    LinearLayout ll_point_bottom_xj_user;//巡检人
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;//巡检人
    @BindView(R.id.tv_point_xj_time)
    TextView tv_point_xj_time;//巡检时间
    @BindView(R.id.tv_point_time)
    TextView tv_point_time;//点位时长

    @BindView(R.id.tv_patrol_image_name)
    TextView tv_patrol_image_name;//巡查平面图名称
    @BindView(R.id.tv_point_name)
    TextView tv_point_name;//点位名称

    @BindView(R.id.ll_xj_user)
    LinearLayout ll_xj_user;//巡检人

    @BindView(R.id.sl_bottom)
    ShadowLayout sl_bottom;

    @BindView(R.id.tv_scan_code)
    TextView tvScanCode;//扫码按钮

    @BindView(R.id.tv_point_bz)
    TextView tv_point_bz;

    /**
     * Shows finished/total points counted over every plan of the shift, not only the plan on
     * screen.
     */
    @BindView(R.id.tv_progress)
    TextView tv_progress;

    PlanList.INPlan selectedPlan;//传入的值
    /**
     * Read from the intent; sent in the start request and forwarded to StartInspectionActivity.
     */
    String companyId;
    /**
     * The whole shift tree of plans, points and check items, read from the intent or replaced by
     * onShiftLoaded; the completion event edits its point lists in place, and all progress counts
     * are taken from it.
     */
    PatrolLogShiftVo patrolLogShift;
    /**
     * Kept equal to the id of planList at planIndex whenever the shown plan changes.
     */
    String currentPlanId = "";

    /**
     * Rebuilt from patrolLogShift in refreshPlan; addAll copies references, so it holds the same
     * plan objects the completion event edits.
     */
    List<PatrolLogPlanVo> planList = new ArrayList<>();
    /**
     * Parallel to planList by index and fed to the plan picker, whose chosen position is used
     * directly as planIndex.
     */
    List<String> planNames = new ArrayList<>();
    /**
     * Parallel to points: icon i belongs to points.get(i), and the layout-ready listener re-adds
     * this list as it stands.
     */
    List<ImageTagLayout.IconBean> pointIcons = new ArrayList<>();
    List<PatrolLogPlanPointVo> points = new ArrayList<>();
    boolean siteExpanded = false;
    /**
     * Set only by showPointDetail and cleared on deselect, plan switch or the locate button;
     * problem feedback does nothing while it is null.
     */
    PatrolLogPlanPointVo selectedPoint = null;
    /**
     * Both counters are recomputed from scratch over all plans each time progress is shown, never
     * adjusted incrementally.
     */
    int totalPointCount = 0;
    int finishedPointCount = 0;
    /**
     * Written by handleScanResult for the last matched point and read by the completion event to
     * find which point to replace.
     */
    int scannedPlanIndex = 0;
    int scannedPointIndex = 0;
    PatrolLogPlanVo currentPlan = null;//当前图片信息

    /**
     * Must stay within planList; refreshPlan moves it to the selectedPlanId match or back to 0
     * when it runs past the end.
     */
    private int planIndex = 0;//平面图索引
    /**
     * Value -1 means no point is selected; any other value is a position in points and drives the
     * highlighted icon.
     */
    private int pointIndex = -1;//点位索引
    private boolean bottomPanelVisible = true;//底部面板是否可见

    /**
     * Holds the last non-image attachment of the shown point; while it is empty a tap on the video
     * area does nothing.
     */
    String videoUrl;
    String selectedPlanId = "";//选中平面图id
    List<String> pointNames = new ArrayList<>();//点位名称列表

    /**
     * 刷新点位数据到标签层
     */
    private void refreshPoints(List<PatrolLogPlanPointVo> list) {
        // Copies the given list rather than keeping it, so points is always a separate list whose
        // indices match the icon ids built below.
        points.clear();
        points.addAll(list);

        //刷新点位名称列表
        pointNames.clear();
        pointIcons.clear();

        for (int i = 0; i < points.size(); i++) {
            pointNames.add(points.get(i).getPointName());

            PatrolLogPlanPointVo point = points.get(i);

            // 转换 status 到 ImageTagLayout 能识别的状态
            int iconStatus = point.getUnusual() == 1 ? 2 :point.getStatus(); //异常

            // The icon id is the point's index i, which the click listener uses to look the point
            // up again; the last argument highlights only the icon at pointIndex.
            ImageTagLayout.IconBean icon = new ImageTagLayout.IconBean(this, i, point.getX(), point.getY(),
                    iconStatus, i == pointIndex);
            pointIcons.add(icon);
        }

        // Old icons are removed before the new set is added, and addIcons is skipped for an empty
        // list; any exception from the tag layout is printed and the method returns normally.
        try {
            ivTag.removeAllIcon();
            if (pointIcons.size() != 0)
                ivTag.addIcons(pointIcons);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交巡查数据
     */
    private void requestPatrolStart() {
        // Builds the submit request from the logged-in user, companyId and the dates and plan id
        // of selectedPlan, so selectedPlan must have come in the intent.
        PatrolStartQo qo = new PatrolStartQo();
        qo.setUserId(AppContext.getInstance().getUserInfo().getId());
        qo.setCompanyId(companyId);
        qo.setStartDate(selectedPlan.getStartDate());
        qo.setEndDate(selectedPlan.getEndDate());
        qo.setScheduleId(selectedPlan.getPlanId());
        presenter.patrolStart(qo);
    }

    /**
     * 刷新平面图切换状态
     */
    private void refreshPlan() {
        // Without a shift nothing is drawn and all lists keep their old contents.
        if (patrolLogShift == null) return;

        planList.clear();
        if (patrolLogShift.getPatrolLogPlanList() != null && !patrolLogShift.getPatrolLogPlanList().isEmpty()) {
            planList.addAll(patrolLogShift.getPatrolLogPlanList());
            // When a plan id was chosen earlier, its position is looked up again so the same plan
            // stays shown after new shift data; if no plan has that id, planIndex keeps its
            // previous value.
            if (!TextUtils.isEmpty(selectedPlanId)) {
                for (int i = 0; i < patrolLogShift.getPatrolLogPlanList().size(); i++) {
                    if (TextUtils.equals(selectedPlanId, patrolLogShift.getPatrolLogPlanList().get(i).getId())) {
                        planIndex = i;//查询id赋值索引
                        break;
                    }
                }
            } else {
                // On the first call planIndex is still 0, so the first plan becomes the selected
                // one.
                selectedPlanId = patrolLogShift.getPatrolLogPlanList().get(planIndex).getId();
            }
            try {
                // Clamps a stale index, e.g. planIndex 3 with only 2 plans becomes 0 and the first
                // plan's id is taken as selected.
                if (planIndex > patrolLogShift.getPatrolLogPlanList().size() - 1) {
                    planIndex = 0;
                    selectedPlanId = patrolLogShift.getPatrolLogPlanList().get(planIndex).getId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ivTag.setImage(patrolLogShift.getPatrolLogPlanList().get(planIndex).getFlatImage()); //设置巡查平面图
            currentPlan = patrolLogShift.getPatrolLogPlanList().get(planIndex);
            currentPlanId = planList.get(planIndex).getId();
            tv_patrol_image_name.setText(planList.get(planIndex).getName());
            planNames.clear();

            for (PatrolLogPlanVo plan : planList) {
                planNames.add(plan.getName());
            }

            refreshPoints(planList.get(planIndex).getPatrolLogPlanPointList());
            // The timer restarts from the elapsed seconds stored on the shift, which the timer
            // event keeps writing back, so each refresh resumes from the latest value.
            InspectionTimerManager.getInstance().startTimer(patrolLogShift.getTimeSeconds());

            // Example: plans with 3 and 2 points where 4 points have status 1 give
            // finishedPointCount 4 and totalPointCount 5, shown as 4/5.
            totalPointCount = 0;
            finishedPointCount = 0;
            for (int i = 0; i < patrolLogShift.getPatrolLogPlanList().size(); i++) {
                // 遍历每个计划下的所有巡查点位
                for (int j = 0; j < patrolLogShift.getPatrolLogPlanList().get(i).getPatrolLogPlanPointList().size(); j++) {
                    // 总点位数+1
                    totalPointCount++;
                    // 统计已完成的点位（巡查状态=1为已完成）
                    if (patrolLogShift.getPatrolLogPlanList().get(i).getPatrolLogPlanPointList().get(j).getStatus() == 1) {
                        finishedPointCount++;
                    }
                }
            }
            // When every point is finished the label shows total/total, and a shift with no points
            // shows 0/0.
            if (finishedPointCount >= totalPointCount) {
                tv_progress.setText(totalPointCount + "/" + totalPointCount);
            } else {
                tv_progress.setText(finishedPointCount + "/" + totalPointCount);
            }

        } else {
            // An empty or missing plan list leaves planList empty, so both pickers later show the
            // same message.
            ToastUtils.show("暂无巡查平面图");
        }
    }

    /**
     * Only a callback value of 1 finishes the activity; any other value leaves the page open.
     */
    private void confirmExit() {
        SureCancelDialog dialog = new SureCancelDialog(this, "是否关闭巡查页面？");
        dialog.setCallback(which -> {
            if (which == 1) {
                finish();
            }
        });
        dialog.show();
    }

    /**
     * 巡查事件：计时、关闭页面、扫码结果、点位巡查完成
     */
    @Subscribe
    public void SPTSCAEvent(EventBean EventUtils) {
        // This event carries a UseTime; its total seconds are shown and also written back to
        // patrolLogShift so a later refreshPlan restarts the timer from there.
        if (EventUtils.getEvent() == 4151) {
            UseTime obj = (UseTime) EventUtils.getObj();
            tv_all_time.setText(TimeUtils.formatSeconds(obj.getAllUseSecond()));
            patrolLogShift.setTimeSeconds(obj.getAllUseSecond());
        }
        if (EventUtils.getEvent() == 4160) {
            finish();
        }
        // The scan event carries the scanned text as a String; empty text and text without the
        // marker are both rejected with the same toast.
        if (EventUtils.getEvent() == 4100) {
            // 扫码结果
            String obj = (String) EventUtils.getObj();
            if (!TextUtils.isEmpty(obj)) {
                // String.replace removes every occurrence of the marker and the rest is taken as
                // the point id, e.g. "GGES123" becomes "123".
                if (obj.contains("GGES")) {
                    obj = obj.replace("GGES", "");
                    handleScanResult(obj);
                } else {
                    ToastUtils.show("无效的二维码");

                }
            } else {
                ToastUtils.show("无效的二维码");
            }
        }
        // The completion event carries the finished point and the seconds spent; the point is
        // located with the indices stored by the most recent handleScanResult.
        if (EventUtils.getEvent() == 4153) {
            // 巡查成功刷新底层数据
            SuccessPoint obj = (SuccessPoint) EventUtils.getObj();
            // The new point time is this session's seconds plus the time stored on the old point
            // object, read before that object is removed; e.g. 30 plus 90 gives 120.
            int i = obj.getUseSecond() + patrolLogShift.getPatrolLogPlanList().get(scannedPlanIndex).getPatrolLogPlanPointList().get(scannedPointIndex).getTimeSeconds();

            // Removing and inserting at the same index keeps the point order, so icon ids and
            // indices stay aligned with the list.
            patrolLogShift.getPatrolLogPlanList().get(scannedPlanIndex).getPatrolLogPlanPointList().remove(scannedPointIndex);
            patrolLogShift.getPatrolLogPlanList().get(scannedPlanIndex).getPatrolLogPlanPointList().add(scannedPointIndex, obj.getPoint());
            patrolLogShift.getPatrolLogPlanList().get(scannedPlanIndex).getPatrolLogPlanPointList().get(scannedPointIndex).setAttachmentList(obj.getPoint().getAttachmentList());
            patrolLogShift.getPatrolLogPlanList().get(scannedPlanIndex).getPatrolLogPlanPointList().get(scannedPointIndex).setTimeSeconds(i);
            // The screen switches to the plan that holds the finished point, even if another plan
            // was shown when the scan started.
            planIndex = scannedPlanIndex;
            currentPlan = patrolLogShift.getPatrolLogPlanList().get(planIndex);
            currentPlanId = currentPlan.getId();
            ivTag.setImage(patrolLogShift.getPatrolLogPlanList().get(planIndex).getFlatImage());//设置巡查平面图
            tv_patrol_image_name.setText(patrolLogShift.getPatrolLogPlanList().get(planIndex).getName());
            refreshPoints(patrolLogShift.getPatrolLogPlanList().get(planIndex).getPatrolLogPlanPointList());

            // Progress is recounted over the whole edited shift; when all points are done the
            // timer stops, and in every case the shift is then submitted through
            // requestPatrolStart.
            totalPointCount = 0;
            finishedPointCount = 0;
            for (int i1 = 0; i1 < patrolLogShift.getPatrolLogPlanList().size(); i1++) {
                // 遍历每个计划下的所有巡查点位
                for (int j = 0; j < patrolLogShift.getPatrolLogPlanList().get(i1).getPatrolLogPlanPointList().size(); j++) {
                    // 总点位数+1
                    totalPointCount++;
                    // 统计已完成的点位（巡查状态=1为已完成）
                    if (patrolLogShift.getPatrolLogPlanList().get(i1).getPatrolLogPlanPointList().get(j).getStatus() == 1) {
                        finishedPointCount++;
                    }
                }
            }
            if (finishedPointCount >= totalPointCount) {
                tv_progress.setText(totalPointCount + "/" + totalPointCount);
                //计时结束
                InspectionTimerManager.getInstance().stopTimer();
            } else {
                tv_progress.setText(finishedPointCount + "/" + totalPointCount);
            }

            //数据提交
            requestPatrolStart();

        }
    }


    @Override
    protected void initView() {
        // The toolbar back arrow goes through the same exit confirmation as the system back key.
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.ic_black_back);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });
        // 动态设置ImageTagLayout高度，让它正好填满底部按钮上方
        int[]  bottomLocation = new int[2];
        int[] imageNameLocation = new int[2];
        // post runs after layout, so both views have screen positions; the height is sl_bottom's
        // top minus the bottom of rl_image_name minus 40dp, e.g. 1800 − (300 + 100) − 120 px gives
        // 1280 px at 3x density.
        sl_bottom.post(new Runnable() {
            @Override
            public void run() {
                sl_bottom.getLocationOnScreen(bottomLocation);
                rl_image_name.getLocationOnScreen(imageNameLocation);
                LinearLayout.LayoutParams ivTagParams = (LinearLayout.LayoutParams) ivTag.getLayoutParams();
                // 计算可用高度：sl_bottom顶部 - rl_image_name底部 - 边距
                int availableHeight = bottomLocation[1] - imageNameLocation[1] - rl_image_name.getHeight() - ResourceUtils.dp2px(40);
                ivTagParams.height = availableHeight;
                ivTag.setLayoutParams(ivTagParams);
            }
        });
        ivTag.setShowDWButton(true);

        // 设置布局就绪监听器，确保平面图完全加载后再添加点位
        ivTag.setOnLayoutReadyListener(() -> {
            // Uses pointIcons as last built by refreshPoints, so icons added before the image was
            // ready are placed again at their final positions.
            ivTag.removeAllIcon();
            ivTag.addIcons(pointIcons);
        });

        ivTag.setOnIconClickListener(new ImageTagLayout.OnIconClickListener() {
            @Override
            public void onIconClick(View view, boolean isSelected) {
                if (isSelected) {
                    // 点位被选中，获取点位信息并高亮显示
                    ImageTagLayout.IconBean icon = (ImageTagLayout.IconBean) view.getTag();
                    // icon.id is the point's position in points as assigned in refreshPoints.
                    pointIndex = icon.id;

                    showPointDetail(points.get(pointIndex));

                    ll_point_info.setVisibility(View.VISIBLE);
                    // While a point's details are open the scan button is disabled and the bottom
                    // panel is hidden.
                    tvScanCode.setEnabled(false);
                    sl_bottom.setVisibility(View.GONE);

                    // The hide animation runs only when the panel was visible, so selecting one
                    // point after another does not replay it.
                    if (bottomPanelVisible) {
                        sl_bottom.setAnimation(AnimationUtil.hideAnimation());
                    }
                    bottomPanelVisible = false;

                    ivTag.setShowDWButton(true);
                } else {
                    // 取消选中，清空相关状态
                    selectedPoint = null;
                    // Deselecting reverses the selection: details hidden, scan button enabled and
                    // the bottom panel shown again with its animation if it was hidden.
                    pointIndex = -1;
                    ll_point_info.setVisibility(View.GONE);
                    tvScanCode.setEnabled(true);

                    sl_bottom.setVisibility(View.VISIBLE);
                    if (!bottomPanelVisible) {
                        sl_bottom.setAnimation(AnimationUtil.showAnimation());
                    }
                    bottomPanelVisible = true;
                }
            }
        });

        ivTag.setOnImageDWClickListener(new ImageTagLayout.OnImageDWClickListener() {
            @Override
            public void onDWClick() {
                // 点击定位按钮，清空选中点位信息
                selectedPoint = null;
                // The locate button clears the selection the same way a deselect does.
                pointIndex = -1;
                ll_point_info.setVisibility(View.GONE);
                tvScanCode.setEnabled(true);

                sl_bottom.setVisibility(View.VISIBLE);
                if (!bottomPanelVisible) {
                    sl_bottom.setAnimation(AnimationUtil.showAnimation());
                }
                // Redrawing with pointIndex at -1 removes the highlight; it is skipped when the
                // current plan has no points.
                bottomPanelVisible = true;

                // 重置所有点位状态
                if (points.size() != 0)
                    refreshPoints(planList.get(planIndex).getPatrolLogPlanPointList());
            }
        });

        // Vertical scrolling is turned off for both lists, so they do not scroll on their own
        // inside the detail panel.
        rcvDynamicContent.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        rcvDynamicImage.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The arrow icon must match siteExpanded; the same pair of icons is toggled in the rl_site
        // click.
        ivSiteShow.setImageResource(siteExpanded ? R.mipmap.ic_999_up_jt : R.mipmap.ic_999_down_jt);

        // The site description is display-only here; it is filled from the selected point in
        // showPointDetail.
        etSiteDescription.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @OnClick({R.id.tv_error, R.id.rl_video_site, R.id.rl_site, R.id.rl_point_name, R.id.tv_patrol_image_name, R.id.tv_scan_code})
    public void onViewClicked(View view) {
        // isFastClick returning true drops the click entirely.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_video_site:
                // 点击视频区域，全屏播放
                if (!TextUtils.isEmpty(videoUrl)) {
                    Intent intent = new Intent(this, PlayVideoActivity.class);
                    intent.putExtra("url", videoUrl);
                    startActivity(intent);
                }
                break;
            case R.id.rl_site:
                // 点击现场勘察描述区域，展开/收起
                siteExpanded = !siteExpanded;
                llSiteInfo.setVisibility(siteExpanded ? View.VISIBLE : View.GONE);
                ivSiteShow.setImageResource(siteExpanded ? R.mipmap.ic_999_up_jt : R.mipmap.ic_999_down_jt);
                break;
            case R.id.rl_point_name:
                // 点击点位名称，弹出点位选择器
                if (points.size() == 0) {
                    ToastUtils.show("暂无巡查点列表");
                    return;
                }
                // The picker preselects pointIndex, which is -1 when no point is selected.
                DialogUtils.showOptionDialog(this, "选择巡查点", pointNames, pointIndex, new DialogUtils.OptionSelectListener() {
                    @Override
                    public void onOptionSelected(int position, String text) {
                        // Icons are redrawn so the chosen point is highlighted, then its details
                        // are filled; unlike an icon tap this leaves the bottom panel and scan
                        // button as they were.
                        pointIndex = position;
                        refreshPoints(planList.get(planIndex).getPatrolLogPlanPointList());

                        showPointDetail(points.get(pointIndex));
                    }
                });
                break;
            case R.id.tv_error:
                //问题反馈上报
                if (selectedPoint != null) {
                    Intent intent = new Intent(this, FeedBackErrorActivity.class);
                    intent.putExtra("PointData", selectedPoint);
                    intent.putExtra("date", tv_day.getText().toString().trim());
                    intent.putExtra("ImageData", currentPlan);
                    startActivity(intent);
                }
                break;
            case R.id.tv_patrol_image_name:
                //点击巡查平面图名称，弹出切换平面图
                if (planList.size() == 0) {
                    ToastUtils.show("暂无巡查平面图");
                    return;
                }
                DialogUtils.showOptionDialog(this, "选择平面图", planNames, planIndex, new DialogUtils.OptionSelectListener() {
                    @Override
                    public void onOptionSelected(int position, String text) {
                        // 切换平面图，重置选中点位和底部面板状态
                        planIndex = position;
                        // Storing the id lets refreshPlan keep this plan on screen after the shift
                        // is reloaded.
                        selectedPlanId = planList.get(position).getId();
                        selectedPoint = null;
                        pointIndex = -1;
                        ll_point_info.setVisibility(View.GONE);
                        tvScanCode.setEnabled(true);

                        sl_bottom.setVisibility(View.VISIBLE);
                        if (!bottomPanelVisible) {
                            sl_bottom.setAnimation(AnimationUtil.showAnimation());
                        }
                        bottomPanelVisible = true;

                        currentPlan = planList.get(position);
                        currentPlanId = planList.get(position).getId();
                        tv_patrol_image_name.setText(text);

                        // A new floor image is set and that plan's points replace points and the
                        // icons.
                        ivTag.setImage(planList.get(position).getFlatImage());
                        refreshPoints(planList.get(position).getPatrolLogPlanPointList());
                    }
                });
                break;
            // Requests both storage management and camera; the scanner page opens only when every
            // requested permission is granted.
            case R.id.tv_scan_code:
                // 点击扫码按钮
                XXPermissions.with(this)
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .permission("android.permission.CAMERA")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                // When the user chose not to be asked again, the system permission
                                // settings page is opened for the denied permissions.
                                if (doNotAskAgain) {
                                    ToastUtils.show("被永久拒绝授权，请手动授予使用权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(SelectPointToScanCodeActivity.this, permissions);
                                } else {
                                    ToastUtils.show("未授权使用储存和相机权限");
                                }
                            }

                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                if (allGranted) {
                                    SelectPointToScanCodeActivity.this.openActivity(ScanerCodeActivity.class);//打开扫描二维码页面
                                } else {
                                    ToastUtils.show("未授权使用完整权限，不能扫码");
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // Registers for EventBus so SPTSCAEvent receives timer, close, scan and completion events
        // while this page exists.
        EventUtils.register(this);
        // The title shows the company name only when a company is set; otherwise the layout's text
        // stays.
        if (AppContext.getInstance().getCompany() != null) {
            tv_title.setText(AppContext.getInstance().getCompany().getCompanyName());
        }
        tv_member_name.setText(AppContext.getInstance().getUserInfo().getName());

        // Intent extras: the shift under "PatrolLogShift", the plan under "plan" and the company
        // id under "companyId"; handleScanResult and requestPatrolStart read selectedPlan.
        patrolLogShift = (PatrolLogShiftVo) getIntent().getSerializableExtra("PatrolLogShift");
        selectedPlan = (PlanList.INPlan) getIntent().getSerializableExtra("plan");
        companyId = getIntent().getStringExtra("companyId");
        if (selectedPlan != null) {
            tv_day.setText(selectedPlan.getConfigDate());
        }
        refreshPlan();
    }

    @Override
    protected PatrolStartPresenter createPresenter() {
        return new PatrolStartPresenter(this);
    }

    /**
     * 处理扫描结果
     */
    private void handleScanResult(String pointId) {
        // Searches every plan in order and stops at the first point whose id equals the scanned
        // id, so an id repeated in a later plan is never reached.
        PatrolLogPlanPointVo targetPoint = null;
        String _planUrl = "";
        // 遍历所有平面图和点位查找
        for (int i = 0; i < planList.size(); i++) {
            // Ends the outer loop once the inner loop has found the point.
            if (targetPoint != null) break;
            for (int j = 0; j < planList.get(i).getPatrolLogPlanPointList().size(); j++) {
                if (TextUtils.equals(pointId, planList.get(i).getPatrolLogPlanPointList().get(j).getPointId())) {
                    scannedPlanIndex = i;
                    scannedPointIndex = j;
                    _planUrl = planList.get(i).getFlatImage();
                    targetPoint = planList.get(i).getPatrolLogPlanPointList().get(j);
                    break;
                }
            }
        }
        PatrolLogPlanPointVo point = targetPoint;

        // A scanned id that matches no point of any plan is rejected.
        if (point == null) {
            ToastUtils.show("无效的二维码");
            return;
        }

        // 设置动态内容和点位信息
        if (point.getPatrolLogPlanPointCheckList() == null || point.getPatrolLogPlanPointCheckList().size() == 0) {
            // A point without check items does not open the inspection page.
            ToastUtils.show("该点位暂无巡查计划");
            return;
        }

        // For each check item whose first control is a radio, the detail whose label equals the
        // stored value is marked checked and the others unchecked; e.g. value "OK" with labels
        // "OK" and "Fault" gives true and false. An empty value leaves the flags as they are.
        for (int i = 0; i < point.getPatrolLogPlanPointCheckList().size(); i++) {
            if (TextUtils.equals(point.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getControlType(), "radio")) {
                if (!TextUtils.isEmpty(point.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getValue())) {
                    String value = point.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getValue();
                    for (int ii = 0; ii < point.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getPatrolLogPlanPointCheckControlDetailList().size(); ii++) {
                        point.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getPatrolLogPlanPointCheckControlDetailList().get(ii).setCheck(
                                TextUtils.equals(point.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getPatrolLogPlanPointCheckControlDetailList().get(ii).getLabel(), value)
                        );
                    }
                }
            }
        }

        // Images that already have a shot URL get it copied into their image path before the point
        // is passed on.
        if (point.getPatrolLogPlanPointImageList() != null) {
            for (int i = 0; i < point.getPatrolLogPlanPointImageList().size(); i++) {
                if (!TextUtils.isEmpty(point.getPatrolLogPlanPointImageList().get(i).getShootUrl())) {
                    point.getPatrolLogPlanPointImageList().get(i).setImagePath(point.getPatrolLogPlanPointImageList().get(i).getShootUrl());
                }
            }
        }

        // 更新计数
        totalPointCount = 0;
        finishedPointCount = 0;
        for (int i = 0; i < patrolLogShift.getPatrolLogPlanList().size(); i++) {
            for (int j = 0; j < patrolLogShift.getPatrolLogPlanList().get(i).getPatrolLogPlanPointList().size(); j++) {
                totalPointCount++;
                if (patrolLogShift.getPatrolLogPlanList().get(i).getPatrolLogPlanPointList().get(j).getStatus() == 1) {
                    finishedPointCount++;
                }
            }
        }

        //跳转开始巡检界面
        Intent intent = new Intent(this, StartInspectionActivity.class);
        // The inspection page receives the point object, the plan id and day from selectedPlan,
        // the floor image URL of the matched plan and the company id.
        intent.putExtra("point", point);
        intent.putExtra("planId", selectedPlan.getPlanId());
        intent.putExtra("ImageUrl", _planUrl);
        intent.putExtra("day", selectedPlan.getConfigDate());
        intent.putExtra("companyId", companyId);
        startActivity(intent);
    }

    private void showPointDetail(PatrolLogPlanPointVo point) {
        // Records the shown point so problem feedback can send it.
        selectedPoint = point;

        tv_info_xj_user.setText(AppContext.getInstance().getUserInfo().getName());
        tv_point_name.setText(point.getPointName());
        // An empty update time is shown as "-".
        if (!TextUtils.isEmpty(point.getUpdateTime())) {
            tv_point_xj_time.setText(point.getUpdateTime());
        } else {
            tv_point_xj_time.setText("-");
        }

        tv_point_time.setText(TimeUtils.formatSeconds(point.getTimeSeconds()));
        // Applies the same radio-to-checked marking as handleScanResult, so the list shows the
        // stored choice.
        if (point.getPatrolLogPlanPointCheckList() != null) {
            for (int i = 0; i < point.getPatrolLogPlanPointCheckList().size(); i++) {
                if (TextUtils.equals(point.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getControlType(), "radio")) {
                    if (!TextUtils.isEmpty(point.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getValue())) {
                        String value = point.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getValue();
                        for (int ii = 0; ii < point.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getPatrolLogPlanPointCheckControlDetailList().size(); ii++) {
                            point.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getPatrolLogPlanPointCheckControlDetailList().get(ii).setCheck(
                                    TextUtils.equals(point.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getPatrolLogPlanPointCheckControlDetailList().get(ii).getLabel(), value)
                            );
                        }
                    }
                }
            }

            // Tapping a check item's title opens its options through showCheckOptions for that
            // position.
            INDynamicContentAdapter rcvAdapter = new INDynamicContentAdapter(this, point.getPatrolLogPlanPointCheckList(), false);
            rcvDynamicContent.setAdapter(rcvAdapter);
            rcvAdapter.setTitleClickListener(new INDynamicContentAdapter.OnTitleClickListener() {
                @Override
                public void onTitleClick(int position) {
                    showCheckOptions(point, position);
                }
            });
        } else {
            // A point without check items clears the list instead of keeping the previous point's
            // rows.
            rcvDynamicContent.setAdapter(null);
        }

        rcvDynamicImage.setAdapter(new INDynamicImageAdapter(this, point.getPatrolLogPlanPointImageList(), false));
        // Empty description or remark is shown as a hint with empty text, so the previous point's
        // text does not remain.
        if (!TextUtils.isEmpty(point.getDescription())) {
            etSiteDescription.setText(point.getDescription());
        } else {
            etSiteDescription.setHint("暂无现场描述");
            etSiteDescription.setText("");
        }
        if (!TextUtils.isEmpty(point.getRemark())) {
            tv_point_bz.setText(point.getRemark());
        } else {
            tv_point_bz.setHint("暂无备注信息");
            tv_point_bz.setText("");
        }
        // Keeps only the placeholder rlImgSite, so addSiteImage can insert images in front of it.
        llAddImageSite.removeAllViews();
        llAddImageSite.addView(rlImgSite);
        tvImageNum.setText("暂无照片");
        rlImgSite.setVisibility(View.VISIBLE);


        // Resets the video area to its empty state before the attachments are read.
        videoUrl = "";
        ivVideoPlay.setVisibility(View.INVISIBLE);
        llVideoNumSite.setVisibility(View.VISIBLE);
        ivVideoAddSite.setImageResource(R.mipmap.ic_add_img_line_bg);
        tv_add_video_num.setText("暂无视频");
        ivDeleteVideo.setVisibility(View.INVISIBLE);


        // Image names go to the image row; any other attachment becomes the video, and a later one
        // replaces an earlier one. The attachment list must not be null.
        for (UploadFileInfo attachment : point.getAttachmentList()) {
            if (KeyboardUtils.isImage(attachment.getOssName())) {
                addSiteImage("", attachment.getOssName());
            } else {
                videoUrl = attachment.getOssName();
                ivVideoPlay.setVisibility(View.VISIBLE);
                llVideoNumSite.setVisibility(View.INVISIBLE);
                ivDeleteVideo.setVisibility(View.INVISIBLE);
                ImageLoader.with(this).load(videoUrl).setVideo(true).into(ivVideoAddSite);
            }
        }
    }

    private void showCheckOptions(PatrolLogPlanPointVo point, int position) {
        // The options shown are the details of the first control of the check item at position.
        final List<PatrolLogPlanPointCheckControlDetailVo> detailList = point.getPatrolLogPlanPointCheckList().get(position).getPatrolLogPlanPointCheckControlList().get(0).getPatrolLogPlanPointCheckControlDetailList();
        if (detailList == null) {
            ToastUtils.show("----");
            return;
        }
        // The select callback does nothing; the picker only displays the options and closes.
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
        })
                .setCancelText("取消")
                .setSubmitText("关闭")
                .setContentTextSize(16)
                .setTitleSize(18)
                .setOutSideCancelable(false)
                .setTitleColor(0xFF333333)
                .setSubmitColor(0xFF409EFF)
                .setCancelColor(0xFF409EFF)
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .isDialog(false)
                .build();
        pvOptions.setPicker(detailList);
        pvOptions.show();
    }

    private void addSiteImage(String imageLocalPath, String imageNetPath) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_add_img_56wh, null);
        ImageView iv_pic = view.findViewById(R.id.iv_pic);
        ImageView iv_delete = view.findViewById(R.id.iv_delete);
        iv_delete.setVisibility(View.INVISIBLE);

        // A non-empty local path wins over the network path.
        String imagePath = imageLocalPath;
        if (TextUtils.isEmpty(imagePath))
            imagePath = imageNetPath;

        // Any added image hides the placeholder.
        rlImgSite.setVisibility(View.GONE);
        ImageLoader.with(this).load(imagePath).into(iv_pic);
        String finalImagePath = imagePath;
        iv_pic.setOnClickListener(view2 -> {
            SeeBigImgActivity.start(this, 0, finalImagePath);
        });
        // Inserts before the last child, which is the placeholder; e.g. with only the placeholder
        // present the image goes to index 0.
        llAddImageSite.addView(view, llAddImageSite.getChildCount() - 1);
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onShiftLoaded(PatrolLogShiftVo data) {
        // A null result is ignored; otherwise refreshPlan redraws while keeping the plan chosen by
        // selectedPlanId.
        if (data != null) {
            patrolLogShift = data;
            refreshPlan();
        }
    }

    @Override
    public void onImageSimilarity(GetImageSimilarity.ImageSimilarity similarity, int type) {

    }

    @Override
    public void onErrorCode(int ErrCode) {
        // Only this error code shows a message; every other code is ignored here.
        if (ErrCode == 69656) {
            ToastUtils.show("暂无平面图数据");
        }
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
    protected int getLayoutId() {
        return R.layout.ac_select_point_to_scancode;
    }
}
