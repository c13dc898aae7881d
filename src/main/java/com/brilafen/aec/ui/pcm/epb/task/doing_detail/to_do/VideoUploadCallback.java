/*
 * Reports the progress and result of uploading one video to TaskToDoActivity through its handler.
 * Progress becomes a percentage string sent as message 2. Success sends an UploadFileInfo of type
 * 2 as message 1 and closes the shared progress dialog. Failure shows a toast and closes the
 * dialog.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.to_do;

import android.os.Message;

import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.utils.OssUploader.UploadCallback;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.dialog.LoadingDialog;
import com.zys.baselib.utils.LogUtils;

class VideoUploadCallback implements UploadCallback {
    final TaskToDoActivity activity;
    final String filePath;

    VideoUploadCallback(TaskToDoActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {
        Message message=activity.handler.obtainMessage(2);
        // Multiplying before dividing keeps whole percents: 512 of 2048 bytes gives 51200 / 2048 =
        // 25, sent as "25%". A totalSize of 0 throws ArithmeticException from the long division.
        message.obj=(int)(currentSize*100 / totalSize)+"%";
        activity.handler.sendMessage(message);
    }

    @Override
    public void onSuccess(String url) {
        LogUtils.d("success: url=" + url);


        UploadFileInfo info = new UploadFileInfo();
        info.setPath(filePath);
        info.setFileType(2);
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
        ToastUtils.show("视频上传失败");

        LoadingDialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            activity.progressDialog = null;
        }
    }
}
