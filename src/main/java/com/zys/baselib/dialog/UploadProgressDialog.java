package com.zys.baselib.dialog;

import android.content.Context;

/**
 * The upload screen's name for LoadingDialog.
 */
public class UploadProgressDialog extends LoadingDialog {

    public UploadProgressDialog(Context context, String message, String progressText) {
        super(context, message, progressText);
    }
}
