package com.brilafen.aec.ui.pcm.epb.custom_inspection.add;

import android.os.Message;

import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.utils.OssUploader;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.utils.LogUtils;

/**
 * Reports one video upload back to the activity through its handler. Progress goes out as what=2
 * messages with a percent string. Success goes out as a what=1 message with an UploadFileInfo of
 * file type 2, the local path and the uploaded object URL. Success and failure both close and
 * clear the progress dialog, and failure also shows a toast.
 */
class VideoUploadCallback implements OssUploader.UploadCallback {
    final AddCustomInActivity activity;
    final String path;

    VideoUploadCallback(AddCustomInActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onSuccess(String objUrl) {
        LogUtils.d("success: url=" + objUrl);

        UploadFileInfo fileInfo = new UploadFileInfo();
        fileInfo.setPath(path);
        fileInfo.setFileType(2);
        fileInfo.setOssName(objUrl);
        fileInfo.setName(path);
        Message message = activity.handler.obtainMessage(1);
        message.obj = fileInfo;
        activity.handler.sendMessage(message);
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
            activity.progressDialog = null;
        }
    }

    @Override
    public void onProgress(long current, long total) {
        Message message = activity.handler.obtainMessage(2);
        // Multiplying before dividing keeps integer precision: current 512 of total 2048 gives
        // 51200 / 2048 = 25, sent as "25%".
        message.obj = (int) (current * 100 / total) + "%";
        activity.handler.sendMessage(message);
    }

    @Override
    public void onFail(String message) {
        LogUtils.d("fail");
        ToastUtils.show("\u89c6\u9891\u4e0a\u4f20\u5931\u8d25");
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
            activity.progressDialog = null;
        }
    }
}
