/*
 * Shows a patrol point's recorded results in read-only widgets and collects a problem report for
 * that point. initData reads the point, the plan and the date from the intent and draws the point.
 * It then asks the presenter both for the point's earlier report and for the list of problem
 * types. The two answers may arrive in either order, so both callbacks run markLastReport, which
 * ticks the types named in the stored report against whatever types are loaded at that moment.
 * Taps toggle check flags in the shared errorTypes list, and submit sends the checked entries.
 */
package com.brilafen.aec.ui.inspection.start_inspection.feedback_err;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.adapter.INDynamicContentAdapter;
import com.brilafen.aec.adapter.INDynamicImageAdapter;
import com.brilafen.aec.adapter.INErrorTypeCheckAdapter;
import com.brilafen.aec.bean.CommonCodeList;
import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanPointVo;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanVo;
import com.brilafen.aec.bean.in_bean.PostFeedBackErrorPointData;
import com.brilafen.aec.ui.common.play_video.PlayVideoActivity;
import com.brilafen.aec.ui.common.see_big_img.SeeBigImgActivity;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.utils.ImageLoader;
import com.zys.baselib.views.ImageTagLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡查点问题反馈: the point on its floor plan with what was found there (read-only, as on the
 * point map screen), the problem types to choose and the reporter's words. An earlier report on
 * the point fills the form.
 */
public class FeedBackErrorActivity extends BaseActivity<FeedBackErrorContract.View2, FeedBackErrorPresenter> implements FeedBackErrorContract.View2 {

    Toolbar toolbar;
    ImageTagLayout ivTag;
    TextView tv_image_name;
    Button btnCommit;
    RelativeLayout rlBottom;
    TextView tvTitle;
    RecyclerView rcvDynamicContent;
    RecyclerView rcvDynamicImage;
    ImageView ivSiteShow;
    RelativeLayout rlSite;
    EditText etSiteDescription;
    ImageView imgAddSite;
    TextView tvImageNum;
    LinearLayout llImageNumSite;
    RelativeLayout rlImgSite;
    LinearLayout llAddImageSite;
    ImageView ivVideoAddSite;
    TextView tvAddVideoNum;
    LinearLayout llVideoNumSite;
    ImageView ivVideoPlay;
    ImageView ivDeleteVideo;
    RelativeLayout rlVideoSite;
    LinearLayout llAddVideoSite;
    LinearLayout llSiteInfo;
    TextView tv_dep;
    TextView tvPointName;
    RecyclerView rcvErrList;
    EditText etDetailErr;
    TextView tv_day;
    TextView tv_point_bz;
    View view_line_bottom;
    LinearLayout ll_time_user;

    /**
     * Read from the "PointData" and "ImageData" extras, and either may be null. showPoint and the
     * earlier-report request only run when point is set.
     */
    PatrolLogPlanPointVo point;
    PatrolLogPlanVo plan;
    String date;
    /**
     * Set by showPoint from the last attachment that is not an image. A tap on the video row plays
     * it only when it is non-empty.
     */
    String videoUrl;
    //站点信息是否展开
    boolean siteExpanded = false;
    //问题类型
    List<CommonCodeList.CommonCode> errorTypes = new ArrayList<>();
    /**
     * Wraps errorTypes itself, so changes to that list and to its check flags appear after
     * notifyDataSetChanged.
     */
    INErrorTypeCheckAdapter typeAdapter;
    //之前的反馈，类型加载后再勾选
    PostFeedBackErrorPointData lastReport;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_feed_back_error;
    }

    @Override
    protected FeedBackErrorPresenter createPresenter() {
        return new FeedBackErrorPresenter(this);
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
        // The toolbar title is left empty, and showPoint puts the point name into tvTitle instead.
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.ic_black_back);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        // Vertical scrolling is switched off in each of the three layout managers, so these lists
        // never scroll by themselves.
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
        rcvErrList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rcvErrList.setAdapter(typeAdapter = new INErrorTypeCheckAdapter(this, errorTypes));
        // The flag is flipped on the shared object, and submit reads that same object. A later
        // markLastReport call overwrites these ticks when a report with type codes is loaded.
        typeAdapter.setItemClickListener((view, position) -> {
            errorTypes.get(position).setCheck(!errorTypes.get(position).isCheck());
            typeAdapter.notifyDataSetChanged();
        });
        // siteExpanded starts false, so the site section opens collapsed, with the down arrow.
        ivSiteShow.setImageResource(siteExpanded ? R.mipmap.ic_999_up_jt : R.mipmap.ic_999_down_jt);
        llSiteInfo.setVisibility(siteExpanded ? View.VISIBLE : View.GONE);
        // The point's own description is shown for reading only.
        etSiteDescription.setEnabled(false);
    }

    @Override
    protected void initData() {
        point = (PatrolLogPlanPointVo) getIntent().getSerializableExtra("PointData");
        plan = (PatrolLogPlanVo) getIntent().getSerializableExtra("ImageData");
        date = getIntent().getStringExtra("date");
        tv_day.setText(date);
        if (plan != null) {
            tv_image_name.setText(plan.getName());
            ivTag.setImage(plan.getFlatImage());
        }
        // With no point, nothing is drawn and no earlier report is fetched, but the problem types
        // are still loaded.
        if (point != null) {
            showPoint();
            presenter.loadErrorPoint(point.getPointId());
        }
        presenter.loadCommonCodes();
    }

    private void showPoint() {
        tvTitle.setText(point.getPointName());
        tvPointName.setText(point.getPointName());
        tv_dep.setText(point.getDeptName());
        // A point with unusual == 1 is drawn with status 2 whatever its own status is. Otherwise
        // its own status is used. For example, unusual 1 with status 1 gives icon status 2, and
        // unusual 0 with status 1 gives 1.
        int status = point.getUnusual() == 1 ? 2 : point.getStatus();
        ImageTagLayout.IconBean icon = new ImageTagLayout.IconBean(this, 0, point.getX(), point.getY(), status, true);
        // The icon is placed only once the tag layout reports it is ready. Existing icons are
        // removed first, so only this point's marker remains.
        ivTag.setOnLayoutReadyListener(() -> {
            ivTag.removeAllIcon();
            ivTag.addIcon(icon);
        });
        if (point.getPatrolLogPlanPointCheckList() != null) {
            rcvDynamicContent.setAdapter(new INDynamicContentAdapter(this, point.getPatrolLogPlanPointCheckList(), false));
        }
        rcvDynamicImage.setAdapter(new INDynamicImageAdapter(this, point.getPatrolLogPlanPointImageList(), false));
        if (!TextUtils.isEmpty(point.getDescription())) {
            etSiteDescription.setText(point.getDescription());
        } else {
            etSiteDescription.setHint("暂无现场描述");
        }
        if (!TextUtils.isEmpty(point.getRemark())) {
            tv_point_bz.setText(point.getRemark());
        } else {
            tv_point_bz.setHint("暂无备注信息");
        }
        // Both counters start with their empty-state text and the video buttons start hidden. The
        // attachment loop below shows the play icon and hides the video counter when a video
        // exists, and the delete button stays hidden.
        tvImageNum.setText("暂无照片");
        tvAddVideoNum.setText("暂无视频");
        ivVideoPlay.setVisibility(View.INVISIBLE);
        ivDeleteVideo.setVisibility(View.INVISIBLE);
        if (point.getAttachmentList() != null) {
            for (UploadFileInfo attachment : point.getAttachmentList()) {
                // An attachment whose name is not recognised as an image is treated as the video.
                // If there are several such attachments, the last one ends up in videoUrl and in
                // the thumbnail.
                if (KeyboardUtils.isImage(attachment.getOssName())) {
                    addSiteImage(attachment.getOssName());
                } else {
                    videoUrl = attachment.getOssName();
                    ivVideoPlay.setVisibility(View.VISIBLE);
                    llVideoNumSite.setVisibility(View.INVISIBLE);
                    ImageLoader.with(this).load(videoUrl).setVideo(true).into(ivVideoAddSite);
                }
            }
        }
    }

    private void addSiteImage(String url) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_add_img_56wh, null);
        ImageView iv_pic = view.findViewById(R.id.iv_pic);
        // The delete icon is hidden because photos on this screen cannot be removed.
        view.findViewById(R.id.iv_delete).setVisibility(View.INVISIBLE);
        rlImgSite.setVisibility(View.GONE);
        ImageLoader.with(this).load(url).into(iv_pic);
        // A tap on the photo opens the full-size viewer with this single URL at index 0.
        iv_pic.setOnClickListener(v -> SeeBigImgActivity.start(this, 0, url));
        // Photos go before the placeholder, which stays the last child.
        llAddImageSite.addView(view, llAddImageSite.getChildCount() - 1);
    }

    public void onViewClicked(View view) {
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.btn_commit:
                submit();
                break;
            case R.id.rl_site:
                // Keeps the arrow and the section's visibility in step with siteExpanded, using
                // the same mapping as initView.
                siteExpanded = !siteExpanded;
                llSiteInfo.setVisibility(siteExpanded ? View.VISIBLE : View.GONE);
                ivSiteShow.setImageResource(siteExpanded ? R.mipmap.ic_999_up_jt : R.mipmap.ic_999_down_jt);
                break;
            case R.id.rl_video_site:
                // Without a video URL, the tap does nothing.
                if (!TextUtils.isEmpty(videoUrl)) {
                    Intent intent = new Intent(this, PlayVideoActivity.class);
                    intent.putExtra("url", videoUrl);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    private void submit() {
        PostFeedBackErrorPointData data = new PostFeedBackErrorPointData();
        data.setPointId(point.getPointId());
        data.setPointName(point.getPointName());
        // The plan id is null when no plan was passed. The company id is set only when AppContext
        // has a company.
        data.setPlanId(plan == null ? null : plan.getId());
        if (AppContext.getInstance().getCompany() != null) {
            data.setCompanyId(AppContext.getInstance().getCompany().getCompanyId());
        }
        data.setGovernmentId(AppContext.getInstance().getUserInfo().getGovernmentId());
        data.setPatrolUser(AppContext.getInstance().getUserInfo().getId());
        data.setPatrolUserName(AppContext.getInstance().getUserInfo().getName());
        data.setPatrolDate(date);
        List<String> codes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Codes and names are added in the same loop, so index i in one list matches index i in
        // the other.
        for (CommonCodeList.CommonCode type : errorTypes) {
            if (type.isCheck()) {
                codes.add(type.getCode());
                names.add(type.getName());
            }
        }
        data.setTypeCodes(codes);
        data.setTypeNames(names);
        // The text is trimmed, so input made only of spaces is sent as an empty string.
        data.setContent(etDetailErr.getText().toString().trim());
        presenter.submitErrorPoint(data);
    }

    @Override
    public void showCommonCodes(List<CommonCodeList.CommonCode> data) {
        // The list's contents are replaced in place rather than the list object, because the
        // adapter holds this very list.
        errorTypes.clear();
        errorTypes.addAll(data);
        markLastReport();
    }

    @Override
    public void showErrorPoint(PostFeedBackErrorPointData data) {
        // The report is stored even when it is null, so a later types answer still sees the
        // current value. A null report leaves the text and the checks unchanged.
        lastReport = data;
        if (lastReport != null) {
            etDetailErr.setText(lastReport.getContent());
        }
        markLastReport();
    }

    private void markLastReport() {
        // Each loaded type is checked exactly when its code appears in the earlier report, so any
        // ticks already made are overwritten. For example, report codes [A, C] against types A, B
        // and C tick A and C and untick B. Without a report or its codes, the flags stay as they
        // are and the list is only refreshed.
        if (lastReport != null && lastReport.getTypeCodes() != null) {
            for (CommonCodeList.CommonCode type : errorTypes) {
                type.setCheck(lastReport.getTypeCodes().contains(type.getCode()));
            }
        }
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSubmitResult(boolean b) {
        // On success the screen closes. On failure it stays open with the form as filled in.
        if (b) {
            ToastUtils.show("提交成功");
            finish();
        } else {
            ToastUtils.show("提交失败");
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onErrorCode(int code) {
        // 69667: no problem types
        if (code == 69667) {
            ToastUtils.show("暂无问题类型");
        }
    }
}
