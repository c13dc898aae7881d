/*
 * Receives a remote file's byte size on the main thread and picks how to open it: smaller files
 * load in an online Office viewer page inside H5Activity, larger ones get a dialog offering the
 * browser. A loading dialog shows from subscription until the size or an error arrives. The
 * subscription is stored in the activity's disposable field and released on completion.
 */
package com.brilafen.aec.ui.pcm.company.project_catalog;

import android.content.Intent;
import android.net.Uri;

import com.brilafen.aec.dialog.SureCancelDialog;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.common.h5.H5Activity;
import com.zys.baselib.utils.LoadingDialogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FileSizeObserver implements Observer<Long> {
    final ProjectCatalogChildItemActivity activity;
    final String url;
    final String title;

    FileSizeObserver(ProjectCatalogChildItemActivity activity, String url, String title) {
        this.activity = activity;
        this.url = url;
        this.title = title;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.disposable = d;
        LoadingDialogUtils.showLoading(activity, "加载中");
    }

    @Override
    public void onNext(Long size) {
        LoadingDialogUtils.dismiss();
        // 1024 * 1024 * 10 = 10,485,760 bytes, so a 5,242,880-byte file opens in the viewer, while
        // exactly 10,485,760 goes to the dialog. A size of 0 or -1 from a failed or unknown lookup
        // also falls below the limit.
        if (size < (1024 * 1024 * 10)) {
            Intent intent = new Intent(activity, H5Activity.class);
            // The file URL is percent-encoded and appended as the src parameter of the online viewer.
            intent.putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(url));
            intent.putExtra("title", title);
            activity.startActivity(intent);
        } else {
            SureCancelDialog dialog = new SureCancelDialog(activity, "文件太大，请到浏览器下载或预览");
            // Passes this observer so the listener can reach both the activity and the URL when
            // the user chooses.
            dialog.setCallback(new BrowserChooserListener(this));
            dialog.show();
        }

    }

    @Override
    public void onError(Throwable e) {
        LoadingDialogUtils.dismiss();
        ToastUtils.show("获取文件信息失败");
    }

    @Override
    public void onComplete() {
        // Releases the subscription stored in onSubscribe and clears the field so a later openFile
        // starts from null.
        if (activity.disposable != null && !activity.disposable.isDisposed()) {
            activity.disposable.dispose();
            activity.disposable = null;
        }
    }
}
