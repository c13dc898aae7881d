/*
 * Lets the user enter a remark and attach up to nine photos and one video, then submit the result
 * of a rectification, review or task-closing step through the presenter. Intent extras set the
 * step type, and the step type sets both the labels and which of three submit methods is called.
 * Each picked photo is uploaded in the background right away and added as a thumbnail once a
 * handler message reports it done. The video is only stored locally until the user confirms
 * submission; it is then compressed if needed and uploaded, and the submit runs from the handler
 * after that upload. A presenter callback that reports success posts an event code and closes the
 * screen.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.to_do;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.bean.KillArchivesProblem;
import com.brilafen.aec.bean.PostCheckDangerPoint;
import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.dialog.SureCancelDialog;
import com.brilafen.aec.utils.ImageLoaderFactory;
import com.brilafen.aec.utils.OssUploader;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.utils.VideoCompressor;
import com.brilafen.aec.ui.common.play_video.PlayVideoActivity;
import com.brilafen.aec.ui.common.see_big_img.SeeBigImgActivity;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.dialog.LoadingDialog;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.ImageLoader;
import com.zys.baselib.utils.LogUtils;
import com.zys.baselib.utils.ThreadPoolUtils;
import com.zys.baselib.utils.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for TaskToDoPresenter, and the presenter reports save results back through the
 * three on...Saved/Deleted callbacks near the end.
 */
public class TaskToDoActivity extends BaseActivity<TaskToDoContract.View2, TaskToDoPresenter> implements TaskToDoContract.View2 {

    /**
     * Identifiers read from the intent in initData and copied into the request beans;
     * submitCheckWithoutPoint sends only problemId.
     */
    String problemDetailId, pointId, problemId;

    @BindView(R.id.btn_commit)
    Button btnCommit;

    @BindView(R.id.ll_image_num_do)
    LinearLayout llImageNumDo;

    @BindView(R.id.img_add_do)
    ImageView imgAddDo;

    @BindView(R.id.tv_image_num_do)
    TextView tvImageNumDo;

    @BindView(R.id.ll_video_num_do)
    LinearLayout llVideoNumDo;

    @BindView(R.id.iv_video_add_do)
    ImageView ivVideoAddDo;

    @BindView(R.id.iv_delete_video_do)
    ImageView ivDeleteVideoDo;

    @BindView(R.id.tv_add_video_num_do)
    TextView tvAddVideoNumDo;

    @BindView(R.id.iv_video_play_do)
    ImageView ivVideoPlayDo;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_add_image_do)
    LinearLayout llAddImageDo;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rl_img_do)
    RelativeLayout rlImgDo;

    @BindView(R.id.rl_video_do)
    RelativeLayout rlVideoDo;

    @BindView(R.id.ll_add_video_do)
    LinearLayout llAddVideoDo;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.tv_result)
    TextView tvResult;

    @BindView(R.id.tv_status4)
    TextView tv_status4;

    @BindView(R.id.tv_desc_type)
    TextView tv_desc_type;

    @BindView(R.id.tv_result_type)
    TextView tv_result_type;

    @BindView(R.id.tv_do_fj_ms)
    TextView tvDoFjMs;

    /**
     * Step type from the "type" extra, defaulting to 1; 1 and 2 go to submitDangerPointCheck, 3
     * and 4 to submitArchivesProblem, 5 and 6 to submitCheckWithoutPoint.
     */
    int checkType = 1;
    /**
     * One shared dialog is reused for both the "processing video" and the upload-progress states,
     * and it is created lazily by whichever path needs it first.
     */
    LoadingDialog progressDialog;

    /**
     * Both pickers return through the same request code, so onActivityResult reads this flag to
     * tell whether results are photos or a video.
     */
    int selectMode = 1;//1：图片，2：视频

    //已选择、尚未上传完成的图片
    Map<String, String> pickedImagePaths = new HashMap<>();

    /**
     * Holds photos whose upload has finished; the value is the uploaded name or URL that goes into
     * the submitted file list, and the key is also stored as the delete button's tag so the right
     * entry can be removed.
     */
    private Map<String, String> imageOssNames = new HashMap<>();//key为时间戳
    /**
     * Reset to empty on every confirmed submit and filled from the upload result, so a request
     * only carries a video uploaded in this submit attempt.
     */
    private String videoOssName;
    /**
     * Local file path of the chosen video; when it is non-empty, tapping the video area plays it,
     * and confirming submit uploads it first.
     */
    private String videoPath;
    private String videoUrl;
    /**
     * Set in onDestroy so the handler ignores messages that background uploads post after the
     * screen is gone.
     */
    boolean destroyed = false;

    @Override
    protected void initView() {
        initToolbar(toolbar);
    }

    @Override
    protected void initData() {
        // All four extras are read once here, before any click can trigger a submit that uses
        // them.
        problemDetailId = getIntent().getStringExtra("problemDetailId");
        pointId = getIntent().getStringExtra("pointId");
        problemId = getIntent().getStringExtra("problemId");
        checkType = getIntent().getIntExtra("type", 1);
        LogUtils.d("type=" + checkType);
        // Types 3 to 6 relabel the description and result fields for task closing; types 4 and 6
        // also reveal tv_status4. An unknown type keeps the layout defaults.
        if (checkType == 1) {
            tvTitle.setText("待整改");
            tvResult.setText("待整改");
        } else if (checkType == 2) {
            tvTitle.setText("审查通过");
            tvResult.setText("审查通过");
        } else if (checkType == 3) {
            tvTitle.setText("任务办结");
            tv_desc_type.setText("任务总结");
            tv_result_type.setText("完成情况");
            tvResult.setText("正常办结");
            et_content.setHint("请填写任务总结，最多200字");
        } else if (checkType == 4) {
            tvTitle.setText("任务办结");
            tv_result_type.setText("完成情况");
            tv_desc_type.setText("任务总结");
            tvResult.setText("异常办结");
            tv_status4.setVisibility(View.VISIBLE);
            et_content.setHint("请填写任务总结，最多200字");
        } else if (checkType == 5) {
            tvTitle.setText("任务办结");
            tv_result_type.setText("完成情况");
            tvResult.setText("正常办结");
            tv_desc_type.setText("任务总结");
            et_content.setHint("请填写任务总结，最多200字");
        } else if (checkType == 6) {
            tvTitle.setText("任务办结");
            tv_result_type.setText("完成情况");
            tvResult.setText("异常办结");
            tv_desc_type.setText("任务总结");
            tv_status4.setVisibility(View.VISIBLE);
            et_content.setHint("请填写任务总结，最多200字");
        }
    }

    @Override
    protected TaskToDoPresenter createPresenter() {
        return new TaskToDoPresenter(this);
    }

    @OnClick({R.id.btn_commit, R.id.rl_img_do, R.id.rl_video_do, R.id.iv_delete_video_do})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Nothing is uploaded or submitted unless the user picks option 1 in the
                // confirmation dialog.
                SureCancelDialog sureCancelDialog = new SureCancelDialog(this, "是否提交？");
                sureCancelDialog.setCallback(position -> {
                    if (position == 1) {
                        //1、先判断是否存在视频，视频是否大于50M
                        //2、上传视频
                        //3、提交数据
                        videoOssName = "";
                        // If there is a video, the submit is deferred until its upload finishes
                        // (handler case 1); if not, the matching submit method runs right away
                        // with the photos already uploaded.
                        if (!TextUtils.isEmpty(videoPath)) {
                            if (!TextUtils.isEmpty(videoPath)) {
                                File f = new File(videoPath);
                                LogUtils.d("f-length=" + f.length());
                                // The limit is 50 * 1024 * 1024 = 52,428,800 bytes; for example, a
                                // 60 MB file is compressed first, while a 40 MB file is uploaded
                                // as is.
                                if (f.length() > 50 * 1024 * 1024) {
                                    //开启全局加载动画
                                    if (progressDialog == null) {
                                        progressDialog = new LoadingDialog(this, "处理视频中", "");
                                    }
                                    if (!progressDialog.isShowing()) {
                                        progressDialog.show();
                                    }
                                    compressAndUploadVideo(videoPath);
                                } else {
                                    uploadMedia(videoPath, 2);
                                }
                            }
                        } else {
                            // The three checks are separate ifs, but the types are disjoint, so at
                            // most one submit method runs; for an unknown type none runs.
                            if (checkType == 1 || checkType == 2) {
                                //整改、审查
                                submitDangerPointCheck();
                            }
                            if (checkType == 3 || checkType == 4) {
                                //任务办结
                                submitArchivesProblem();
                            }
                            if (checkType == 5 || checkType == 6) {
                                //任务办结，没有关联隐患条件
                                submitCheckWithoutPoint();
                            }
                        }
                    }
                });
                sureCancelDialog.show();
                break;
            case R.id.iv_delete_video_do:
                // Clearing videoPath makes the next tap on the video area open the picker again
                // instead of playing the removed video.
                videoPath = "";
                videoUrl = "";
                ivVideoPlayDo.setVisibility(View.GONE);
                ivDeleteVideoDo.setVisibility(View.GONE);
                ivVideoAddDo.setImageResource(R.mipmap.ic_add_img_line_bg);
                llVideoNumDo.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_img_do:
                // Uploaded and still-uploading photos both count toward the limit of nine; for
                // example, 4 finished plus 2 pending leave room for 3, which is also the
                // maxSelectNum passed to the picker below.
                if (imageOssNames.size() + pickedImagePaths.size() >= 9) {
                    ToastUtils.show("最多拍摄9张图片");
                    return;
                }

                // The picker opens only when every requested permission is granted; a partial
                // grant shows the same toast as a denial.
                XXPermissions.with(this)
                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .permission(Manifest.permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> granted, boolean all) {
                                if (all) {
                                    selectMode = 1;
                                    PictureSelector.create(TaskToDoActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .loadImageEngine(ImageLoaderFactory.getEngine())
                                            .maxSelectNum(9 - imageOssNames.size() - pickedImagePaths.size())
                                            .imageSpanCount(3)
                                            .compress(true)
                                            .isCamera(true)
                                            .minimumCompressSize(400)
                                            .forResult(PictureConfig.CHOOSE_REQUEST);
                                } else {
                                    ToastUtils.show("未授权使用储存权限");
                                }
                            }

                            @Override
                            public void onDenied(List<String> denied, boolean never) {
                                if (never) {
                                    ToastUtils.show("被永久拒绝授权，请手动授予使用权限");
                                    // After a permanent denial the library's permission settings
                                    // screen is opened so the user can grant access by hand.
                                    XXPermissions.startPermissionActivity(TaskToDoActivity.this, denied);
                                } else {
                                    ToastUtils.show("未授权使用储存权限");
                                }
                            }
                        });


                break;
            case R.id.rl_video_do:
                // Once a video is chosen, tapping the area plays it, so replacing it requires the
                // delete button first.
                if (!TextUtils.isEmpty(videoPath)) {
                    //点击播放视频
                    Intent videoPlayIntent = new Intent(this, PlayVideoActivity.class);
                    videoPlayIntent.putExtra("url", videoPath);
                    startActivity(videoPlayIntent);
                    return;
                }

                XXPermissions.with(TaskToDoActivity.this)
                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .permission(Manifest.permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> granted, boolean all) {
                                if (all) {
                                    selectMode = 2;
                                    PictureSelector.create(TaskToDoActivity.this)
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
                                    ToastUtils.show("未授权使用储存权限");
                                }
                            }

                            @Override
                            public void onDenied(List<String> denied, boolean never) {
                                if (never) {
                                    ToastUtils.show("被永久拒绝授权，请手动授予使用权限");
                                    XXPermissions.startPermissionActivity(TaskToDoActivity.this, denied);
                                } else {
                                    ToastUtils.show("未授权使用储存权限");
                                }
                            }
                        });


                break;
            default:
                break;
        }
    }

    /**
     * mediaType 1 means a photo and anything else a video; the upload itself runs on the thread
     * pool, and the callback object gets this activity and the local path so it can report back.
     */
    private void uploadMedia(String path, int mediaType) {
        if (TextUtils.isEmpty(path)) return;
        if (mediaType == 2) {
            // Only video uploads show the progress dialog, through message 3, before the worker
            // starts; photo uploads give no dialog.
            handler.sendMessage(handler.obtainMessage(3));
        }

        ThreadPoolUtils.getInstance().execute(() -> {
            if (mediaType == 1) {
                OssUploader.getInstance().uploadFile(path, "company/declare/", new ImageUploadCallback(TaskToDoActivity.this, path));
            } else {
                OssUploader.getInstance().uploadFile(path, "company/declare/", new VideoUploadCallback(TaskToDoActivity.this, path));
            }
        });
    }

    /**
     * Builds one thumbnail with a delete button, records it in imageOssNames and updates the "n/9"
     * counter. The local path is preferred for display and preview when given; handler case 1
     * passes an empty local path, so the uploaded name is used for both display and the stored
     * value.
     */
    private void addImageThumbnail(String localUrl, String ossUrl) {
        View addImgView = LayoutInflater.from(this).inflate(R.layout.layout_add_img_56wh, null);
        ImageView iv_pic = addImgView.findViewById(R.id.iv_pic);
        ImageView iv_delete = addImgView.findViewById(R.id.iv_delete);
        iv_delete.setVisibility(View.VISIBLE);
        String imageUrl;
        if (TextUtils.isEmpty(localUrl)) {
            imageUrl = ossUrl;
        } else {
            imageUrl = localUrl;
        }
        ImageLoader.with(this)
                .load(imageUrl)
                .into(iv_pic);
        iv_pic.setOnClickListener(v -> {
            SeeBigImgActivity.start(this, 0, imageUrl);
        });

        // Key for the map entry, built from the current timestamp and the map size so that
        // thumbnails added in quick succession are less likely to share a key.
        String timeStamp = TimeUtils.getTimeStamp() + imageOssNames.size();
        //tag里保存map的key（时间戳），value为图片地址
        iv_delete.setTag(timeStamp);
        imageOssNames.put(timeStamp, imageUrl);
        tvImageNumDo.setText(imageOssNames.size() + "/9");
        // Hides the add tile at nine photos; deleting any thumbnail shows it again.
        if (imageOssNames.size() >= 9) {
            rlImgDo.setVisibility(View.GONE);
        }
        // Removing the entry found by the tag is what keeps a deleted photo out of later submits,
        // because submits read only imageOssNames.
        iv_delete.setOnClickListener(v -> {
            String timeStampTag = (String) v.getTag();
            imageOssNames.remove(timeStampTag);
            llAddImageDo.removeView(addImgView);
            rlImgDo.setVisibility(View.VISIBLE);
            if (imageOssNames.size() == 0) {
                tvImageNumDo.setText("选择照片");
            } else {
                tvImageNumDo.setText(imageOssNames.size() + "/9");
            }
        });

        // Inserts before the last existing child, so whatever view currently sits last in the row
        // stays last.
        llAddImageDo.addView(addImgView, llAddImageDo.getChildCount() - 1);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onErrorCode(int currentProgress) {
    }

    /**
     * 压缩并上传视频，压缩后仍大于50M则继续压缩
     */
    private void compressAndUploadVideo(String filePath) {
        VideoCompressor.compress(this, filePath, new VideoCompressor.CompressCallback() {
            @Override
            public void onSuccess(String outputFilePath) {
                LogUtils.d("-----onSuccess,path=" + outputFilePath);
                File compressedFile = new File(outputFilePath);
                LogUtils.d("cf-length=" + compressedFile.length());
                if (compressedFile.length() > 50 * 1024 * 1024) {
                    compressAndUploadVideo(outputFilePath);
                } else {
                    uploadMedia(outputFilePath, 2);
                }
            }

            @Override
            public void onFail(String outputFilePath, String error) {
                LogUtils.d("-----onFail");
                uploadMedia(filePath, 2);
            }
        });
    }


    /**
     * Created with the no-argument constructor while the activity is built, so it runs on the main
     * thread and may touch views. Message 1 carries an UploadFileInfo for a finished upload, 2
     * carries a progress string, 3 shows the upload dialog and 4 dismisses it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (destroyed) {
                return;
            }
            switch (msg.what) {
                case 2:
                    String info = (String) msg.obj;
                    if (progressDialog != null) {
                        progressDialog.setProgress(info);
                    }
                    break;
                case 3:
                    //显示进度条
                    if (progressDialog == null) {
                        progressDialog = new LoadingDialog(TaskToDoActivity.this, "文件上传中...", "1%");
                    }
                    progressDialog.setMessage("文件上传中...");
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    break;

                case 4:
                    //取消进度条
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    break;
                case 1:
                    UploadFileInfo uploadFileInfo = (UploadFileInfo) msg.obj;
                    // A finished photo leaves the pending set, keyed by its local path, and
                    // becomes a thumbnail. A finished video stores its uploaded name and triggers
                    // the submit that the commit click deferred.
                    if (uploadFileInfo.getFileType() == 1) {
                        //图片类型
                        pickedImagePaths.remove(uploadFileInfo.getPath());
                        addImageThumbnail("", uploadFileInfo.getOssName());
                    } else {
                        if (ivDeleteVideoDo != null) {
                            ivDeleteVideoDo.setVisibility(View.VISIBLE);
                        }
                        videoOssName = uploadFileInfo.getOssName();

                        if (checkType == 1 || checkType == 2) {
                            //整改、审查
                            submitDangerPointCheck();
                        }
                        if (checkType == 3 || checkType == 4) {
                            //任务办结
                            submitArchivesProblem();
                        }
                        if (checkType == 5 || checkType == 6) {
                            //任务办结，没有关联隐患条件
                            submitCheckWithoutPoint();
                        }
                    }

                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        // The flag is set and queued messages are cleared before super.onDestroy, so nothing
        // already posted reaches destroyed views.
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();

        // 清空图片缓存，包括裁剪、压缩后的图片
        PictureFileUtils.deleteAllCacheDirFile(AppContext.getInstance().getContext());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = new LocalMedia();
                if (media.isCompressed()) {
                }
                for (LocalMedia localMedia : selectList) {
                    LogUtils.d("path=" + localMedia.getPath());
                    // For photos the compressed path is preferred, then the cropped path, then the
                    // original; content URIs are turned into file paths because the uploader takes
                    // a path.
                    if (selectMode == 1) {
                        String path = "";
                        if (localMedia.isCompressed()) {
                            path = localMedia.getCompressPath();
                        } else if (localMedia.isCut()) {
                            path = localMedia.getCutPath();
                        } else {
                            path = localMedia.getPath();
                        }

                        if (path.startsWith("content://")) {
                            path = PictureFileUtils.getPath(this, Uri.parse(path));
                        }

                        // An empty path is not tracked as pending, and uploadMedia returns at once
                        // for it, so such a photo is dropped silently.
                        if (!TextUtils.isEmpty(path)) {
                            pickedImagePaths.put(path, path);
                        }
                        // Every picked photo starts uploading right away, one background task
                        // each, without waiting for submit.
                        uploadMedia(path, 1);

                    } else if (selectMode == 2) {
                        ivVideoPlayDo.setVisibility(View.VISIBLE);
                        ivDeleteVideoDo.setVisibility(View.VISIBLE);
                        llVideoNumDo.setVisibility(View.INVISIBLE);
                        // Only the local path and a preview frame are set here; uploading waits
                        // for the commit click.
                        videoPath = localMedia.getPath();
                        if (localMedia.getPath().startsWith("content://")) {
                            videoPath = PictureFileUtils.getPath(this, Uri.parse(localMedia.getPath()));
                        } else {
                            videoPath = localMedia.getPath();
                        }
                        ImageLoader.with(this)
                                .load(videoPath)
                                .setVideo(true)
                                .into(ivVideoAddDo);
                    }
                }
            }
        }
    }

    /**
     * Builds the task-closing request: type 0 for step 3 and 1 for step 4, the trimmed remark only
     * when non-blank, and a file list only when there is at least one photo or a video.
     */
    private void submitArchivesProblem() {
        KillArchivesProblem killArchivesProblem = new KillArchivesProblem();
        killArchivesProblem.setProblemId(problemId);
        killArchivesProblem.setType(checkType == 3 ? 0 : 1);
        killArchivesProblem.setUserId(AppContext.getInstance().getUserInfo().getId());

        if (!TextUtils.isEmpty(et_content.getText().toString().trim())) {
            killArchivesProblem.setContent(et_content.getText().toString().trim());
        }

        int index = 0;
        if (this.imageOssNames.size() > 0 || !TextUtils.isEmpty(videoOssName)) {
            List<UploadFileInfo> uploadFileInfos = new ArrayList<>();
            if (this.imageOssNames.size() > 0) {
                // Photo names image_0, image_1 and so on follow HashMap iteration order, not pick
                // order; the video, if any, is always appended last under the name "video".
                for (Map.Entry<String, String> imageOssNameEntry : this.imageOssNames.entrySet()) {
                    UploadFileInfo imgUploadFile = new UploadFileInfo();
                    imgUploadFile.setName("image_" + index);
                    imgUploadFile.setOssName(imageOssNameEntry.getValue());
                    uploadFileInfos.add(imgUploadFile);
                    index++;
                }
            }
            if (!TextUtils.isEmpty(videoOssName)) {
                UploadFileInfo videoUploadFile = new UploadFileInfo();
                videoUploadFile.setName("video");
                videoUploadFile.setOssName(videoOssName);
                uploadFileInfos.add(videoUploadFile);
            }
            killArchivesProblem.setFileList(uploadFileInfos);
        }

        presenter.saveArchivesProblem(killArchivesProblem);
    }

    /**
     * Sends the step type itself (1 or 2) as the check status, together with the problem, point
     * and detail IDs and the current user's ID and name.
     */
    private void submitDangerPointCheck() {
        PostCheckDangerPoint postCheckDangerPoint = new PostCheckDangerPoint();
        postCheckDangerPoint.setProblemId(problemId);
        postCheckDangerPoint.setPointId(pointId);
        postCheckDangerPoint.setDetailId(problemDetailId);
        postCheckDangerPoint.setCheckStatus(checkType);
        postCheckDangerPoint.setCheckUser(AppContext.getInstance().getUserInfo().getId());
        postCheckDangerPoint.setCheckUserName(AppContext.getInstance().getUserInfo().getName());
        if (!TextUtils.isEmpty(et_content.getText().toString().trim())) {
            postCheckDangerPoint.setCheckRemark(et_content.getText().toString().trim());
        }

        int index = 0;
        if (this.imageOssNames.size() > 0 || !TextUtils.isEmpty(videoOssName)) {
            List<UploadFileInfo> uploadFileInfos = new ArrayList<>();
            if (this.imageOssNames.size() > 0) {
                for (Map.Entry<String, String> imageOssNameEntry : this.imageOssNames.entrySet()) {
                    UploadFileInfo imgUploadFile = new UploadFileInfo();
                    imgUploadFile.setName("image_" + index);
                    imgUploadFile.setOssName(imageOssNameEntry.getValue());
                    uploadFileInfos.add(imgUploadFile);
                    index++;
                }
            }
            if (!TextUtils.isEmpty(videoOssName)) {
                UploadFileInfo videoUploadFile = new UploadFileInfo();
                videoUploadFile.setName("video");
                videoUploadFile.setOssName(videoOssName);
                uploadFileInfos.add(videoUploadFile);
            }
            postCheckDangerPoint.setAttachmentList(uploadFileInfos);
        }

        presenter.saveDangerPoint(postCheckDangerPoint);
    }

    /**
     * Used for steps 5 and 6: same remark and attachment rules as the other submits, without point
     * or detail ID or check status, and sent through the presenter's deleteDangerPoint call.
     */
    private void submitCheckWithoutPoint() {
        PostCheckDangerPoint postCheckDangerPoint = new PostCheckDangerPoint();
        postCheckDangerPoint.setProblemId(problemId);
        postCheckDangerPoint.setCheckUser(AppContext.getInstance().getUserInfo().getId());
        postCheckDangerPoint.setCheckUserName(AppContext.getInstance().getUserInfo().getName());
        if (!TextUtils.isEmpty(et_content.getText().toString().trim())) {
            postCheckDangerPoint.setCheckRemark(et_content.getText().toString().trim());
        }

        int index = 0;
        if (this.imageOssNames.size() > 0 || !TextUtils.isEmpty(videoOssName)) {
            List<UploadFileInfo> uploadFileInfos = new ArrayList<>();
            if (this.imageOssNames.size() > 0) {
                for (Map.Entry<String, String> imageOssNameEntry : this.imageOssNames.entrySet()) {
                    UploadFileInfo imgUploadFile = new UploadFileInfo();
                    imgUploadFile.setName("image_" + index);
                    imgUploadFile.setOssName(imageOssNameEntry.getValue());
                    uploadFileInfos.add(imgUploadFile);
                    index++;
                }
            }
            if (!TextUtils.isEmpty(videoOssName)) {
                UploadFileInfo videoUploadFile = new UploadFileInfo();
                videoUploadFile.setName("video");
                videoUploadFile.setOssName(videoOssName);
                uploadFileInfos.add(videoUploadFile);
            }
            postCheckDangerPoint.setAttachmentList(uploadFileInfos);
        }

        presenter.deleteDangerPoint(postCheckDangerPoint);
    }

    /**
     * Each of the three result callbacks posts its own event code and closes the screen only on
     * success; on failure the screen stays open with the user's input.
     */
    @Override
    public void onDangerPointDeleted(boolean isSuccess) {
        if (isSuccess) {
            EventUtils.post(4198);
            finish();
        }
    }

    @Override
    public void onDangerPointSaved(boolean isSuccess) {
        if (isSuccess) {
            EventUtils.post(4197);
            finish();
        }
    }

    @Override
    public void onArchivesProblemSaved(boolean isSuccess) {
        if (isSuccess) {
            EventUtils.post(4196);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_task_to_do;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

}
