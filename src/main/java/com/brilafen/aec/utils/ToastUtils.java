package com.brilafen.aec.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.brilafen.aec.AppContext;

/**
 * Short toasts on the application context. Callable from any thread: off the main thread the toast
 * is posted to it.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(final String msg) {
        if (TextUtils.isEmpty(msg) || AppContext.getInstance() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppContext.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(AppContext.getInstance(), msg, Toast.LENGTH_SHORT).show());
        }
    }
}
