package com.zys.baselib.utils;

import android.app.Activity;

import com.zys.baselib.dialog.LoadingDialog;

/**
 * The shared loading dialog: one at a time, shown by the screen that starts a request and
 * dismissed by whoever ends it.
 */
public class LoadingDialogUtils {

    private static LoadingDialog dialog;
    private static Activity owner;

    public static void showLoading(Activity activity, String message) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialog != null && owner == activity) {
            dialog.setMessage(message);
        } else {
            dismiss();
            dialog = new LoadingDialog(activity, message, "");
            owner = activity;
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing() && !owner.isDestroyed()) {
            dialog.dismiss();
        }
        dialog = null;
        owner = null;
    }
}
