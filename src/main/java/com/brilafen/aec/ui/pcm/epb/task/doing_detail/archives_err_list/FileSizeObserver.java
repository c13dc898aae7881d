/*
 * Watches the background size lookup that TaskPostArchivesFileActivity.previewFile starts for a
 * file. It stores the subscription on the activity and shows a loading dialog. When a value
 * arrives, it replaces that dialog with a prompt to open the url in a browser; when the lookup
 * fails, it shows a toast instead.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.archives_err_list;

import com.brilafen.aec.dialog.SureCancelDialog;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.utils.LoadingDialogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FileSizeObserver implements Observer<Long> {
    final TaskPostArchivesFileActivity activity;
    final String url;

    FileSizeObserver(TaskPostArchivesFileActivity activity, String url) {
        this.activity=activity;
        this.url=url;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.disposable=d;
        LoadingDialogUtils.showLoading(activity,"加载中");
    }

    @Override
    public void onNext(Long aLong) {
        LoadingDialogUtils.dismiss();
        final SureCancelDialog dialog=new SureCancelDialog(activity,"请到浏览器下载或预览");
        dialog.setCallback(new OpenInBrowserListener(this));
        dialog.show();
    }

    @Override
    public void onError(Throwable e) {
        LoadingDialogUtils.dismiss();
        ToastUtils.show("获取文件信息失败");
    }

    @Override
    public void onComplete() {
        // Disposing and nulling the shared field here leaves activity.disposable clear for the
        // next preview.
        if (activity.disposable != null && !activity.disposable.isDisposed()) {
            activity.disposable.dispose();
            activity.disposable = null;
        }
    }
}
