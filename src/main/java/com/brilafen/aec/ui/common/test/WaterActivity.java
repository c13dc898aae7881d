/*
 * Lets the user pick or shoot one image, stamps it with a watermark that shows the current time,
 * saves the result as a JPEG in a cache folder and shows it in the zoomable photo view. A click on
 * the select button asks for camera and storage permissions, then opens the picture selector.
 * onActivityResult turns each returned path into a file path and hands it to addWatermark.
 * addWatermark renders the watermark layout off-screen through layoutAndDraw and drawViewToBitmap,
 * then merges it with the photo and saves the file through OssUploader.
 */
package com.brilafen.aec.ui.common.test;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import uk.co.senab.photoview.PhotoView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.utils.OssUploader;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.util.ResourceUtils;
import com.brilafen.aec.utils.ImageLoaderFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.utils.ImageLoader;
import com.zys.baselib.utils.LogUtils;
import com.zys.baselib.utils.TimeUtils;
import com.zys.baselib.views.AddStrokeTextView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

public class WaterActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_select)
    Button btnSelect;
    @BindView(R.id.pv_pic)
    PhotoView pvPic;

    /**
     * Created on the first click and reused for later permission requests.
     */
    RxPermissions rxPermissions;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_water_test;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initToolbar(toolbar);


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
     * Decodes the whole picture into memory, builds a time-stamped watermark scaled to it, and
     * writes the combined bitmap to a new file. Any exception in these steps is caught at the end
     * and ends in a toast.
     */
    private void addWatermark(String picPath) {

        File file2 = null;
        try {
            File file = new File(picPath);
            // The stream is closed in the finally block even when decoding throws.
            InputStream inputStream = new FileInputStream(file);
            Bitmap bitmap2;
            try {
                bitmap2 = BitmapFactory.decodeStream(inputStream);
            } finally {
                inputStream.close();
            }
            String plottingPath = "";
            // Uses the external cache directory when external storage is mounted, and the app's
            // internal files directory otherwise.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                plottingPath = AppContext.getInstance().getContext().getExternalCacheDir().toString() +
                        File.separator + "GGESMedia" + File.separator;
            } else {
                plottingPath = AppContext.getInstance().getContext().getFilesDir().toString() +
                        File.separator + "GGESMedia" + File.separator;
            }

            File sd = new File(plottingPath);
            // Creates the whole folder chain on first use.
            if (!sd.exists()) {
                sd.mkdirs();
            }
            // The file name carries the current timestamp, so each run normally gets its own file;
            // createNewFile leaves an existing file with that name in place.
            file2 = new File(plottingPath, "image_" + TimeUtils.getTimeStamp() + ".jpg");
            if (!file2.exists()) {
                file2.createNewFile();
            }
            String newPicPath = file2.getAbsolutePath();

            // Inflated with no parent, so the layout is not attached to any window and must be
            // measured and laid out by hand before drawing.
            View view = LayoutInflater.from(AppContext.getInstance().getContext()).inflate(R.layout.layout_pic_add_water, null, false);

            ImageView ivWater = view.findViewById(R.id.iv_water);
            ViewGroup.LayoutParams layoutParams = ivWater.getLayoutParams();
            // The watermark image is half as wide as the photo; a 4000-pixel-wide photo gives a
            // 2000-pixel-wide image view, and adjustViewBounds lets its height follow the image's
            // aspect ratio.
            layoutParams.width = bitmap2.getWidth() / 2;
            ivWater.setLayoutParams(layoutParams);
            ivWater.setAdjustViewBounds(true);

            LogUtils.d("iv=" + ivWater.getWidth());

            //时间
            AddStrokeTextView timeTView = view.findViewById(R.id.tv_time);
            timeTView.setText(TimeUtils.getCurrentTime());

            // The bitmap is a snapshot, so the time text and image size must be set before this
            // call.
            Bitmap watermark = layoutAndDraw(view);
            LogUtils.d("---watermark.getWidth=" + watermark.getWidth() + ",watermark.getHeight=" + watermark.getHeight());
            Bitmap bitmap = OssUploader.combineBitmaps(bitmap2, watermark);
            LogUtils.d("---bitmap2.getWidth=" + bitmap.getWidth() + ",bitmap2.getHeight=" + bitmap.getHeight());
            // Only when saving succeeds is the new file loaded into pvPic; a failed save is only
            // logged.
            boolean b = OssUploader.saveBitmap(bitmap, file2, Bitmap.CompressFormat.JPEG, true);
            if (b) {
                LogUtils.d("--isWater成功=" + newPicPath);
                ImageLoader.with(this).load(newPicPath).into(pvPic);
            } else {
                LogUtils.d("--isWater失败=" + newPicPath);
            }


        } catch (Exception e) {
            e.printStackTrace();
            // Removes an empty target file left behind by createNewFile, so failures do not leave
            // zero-byte images; a partly written file is kept.
            if (file2 != null && file2.exists() && file2.length() == 0) {
                file2.delete();
            }
            ToastUtils.show("添加水印失败");
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled selections and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST://选择相册或者拍照返回
                    List<LocalMedia> pathList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.isCompressed();
                    for (LocalMedia media : pathList) {
                        LogUtils.d("path=" + media.getPath());
                        // Content URIs are resolved to a file path first; if that fails, a toast
                        // is shown and the return skips any remaining items in the list.
                        if (media.getPath().startsWith("content://")) {//content URI: resolve to a file path

                            String p = PictureFileUtils.getPath(this, Uri.parse(media.getPath()));
                            LogUtils.d("p=" + media.getPath());
                            if (TextUtils.isEmpty(p)) {
                                ToastUtils.show("选择文件失败");
                                return;
                            }
                            addWatermark(p);
                        } else {

                            // Plain file paths are used as they are.
                            addWatermark(media.getPath());
                        }

                    }


                    break;

                default:
                    break;

            }


        }

    }

    @OnClick(R.id.btn_select)
    public void onViewClicked() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }

        // RxPermissions emits one combined result here, true only when both permissions are
        // granted.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            // Allows one image, offers the camera, and turns on compression; the
                            // result comes back through onActivityResult under CHOOSE_REQUEST.
                            PictureSelector.create(WaterActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .loadImageEngine(ImageLoaderFactory.getEngine())
                                    .maxSelectNum(1)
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
    }

    /**
     * Sizes the detached view to its own content. The measure specs are UNSPECIFIED, so the screen
     * size passed in is only a hint and the view can grow past it. A 2000-pixel-wide watermark
     * image therefore yields a view at least that wide, even on a narrower screen. The last layout
     * call applies the measured size, which drawViewToBitmap reads back through getWidth and
     * getHeight.
     */
    private Bitmap layoutAndDraw(View view) {
        LogUtils.d("1w=" + ResourceUtils.getScreenWidth() + ",h=" + ResourceUtils.getScreenHeight());
        view.layout(0, 0, ResourceUtils.getScreenWidth(), ResourceUtils.getScreenHeight());
        view.measure(View.MeasureSpec.makeMeasureSpec(ResourceUtils.getScreenWidth(), View.MeasureSpec.UNSPECIFIED),//宽度
                View.MeasureSpec.makeMeasureSpec(ResourceUtils.getScreenHeight(), View.MeasureSpec.UNSPECIFIED));//高度
        LogUtils.d("22w=" + view.getMeasuredWidth() + ",2h=" + view.getMeasuredHeight());
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return drawViewToBitmap(view);
    }

    /**
     * view转bitmap
     */
    private Bitmap drawViewToBitmap(View view) {
        // Width and height come from the last layout; if either is zero, createBitmap throws, and
        // the catch in addWatermark turns that into a toast.
        int width = view.getWidth();
        int height = view.getHeight();
        // ARGB_8888 keeps the transparent parts of the layout transparent when the watermark is
        // laid over the photo.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(bitmap);
        LogUtils.d("3w=" + width + ",h=" + height);
        view.layout(0, 0, width, height);
        view.draw(mCanvas);

        return bitmap;
    }
}
