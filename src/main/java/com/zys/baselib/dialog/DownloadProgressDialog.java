package com.zys.baselib.dialog;

import android.content.Context;

/**
 * The download screen's name for LoadingDialog.
 */
public class DownloadProgressDialog extends LoadingDialog {

    public DownloadProgressDialog(Context context, String message, String progressText) {
        super(context, message, progressText);
    }
}
