/*
 * Shows the result of one inspection of one point: who did it, when, how long it took, each check
 * item with its chosen option, photos, remark, site description and attached photos or video.
 * initData reads the record passed in the intent and attaches the check-item adapter. Only when a
 * record is present does it ask the presenter for the point's image detail. onImagePointDetail
 * then marks the selected options, refills the shared lists and rebuilds the attachment area. A
 * null answer or any presenter message switches to the not-checked layout. Taps toggle the site
 * section and open the video player.
 */
package com.brilafen.aec.ui.pcm.company.inspection.home_point_detail;

import android.content.Intent;
import android.graphics.Color;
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

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.INDynamicImageAdapter;
import com.brilafen.aec.adapter.INPointDynamicContentAdapter;
import com.brilafen.aec.bean.GetPointINRecord;
import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.bean.in_bean.GetINCompanyImageDetail;
import com.brilafen.aec.bean.in_bean.GetINPointDetail;
import com.brilafen.aec.bean.in_bean.INPointCheck;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanPointImageVo;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.common.play_video.PlayVideoActivity;
import com.brilafen.aec.ui.common.see_big_img.SeeBigImgActivity;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.utils.ImageLoader;
import com.zys.baselib.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class INPointCheckDetailActivity extends
    BaseActivity<PointDetailContract.PointDetailView, PointDetailPresenterImpl> implements
    PointDetailContract.PointDetailView {

  @BindView(R.id.ll_check)
  LinearLayout ll_check;
  @BindView(R.id.ll_no_check)
  LinearLayout ll_no_check;

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_people_name)
  TextView tvPeopleName;

  @BindView(R.id.tv_use_time)
  TextView tvUseTime;
  @BindView(R.id.rcv_dynamic_content)
  RecyclerView rcvDynamicContent;
  @BindView(R.id.rcv_dynamic_image)
  RecyclerView rcvDynamicImage;
  // 点位备注
  @BindView(R.id.tv_point_bz)
  TextView tvPointBz;

  @BindView(R.id.tv_time)
  TextView tvTime;
  /**
   * Read from the "mPointId" extra. Together with the record's process id and abnormalId, it is
   * sent to fetch the inspection detail.
   */
  String pointId;
  String abnormalId;
  @BindView(R.id.tv_site_fj_ms)
  TextView tvSiteFjMs;
  @BindView(R.id.iv_site_show)
  ImageView ivSiteShow;
  @BindView(R.id.rl_site)
  RelativeLayout rlSite;
  @BindView(R.id.ll_site_info)
  LinearLayout llSiteInfo;
  @BindView(R.id.img_add_site)
  ImageView imgAddSite;
  @BindView(R.id.tv_image_num)
  TextView tvImageNum;
  @BindView(R.id.rl_img_site)
  RelativeLayout rlImgSite;
  @BindView(R.id.ll_image_num_site)
  LinearLayout llImageNumSite;
  @BindView(R.id.ll_add_image_site)
  LinearLayout llAddImageSite;
  @BindView(R.id.ll_video_num_site)
  LinearLayout llVideoNumSite;
  @BindView(R.id.ll_add_video_site)
  LinearLayout llAddVideoSite;
  @BindView(R.id.rl_video_site)
  RelativeLayout rlVideoSite;
  @BindView(R.id.iv_video_play)
  ImageView ivVideoPlay;
  @BindView(R.id.iv_video_add_site)
  ImageView ivVideoAddSite;
  @BindView(R.id.iv_delete_video)
  ImageView ivDeleteVideo;
  @BindView(R.id.tv_add_video_num)
  TextView tvAddVideoNum;
  @BindView(R.id.et_site_description)
  EditText etSiteDescription;

  /**
   * Created in initData over checks. onImagePointDetail mutates checks and notifies it, so it must
   * exist before a response arrives.
   */
  INPointDynamicContentAdapter contentAdapter;

  List<INPointCheck> checks = new ArrayList<>();
  List<PatrolLogPlanPointImageVo> images = new ArrayList<>();

  GetINCompanyImageDetail.INCompanyImagePoint pointData;
  /**
   * Address of the last non-image attachment; it is reset to empty on each response. An empty or
   * null value makes the video tap do nothing.
   */
  String videoUrl;

  @Override
  public void onPointDetail(GetINPointDetail.INPointDetail checkPoint) {
  }

  @Override
  public void onImagePointDetail(GetINCompanyImageDetail.INCompanyImagePoint point) {
    this.pointData = point;
    if (pointData != null) {
      ll_check.setVisibility(View.VISIBLE);
      ll_no_check.setVisibility(View.GONE);

      // 打卡用时
      tvUseTime.setText(TimeUtils.formatSeconds(pointData.getTimeSeconds()));

      // For each check item whose first control is a radio or select with a value, the option
      // whose label equals that value is marked checked and the control takes that option's
      // unusual flag; all other options are unchecked. Example: value "B" with options "A","B"
      // marks only B and copies B's flag. If no label matches, every option ends unchecked and the
      // control keeps its previous flag. Items with no controls are skipped.
      for (int i = 0; i < pointData.getChecks().size(); i++) {
        if (pointData.getChecks().get(i).getControls().size() != 0) {
          if (TextUtils.equals(pointData.getChecks().get(i).getControls().get(0).getControlType(), "radio") ||
              TextUtils.equals(pointData.getChecks().get(i).getControls().get(0).getControlType(), "select")
          ) {
            if (!TextUtils.isEmpty(pointData.getChecks().get(i).getControls().get(0).getValue())) {
              String values = pointData.getChecks().get(i).getControls().get(0).getValue();
              for (int j = 0; j < pointData.getChecks().get(i).getControls().get(0).getDetail().size(); j++) {
                if (TextUtils.equals(pointData.getChecks().get(i).getControls().get(0).getDetail().get(j).getLabel(), values)) {
                  pointData.getChecks().get(i).getControls().get(0).getDetail().get(j).setCheck(true);
                  pointData.getChecks().get(i).getControls().get(0).setUnusual(pointData.getChecks().get(i).getControls().get(0).getDetail().get(j).isUnusual());
                } else {
                  pointData.getChecks().get(i).getControls().get(0).getDetail().get(j).setCheck(false);
                }
              }
            }
          }
        }
      }
      // Runs after the marking so the adapter sees the updated options. A null real-image list
      // would make addAll throw.
      checks.clear();
      images.clear();
      checks.addAll(pointData.getChecks());
      images.addAll(pointData.getRealImage());
      contentAdapter.notifyDataSetChanged();
      // images
      rcvDynamicImage.setAdapter(new INDynamicImageAdapter(this, images, false));

      // 巡查信息
      // 备注
      if (!TextUtils.isEmpty(pointData.getDescription())) {
        etSiteDescription.setText(pointData.getDescription());
      } else {
        etSiteDescription.setHint("暂无现场描述");
        etSiteDescription.setText("");
      }
      if (!TextUtils.isEmpty(pointData.getRemark())) {
        tvPointBz.setText(pointData.getRemark());
      } else {
        tvPointBz.setHint("暂无备注信息");
        tvPointBz.setText("");
      }

      // 附加视频/照片
      llAddImageSite.removeAllViews();
      llAddImageSite.addView(rlImgSite);
      tvImageNum.setText("暂无照片");
      rlImgSite.setVisibility(View.VISIBLE);

      // Video state is reset before scanning, so a response without a video shows the empty tile.
      // Each non-image attachment overwrites videoUrl, so when there are several, the last one
      // wins.
      videoUrl = "";
      ivVideoPlay.setVisibility(View.INVISIBLE);
      llVideoNumSite.setVisibility(View.VISIBLE);
      ivVideoAddSite.setImageResource(R.mipmap.ic_add_img_line_bg);
      tvAddVideoNum.setText("暂无视频");
      ivDeleteVideo.setVisibility(View.INVISIBLE);
      if (pointData.getAttachmentList() != null) {
        for (UploadFileInfo attachmentMO : pointData.getAttachmentList()) {
          // The file name decides the kind: image names become thumbnails, and anything else is
          // treated as the video.
          if (KeyboardUtils.isImage(attachmentMO.getOssName())) {
            // 添加到照片信息中(appUrl或者是ossName)
            addImageView("", attachmentMO.getOssName());
          } else {
            videoUrl = attachmentMO.getOssName();
            ivVideoPlay.setVisibility(View.VISIBLE);
            llVideoNumSite.setVisibility(View.INVISIBLE);
            ivDeleteVideo.setVisibility(View.INVISIBLE);
            // 显示图片
            ImageLoader.with(this).load(videoUrl).setVideo(true).into(ivVideoAddSite);
          }
        }
      }
    } else {
      // INVISIBLE rather than GONE keeps the result area's space in the layout while the
      // not-checked view shows.
      ll_check.setVisibility(View.INVISIBLE);
      ll_no_check.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onPointRecords(List<GetPointINRecord.PointINRecord> result) {

  }

  @Override
  public void showToast(String msg) {
    ToastUtils.show(msg);
    // Any presenter message, not only an error, also hides the results and shows the not-checked
    // layout.
    ll_check.setVisibility(View.INVISIBLE);
    ll_no_check.setVisibility(View.VISIBLE);
  }

  @Override
  public void onErrorCode(int type) {

  }

  @Override
  public void hideLoading() {
  }

  @OnClick({R.id.rl_site, R.id.rl_video_site})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_site:
        // expanded starts false, so the first tap shows the site info and flips the arrow to point
        // up.
        expanded = !expanded;
        llSiteInfo.setVisibility(expanded ? View.VISIBLE : View.GONE);
        ivSiteShow.setImageResource(expanded ? R.mipmap.ic_999_up_jt : R.mipmap.ic_999_down_jt);
        break;
      case R.id.rl_video_site:
        // TextUtils.isEmpty treats null as empty, so taps before any response are ignored.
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

  @Override
  protected int getLayoutId() {
    return R.layout.ac_in_point_check_detail;
  }

  @Override
  protected int getToolbarId() {
    return R.id.toolbar;
  }

  @Override
  protected boolean isToolbarEnabled() {
    return true;
  }

  @Override
  protected void initView() {
    initToolbar(toolbar);
    // Both lists report no vertical scrolling of their own.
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

    ivSiteShow.setImageResource(expanded ? R.mipmap.ic_999_up_jt : R.mipmap.ic_999_down_jt);
    // The site description is shown read-only, and tvSiteFjMs is hidden.
    etSiteDescription.setEnabled(false);
    tvSiteFjMs.setVisibility(View.INVISIBLE);
  }

  @Override
  protected void initData() {
    String pointName = getIntent().getStringExtra("pointName");
    pointId = getIntent().getStringExtra("mPointId");
    // The list screen in this package sets no "abnormalId", so when opened from there it is null.
    abnormalId = getIntent().getStringExtra("abnormalId");
    tvName.setText(pointName);
    // Without a record, no request is made and both layouts stay as inflated.
    GetPointINRecord.PointINRecord record = (GetPointINRecord.PointINRecord) getIntent().getSerializableExtra("PointINRecord");

    // Set before the request below so the response has an adapter to notify.
    rcvDynamicContent.setAdapter(contentAdapter = new INPointDynamicContentAdapter(this, checks));

    if (record != null) {
      tvPeopleName.setText(record.getPatrolUserName());
      tvTime.setText(record.getPatrolDate());
      presenter.getImagePointDetail(pointId, record.getProcessId(), abnormalId);
    }

  }

  @Override
  protected PointDetailPresenterImpl createPresenter() {
    return new PointDetailPresenterImpl(this);
  }

  boolean expanded = false;

  /**
   * Adds one photo thumbnail to the attachment row, using appUrl when present and otherwise
   * ossName. The only call passes an empty appUrl, so ossName is loaded. The delete badge is
   * hidden on this view-only screen.
   */
  private void addImageView(String appUrl, String ossName) {
    View imgItem =
        LayoutInflater.from(this).inflate(R.layout.layout_add_img_56wh, null);
    ImageView mImageView = imgItem.findViewById(R.id.iv_pic);
    ImageView mDeleteView = imgItem.findViewById(R.id.iv_delete);
    mDeleteView.setVisibility(View.INVISIBLE);
    String url = appUrl;
    if (TextUtils.isEmpty(appUrl)) {
      // 显示从服务器加载的图片
      url = ossName;
    }

    rlImgSite.setVisibility(View.GONE);
    ImageLoader.with(this).load(url).into(mImageView);
    // Copied into a variable that is never reassigned so the click lambda can capture it; url
    // itself is reassigned above.
    String addImageViewUrl = url;
    mImageView.setOnClickListener(v -> SeeBigImgActivity.start(this, 0, addImageViewUrl));
    // Inserting at childCount - 1 keeps the placeholder last and the photos in arrival order. With
    // only the placeholder present, the first photo goes to index 0 and the next to index 1.
    llAddImageSite.addView(imgItem, llAddImageSite.getChildCount() - 1);
  }

  /**
   * 展示选择器
   */
  private void showCheckOptions(GetINCompanyImageDetail.INCompanyImagePoint data, int groupPosition) {
    // Lists the option details of the chosen check item's first control in a picker. A null list
    // shows a toast and no picker. The selection callback does nothing, and the picker cannot be
    // dismissed by tapping outside it.
    List<INPointCheck.INPointCheckControlDetail> list =
        data.getChecks().get(groupPosition).getControls().get(0).getDetail();
    if (list == null) {
      ToastUtils.show("----");
      return;
    }
    // 选择结果不做处理
    com.bigkoo.pickerview.view.OptionsPickerView option =
        new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
        }).setCancelText("取消")
            .setSubmitText("关闭")
            .setContentTextSize(15)
            .setTitleSize(16)
            .setLineSpacingMultiplier(2.0F)
            .setOutSideCancelable(false)
            .setDividerColor(0xFFF3F4F5)
            .setTitleColor(0xFF666666)
            .setSubmitColor(0xFF1891FF)
            .setCancelColor(0xFF999999)
            .setTitleBgColor(Color.WHITE)
            .setBgColor(Color.WHITE)
            .isDialog(false)
            .build();
    option.setPicker(list);
    option.show();
  }
}
