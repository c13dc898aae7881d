/*
 * Runs one patrol point's inspection screen: the user fills the check items, shoots the required
 * scene photos, adds up to nine attachment images and one video, and submits the result. Pressing
 * commit calls collectAndSubmit, which checks the input and builds controlList. It then uploads
 * local scene photos (handler case 5) and calls uploadShootImages, which asks the presenter for a
 * similarity value for each photo. onImageSimilarity then calls uploadMedia, which uploads
 * attachments (handler case 1). postPointData builds the payload and hands it to the presenter,
 * and onSubmitResult or onSubmitFailed ends the round. Timer events drive the elapsed time and can
 * start an automatic submit once the point's time limit passes. submitLocked, submitting and the
 * upload counters are shared across these steps, so each step depends on the earlier one having
 * reset them.
 */
package com.brilafen.aec.ui.inspection.start_inspection;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.adapter.INDynamicContentAdapter;
import com.brilafen.aec.adapter.INDynamicImageAdapter;
import com.brilafen.aec.adapter.INDynamicImageChildAdapter;
import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.bean.in_bean.GetImageSimilarity;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanPointCheckControlDetailVo;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanPointCheckVo;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanPointImageVo;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanPointVo;
import com.brilafen.aec.bean.in_bean.PatrolLogShiftVo;
import com.brilafen.aec.bean.in_bean.PostPointData;
import com.brilafen.aec.bean.in_bean.SuccessPoint;
import com.brilafen.aec.bean.in_bean.UseTime;
import com.brilafen.aec.dialog.SingleSureDialog;
import com.brilafen.aec.dialog.SureCancelDialog;
import com.brilafen.aec.utils.ImageLoaderFactory;
import com.brilafen.aec.utils.InspectionTimerManager;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.utils.OssUploader;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.utils.VideoCompressor;
import com.brilafen.aec.ui.common.play_video.PlayVideoActivity;
import com.brilafen.aec.ui.common.see_big_img.SeeBigImgActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.dialog.LoadingDialog;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.LoadingDialogUtils;
import com.zys.baselib.utils.ImageLoader;
import com.zys.baselib.utils.LogUtils;
import com.zys.baselib.utils.ThreadPoolUtils;
import com.zys.baselib.utils.TimeUtils;
import com.zys.baselib.views.ImageTagLayout;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 开始巡查-巡查点
 */
public class StartInspectionActivity extends BaseActivity<PatrolStartContract.View2, PatrolStartPresenter> implements PatrolStartContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_member_name)
    TextView tv_member_name;
    /**
     * Its on-screen position and height set the top edge of the map when initView computes ivTag's
     * height.
     */
    @BindView(R.id.ll_single_use_time)
    LinearLayout ll_single_use_time;
    @BindView(R.id.tv_single_use_time)
    TextView tv_single_use_time;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rcv_dynamic_content)
    RecyclerView rcv_dynamic_content;
    @BindView(R.id.rcv_dynamic_image)
    RecyclerView rcv_dynamic_image;

    @BindView(R.id.ll_site_info)
    LinearLayout llSiteInfo;

    @BindView(R.id.iv_site_show)
    ImageView ivSiteShow;
    @BindView(R.id.et_site_description)
    EditText et_site_description;

    //添加相片
    @BindView(R.id.rl_img_site)
    RelativeLayout rlImgSite;
    @BindView(R.id.ll_add_image_site)
    LinearLayout llAddImageSite;
    @BindView(R.id.ll_image_num_site)
    LinearLayout llImageNumSite;
    @BindView(R.id.tv_image_num)
    TextView tv_image_num;

    @BindView(R.id.img_add_site)
    ImageView imgAddSite;

    //添加视频
    @BindView(R.id.rl_video_site)
    RelativeLayout rlVideoSite;
    @BindView(R.id.ll_add_video_site)
    LinearLayout llAddVideoSite;
    @BindView(R.id.ll_video_num_site)
    LinearLayout llVideoNumSite;
    @BindView(R.id.iv_video_add_site)
    ImageView iv_video_add_site;
    @BindView(R.id.iv_video_play)
    ImageView iv_video_play;
    @BindView(R.id.iv_delete_video)
    ImageView iv_delete_video;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * The map image that shows this point's icon; initView sizes its height to fill the gap
     * between the timer bar and view_line_bottom.
     */
    @BindView(R.id.iv_tag)
    ImageTagLayout ivTag;
    /**
     * Bottom reference line; its screen y is the lower bound of the map height computed in
     * initView.
     */
    @BindView(R.id.view_line_bottom)
    View view_line_bottom;

    @BindView(R.id.tv_point_bz)
    TextView tv_point_bz;

    //动态内容
    INDynamicContentAdapter contentAdapter;
    INDynamicImageAdapter imageAdapter;

    //权限申请
    RxPermissions permissionRequester;

    /**
     * The point passed in the intent extra "point". Check values, scene photo paths, upload names
     * and similarities are all written into this object, and it is posted back as a whole on
     * success.
     */
    PatrolLogPlanPointVo patrolPoint;

    //站点信息是否展开
    boolean siteInfoExpanded = true;

    //选择类型,1=图片,2=视频,>=10 巡查点实景图(10+位置)
    private int pickMode = 1;

    //已上传的图片和本地选择的图片
    private Map<String, String> uploadedImageUrls = new HashMap<>();
    /**
     * Keyed by the tag set on each thumbnail's delete button in addImageThumb, so a delete tap can
     * remove exactly its own entry.
     */
    private Map<String, String> localImagePaths = new HashMap<>();
    /**
     * Empty or null means no video; when loaded from existing attachments it holds the remote
     * address rather than a file path.
     */
    private String localVideoPath;

    private String uploadedVideoName;//后台需要的名称，用于提交
    private String videoPlayUrl;//视频的播放地址

    /**
     * Counts the images and video finished in the current uploadMedia round. It is compared with
     * localImagePaths.size(), plus one when a video is set, to decide when to post.
     */
    private int uploadedCount = 0;
    //已完成的检查项和实景图数量
    private int checkedCount = 0;

    private String planId, companyId;

    /**
     * Created lazily by handler case 3 or by uploadMedia before compressing; case 4 dismisses it
     * and sets it back to null so the next round makes a new one.
     */
    LoadingDialog loadingDialog;
    //已上传的图片数量
    private int imageUploadDone = 0;
    //图片需要上传数量
    private int imageUploadTotal = 0;
    //处理上传进度和结果
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Uploads can finish after onDestroy; dropping late messages keeps them from touching
            // released views or showing a dialog on a dead window.
            if (destroyed) {
                return;
            }
            switch (msg.what) {
                case 1://单个文件
                    UploadFileInfo file = (UploadFileInfo) msg.obj;
                    String name;
                    // Type 1 is an attachment image stored under a running counter name; anything
                    // else is taken as the video, which also swaps the add icon for the delete
                    // button.
                    if (file.getFileType() == 1) {
                        name = "image_" + uploadedCount;
                        uploadedImageUrls.put(name, file.getOssName());
                        uploadedCount++;
                    } else {
                        iv_delete_video.setVisibility(View.VISIBLE);

                        uploadedVideoName = file.getOssName();
                        iv_video_add_site.setVisibility(View.INVISIBLE);
                        uploadedCount++;
                    }
                    // Completion check for uploads that really ran. With 3 images and a video, the
                    // post happens when the count reaches 4; without a video, when it reaches 3.
                    if (!TextUtils.isEmpty(localVideoPath)) {//视频不为空
                        if (uploadedCount == localImagePaths.size() + 1) {
                            LogUtils.d("-----------postData6");
                            postPointData();
                        }
                    } else if (uploadedCount == localImagePaths.size()) {
                        LogUtils.d("-----------postData5");
                        postPointData();
                    }
                    break;
                case 2:
                    // Progress text, for example "45%", is shown only if a dialog currently
                    // exists.
                    String data = (String) msg.obj;
                    if (loadingDialog != null) {
                        loadingDialog.setProgress(data);
                    }
                    break;
                case 3:
                    // Used before a video upload; the dialog is reused if one is already open from
                    // compression.
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(StartInspectionActivity.this, "文件上传中...", "1%");
                    }
                    loadingDialog.setMessage("文件上传中...");
                    // The dialog is shown only while the activity is neither finishing nor
                    // destroyed, because showing a dialog for a window that is going away raises a
                    // window error.
                    if (!loadingDialog.isShowing()) {
                        if (!isFinishing()) {
                            if (!destroyed) {
                                loadingDialog.show();
                            }
                        }
                    }
                    break;
                case 4:
                    // Besides closing the dialog, this releases submitLocked so the user can press
                    // commit again.
                    if (loadingDialog != null && !isFinishing()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                    submitLocked = false;
                    break;

                case 5://单张实景图上传完成
                    // position is the scene image's index in the point's list. The upload name
                    // becomes its shoot url, and clickDelete is cleared to mark it as uploaded.
                    UploadFileInfo item = (UploadFileInfo) msg.obj;
                    patrolPoint.getPatrolLogPlanPointImageList().get(item.getPosition()).setShootUrl(item.getOssName());
                    patrolPoint.getPatrolLogPlanPointImageList().get(item.getPosition()).setClickDelete(false);
                    imageUploadDone++;
                    // Fires once, when the last outstanding scene photo finishes; remote photos
                    // were already counted in collectAndSubmit.
                    if (imageUploadDone == imageUploadTotal) {
                        LogUtils.d("-----------postItemImageFinish4");
                        uploadShootImages();
                    }
                    break;
            }
        }
    };
    /**
     * Guards uploadShootImages so it starts at most once per submit; collectAndSubmit sets it back
     * to false before the image step.
     */
    boolean submitting = false;//正在获取实景图相似度

    /**
     * Becomes 1 when any chosen check value is marked unusual; written to the point only after a
     * successful submit.
     */
    int unusualFlag = 0;//有无异常

    /**
     * Second upload stage: sends attachment images and the video, then calls postPointData once
     * all are accounted for. Entries that are already remote addresses count as done at once;
     * local files go to uploadFile, and handler case 1 counts them. If nothing is attached, the
     * data is posted directly.
     */
    private void uploadMedia() {

        // Resets the per-round state so a retry after a failed submit starts counting from zero.
        uploadedImageUrls.clear();
        uploadedVideoName = "";
        uploadedCount = 0;
        //提交数据到后台
        if (localImagePaths.size() <= 0 && TextUtils.isEmpty(localVideoPath)) {
            LogUtils.d("-----------postData1");
            postPointData();
        } else {
            Iterator<Map.Entry<String, String>> iterator = localImagePaths.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                String imagePath = next.getValue();
                // An already uploaded image is kept under its map key. If every item is remote,
                // the count reaches its total inside this loop and posts without any background
                // work.
                if (imagePath.contains("http://")) {//已是网络地址，无需上传
                    uploadedImageUrls.put("image_" + next.getKey(), imagePath);
                    uploadedCount++;
                    if (!TextUtils.isEmpty(localVideoPath)) {
                        if (uploadedCount == localImagePaths.size() + 1) {
                            LogUtils.d("-----------postData4");
                            postPointData();
                        }
                    } else {
                        if (uploadedCount == localImagePaths.size()) {
                            LogUtils.d("-----------postData3");
                            postPointData();
                        }
                    }

                } else {
                    // Finishes later through handler case 1, which adds to the same uploadedCount.
                    uploadFile(imagePath, 1);
                }
            }

            // Cleared before the video branch so a video removed since the last round is not sent
            // again.
            uploadedVideoName = "";
            if (!TextUtils.isEmpty(localVideoPath)) {
                // Existing remote video: it only needs counting. Example: 2 remote images plus
                // this video gives 3 == 2 + 1, so the data is posted here.
                if (localVideoPath.contains("http://")) {//已是网络地址，无需上传
                    uploadedVideoName = localVideoPath;
                    uploadedCount++;
                    if (uploadedCount == localImagePaths.size() + 1) {
                        LogUtils.d("-----------postData2");
                        postPointData();
                    }
                } else {//超过50M的视频先压缩
                    // Files over the limit are compressed before upload.
                    File file = new File(localVideoPath);
                    LogUtils.d("f-length=" + file.length());
                    // The limit is 50 * 1024 * 1024 = 52,428,800 bytes; a 60 MB recording takes
                    // the compression path, a 20 MB one uploads directly.
                    if (file.length() > 50 * 1024 * 1024) {
                        if (loadingDialog == null)
                            loadingDialog = new LoadingDialog(StartInspectionActivity.this, "处理视频中", "");
                        if (!loadingDialog.isShowing())
                            loadingDialog.show();
                        compressAndUploadVideo(localVideoPath);
                    } else {
                        uploadFile(localVideoPath, 2);
                    }

                }
            }
        }
    }

    /**
     * Asks before leaving; only result 1 (confirm) finishes the activity, so any other result
     * keeps the inspection open.
     */
    private void confirmExit() {
        SureCancelDialog dialog = new SureCancelDialog(StartInspectionActivity.this, "是否停止巡查此巡查点？");
        dialog.setCallback(result -> {
            if (result == 1) {
                finish();
            }
        });
        dialog.show();
    }

    //提交数据
    private void collectAndSubmit() {

        // Stops a second submit while one is running; every early return below sets it back to
        // false so the user can try again.
        if (submitLocked) return;
        submitLocked = true;
        // Counters and controlList are rebuilt from scratch because a failed earlier attempt may
        // have left values in them.
        checkedCount = 0;//数据初始化
        unusualFlag = 0;
        controlList.clear();
        {//查找没有填写的项
            // Finds the first check item whose first control has no value. Every item needs a
            // non-empty control list here, since get(0) is read without a guard.
            int unfillIndex = -1;
            for (int i = 0; i < patrolPoint.getPatrolLogPlanPointCheckList().size(); i++) {
                String value = patrolPoint.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getValue();
                if (TextUtils.isEmpty(value)) {
                    unfillIndex = i;
                    break;
                }
            }
            // During an automatic submit nothing can be fixed by hand, so a dialog explains the
            // problem and closing it ends the screen.
            if (autoSubmit && unfillIndex != -1) {//自动提交的情况
                submitLocked = false;
                SingleSureDialog singleSureDialog = new SingleSureDialog(StartInspectionActivity.this, "单点巡查时间已超时，有检查项未处理，无法自动提交");
                singleSureDialog.setCallback(() -> finish());
                singleSureDialog.show();
                return;
            }
            // For a manual submit a toast names the item: "input" controls get the empty-content
            // message, and every other control type gets the choose-an-option message.
            if (unfillIndex != -1) {//手动提交的情况
                submitLocked = false;
                String nameStr = patrolPoint.getPatrolLogPlanPointCheckList().get(unfillIndex).getName();
                String controlType = patrolPoint.getPatrolLogPlanPointCheckList().get(unfillIndex).getPatrolLogPlanPointCheckControlList().get(0).getControlType();
                if (TextUtils.equals(controlType, "input")) {
                    ToastUtils.show("检查项 " + nameStr + " 内容不能为空");
                } else {
                    ToastUtils.show("请选择检查项 " + nameStr + " 选项");
                }
                return;
            }
        }
        //所有的检查项都填完了
        for (int i = 0; i < patrolPoint.getPatrolLogPlanPointCheckList().size(); i++) {//动态内容
            if (!TextUtils.isEmpty(patrolPoint.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getValue())) {// 数据是否为空
                checkedCount++;
                PostPointData.PostPatrolPointControl postPatrolPointControl = new PostPointData.PostPatrolPointControl();//巡查点动态内容
                postPatrolPointControl.setControlId(patrolPoint.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getControlId());
                postPatrolPointControl.setId(patrolPoint.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getId());
                postPatrolPointControl.setTitle(patrolPoint.getPatrolLogPlanPointCheckList().get(i).getName());
                postPatrolPointControl.setValue(patrolPoint.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getValue());
                int unusual = patrolPoint.getPatrolLogPlanPointCheckList().get(i).getPatrolLogPlanPointCheckControlList().get(0).getUnusual();
                // One unusual answer is enough to mark the whole point unusual.
                if (unusual == 1) {
                    unusualFlag = 1;
                }
                postPatrolPointControl.setUnusual(unusual);
                controlList.add(postPatrolPointControl);
            }
        }
        // Re-arms the uploadShootImages guard that the previous attempt may have left set.
        submitting = false;
        //巡查点图片
        imageUploadTotal = 0;
        if (patrolPoint.getPatrolLogPlanPointImageList() != null) {
            int unImageIndex = -1;
            for (int i = 0; i < patrolPoint.getPatrolLogPlanPointImageList().size(); i++) {
                String imagePath = patrolPoint.getPatrolLogPlanPointImageList().get(i).getImagePath();
                if (!TextUtils.isEmpty(imagePath)) {// 数据是否为空
                    checkedCount++;
                    imageUploadTotal++;
                    continue;
                }
                // Keeps only the first missing scene image, so the message names that one.
                if (unImageIndex == -1) {
                    unImageIndex = i;
                }
            }

            if (autoSubmit && unImageIndex != -1) {//自动提交的情况
                submitLocked = false;
                SingleSureDialog singleSureDialog = new SingleSureDialog(StartInspectionActivity.this, "单点巡查时间已超时，有实景图未拍摄，无法自动提交");
                singleSureDialog.setCallback(() -> finish());
                singleSureDialog.show();
                return;
            }

            if (unImageIndex != -1) {//手动提交的情况
                submitLocked = false;
                String imageName = patrolPoint.getPatrolLogPlanPointImageList().get(unImageIndex).getName();
                ToastUtils.show("请拍摄 " + imageName);
                return;
            }
            // Reset before the loop because remote images are counted in the loop itself and local
            // ones later in handler case 5.
            imageUploadDone = 0;
            if (imageUploadTotal != 0) {
                for (int i = 0; i < patrolPoint.getPatrolLogPlanPointImageList().size(); i++) {

                    String imagePath = patrolPoint.getPatrolLogPlanPointImageList().get(i).getImagePath();
                    if (!TextUtils.isEmpty(imagePath)) {// 数据是否为空
                        String shootUrl = patrolPoint.getPatrolLogPlanPointImageList().get(i).getImagePath();
                        //将图片上传到服务器
                        if (shootUrl.contains("http://")) {//已是网络地址，无需上传
                            patrolPoint.getPatrolLogPlanPointImageList().get(i).setClickDelete(false);
                            imageUploadDone++;
                            if (imageUploadDone == imageUploadTotal) {
                                LogUtils.d("-----------postItemImageFinish3");
                                uploadShootImages();
                            }
                        } else {
                            // The local photo uploads on a pool thread, and handler case 5 records
                            // its upload name and counts it.
                            uploadImage(patrolPoint.getPatrolLogPlanPointImageList().get(i).getImagePath(), i);
                        }
                    }

                }

                //图片都已是网络地址时直接进入下一步
                if (imageUploadDone == imageUploadTotal) {
                    LogUtils.d("-----------postItemImageFinish2");
                    uploadShootImages();
                    return;
                }


            } else {
                //没有拍摄的图片
                LogUtils.d("-----------postItemImageFinish1");
                uploadShootImages();

            }

        } else {
            uploadShootImages();
        }

    }

    //相机
    private void openCamera2() {

        // Opens the camera for one shoot photo. The result comes to onActivityResult with
        // PictureConfig.CHOOSE_REQUEST, and the caller has already set pickMode.
        if (permissionRequester == null) {
            // The permission helper is created lazily and shared with the gallery and video
            // pickers.
            permissionRequester = new RxPermissions(StartInspectionActivity.this);
        }
        permissionRequester.request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            // One camera shot, compressed; minimumCompressSize(400) is the size
                            // threshold under which the library leaves the photo as taken.
                            PictureSelector.create(StartInspectionActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .loadImageEngine(ImageLoaderFactory.getEngine())
                                    .maxSelectNum(1)
                                    .imageSpanCount(3)
                                    .compress(true)
                                    .minimumCompressSize(400)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        } else {
                            ToastUtils.show("未授权使用相机和读取相册权限");
                        }
                    }
                });
    }


    //上传完成图片和视频后，提交数据到后台
    private void postPointData() {
        PostPointData postPointData = new PostPointData();//提交的数据
        postPointData.setId(patrolPoint.getId());
        postPointData.setCompanyId(companyId);//企业id
        postPointData.setGovernmentId(AppContext.getInstance().getUserInfo().getGovernmentId());//政府部门id
        postPointData.setPlanId(planId);//巡查计划id
        postPointData.setPointId(patrolPoint.getPointId());
        postPointData.setPatrolUser(AppContext.getInstance().getUserInfo().getId());//巡查员id
        postPointData.setPatrolUserName(AppContext.getInstance().getUserInfo().getName());//巡查员姓名
        postPointData.setPointName(patrolPoint.getPointName());//巡查点名称
        postPointData.setControlList(controlList);//巡查点动态内容
        postPointData.setImageList(patrolPoint.getPatrolLogPlanPointImageList());

        // Any missing view, missing text or blank text gives an empty description. Otherwise the
        // trimmed text is cut to 200 characters; 250 typed characters are sent as their first 200.
        if (et_site_description != null) {
            if (et_site_description.getText() != null) {
                if (!TextUtils.isEmpty(et_site_description.getText().toString())) {
                    String desc = et_site_description.getText().toString().trim();
                    if (desc.length() > 200) {
                        desc = desc.substring(0, 200);
                    }
                    patrolPoint.setDescription(desc);
                    postPointData.setDescription(desc);//巡查描述
                } else {
                    patrolPoint.setDescription("");
                    postPointData.setDescription("");
                }
            } else {
                patrolPoint.setDescription("");
                postPointData.setDescription("");
            }
        } else {
            patrolPoint.setDescription("");
            postPointData.setDescription("");
        }
        // Time adds up over visits: the stored seconds, plus this visit's, plus one. For example,
        // 120 stored and 45 used gives 166, which is written back to the point once the submit succeeds.
        int timeSec = patrolPoint.getTimeSeconds() + singleUseSeconds + 1;
        // Kept so onSubmitResult writes back exactly the value that was sent.
        submittedTimeSeconds = timeSec;
        postPointData.setTimeSeconds(timeSec);//巡查用时 秒
        //检查项和图片的总数
        int progress = patrolPoint.getPatrolLogPlanPointCheckList().size();
        if (patrolPoint.getPatrolLogPlanPointImageList() != null) {
            progress = progress + patrolPoint.getPatrolLogPlanPointImageList().size();
        }
        postPointData.setProgress(checkedCount + "/" + progress);//当前进度/总进度 如：5/5

        int status = 0;
        // Validation in collectAndSubmit rejects any blank item or missing scene image, so on that
        // path checkedCount equals the total and status becomes 1.
        if (checkedCount == progress) {//全部完成
            status = 1;
        }
        patrolPoint.setStatus(status);

        // The attachment list is built only when there is something to attach; otherwise none is
        // set on the payload or the point.
        if (uploadedImageUrls.size() > 0 || !TextUtils.isEmpty(uploadedVideoName)) {//有附件
            List<UploadFileInfo> attachList = new ArrayList<>();
            if (uploadedImageUrls.size() > 0) {
                Iterator<Map.Entry<String, String>> iterator = uploadedImageUrls.entrySet().iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Map.Entry<String, String> next = iterator.next();
                    UploadFileInfo info = new UploadFileInfo();
                    // Names are renumbered image_0, image_1… in the map's iteration order, so the
                    // keys used during upload are not sent.
                    info.setName("image_" + index);
                    info.setOssName(next.getValue());
                    attachList.add(info);
                    index++;
                }
            }

            //上传的视频
            if (!TextUtils.isEmpty(uploadedVideoName)) {
                UploadFileInfo info = new UploadFileInfo();
                info.setName("video");
                info.setOssName(uploadedVideoName);
                attachList.add(info);
            }
            postPointData.setAttachmentList(attachList);//附件列表
            // The point keeps the same list so the success event carries the attachments.
            patrolPoint.setAttachmentList(attachList);//附件列表
        }

        // The outcome arrives through onSubmitResult or onSubmitFailed.
        presenter.submitPointData(postPointData);
    }

    //检查项控制列表
    List<PostPointData.PostPatrolPointControl> controlList = new ArrayList<>();
    //需要获取相似度的实景图数量
    int pendingSimilarityCount = 0;
    //已获取相似度的实景图数量
    int similarityDoneCount = 0;

    //获取实景图相似度，全部完成后上传附件
    private void uploadShootImages() {
        if (submitting) return;
        submitting = true;
        showLoading();
        if (patrolPoint.getPatrolLogPlanPointImageList() != null) {
            pendingSimilarityCount = 0;
            similarityDoneCount = 0;
            for (int i = 0; i < patrolPoint.getPatrolLogPlanPointImageList().size(); i++) {
                //已上传但还没有相似度的实景图
                if (!TextUtils.isEmpty(patrolPoint.getPatrolLogPlanPointImageList().get(i).getShootUrl()) && TextUtils.isEmpty(patrolPoint.getPatrolLogPlanPointImageList().get(i).getSimilarity())) {
                    pendingSimilarityCount++;
                }
            }
            if (pendingSimilarityCount != 0) {

                for (int i = 0; i < patrolPoint.getPatrolLogPlanPointImageList().size(); i++) {
                    if (!TextUtils.isEmpty(patrolPoint.getPatrolLogPlanPointImageList().get(i).getShootUrl()) && TextUtils.isEmpty(patrolPoint.getPatrolLogPlanPointImageList().get(i).getSimilarity())) {//需要获取相似度
                        // The reference url, the shoot url and the index go together so the answer
                        // can be stored on the right row.
                        presenter.getImageSimilarity(patrolPoint.getPatrolLogPlanPointImageList().get(i).getUrl(),
                                patrolPoint.getPatrolLogPlanPointImageList().get(i).getShootUrl(),
                                i);
                    }
                }

            } else {//不需要比对相似度了
                uploadMedia();
            }

        } else {
            //如果巡查点下没有相关图片，直接走下一步
            uploadMedia();

        }
    }

    /**
     * Set by collectAndSubmit and cleared on validation failure, upload end (case 4), submit
     * failure, similarity failure and scene image deletion.
     */
    boolean submitLocked = false;//第一次点击提交后，上锁
    //单点巡查已用时间(秒)
    int singleUseSeconds = 0;
    //本次提交的巡查用时(秒)
    private int submittedTimeSeconds = 0;
    //排班时间是否没过
    boolean withinShiftTime = true;

    /**
     * Event 4151 carries a UseTime with the elapsed and maximum seconds; event 4160 updates
     * withinShiftTime.
     */
    @Subscribe
    public void SINAEvent(EventBean event) {
        if (event.getEvent() == 4151) {
            UseTime o = (UseTime) event.getObj();
            singleUseSeconds = o.getSingleUseSecond();
            // The limit is read from events until a nonzero value arrives, then kept.
            if (maxSingleUseSeconds == 0) maxSingleUseSeconds = o.getSingleMaxTimeSecond();
            tv_single_use_time.setText(TimeUtils.formatSeconds(singleUseSeconds));
            //已触发超时则不再处理
            if (timeoutTriggered) return;
            // Example: limit 600, elapsed 601, so one automatic submit starts with autoSubmit set.
            if (singleUseSeconds > maxSingleUseSeconds) {//自动提交
                // Set before submitting so later ticks do not try again, even if the automatic
                // attempt stops at validation.
                timeoutTriggered = true;
                ToastUtils.show("巡查已超时,正在尝试自动提交");
                autoSubmit = true;
                collectAndSubmit();
            }


        } else if (event.getEvent() == 4160) {
            // withinShiftTime becomes false only when the time limit has already been hit;
            // otherwise it is set back to true.
            if (timeoutTriggered) {
                withinShiftTime = false;
            } else {
                withinShiftTime = true;
            }
        }


    }

    //自动提交
    boolean autoSubmit = false;
    //是否已提示上传实景图
    boolean uploadHintShown = false;
    /**
     * 0 means no limit has been read yet from a timer event.
     */
    long maxSingleUseSeconds = 0;
    boolean timeoutTriggered = false;
    /**
     * Set first in onDestroy and checked by the handler before any message is handled.
     */
    boolean destroyed = false;

    @Override
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_in_start_inspection2;
    }

    @Override
    protected void initData() {
        EventUtils.register(this);
        String imagePath = getIntent().getStringExtra("ImageUrl");
        //展示时间和巡查人
        String day = getIntent().getStringExtra("day");
        tv_day.setText(day);
        tv_member_name.setText(AppContext.getInstance().getUserInfo().getName());
        //展示地图
        planId = getIntent().getStringExtra("planId");
        companyId = getIntent().getStringExtra("companyId");
        ivTag.setImage(imagePath);
        //展示巡查点
        patrolPoint = (PatrolLogPlanPointVo) getIntent().getSerializableExtra("point");
        tv_title.setText(patrolPoint.getPointName());
        // Unusual overrides the status for the icon: a point with status 1 and unusual 1 is drawn
        // with status 2.
        int pointStatus = patrolPoint.getUnusual() == 1 ? 2 : patrolPoint.getStatus();
        pointIcon = new ImageTagLayout.IconBean(this, 0, patrolPoint.getX(), patrolPoint.getY(), pointStatus, true);
        // The icon is added once the map has laid out; clearing first keeps repeated layout
        // callbacks from adding it twice.
        ivTag.setOnLayoutReadyListener(() -> {
            ivTag.removeAllIcon();
            ivTag.addIcon(pointIcon);
        });
        //未填写的检查项默认展开
        if (patrolPoint.getPatrolLogPlanPointCheckList() != null) {
            for (PatrolLogPlanPointCheckVo item : patrolPoint.getPatrolLogPlanPointCheckList()) {//列表
                if (item.getPatrolLogPlanPointCheckControlList() == null) {
                    item.setShowChild(false);
                } else {//列表不空
                    if (item.getPatrolLogPlanPointCheckControlList().size() == 0) {
                        item.setShowChild(false);
                    } else {//不为空的情况
                        item.setShowChild(TextUtils.isEmpty(item.getPatrolLogPlanPointCheckControlList().get(0).getValue()));//有值就不打开
                    }
                }
            }
        }
        rcv_dynamic_content.setAdapter(contentAdapter = new INDynamicContentAdapter(this, patrolPoint.getPatrolLogPlanPointCheckList()));

        contentAdapter.setChildClickListener(new INDynamicContentAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(int position, int position2) {

                // Works like a radio group: only the tapped option stays checked, and its label
                // and unusual flag become the item's value.
                List<PatrolLogPlanPointCheckControlDetailVo> checkDetail = patrolPoint.getPatrolLogPlanPointCheckList().get(position).getPatrolLogPlanPointCheckControlList().get(0).getPatrolLogPlanPointCheckControlDetailList();

                for (int i = 0; i < checkDetail.size(); i++) {
                    checkDetail.get(i).setCheck(i == position2);
                }

                patrolPoint.getPatrolLogPlanPointCheckList().get(position).getPatrolLogPlanPointCheckControlList().get(0).setValue(checkDetail.get(position2).getLabel());
                patrolPoint.getPatrolLogPlanPointCheckList().get(position).getPatrolLogPlanPointCheckControlList().get(0).setUnusual(checkDetail.get(position2).getUnusual());
                contentAdapter.notifyDataSetChanged();

            }
        });
        //输入内容变化
        contentAdapter.setContentListener(new INDynamicContentAdapter.OnContentChangeListener() {
            @Override
            public void onContentChanged(int position, String content) {
                // Typed text goes straight into the point, so collectAndSubmit sees it without
                // reading the views.
                patrolPoint.getPatrolLogPlanPointCheckList().get(position).getPatrolLogPlanPointCheckControlList().get(0).setValue(content);

            }
        });
        //详细选择的点击事件
        contentAdapter.setTitleClickListener(new INDynamicContentAdapter.OnTitleClickListener() {
            @Override
            public void onTitleClick(int position) {
                StartInspectionActivity.this.showDetailPicker(position);
            }
        });
        // A null shoot url or a non-empty one shows the row expanded; only an empty string
        // collapses it.
        if (patrolPoint.getPatrolLogPlanPointImageList() != null) {
            for (PatrolLogPlanPointImageVo imageVo : patrolPoint.getPatrolLogPlanPointImageList()) {
                if (imageVo.getShootUrl() == null) {
                    imageVo.setShowChild(true);
                } else {
                    imageVo.setShowChild(!TextUtils.isEmpty(imageVo.getShootUrl()));
                }
            }
        }
        rcv_dynamic_image.setAdapter(imageAdapter = new INDynamicImageAdapter(this, patrolPoint.getPatrolLogPlanPointImageList()));
        imageAdapter.setChildListener(new INDynamicImageChildAdapter.ItemActionListener() {
            @Override
            public void onImageNumClick(int position) {
                // Encodes the row into pickMode, so row 3 becomes 13 for onActivityResult.
                pickMode = 10 + position;
                openCamera2();
            }

            @Override
            public void onDeleteClick(int position) {//删除
                // Deleting unlocks submit and clears path, url and similarity, so the next submit
                // uploads and compares a new shot.
                submitLocked = false;
                patrolPoint.getPatrolLogPlanPointImageList().get(position).setImagePath("");
                patrolPoint.getPatrolLogPlanPointImageList().get(position).setShootUrl("");
                patrolPoint.getPatrolLogPlanPointImageList().get(position).setSimilarity("");
                patrolPoint.getPatrolLogPlanPointImageList().get(position).setClickDelete(true);
                imageAdapter.notifyDataSetChanged();
            }
        });
        //巡查备注和附件
        et_site_description.setText(patrolPoint.getDescription());
        if (!TextUtils.isEmpty(patrolPoint.getRemark())) {
            tv_point_bz.setText(patrolPoint.getRemark());
        } else {
            tv_point_bz.setHint("暂无备注信息");
            tv_point_bz.setText("");
        }
        // Rebuilds existing attachments: images become thumbnails, and any other entry is taken as
        // the video. Its upload name fills the path, the play url and the upload name, so
        // uploadMedia sees a remote address. The list is iterated without a null check.
        for (UploadFileInfo item : patrolPoint.getAttachmentList()) {
            if (KeyboardUtils.isImage(item.getOssName())) {
                addImageThumb("", item.getOssName(), "");
            } else {//视频
                String url = item.getOssName();
                localVideoPath = url;
                videoPlayUrl = url;
                uploadedVideoName = url;
                iv_video_play.setVisibility(View.VISIBLE);
                llVideoNumSite.setVisibility(View.INVISIBLE);
                iv_delete_video.setVisibility(View.VISIBLE);
                ImageLoader.with(this).load(uploadedVideoName).setVideo(true).into(iv_video_add_site);
            }
        }
        //启动计时
        InspectionTimerManager.getInstance().start(0);

    }

    @OnClick({R.id.btn_commit, R.id.iv_delete_video, R.id.rl_img_site, R.id.rl_site, R.id.rl_video_site})
    public void onViewClicked(View view) {
        // Returns early when isFastClick reports true, so a double tap does not act twice.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.btn_commit://提交
                // Manual commit clears autoSubmit so validation failures show toasts rather than
                // the closing dialog.
                if (withinShiftTime) {
                    autoSubmit = false;
                    collectAndSubmit();
                } else {
                    SingleSureDialog singleSureDialog = new SingleSureDialog(StartInspectionActivity.this, "排班时间已过，无法提交此次巡查");
                    singleSureDialog.setCallback(() -> finish());
                    singleSureDialog.show();
                }
                break;

            case R.id.iv_delete_video:
                // Only the local path and play url are cleared; uploadMedia resets
                // uploadedVideoName before each round, so the removed video is not sent.
                localVideoPath = "";
                videoPlayUrl = "";
                iv_video_play.setVisibility(View.GONE);
                iv_delete_video.setVisibility(View.GONE);
                iv_video_add_site.setImageResource(R.mipmap.ic_add_img_line_bg);
                llVideoNumSite.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_img_site:
                //拍摄相册
                int num = localImagePaths.size();
                if (num >= 9) {
                    ToastUtils.show("最多拍摄9张图片");
                    return;
                }
                if (permissionRequester == null) {
                    permissionRequester = new RxPermissions(StartInspectionActivity.this);
                }
                permissionRequester.request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) {
                                if (granted) {
                                    pickMode = 1;
                                    PictureSelector.create(StartInspectionActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .loadImageEngine(ImageLoaderFactory.getEngine())
                                            .maxSelectNum(9 - localImagePaths.size())
                                            .imageSpanCount(3)
                                            .compress(true)
                                            .isCamera(true)
                                            .minimumCompressSize(400)
                                            .forResult(PictureConfig.CHOOSE_REQUEST);
                                } else {
                                    ToastUtils.show("未授权使用相机和读取相册权限");
                                }
                            }
                        });
                break;
            case R.id.rl_site:
                //站点信息的 展开 收起
                siteInfoExpanded = !siteInfoExpanded;
                llSiteInfo.setVisibility(siteInfoExpanded ? View.VISIBLE : View.GONE);
                ivSiteShow.setImageResource(siteInfoExpanded ? R.mipmap.ic_999_up_jt : R.mipmap.ic_999_down_jt);
                break;
            case R.id.rl_video_site:
                // With a video already set, tapping plays it; a new one can be picked only after
                // deleting it.
                if (!TextUtils.isEmpty(localVideoPath)) {
                    Intent intent = new Intent(StartInspectionActivity.this, PlayVideoActivity.class);
                    intent.putExtra("url", videoPlayUrl);
                    startActivity(intent);
                    return;
                }

                if (permissionRequester == null) {
                    permissionRequester = new RxPermissions(StartInspectionActivity.this);
                }
                permissionRequester.request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) {
                                if (granted) {
                                    // Picks or records one video; selection allows up to 31
                                    // seconds and recording stops at 30.
                                    pickMode = 2;
                                    PictureSelector.create(StartInspectionActivity.this)
                                            .openGallery(PictureMimeType.ofVideo())
                                            .loadImageEngine(ImageLoaderFactory.getEngine())
                                            .maxSelectNum(1)
                                            .isCamera(true)
                                            .imageSpanCount(2)
                                            .previewVideo(true)
                                            .videoMaxSecond(31)
                                            .recordVideoSecond(30)
                                            .forResult(PictureConfig.CHOOSE_REQUEST);
                                } else {
                                    ToastUtils.show("未授权使用相机和读取相册权限");
                                }
                            }
                        });
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation as the toolbar arrow.
        confirmExit();
    }

    @Override
    protected void onDestroy() {
        LogUtils.d("------onDestroy");
        // The flag is set before queued messages are removed, so nothing queued later can update
        // views; the timer is stopped and the picker cache deleted.
        destroyed = true;
        uiHandler.removeCallbacksAndMessages(null);
        InspectionTimerManager.getInstance().stop();
        super.onDestroy();
        PictureFileUtils.deleteAllCacheDirFile(AppContext.getInstance().getContext());

    }


    @Override
    protected PatrolStartPresenter createPresenter() {
        return new PatrolStartPresenter(this);
    }

    //以下为view接口实现
    @Override
    public void onShiftLoaded(PatrolLogShiftVo vo) {
    }

    @Override
    public void onErrorCode(int status) {

    }

    //实景图相似度结果，全部返回后上传附件
    @Override
    public void onImageSimilarity(GetImageSimilarity.ImageSimilarity similarity, int position) {
        if (similarity != null) {
            patrolPoint.getPatrolLogPlanPointImageList().get(position).setSimilarity(similarity.getSimilarity());
            similarityDoneCount++;
            if (similarityDoneCount == pendingSimilarityCount) {
                uploadMedia();
            }
        } else {
            ToastUtils.show("获取图片相似度失败");
            submitLocked = false;
        }
    }

    /**
     * 上传巡查点实景图
     */
    private void uploadImage(String shootUrl, int position) {
        if (TextUtils.isEmpty(shootUrl)) {
            return;
        }
        if (!uploadHintShown) {
            uploadHintShown = true;
            LoadingDialogUtils.showLoading(this, "上传实景图");
        }

        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                OssUploader.getInstance()
                        .uploadFile(shootUrl,
                                "company/ahead/",
                                new ImageUploadCallback(StartInspectionActivity.this, shootUrl, position));
            }
        });
    }

    //添加附件图片缩略图
    private void addImageThumb(String localPath, String remotePath, String imgalink) {
        View inflate = LayoutInflater.from(StartInspectionActivity.this).inflate(R.layout.layout_add_img_56wh, null);
        ImageView iv_pic = inflate.findViewById(R.id.iv_pic);
        ImageView iv_delete = inflate.findViewById(R.id.iv_delete);
        iv_delete.setVisibility(View.VISIBLE);
        String tag;
        if (TextUtils.isEmpty(localPath)) {
            localPath = remotePath;
        }

        if (!TextUtils.isEmpty(imgalink)) {
            ImageLoader.with(this).load(imgalink).into(iv_pic);
        } else {
            ImageLoader.with(this).load(localPath).into(iv_pic);
        }

        String bigImgPath = localPath;
        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SeeBigImgActivity.start(StartInspectionActivity.this, 0, bigImgPath);
            }
        });

        if (!TextUtils.isEmpty(imgalink)) {
            // The tag is the timestamp text joined with the current count and is stored on the
            // delete button so that button can remove its own entry.
            tag = TimeUtils.getTimeStamp() + localImagePaths.size();
            iv_delete.setTag(tag);

            localImagePaths.put(tag, localPath);
        } else {
            tag = TimeUtils.getTimeStamp() + localImagePaths.size();
            iv_delete.setTag(tag);

            localImagePaths.put(tag, localPath);
        }
        int size = localImagePaths.size();
        String s = size + "/9";
        tv_image_num.setText(s);

        // At 9 images the add tile is hidden; a delete shows it again.
        if (size >= 9) {
            rlImgSite.setVisibility(View.GONE);
        }

        //设置点击事件
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the button's own tag, then the view, and updates the counter text,
                // which reads "选择照片" when nothing is left.
                String tvTag = (String) v.getTag();
                localImagePaths.remove(tvTag);
                llAddImageSite.removeView(inflate);
                rlImgSite.setVisibility(View.VISIBLE);

                if (localImagePaths.size() == 0) {
                    tv_image_num.setText("选择照片");
                } else {
                    String s = localImagePaths.size() + "/9";
                    tv_image_num.setText(s);
                }
            }
        });

        // Inserted at index childCount - 1, so the current last child stays last.
        llAddImageSite.addView(inflate, llAddImageSite.getChildCount() - 1);
    }

    @Override
    protected int getTopViewId() {
        return R.id.view_top;
    }


    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    /**
     * Single-column picker over the first control's options; options1 is the chosen index, whose
     * label and unusual flag become the item's value. A null list opens nothing.
     */
    private void showDetailPicker(int position) {
        List<PatrolLogPlanPointCheckControlDetailVo> data = patrolPoint.getPatrolLogPlanPointCheckList().get(position).getPatrolLogPlanPointCheckControlList().get(0).getPatrolLogPlanPointCheckControlDetailList();
        if (data == null) {
            return;
        }

        com.bigkoo.pickerview.view.OptionsPickerView pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            patrolPoint.getPatrolLogPlanPointCheckList().get(position).getPatrolLogPlanPointCheckControlList().get(0).setValue(data.get(options1).getLabel());
            patrolPoint.getPatrolLogPlanPointCheckList().get(position).getPatrolLogPlanPointCheckControlList().get(0).setUnusual(data.get(options1).getUnusual());
            contentAdapter.notifyDataSetChanged();

        }).setCancelText("取消").setSubmitText("确定").setContentTextSize(16).setTitleSize(18)
                .setOutSideCancelable(false).setTitleColor(0xff333333).setSubmitColor(0xff409EFF).setCancelColor(0xff409EFF)
                .setTitleBgColor(0xffffffff).setBgColor(0xffffffff).isDialog(false).build();
        pickerView.setPicker(data);
        pickerView.show();
    }

    @Override
    public void onSubmitResult(boolean success) {
        if (success) {
            //清除图片缓存
            PictureFileUtils.deleteAllCacheDirFile(AppContext.getInstance().getContext());
            //更新本地点的状态
            patrolPoint.setUnusual(unusualFlag);
            patrolPoint.setTimeSeconds(submittedTimeSeconds);
            patrolPoint.setPatrolUserName(AppContext.getInstance().getUserInfo().getName());
            EventUtils.post(4153, new SuccessPoint(singleUseSeconds, patrolPoint));
            ToastUtils.show("提交成功");
            finish();
        } else {
            ToastUtils.show("提交失败");
            submitLocked = false;

        }
    }

    /**
     * For a video, message 3 first opens the upload dialog. The upload itself runs on a pool
     * thread into "company/ahead/", with a separate callback class for images and for video.
     */
    private void uploadFile(String path, int fileType) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (fileType == 2) {//视频
            Message obtain = uiHandler.obtainMessage(3);
            uiHandler.sendMessage(obtain);
        }

        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (fileType == 1) {//图片
                    OssUploader.getInstance()
                            .uploadFile(path,
                                    "company/ahead/",
                                    new ImageFileUploadCallback(StartInspectionActivity.this, path, fileType));
                } else {//视频
                    OssUploader.getInstance()
                            .uploadFile(path,
                                    "company/ahead/",
                                    new VideoUploadCallback(StartInspectionActivity.this, path, fileType));
                }
            }
        });
    }


    @Override
    public void onSubmitFailed(String msg) {
        if (autoSubmit) {
            ToastUtils.show("巡查超时,提交失败");
            finish();
        } else {
            submitLocked = false;
            ToastUtils.show(msg);
        }
    }

    //压缩，压缩后仍超过50M则继续压缩
    private void compressAndUploadVideo(final String path) {
        VideoCompressor.compress(this, path, new VideoCompressor.CompressCallback() {
            @Override
            public void onSuccess(String msg) {
                LogUtils.d("-----onSuccess,path=" + msg);
                File file = new File(msg);
                LogUtils.d("cf-length=" + file.length());
                if (file.length() > 50 * 1024 * 1024) {//文件太大
                    compressAndUploadVideo(msg);
                } else {
                    uploadFile(msg, 2);
                }
            }

            @Override
            public void onFail(String from, String to) {
                LogUtils.d("-----onFail");
                uploadFile(path, 2);
            }
        });
    }

    ImageTagLayout.IconBean pointIcon = null;

    @Override
    protected void initView() {
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.ic_black_back);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });
        rcv_dynamic_content.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {//禁用竖直方向滑动
                return false;
            }
        });
        rcv_dynamic_image.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {//禁用竖直方向滑动
                return false;
            }
        });

        ivSiteShow.setImageResource(siteInfoExpanded ? R.mipmap.ic_999_up_jt : R.mipmap.ic_999_down_jt);
        llSiteInfo.setVisibility(siteInfoExpanded ? View.VISIBLE : View.GONE);
        final int[] location1 = {0, 0};
        final int[] location2 = {0, 0};
        //地图高度填满计时栏和底部线之间的空间
        ll_single_use_time.post(new Runnable() {
            @Override
            public void run() {
                if (ll_single_use_time != null) {
                    view_line_bottom.getLocationOnScreen(location1);
                    ll_single_use_time.getLocationOnScreen(location2);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivTag.getLayoutParams();
                    int needHeight = location1[1] - location2[1] - ll_single_use_time.getHeight();
                    layoutParams.height = needHeight;
                    ivTag.setLayoutParams(layoutParams);
                    if (pointIcon != null) {
                        // The icon is added again after resizing; an error here is only printed.
                        try {
                            ivTag.removeAllIcon();
                            ivTag.addIcon(pointIcon);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // All three pickers use PictureConfig.CHOOSE_REQUEST. pickMode, set just before each
            // picker opens, decides where the result goes.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia;
                new LocalMedia().isCompressed();
                for (int i = 0; i < selectList.size(); i++) {
                    localMedia = selectList.get(i);
                    LogUtils.d("path=" + localMedia.getPath());
                    if (pickMode == 1) {//图片
                        String imagePath;
                        // Prefers the compressed file, then the cropped one, then the original.
                        if (localMedia.isCompressed()) {
                            imagePath = localMedia.getCompressPath();
                        } else if (localMedia.isCut()) {
                            imagePath = localMedia.getCutPath();
                        } else {
                            imagePath = localMedia.getPath();
                        }
                        // A content URI is turned into a file path so the thumbnail and later
                        // upload use a path.
                        if (imagePath.startsWith("content://")) {
                            imagePath = PictureFileUtils.getPath(this, Uri.parse(imagePath));
                        }
                        addImageThumb(imagePath, "", "");
                    } else if (pickMode == 2) {//视频
                        iv_video_play.setVisibility(View.VISIBLE);
                        iv_delete_video.setVisibility(View.VISIBLE);
                        llVideoNumSite.setVisibility(View.INVISIBLE);
                        //视频地址
                        localVideoPath = localMedia.getPath();

                        if (localMedia.getPath().startsWith("content://")) {
                            localVideoPath = PictureFileUtils.getPath(this, Uri.parse(localMedia.getPath()));
                        } else {
                            localVideoPath = localMedia.getPath();
                        }
                        videoPlayUrl = localVideoPath;
                        //显示视频封面
                        ImageLoader.with(this).load(localVideoPath).setVideo(true).into(iv_video_add_site);

                    } else if (pickMode >= 10) {//巡查点图片
                        String shootUrl;
                        if (localMedia.isCompressed()) {
                            shootUrl = localMedia.getCompressPath();
                        } else if (localMedia.isCut()) {
                            shootUrl = localMedia.getCutPath();
                        } else {
                            shootUrl = localMedia.getPath();
                        }
                        // Example: pickMode 12 stores the shot on scene image index 2, and the
                        // adapter is refreshed to show it.
                        patrolPoint.getPatrolLogPlanPointImageList().get(pickMode - 10).setImagePath(shootUrl);
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


}
