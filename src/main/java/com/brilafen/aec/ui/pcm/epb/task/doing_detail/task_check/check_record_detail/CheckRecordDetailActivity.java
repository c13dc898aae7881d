/*
 * Shows the details of one check record, read-only. initData takes the "id" intent extra and asks
 * the presenter to load that record. The presenter calls back into showRecord, which fills in the
 * status, date, remark and checker name and lays out the attachments. An attachment whose name
 * contains "image_" becomes a thumbnail in the horizontal image row. One named exactly "video"
 * becomes the video thumbnail, and its URL is kept in videoUrl so that onViewClicked can open the
 * player.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.task_check.check_record_detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.GetPointINRecord;
import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.util.ResourceUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.common.play_video.PlayVideoActivity;
import com.brilafen.aec.ui.common.see_big_img.SeeBigImgActivity;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.utils.ImageLoader;

public class CheckRecordDetailActivity extends BaseActivity<CheckRecordDetailContract.CheckRecordDetailView,CheckRecordDetailPresenterImpl>
        implements CheckRecordDetailContract.CheckRecordDetailView{

    /**
     * Taken from the "id" intent extra in initData; it is null if the extra is absent.
     */
    String recordId;
    /**
     * Set only by showRecord, from an attachment named exactly "video". While it is empty, taps on
     * the video area do nothing.
     */
    String videoUrl;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_check_user_name)
    TextView tvCheckUserName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;


    @BindView(R.id.img_add_site)
    ImageView imgAddSite;
    @BindView(R.id.tv_image_num)
    TextView tvImageNum;
    @BindView(R.id.ll_image_num_site)
    LinearLayout llImageNumSite;
    @BindView(R.id.rl_img_site)
    RelativeLayout rlImgSite;
    @BindView(R.id.ll_add_image_site)
    LinearLayout llAddImageSite;

    @BindView(R.id.iv_video_add_site)
    ImageView ivVideoAddSite;
    @BindView(R.id.tv_add_video_num)
    TextView tvAddVideoNum;
    @BindView(R.id.ll_video_num_site)
    LinearLayout llVideoNumSite;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @BindView(R.id.rl_video_site)
    RelativeLayout rlVideoSite;
    @BindView(R.id.ll_add_video_site)
    LinearLayout llAddVideoSite;
    @BindView(R.id.tv_no_image)
    TextView tvNoImage;
    @BindView(R.id.horizontal_scrollview)
    HorizontalScrollView horizontal_scrollview;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_check_record_detail;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onErrorCode(int errorType) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRecord(GetPointINRecord.PointINRecord record) {
        if (record != null){
           // Only statuses 1 and 2 restyle the label; any other value leaves tvStatus as the
           // layout defines it.
           if (record.getCheckStatus() == 1){ //待整改

               tvStatus.setText("审核状态：待整改");
               tvStatus.setBackgroundResource(R.color.color_check_record_status_bg_n);
               tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_check_record_status_text_n));

           }
            if (record.getCheckStatus() == 2){ //通过

                tvStatus.setText("审核状态：通过");
                tvStatus.setBackgroundResource(R.color.color_check_record_status_bg_s);
                tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_check_record_status_text_s));
            }
           tvTime.setText(record.getCheckDate());
           tvDesc.setText(record.getCheckRemark());
           tvCheckUserName.setText(record.getCheckUserName());

           // A null attachment list and an empty one are handled the same way: the "no image" text
           // is shown and the scroll row is hidden.
           if (record.getProcessAttachments() != null){
               if (record.getProcessAttachments().size() != 0 ){
                   tvNoImage.setVisibility(View.GONE);
                   horizontal_scrollview.setVisibility(View.VISIBLE);

                   for (UploadFileInfo uploadFileInfo :record.getProcessAttachments()){
                       // Matching is by name: "image_3" contains "image_" and becomes a thumbnail.
                       // Only the exact name "video" counts as video, and any other name is
                       // skipped.
                       if (uploadFileInfo.getName().contains("image_")) { //图片
                           addImageView("",uploadFileInfo.getOssName());
                       }else if (TextUtils.equals("video",uploadFileInfo.getName())){ //视频
                           // With several "video" entries, each one overwrites videoUrl and the
                           // thumbnail, so the last one wins.
                           videoUrl = uploadFileInfo.getOssName();
                           //视频添加到列表
                           ivVideoPlay.setVisibility(View.VISIBLE);
                           // INVISIBLE rather than GONE, so the count area keeps its space in the
                           // layout.
                           llVideoNumSite.setVisibility(View.INVISIBLE);
                           ImageLoader.with(this).load(videoUrl).setVideo(true).into(ivVideoAddSite);
                       }
                   }
               }else {
                   tvNoImage.setVisibility(View.VISIBLE);
                   horizontal_scrollview.setVisibility(View.GONE);
               }
           }else {
               tvNoImage.setVisibility(View.VISIBLE);
               horizontal_scrollview.setVisibility(View.GONE);
           }
        }
    }

    @Override
    protected void initData() {
        recordId = getIntent().getStringExtra("id");
        // The record id goes to the presenter unchanged; the result arrives later through
        // showRecord.
        presenter.loadRecordDetail(recordId);
    }

    @Override
    protected CheckRecordDetailPresenterImpl createPresenter() {
        return new CheckRecordDetailPresenterImpl(this);
    }


    /**
     * 添加照片
     */
    private void addImageView(String imgPath,String url) {
        //添加图片
        View view = LayoutInflater.from(this).inflate(R.layout.layout_add_img_56wh_all, null);

        // Inflates one thumbnail cell with no parent; it is attached to the row only at the end of
        // this method.
        ImageView ivPic = view.findViewById(R.id.iv_pic);
        ImageView ivDelete = view.findViewById(R.id.iv_delete);

        // showRecord always passes "" as imgPath, so url is what gets loaded. For example, ("",
        // "a.jpg") loads "a.jpg".
        if (TextUtils.isEmpty(imgPath)){
            imgPath = url;
        }
        ImageLoader.with(this).load(imgPath).into(ivPic);
        // imgPath is reassigned above, so a final copy is needed for the lambda to capture it.
        String finalImgPath = imgPath;

        ivPic.setOnClickListener(view1 -> {
            SeeBigImgActivity.start(this,0, finalImgPath);
        });

        // The shared cell layout has a delete icon, which this detail screen hides.
        ivDelete.setVisibility(View.GONE);

        // The image placeholder is hidden as soon as the first real image is added.
        rlImgSite.setVisibility(View.GONE);
        // Inserting at childCount-1 puts the new cell just before the current last child. With
        // children A and B, the new view goes to index 1, giving A, new, B, so the last child
        // stays at the end.
        llAddImageSite.addView(view,llAddImageSite.getChildCount()-1);

    }


    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    @OnClick(R.id.ll_add_video_site)
    public void onViewClicked() {

        // Playback starts only after showRecord has set videoUrl, which is passed to the player
        // under the "url" extra.
        if (!TextUtils.isEmpty(videoUrl)){
            Intent intent =new Intent(this,PlayVideoActivity.class);
            intent.putExtra("url",videoUrl);
            startActivity(intent);
        }
    }


}
