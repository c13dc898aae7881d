package com.brilafen.aec.ui.inspection.start_inspection;

import android.os.Message;

import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.utils.OssUploader;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.utils.LogUtils;

/**
 * Callback for one shoot image of the point. On success it posts message 5 with the image's
 * position and server name; a failure closes the dialog and unlocks submit (message 4).
 */
class ImageUploadCallback implements OssUploader.UploadCallback {
    final StartInspectionActivity activity;
    final String path;
    final int position;

    ImageUploadCallback(StartInspectionActivity activity, String path, int position) {
        this.activity = activity;
        this.path = path;
        this.position = position;
    }

    @Override
    public void onSuccess(String url) {
        LogUtils.d("success: url=" + url);
        UploadFileInfo info = new UploadFileInfo();
        info.setPath(path);
        info.setPosition(position);
        info.setOssName(url);
        Message message = activity.uiHandler.obtainMessage(5);
        message.obj = info;
        activity.uiHandler.sendMessage(message);
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {
    }

    @Override
    public void onFail(String msg) {
        LogUtils.d("fail");
        ToastUtils.show("实景图上传失败");
        activity.uiHandler.sendEmptyMessage(4);
    }
}
