package com.brilafen.aec.ui.pcm.epb.custom_inspection.add;

import android.os.Message;

import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.utils.OssUploader;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.utils.LogUtils;

/**
 * Reports the outcome of one image upload back to the activity. On success it sends the activity's
 * handler a what=1 message whose obj is an UploadFileInfo. That info carries the local path, file
 * type 1 and the uploaded object URL. Success and failure both close and clear any open progress
 * dialog, and failure also shows a toast.
 */
class ImageUploadCallback implements OssUploader.UploadCallback {
    final AddCustomInActivity activity;
    final String path;

    ImageUploadCallback(AddCustomInActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onSuccess(String objUrl) {
        LogUtils.d("success: url=" + objUrl);
        UploadFileInfo fileInfo = new UploadFileInfo();
        fileInfo.setPath(path);
        // Type 1 marks an image; VideoUploadCallback sends type 2 on the same message code, so the
        // receiver tells the two apart by this value.
        fileInfo.setFileType(1);
        fileInfo.setOssName(objUrl);
        fileInfo.setName(path);
        Message message = activity.handler.obtainMessage(1);
        message.obj = fileInfo;
        activity.handler.sendMessage(message);
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
            // Nulled after dismissing so later success or failure callbacks skip the dismiss.
            activity.progressDialog = null;
        }
    }

    @Override
    public void onProgress(long current, long total) {

    }

    @Override
    public void onFail(String message) {
        LogUtils.d("fail");
        ToastUtils.show("\u6587\u4ef6\u4e0a\u4f20\u5931\u8d25");
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
            activity.progressDialog = null;
        }
    }
}
