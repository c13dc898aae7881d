/*
 * Reports the result of one OssUploader upload back to the owning TaskPostArchivesFileActivity by
 * posting to its uploadHandler. On success it posts message 1 with an UploadFileInfo that pairs
 * the local path, name and file name given at construction with the url the uploader returns; on
 * failure it increments the activity's existingCount and posts empty message 2.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.archives_err_list;

import android.os.Message;

import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.utils.OssUploader;
import com.zys.baselib.utils.LogUtils;

class ArchiveUploadCallback implements OssUploader.UploadCallback {
    final String filePath;
    final String name;
    final String fileName;

    final TaskPostArchivesFileActivity activity;

    ArchiveUploadCallback(TaskPostArchivesFileActivity activity, String filePath, String name, String fileName) {
        this.activity = activity;
        this.filePath = filePath;
        this.name = name;
        this.fileName = fileName;
    }

    @Override
    public void onSuccess(String url) {
        LogUtils.d("success: url=" + url);
        UploadFileInfo uploadResult = new UploadFileInfo();
        uploadResult.setPath(filePath);
        uploadResult.setOssName(url);
        uploadResult.setName(name);
        uploadResult.setFileName(fileName);
        Message m = Message.obtain();
        m.what = 1;
        m.obj = uploadResult;
        activity.uploadHandler.sendMessage(m);
    }

    /**
     * Progress updates are ignored; only completion or failure is reported.
     */
    @Override
    public void onProgress(long currentSize, long totalSize) {

    }

    @Override
    public void onFail(String reason) {
        // 上传失败
        LogUtils.d("fail");
        activity.existingCount++;
        activity.uploadHandler.sendEmptyMessage(2);
    }
}
