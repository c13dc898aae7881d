package com.brilafen.aec.ui.inspection.start_inspection;

import android.os.Message;

import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.utils.OssUploader;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.utils.LogUtils;

/**
 * Callback for the attached video: progress as message 2 ("NN%"), on success message 1 with the
 * file info (file type 2) and then message 4 to close the upload dialog; a failure sends only
 * message 4.
 */
class VideoUploadCallback implements OssUploader.UploadCallback {
    final StartInspectionActivity activity;
    final String path;
    final int fileType;

    VideoUploadCallback(StartInspectionActivity activity, String path, int fileType) {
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
        info.setName(path);
        Message message = activity.uiHandler.obtainMessage(1);
        message.obj = info;
        activity.uiHandler.sendMessage(message);
        activity.uiHandler.sendEmptyMessage(4);
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {
        Message message = activity.uiHandler.obtainMessage(2);
        message.obj = (int) (currentSize * 100 / totalSize) + "%";
        activity.uiHandler.sendMessage(message);
    }

    @Override
    public void onFail(String msg) {
        LogUtils.d("fail");
        ToastUtils.show("视频上传失败");
        activity.uiHandler.sendEmptyMessage(4);
    }
}
