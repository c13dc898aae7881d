/*
 * Reports the result of uploading one picked image back to TaskToDoActivity. On success it posts
 * an UploadFileInfo to the activity's handler as message 1 and closes the shared progress dialog.
 * On failure it shows a toast, drops the path from pickedImagePaths and closes the same dialog.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.to_do;

import android.os.Message;

import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.utils.OssUploader.UploadCallback;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.dialog.LoadingDialog;
import com.zys.baselib.utils.LogUtils;

class ImageUploadCallback implements UploadCallback {
    final TaskToDoActivity activity;
    final String filePath;

    ImageUploadCallback(TaskToDoActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {

    }

    @Override
    public void onSuccess(String url) {
        LogUtils.d("success: url=" + url);

        UploadFileInfo info = new UploadFileInfo();
        info.setPath(filePath);
        // File type 1 marks an image, and VideoUploadCallback uses 2 in the same field, so the
        // handler can tell the two kinds apart.
        info.setFileType(1);
        info.setOssName(url);
        info.setName(filePath);

        Message message=activity.handler.obtainMessage(1);
        message.obj=info;
        activity.handler.sendMessage(message);

        LoadingDialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            activity.progressDialog = null;
        }
    }

    @Override
    public void onFail(String msg) {
        LogUtils.d("fail");
        ToastUtils.show("文件上传失败");
        // The removal is posted through runOnUiThread, so the list is changed on the UI thread
        // whatever thread this callback runs on.
        activity.runOnUiThread(() -> activity.pickedImagePaths.remove(filePath));

        LoadingDialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            activity.progressDialog = null;
        }
    }
}
