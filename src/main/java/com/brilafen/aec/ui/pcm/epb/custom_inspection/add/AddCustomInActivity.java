/*
 * Runs the screen for adding an inspection record: it collects an address (from the launching
 * intent, typed in, or picked on a selection screen that replies with event 4199), a check type
 * with an optional day count, the content text, up to nine images and one video. Each picked image
 * is uploaded at once on a thread-pool thread, and the main-thread handler then adds a thumbnail
 * and stores its OSS name in selectedImages. The video is uploaded only after the user confirms
 * submission, and it is compressed first while larger than 50 MB. A finished video upload calls
 * submitInspection, which hands every field to the presenter; onResult posts event 4200 and closes
 * the screen on success. The destroyed flag and the handler purge in onDestroy stop queued handler
 * work after the activity dies.
 */
package com.brilafen.aec.ui.pcm.epb.custom_inspection.add;

import android.app.Activity;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.brilafen.aec.bean.CustomINAddress;
import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.dialog.SureCancelDialog;
import com.brilafen.aec.utils.ImageLoaderFactory;
import com.brilafen.aec.utils.OssUploader;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.utils.VideoCompressor;
import com.brilafen.aec.ui.common.play_video.PlayVideoActivity;
import com.brilafen.aec.ui.common.see_big_img.SeeBigImgActivity;
import com.brilafen.aec.ui.pcm.epb.custom_inspection.select_address.SelectINAddressActivity;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.dialog.UploadProgressDialog;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.ImageLoader;
import com.zys.baselib.utils.LogUtils;
import com.zys.baselib.utils.ThreadPoolUtils;
import com.zys.baselib.utils.TimeUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 新增巡查
 */
public class AddCustomInActivity extends BaseActivity<AddCustomInContract.View2, AddCustomInPresenter> implements AddCustomInContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Created lazily by whichever needs it first, handler case 3 or the compression branch, then
     * reused. A dialog first shown as "处理视频中" is relabelled "文件上传中..." once uploadFile posts
     * message 3.
     */
    UploadProgressDialog progressDialog;
    /**
     * 图片选择
     */
    @BindView(R.id.tv_image_num_do)
    TextView tvImageNumDo;
    @BindView(R.id.img_add_do)
    ImageView imgAddDo;
    @BindView(R.id.ll_add_image_do)
    LinearLayout llAddImageDo;
    @BindView(R.id.rl_img_do)
    RelativeLayout rlImgDo;
    @BindView(R.id.ll_image_num_do)
    LinearLayout llImageNumDo;

    /**
     * 视频选择
     */
    @BindView(R.id.tv_add_video_num_do)
    TextView tvAddVideoNumDo;
    @BindView(R.id.iv_video_add_do)
    ImageView ivVideoAddDo;
    @BindView(R.id.ll_video_num_do)
    LinearLayout llVideoNumDo;
    @BindView(R.id.iv_video_play_do)
    ImageView ivVideoPlayDo;
    @BindView(R.id.iv_delete_video_do)
    ImageView ivDeleteVideoDo;
    @BindView(R.id.ll_add_video_do)
    LinearLayout llAddVideoDo;
    @BindView(R.id.rl_video_do)
    RelativeLayout rlVideoDo;

    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_address_name)
    TextView tv_address_name;

    @BindView(R.id.rg_type)
    RadioGroup rg_type;
    @BindView(R.id.rb_check1)
    RadioButton rb_check1;
    @BindView(R.id.rb_check2)
    RadioButton rb_check2;
    @BindView(R.id.et_day_number)
    EditText et_day_number;
    @BindView(R.id.ll_day_number)
    LinearLayout ll_day_number;
    @BindView(R.id.view_day_number)
    View view_day_number;
    @BindView(R.id.rl_input)
    RelativeLayout rl_input;

    /**
     * Read from the launching intent and may be null; passed to the presenter and, when non-empty,
     * to the address picker.
     */
    private String companyId;

    /**
     * 1.拍照 2.摄像
     */
    int mediaType = 1;
    /**
     * 选中图片 key-标记 value-路径
     */
    private Map<String, String> selectedImages = new HashMap<>();

    /**
     * 视频path
     */
    private String videoPath;
    /**
     * 视频在oss中的名字
     */
    private String ossName;
    /**
     * initData overwrites this with an intent extra that may be null, so checks use
     * TextUtils.isEmpty, which treats null and "" alike. Event 4199 replaces it with the picked
     * position id.
     */
    String addressId = "";
    /**
     * At commit this is replaced by the trimmed address field text, so text the user typed wins
     * over the picked name while addressId keeps the picked id.
     */
    String addressName = "";
    /**
     * Filled from et_content only during commit validation, before submitInspection reads it.
     */
    String content = "";
    // 1 或 2，为 2 时需填写预计完成天数
    private int checkType = 1;
    /**
     * Set first in onDestroy so that a message already being dispatched does nothing once the
     * views are gone.
     */
    boolean destroyed = false;

    /**
     * Built during field initialisation on the main thread, so the no-argument Handler binds to
     * the main looper and handleMessage may touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (destroyed) {
                return;
            }
            // Message codes: 1 upload finished with an UploadFileInfo, 2 progress text, 3 show the
            // upload dialog, 4 dismiss it. In this class only uploadFile sends one, code 3.
            switch (msg.what) {
                case 1:
                    UploadFileInfo uploadFileInfo = (UploadFileInfo) msg.obj;
                    // 图片上传成功
                    if (uploadFileInfo.getFileType() == 1) {
                        // Passing an empty local path makes addImageItem use the OSS name both for
                        // display and as the stored value sent on submit.
                        addImageItem("", uploadFileInfo.getOssName());
                    } else {
                        // 视频上传成功
                        if (ivDeleteVideoDo != null) {
                            ivDeleteVideoDo.setVisibility(View.VISIBLE);
                        }
                        ossName = uploadFileInfo.getOssName();
                        // With a video attached, submission happens only here, after its upload
                        // finishes, so ossName is already set when the presenter receives it.
                        submitInspection();
                    }
                    break;
                case 2:
                    // 上传进度 速度
                    String speedInfo = (String) msg.obj;
                    if (progressDialog != null) {
                        progressDialog.setProgress(speedInfo);
                    }
                    break;
                case 3:
                    if (progressDialog == null) {
                        // The dialog starts at "1%" until case 2 supplies progress text.
                        progressDialog = new UploadProgressDialog(AddCustomInActivity.this, "文件上传中...", "1%");
                    }
                    progressDialog.setMessage("文件上传中...");
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    break;
                case 4:
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_custom_in;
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
        rg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb_check1:
                        // Clearing the day field matters because submitInspection always reads it;
                        // without this a value typed under type 2 would be sent with type 1.
                        checkType = 1;
                        view_day_number.setVisibility(View.GONE);
                        ll_day_number.setVisibility(View.GONE);
                        et_day_number.setText("");
                        break;
                    case R.id.rb_check2:
                        // Type 2 makes the day count required; commit validation checks it only in
                        // this state.
                        checkType = 2;
                        view_day_number.setVisibility(View.VISIBLE);
                        ll_day_number.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Subscribe
    public void mACIAEvent(EventBean event) {
        if (event.getEvent() == 4199) {
            CustomINAddress address = (CustomINAddress) event.getObj();
            addressId = address.getPositionId();
            addressName = address.getPositionName();
            et_address.setText(addressName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers use PictureConfig.CHOOSE_REQUEST. mediaType, set just before each picker
        // opens, decides whether results are images or the video.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The main loop works with each element of selectList.
            LocalMedia lm = new LocalMedia();
            boolean isCompressed = lm.isCompressed();
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            // 如果裁剪并压缩了，以取压缩路径为准
            for (LocalMedia media : selectList) {
                LogUtils.d("path=" + media.getPath());
                // mediaType stays as set by the last picker opened, so every item in one result is
                // handled the same way.
                if (mediaType == 1) {// 图片
                    final String path;
                    if (media.isCompressed()) {
                        path = media.getCompressPath();
                    } else if (media.isCut()) {
                        path = media.getCutPath();
                    } else {
                        path = media.getPath();
                    }
                    String realPath = path;
                    if (realPath.startsWith("content://")) {
                        realPath = PictureFileUtils.getPath(AddCustomInActivity.this, Uri.parse(realPath));
                    }
                    uploadFile(realPath, 1);
                } else if (mediaType == 2) {// 视频
                    // The preview UI switches immediately, but the video is only remembered here;
                    // uploading waits for a confirmed commit.
                    ivVideoPlayDo.setVisibility(View.VISIBLE);
                    ivDeleteVideoDo.setVisibility(View.VISIBLE);
                    llVideoNumDo.setVisibility(View.INVISIBLE);
                    videoPath = media.getPath();
                    if (media.getPath().startsWith("content://")) {
                        videoPath = PictureFileUtils.getPath(AddCustomInActivity.this, Uri.parse(media.getPath()));
                    } else {
                        videoPath = media.getPath();
                    }
                    // Loads a video thumbnail into the add tile, which iv_delete_video_do later
                    // resets to the placeholder.
                    ImageLoader.with(AddCustomInActivity.this).load(videoPath).setVideo(true).into(ivVideoAddDo);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The flag and the purge of pending messages come before super.onDestroy so that no queued
        // message reaches destroyed views.
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Clears the picker's cache directory, where its compressed and cut copies are written,
        // once nothing is left to upload.
        PictureFileUtils.deleteAllCacheDirFile(AppContext.getInstance().getContext());
    }

    private void submitInspection() {
        // The day count is read from the field at call time, so a value clamped to "365" during
        // validation is what is sent. selectedImages holds OSS names, and ossName is "" when no
        // video was uploaded.
        presenter.submit(companyId, addressId, addressName, content,
                AppContext.getInstance().getUserInfo().getId(),
                AppContext.getInstance().getUserInfo().getGovernmentId(),
                checkType, et_day_number.getText().toString().trim(),
                selectedImages, ossName);
    }

    @OnClick({R.id.iv_select_address, R.id.iv_delete_video_do, R.id.rl_img_do, R.id.rl_video_do, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                addressName = et_address.getText().toString().trim();
                if (TextUtils.isEmpty(addressName)) {
                    ToastUtils.show("请输入或选择巡查地点");
                    return;
                }
                if (checkType == 2) {
                    if (TextUtils.isEmpty(et_day_number.getText().toString().trim())) {
                        ToastUtils.show("请输入预计完成天数");
                        return;
                    }
                    try {
                        // Zero and negative numbers are rejected. Non-integers such as
                        // "1.5", or values beyond int range, fail the parse. Above 365 the field
                        // is rewritten to "365", and because submitInspection reads the field, 365
                        // is what gets sent.
                        int dn = Integer.parseInt(et_day_number.getText().toString().trim());
                        if (dn <= 0) {
                            ToastUtils.show("预计完成天数需大于0");
                            return;
                        }
                        if (dn > 365) {
                            et_day_number.setText("365");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("预计完成天数格式不正确");
                        return;
                    }
                }
                content = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入巡查内容");
                    return;
                }
                SureCancelDialog sureCancelDialog = new SureCancelDialog(AddCustomInActivity.this, "是否提交？");
                // Position 1 is the confirm choice; any other position leaves everything
                // unchanged.
                sureCancelDialog.setCallback(position -> {
                    if (position == 1) {
                        // Reset on every confirm so a name from an earlier attempt is never sent;
                        // the video is uploaded again each time.
                        ossName = "";
                        if (TextUtils.isEmpty(videoPath)) {
                            submitInspection();
                        } else {
                            if (!TextUtils.isEmpty(videoPath)) {
                                // 先上传视频
                                File f = new File(videoPath);
                                LogUtils.d("f-length=" + f.length());
                                // 大于50M就先做压缩
                                if (f.length() > 1024 * 1024 * 50) {
                                    // 弹出“处理视频中”弹框
                                    if (progressDialog == null) {
                                        progressDialog = new UploadProgressDialog(AddCustomInActivity.this, "处理视频中", "");
                                    }
                                    if (!progressDialog.isShowing()) {
                                        progressDialog.show();
                                    }
                                    // 进行压缩
                                    compressVideo(videoPath);
                                } else {
                                    uploadFile(videoPath, 2);
                                }
                            }
                        }
                    }
                });
                sureCancelDialog.show();
                break;
            case R.id.iv_delete_video_do:
                // Clearing both the path and the OSS name returns the screen to the no-video
                // state, so the next commit submits without uploading.
                ossName = "";
                videoPath = "";
                ivVideoPlayDo.setVisibility(View.GONE);
                ivDeleteVideoDo.setVisibility(View.GONE);
                ivVideoAddDo.setImageResource(R.mipmap.ic_add_img_line_bg);
                llVideoNumDo.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_select_address:
                // 选择巡查地点
                Intent intent = new Intent(AddCustomInActivity.this, SelectINAddressActivity.class);
                // Passing the current id and company lets the picker show the existing choice and
                // filter by company.
                if (!TextUtils.isEmpty(addressId)) {
                    intent.putExtra("id", addressId);
                }
                if (!TextUtils.isEmpty(companyId)) {
                    intent.putExtra("companyId", companyId);
                }
                startActivity(intent);
                break;
            case R.id.rl_img_do:
                // With 7 images stored, the picker below allows 9 − 7 = 2 more; at 9 the add tile
                // is already hidden by addImageItem.
                if (selectedImages.size() >= 9) {
                    ToastUtils.show("最多拍摄9张图片");
                    return;
                }
                XXPermissions.with(AddCustomInActivity.this)
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .permission("android.permission.CAMERA")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> permissions, boolean deniedForever) {
                                if (deniedForever) {// 被永久拒绝授权，请手动授予使用权限
                                    ToastUtils.show("被永久拒绝授权，请手动授予使用权限");
                                    // 跳转到系统设置权限页面
                                    XXPermissions.startPermissionActivity(AddCustomInActivity.this, permissions);
                                } else {// 未授权使用权限
                                    ToastUtils.show("未授权使用储存权限");
                                }
                            }

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    // 选择图片
                                    mediaType = 1;
                                    PictureSelector.create(AddCustomInActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .loadImageEngine(ImageLoaderFactory.getEngine())
                                            .maxSelectNum(9 - selectedImages.size())
                                            .imageSpanCount(3)// 每行三张
                                            .compress(true)// 开启压缩
                                            .isCamera(true)
                                            .minimumCompressSize(400)// 小于400kb的图片不压缩
                                            .forResult(PictureConfig.CHOOSE_REQUEST);
                                } else {
                                    ToastUtils.show("未授权使用储存权限");
                                }
                            }
                        });
                break;
            case R.id.rl_video_do:
                // Once a video is chosen, tapping the tile plays it; picking another one requires
                // deleting the current one first.
                if (!TextUtils.isEmpty(videoPath)) {
                    Intent intent1 = new Intent(AddCustomInActivity.this, PlayVideoActivity.class);
                    intent1.putExtra("url", videoPath);
                    startActivity(intent1);
                    return;
                }
                XXPermissions.with(AddCustomInActivity.this)
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .permission("android.permission.CAMERA")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> permissions, boolean deniedForever) {
                                if (deniedForever) {// 被永久拒绝授权，请手动授予使用权限
                                    ToastUtils.show("被永久拒绝授权，请手动授予使用权限");
                                    // 跳转到系统设置权限页面
                                    XXPermissions.startPermissionActivity(AddCustomInActivity.this, permissions);
                                } else {// 未授权使用权限
                                    ToastUtils.show("未授权使用储存权限");
                                }
                            }

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    // 选择视频
                                    mediaType = 2;
                                    PictureSelector.create(AddCustomInActivity.this)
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
                        });
                break;
        }
    }

    @Override
    protected void initData() {
        // Registered before the fields are filled so address events can update them.
        EventUtils.register(this);
        addressId = getIntent().getStringExtra("addressId");
        addressName = getIntent().getStringExtra("addressName");
        companyId = getIntent().getStringExtra("companyId");
        // An address supplied by the caller is shown read-only and the input row is hidden, though
        // et_address still receives the name because commit validation reads it.
        if (!TextUtils.isEmpty(addressId)) {
            tv_address_name.setVisibility(View.VISIBLE);
            rl_input.setVisibility(View.GONE);
            et_address.setText(addressName);
            tv_address_name.setText(addressName);
        } else {
            tv_address_name.setVisibility(View.GONE);
            rl_input.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected AddCustomInPresenter createPresenter() {
        return new AddCustomInPresenter(this);
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            ToastUtils.show("新增成功");
            EventUtils.post(4200);
            finish();
        } else {
            ToastUtils.show("新增失败");
        }
    }

    /**
     * 上传文件
     *
     * @param path     文件路径
     * @param fileType 1-图片 2-视频
     */
    private void uploadFile(String path, int fileType) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Only videos show the blocking dialog; images upload in the background while the user
        // keeps filling the form.
        if (fileType == 2) {// 视频上传前 显示上传中弹框
            Message msg = handler.obtainMessage(3);
            handler.sendMessage(msg);
        }
        // The upload runs on a pool thread, and each callback is given this activity and the local
        // path for its result.
        ThreadPoolUtils.getInstance().execute(() -> {
            if (fileType == 1) {
                OssUploader.getInstance().uploadFile(path, "company/declare/", new ImageUploadCallback(AddCustomInActivity.this, path));
            } else {
                OssUploader.getInstance().uploadFile(path, "company/declare/", new VideoUploadCallback(AddCustomInActivity.this, path));
            }
        });
    }

    @Override
    public void onErrorCode(int percent) {
    }

    @Override
    public void hideLoading() {
    }

    private void addImageItem(String path, String ossName) {
        // Each thumbnail is a separate inflated view whose delete button removes exactly that view
        // and its map entry.
        View view = LayoutInflater.from(AddCustomInActivity.this).inflate(R.layout.layout_add_img_56wh, null);
        ImageView iv_pic = view.findViewById(R.id.iv_pic);
        ImageView iv_delete = view.findViewById(R.id.iv_delete);
        iv_delete.setVisibility(View.VISIBLE);
        String imageUri = TextUtils.isEmpty(path) ? ossName : path;
        ImageLoader.with(AddCustomInActivity.this).load(imageUri).into(iv_pic);
        iv_pic.setOnClickListener(v -> SeeBigImgActivity.start(AddCustomInActivity.this, 0, imageUri));
        // The key is the timestamp text followed by the current count, e.g. with 2 images stored
        // the timestamp text then "2"; the delete button keeps it as its tag to find the entry
        // again.
        String key = TimeUtils.getTimeStamp() + selectedImages.size();
        iv_delete.setTag(key);
        selectedImages.put(key, imageUri);
        tvImageNumDo.setText(selectedImages.size() + "/9");
        // At nine images the add tile is hidden; a delete below always shows it again.
        if (selectedImages.size() >= 9) {// 最多拍摄9张图片
            rlImgDo.setVisibility(View.GONE);
        }
        iv_delete.setOnClickListener(v -> {
            String k = (String) v.getTag();
            selectedImages.remove(k);
            llAddImageDo.removeView(view);
            rlImgDo.setVisibility(View.VISIBLE);
            // With no images left the counter falls back to its prompt text instead of "0/9".
            if (selectedImages.size() == 0) {
                tvImageNumDo.setText("选择照片");
            } else {
                tvImageNumDo.setText(selectedImages.size() + "/9");
            }
        });
        // Inserting before the last child keeps the container's last child, the add tile, at the
        // end after every addition.
        llAddImageDo.addView(view, llAddImageDo.getChildCount() - 1);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    private void compressVideo(String videoPath) {
        // Runs itself again on its own output while the result stays above 50 MB, so a large file
        // can go through several passes before upload.
        VideoCompressor.compress(AddCustomInActivity.this, videoPath, new VideoCompressor.CompressCallback() {
            @Override
            public void onSuccess(String outputPath) {
                File cf = new File(outputPath);
                LogUtils.d("cf-length=" + cf.length());
                // 大于50M再做一次压缩
                if (cf.length() > 1024 * 1024 * 50) {
                    // The recursive call's videoPath parameter shadows the field, so a failure in
                    // a later pass uploads that pass's input, the previous output, not the
                    // original file.
                    compressVideo(outputPath);
                } else {
                    uploadFile(outputPath, 2);
                }
            }

            @Override
            public void onFail(String inputPath, String outputPath) {
                // 压缩失败则上传原视频
                uploadFile(videoPath, 2);
            }
        });
    }

}
