/*
 * Carries one finished or failed upload from OssUploader back to StartInspectionActivity. Nothing
 * here touches the activity's views. Each outcome becomes a message on activity.uiHandler whose
 * what code tells the activity which case happened. On success the message's obj is an
 * UploadFileInfo built from the local path, the given fileType and the returned url.
 */
package com.brilafen.aec.ui.inspection.start_inspection;

import android.os.Message;

import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.utils.OssUploader;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.utils.LogUtils;

/**
 * Callback for one attached image. On success it posts message 1 with the file info (file type
 * 1); a failure closes the dialog and unlocks submit (message 4).
 */
class ImageFileUploadCallback implements OssUploader.UploadCallback {
    final StartInspectionActivity activity;
    final String path;
    final int fileType;

    ImageFileUploadCallback(StartInspectionActivity activity, String path, int fileType) {
        this.activity = activity;
        this.path = path;
        this.fileType = fileType;
    }

    @Override
    public void onSuccess(String url) {
        LogUtils.d("success: url=" + url);
        UploadFileInfo info = new UploadFileInfo();
        info.setPath(path);
        info.setFileType(fileType);
        info.setOssName(url);
        // The name is the full local path, the same value as path.
        info.setName(path);
        // obtainMessage takes a pooled Message already targeted at uiHandler.
        Message message = activity.uiHandler.obtainMessage(1);
        message.obj = info;
        activity.uiHandler.sendMessage(message);
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {
    }

    @Override
    public void onFail(String msg) {
        LogUtils.d("fail");
        ToastUtils.show("文件上传失败");
        activity.uiHandler.sendEmptyMessage(4);
    }
}
