/*
 * Read-only detail screen for one inspection point record, covering its error, handling and
 * on-site check data. initData reads two serializable extras and picks the status label and which
 * sections show from the point's status and the log's type. It then fills in the handling details
 * and attachments. Only when the type is 0 does it ask the presenter for the point's check detail,
 * which arrives through showPatrolPoint and is drawn by bindPointData. In both sections, image
 * attachments become thumbnails inserted before a placeholder, and the URL of the last non-image
 * attachment is kept so tapping the video area can play it.
 */
package com.brilafen.aec.ui.inspection.in_err_point.detail;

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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brilafen.aec.R;
import com.brilafen.aec.adapter.INDynamicContentAdapter;
import com.brilafen.aec.adapter.INDynamicImageAdapter;
import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.bean.in_bean.ErrorImageList;
import com.brilafen.aec.bean.in_bean.ErrorPointList;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanPointCheckControlDetailVo;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanPointVo;
import com.brilafen.aec.bean.in_bean.PointErrorContentList;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.ui.common.play_video.PlayVideoActivity;
import com.brilafen.aec.ui.common.see_big_img.SeeBigImgActivity;
import com.brilafen.aec.ui.inspection.in_err_point.ErrorImageContract;
import com.brilafen.aec.ui.inspection.in_err_point.ErrorImagePresenter;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.utils.ImageLoader;
import com.zys.baselib.utils.TimeUtils;

import java.util.List;

public class INErrorDetail2Activity extends BaseActivity<ErrorImageContract.View2, ErrorImagePresenter> implements ErrorImageContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_point_name)
    TextView tvPointName;
    @BindView(R.id.tv_point_time)
    TextView tvPointTime;
    @BindView(R.id.tv_point_status)
    TextView tvPointStatus;
    @BindView(R.id.tv_point_bz)
    TextView tvPointBz;
    @BindView(R.id.ll_site_info)
    LinearLayout llSiteInfo;
    @BindView(R.id.rcv_dynamic_content)
    RecyclerView rcvDynamicContent;
    @BindView(R.id.rcv_dynamic_image)
    RecyclerView rcvDynamicImage;
    @BindView(R.id.et_site_description)
    EditText etSiteDescription;
    @BindView(R.id.img_add_do)
    ImageView imgAddDo;
    @BindView(R.id.iv_site_show)
    ImageView ivSiteShow;
    @BindView(R.id.ll_add_image_site)
    LinearLayout llAddImageSite;
    @BindView(R.id.ll_dep)
    LinearLayout llDep;
    @BindView(R.id.tv_dep_name)
    TextView tvDepName;
    @BindView(R.id.view_dep_line)
    View view_dep_line;
    @BindView(R.id.ll_ok_time_u)
    LinearLayout llOkTimeU;
    @BindView(R.id.tv_xj_user_name)
    TextView tv_xj_user_name;
    @BindView(R.id.ll_do_info)
    LinearLayout ll_do_info;
    @BindView(R.id.rl_img_site)
    RelativeLayout rlImgSite;
    @BindView(R.id.img_add_site)
    ImageView imgAddSite;
    @BindView(R.id.ll_do_content)
    LinearLayout ll_do_content;
    @BindView(R.id.tv_do_content)
    TextView tv_do_content;
    @BindView(R.id.tv_do_user)
    TextView tv_do_user;
    @BindView(R.id.tv_do_time)
    TextView tv_do_time;
    @BindView(R.id.rl_site)
    RelativeLayout rlSite;

    /**
     * The rl_site tap toggles the collapsible site info block. Each video tap opens
     * PlayVideoActivity with a "url" extra only when that section's URL is non-empty, and a URL
     * stays empty until a non-image attachment has been seen.
     */
    @OnClick({R.id.rl_site, R.id.rl_video_site, R.id.rl_video_do})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_site:
                // The flag, the block's visibility and the arrow icon change together, so the
                // arrow always matches the block's state.
                siteInfoExpanded = !siteInfoExpanded;
                llSiteInfo.setVisibility(siteInfoExpanded ? View.VISIBLE : View.GONE);
                ivSiteShow.setImageResource(siteInfoExpanded ? R.mipmap.ic_999_up_jt : R.mipmap.ic_999_down_jt);
                break;
            case R.id.rl_video_do:
                if (!TextUtils.isEmpty(doVideoUrl)) {
                    Intent intent = new Intent(this, PlayVideoActivity.class);
                    intent.putExtra("url", doVideoUrl);
                    startActivity(intent);
                }
                break;
            case R.id.rl_video_site:
                if (!TextUtils.isEmpty(siteVideoUrl)) {
                    Intent intent = new Intent(this, PlayVideoActivity.class);
                    intent.putExtra("url", siteVideoUrl);
                    startActivity(intent);
                }
                break;
        }
    }

    @BindView(R.id.et_do_content)
    EditText etDoContent;
    /**
     * Starts false, which agrees with initView hiding llSiteInfo and showing the down arrow.
     */
    boolean siteInfoExpanded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_in_error_detail2;
    }

    /**
     * Opens a picker for the check item at the adapter position, reading the detail options of
     * that item's first control, so the control list must not be empty. The selection callback is
     * empty, so the submit and cancel buttons both just close the picker.
     */
    private void showCheckDetailPicker(PatrolLogPlanPointVo pointVo, int position) {
        List<PatrolLogPlanPointCheckControlDetailVo> list = pointVo.getPatrolLogPlanPointCheckList().get(position).getPatrolLogPlanPointCheckControlList().get(0).getPatrolLogPlanPointCheckControlDetailList();
        if (list != null) {
            // 弹出选项列表，仅供查看
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            }).setCancelText("取消")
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
            pvOptions.setPicker(list);
            pvOptions.show();
        } else {
            // Shown when the first control has no detail list; no picker opens in that case.
            ToastUtils.show("----");
        }
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        // Vertical scrolling is turned off for both dynamic lists, so neither list scrolls on its
        // own.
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
        llSiteInfo.setVisibility(View.GONE);
        ivSiteShow.setImageResource(siteInfoExpanded ? R.mipmap.ic_999_up_jt : R.mipmap.ic_999_down_jt);
        // Both text fields are disabled because this screen only displays recorded values.
        etSiteDescription.setEnabled(false);
        etDoContent.setEnabled(false);
    }

    @BindView(R.id.rl_img_do)
    RelativeLayout rlImgDo;

    @BindView(R.id.ll_err_content_body)
    LinearLayout ll_err_content_body;
    @BindView(R.id.ll_do_body)
    LinearLayout ll_do_body;
    @BindView(R.id.ll_image_num_do)
    LinearLayout ll_image_num_do;
    @BindView(R.id.tv_image_num_do)
    TextView tv_image_num_do;
    @BindView(R.id.ll_add_image_do)
    LinearLayout llAddImageDo;
    @BindView(R.id.rl_video_do)
    RelativeLayout rl_video_do;
    @BindView(R.id.ll_add_video_do)
    LinearLayout ll_add_video_do;
    @BindView(R.id.tv_add_video_num_do)
    TextView tv_add_video_num_do;
    @BindView(R.id.ll_video_num_do)
    LinearLayout llVideoNumDo;
    @BindView(R.id.iv_video_add_do)
    ImageView iv_video_add_do;
    @BindView(R.id.iv_video_play_do)
    ImageView iv_video_play_do;
    @BindView(R.id.iv_delete_video_do)
    ImageView iv_delete_video_do;
    /**
     * Set to "" in initData, then overwritten by each non-image handling attachment, so the last
     * one wins; the rl_video_do tap reads it.
     */
    private String doVideoUrl;

    @Override
    protected void initData() {
        // Either extra may be missing; without pointLog, only the point name from "point" is
        // shown.
        ErrorPointList.ErrorPoint pointLog = (ErrorPointList.ErrorPoint) getIntent().getSerializableExtra("pointLog");
        PointErrorContentList.PointErrorInfo point = (PointErrorContentList.PointErrorInfo) getIntent().getSerializableExtra("point");
        if (point != null) {
            tvPointName.setText(point.getPointName());
        }
        if (pointLog != null) {
            // The label and handling line depend on status and type. Status 1 with type 0 shows
            // "异常", the error time, and a hidden handling line. Status 1 with type 1 shows the
            // line prefixed "处理项：". Any other status with type 1 shows "正常" and the line prefixed
            // "处理内容：". Any other status with type 0 hides the line and sets the error time.
            if (point != null) {
                tvPointName.setText(point.getPointName());
                if (point.getStatus() == 1) {
                    //异常点
                    tv_err_time.setText(pointLog.getAbnormalTime());
                    ll_do_content.setVisibility(View.GONE);
                    tvPointStatus.setText("异常");
                    tvPointStatus.setBackgroundResource(R.drawable.shape_red_err_bg_9r);
                    if (pointLog.getType() == 1) {
                        ll_do_content.setVisibility(View.VISIBLE);
                        tv_do_content.setText("处理项：" + pointLog.getAbnormalContent());
                    }
                } else {
                    ll_do_content.setVisibility(View.VISIBLE);
                    tv_do_content.setText("处理内容：" + pointLog.getAbnormalContent());
                    tvPointStatus.setText("正常");
                    tvPointStatus.setBackgroundResource(R.drawable.shape_point_zc_bg_9r);
                    if (pointLog.getType() == 0) {
                        ll_do_content.setVisibility(View.GONE);
                        tv_err_time.setText(pointLog.getAbnormalTime());
                    }
                }
            }
            // Type 1 shows only the handling body. Every other type value shows only the error
            // content body.
            ll_err_content_body.setVisibility(pointLog.getType() == 1 ? View.GONE : View.VISIBLE);
            ll_do_body.setVisibility(pointLog.getType() == 1 ? View.VISIBLE : View.GONE);
            // The check detail is requested only for type 0, and the presenter answers through
            // showPatrolPoint. Other types show the error body without loading it.
            if (pointLog.getType() == 0) {
                presenter.loadPointDetail(pointLog.getId(), pointLog.getLogPointId());
            }
            tv_do_user.setText(pointLog.getSolveUserName());
            tv_do_time.setText(pointLog.getSolveTime());
            etDoContent.setText(pointLog.getSolveContent());
            // These are the defaults for the empty case: the placeholder is visible with the
            // no-photo and no-video texts, and the play and delete icons are hidden. The
            // attachment loop below overrides them.
            tv_image_num_do.setText("暂无照片");
            rlImgDo.setVisibility(View.VISIBLE);
            iv_video_play_do.setVisibility(View.INVISIBLE);
            iv_video_add_do.setImageResource(R.mipmap.ic_add_img_line_bg);
            iv_delete_video_do.setVisibility(View.INVISIBLE);
            tv_add_video_num_do.setText("暂无视频");
            doVideoUrl = "";
            // The attachment list is expected to be non-null, because the for-each loop
            // dereferences it directly.
            for (UploadFileInfo attachment : pointLog.getAttachmentList()) {
                // Each attachment is sorted by KeyboardUtils.isImage on its ossName. Images are
                // added as thumbnails, and anything else is handled as the video, whose thumbnail
                // and URL are replaced by any later non-image attachment.
                if (KeyboardUtils.isImage(attachment.getOssName())) {
                    //这里是图片
                    addDoImage("", attachment.getOssName());
                } else {
                    //这里是视频
                    doVideoUrl = attachment.getOssName();
                    iv_video_play_do.setVisibility(View.VISIBLE);
                    llVideoNumDo.setVisibility(View.INVISIBLE);
                    iv_delete_video_do.setVisibility(View.INVISIBLE);
                    ImageLoader.with(this).load(doVideoUrl).setVideo(true).into(iv_video_add_do);
                }
            }
        }
    }

    @BindView(R.id.tv_err_time)
    TextView tv_err_time;
    /**
     * Null until showPatrolPoint stores the presenter's result; bindPointData reads it without a
     * null check.
     */
    PatrolLogPlanPointVo pointVo;
    @BindView(R.id.tv_image_num)
    TextView tvImageNum;
    @BindView(R.id.ll_image_num_site)
    LinearLayout ll_image_num_site;
    @BindView(R.id.tv_site_fj_ms)
    TextView tvSiteFjMs;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @BindView(R.id.rl_video_site)
    RelativeLayout rlVideoSite;
    @BindView(R.id.ll_video_num_site)
    LinearLayout ll_video_num_site;
    @BindView(R.id.iv_video_add_site)
    ImageView iv_video_add_site;
    @BindView(R.id.tv_add_video_num)
    TextView tvAddVideoNum;
    @BindView(R.id.ll_add_video_site)
    LinearLayout ll_add_video_site;
    @BindView(R.id.tv_do_fj_ms)
    TextView tvDoFjMs;
    @BindView(R.id.iv_delete_video)
    ImageView iv_delete_video;
    /**
     * Reset to "" by bindPointData and set from the site attachments; the rl_video_site tap reads
     * it.
     */
    private String siteVideoUrl;

    /**
     * Called only after showPatrolPoint has confirmed pointVo is non-null. The first pass marks
     * radio choices: for each check item whose first control type is "radio" and whose value is
     * non-empty, every option's check flag becomes whether its label equals that value. For
     * example, value "B" with options A, B, C leaves only B checked. Non-radio items and empty
     * values are left unchanged.
     */
    private void bindPointData() {
        for (int i = 0; i < pointVo.getPatrolLogPlanPointCheckList().size(); i++) {
            if (TextUtils.equals(pointVo.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getControlType(), "radio")) {
                if (!TextUtils.isEmpty(pointVo.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getValue())) {
                    String label = pointVo.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getValue();
                    for (int ii = 0; ii < pointVo.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getPatrolLogPlanPointCheckControlDetailList().size(); ii++) {
                        pointVo.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getPatrolLogPlanPointCheckControlDetailList().get(ii).setCheck(TextUtils.equals(
                                pointVo.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getPatrolLogPlanPointCheckControlDetailList().get(ii).getLabel()
                                , label
                        ));
                    }
                }
            }
        }
        tvPointName.setText(pointVo.getPointName());
        tvPointTime.setText(TimeUtils.formatSeconds(pointVo.getTimeSeconds()));
        if (!TextUtils.isEmpty(pointVo.getDeptName())) {
            llDep.setVisibility(View.VISIBLE);
            tvDepName.setText(pointVo.getDeptName());
        } else {
            llDep.setVisibility(View.GONE);
        }
        // The separator is hidden when there is no patrol user name, and nothing here makes it
        // visible again.
        if (TextUtils.isEmpty(pointVo.getPatrolUserName())) view_dep_line.setVisibility(View.INVISIBLE);

        tv_xj_user_name.setText(pointVo.getPatrolUserName());
        // A title tap in the content list passes its position to showCheckDetailPicker, which
        // reads the same check list by that index.
        INDynamicContentAdapter dynamicContentAdapter = new INDynamicContentAdapter(this, pointVo.getPatrolLogPlanPointCheckList(), false);
        rcvDynamicContent.setAdapter(dynamicContentAdapter);
        dynamicContentAdapter.setTitleClickListener(new INDynamicContentAdapter.OnTitleClickListener() {
            @Override
            public void onTitleClick(int position) {
                //点击选项
                showCheckDetailPicker(pointVo, position);
            }
        });
        INDynamicImageAdapter dynamicImageAdapter = new INDynamicImageAdapter(this, pointVo.getPatrolLogPlanPointImageList(), false);
        rcvDynamicImage.setAdapter(dynamicImageAdapter);
        etSiteDescription.setText(pointVo.getDescription());
        tvPointBz.setText(pointVo.getRemark());
        // Removing all children and re-adding rlImgSite leaves the placeholder as the only and
        // last child. This ensures a second bind does not pile up thumbnails from the first.
        llAddImageSite.removeAllViews();
        llAddImageSite.addView(rlImgSite);
        tvImageNum.setText("暂无照片");
        rlImgSite.setVisibility(View.VISIBLE);
        siteVideoUrl = "";
        ivVideoPlay.setVisibility(View.INVISIBLE);
        ll_video_num_site.setVisibility(View.VISIBLE);
        iv_video_add_site.setImageResource(R.mipmap.ic_add_img_line_bg);
        tvAddVideoNum.setText("暂无视频");
        iv_delete_video.setVisibility(View.INVISIBLE);
        for (UploadFileInfo attachment : pointVo.getAttachmentList()) {
            if (KeyboardUtils.isImage(attachment.getOssName())) {
                //这里是图片
                addSiteImage("", attachment.getOssName());
            } else {
                //这里是视频
                siteVideoUrl = attachment.getOssName();
                ivVideoPlay.setVisibility(View.VISIBLE);
                ll_video_num_site.setVisibility(View.INVISIBLE);
                iv_delete_video.setVisibility(View.INVISIBLE);
                ImageLoader.with(this).load(siteVideoUrl).setVideo(true).into(iv_video_add_site);
            }
        }
    }

    /**
     * 添加现场情况图片
     */
    private void addSiteImage(String localPath, String imageUrl) {
        // Inflated with no parent so addView can insert it, with the delete icon hidden because
        // nothing can be removed here. A non-empty localPath takes priority over imageUrl, but the
        // caller passes "", so the URL is used.
        View imageLayout = LayoutInflater.from(this).inflate(R.layout.layout_add_img_56wh, null);
        ImageView ivPic = imageLayout.findViewById(R.id.iv_pic);
        ImageView ivDelete = imageLayout.findViewById(R.id.iv_delete);
        ivDelete.setVisibility(View.INVISIBLE);
        String image = TextUtils.isEmpty(localPath) ? imageUrl : localPath;
        // The placeholder is hidden once any image exists, and it is shown again only when
        // bindPointData resets the section.
        rlImgSite.setVisibility(View.GONE);
        ImageLoader.with(this).load(image).into(ivPic);
        // A tap opens the large-image viewer with this single image at index 0.
        ivPic.setOnClickListener(v -> SeeBigImgActivity.start(this, 0, image));
        // Inserting at childCount - 1 keeps the placeholder last. For example, [placeholder] gets
        // an image at 0 to become [img1, placeholder], and the next image goes in at 1 to give
        // [img1, img2, placeholder].
        llAddImageSite.addView(imageLayout, llAddImageSite.getChildCount() - 1);
    }

    @Override
    public void showPatrolPoint(PatrolLogPlanPointVo planPointVo) {
        // Stored before the check so pointVo also reflects a null result; a null result shows a
        // toast and leaves the site section unfilled.
        this.pointVo = planPointVo;
        if (pointVo != null) {
            bindPointData();
        } else {
            ToastUtils.show("获取异常详情失败");
        }
    }

    @Override
    protected ErrorImagePresenter createPresenter() {
        return new ErrorImagePresenter(this);
    }

    @Override
    protected boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    protected int getTopViewId() {
        return R.id.view_top;
    }

    /**
     * Empty because this screen does not use point lists from the presenter.
     */
    @Override
    public void showPointList(List<PointErrorContentList.PointErrorInfo> pointList) {

    }

    /**
     * Empty because error image lists are not shown on this screen.
     */
    @Override
    public void showErrorImages(List<ErrorImageList.ErrorImage> imageList) {

    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    /**
     * 添加处理情况图片
     */
    private void addDoImage(String localPath, String imageUrl) {
        // Works like addSiteImage but for the handling section: each thumbnail goes just before
        // the last existing child of llAddImageDo, and rlImgDo is hidden once any image is added.
        View imageLayout = LayoutInflater.from(this).inflate(R.layout.layout_add_img_56wh, null);
        ImageView ivPic = imageLayout.findViewById(R.id.iv_pic);
        ImageView ivDelete = imageLayout.findViewById(R.id.iv_delete);
        ivDelete.setVisibility(View.INVISIBLE);
        String image = TextUtils.isEmpty(localPath) ? imageUrl : localPath;
        ImageLoader.with(this).load(image).into(ivPic);
        ivPic.setOnClickListener(v -> SeeBigImgActivity.start(this, 0, image));
        rlImgDo.setVisibility(View.GONE);
        llAddImageDo.addView(imageLayout, llAddImageDo.getChildCount() - 1);
    }

    /**
     * Required by the view contract. No error code needs handling here.
     */
    @Override
    public void onErrorCode(int position) {

    }

    /**
     * Empty because this screen shows no loading indicator to dismiss.
     */
    @Override
    public void hideLoading() {

    }
}
