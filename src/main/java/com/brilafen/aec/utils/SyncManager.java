package com.brilafen.aec.utils;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.bean.GetNewApkInfo;
import com.zys.baselib.bean.BaseBean;
import com.zys.baselib.bean.NewApkInfo;
import com.zys.baselib.utils.ActivityStack;
import com.zys.baselib.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * App update check. Asks the backend's update entry (getNewApkInfo) for the latest version
 * and, when it is newer than this build, keeps its name under "NEWAPKVERSIONNAME" (which the "mine"
 * screen reads); otherwise clears it. The download is a stand-in: the package link is handed to the
 * system to open; nothing is installed.
 */
public class SyncManager {

    private static final String KEY_NEW_VERSION = "NEWAPKVERSIONNAME";
    private static final int SUCCESS_CODE = 200;

    private static Disposable check;
    private static boolean showResult;
    private static boolean autoDownload;

    /**
     * Starts a quiet check. showResult: tell the user the outcome; download: offer the download
     * on the newest screen when a newer version is found. A check already running is not repeated.
     */
    public static void init(boolean showResult, boolean download) {
        SyncManager.showResult = showResult;
        SyncManager.autoDownload = download;
        if (check == null || check.isDisposed()) {
            check = request(null);
        }
    }

    /**
     * Checks now and shows the outcome in versionView, offering the download of a newer version.
     */
    public static void checkUpdate(TextView versionView) {
        stop();
        showResult = true;
        autoDownload = true;
        check = request(versionView);
    }

    /**
     * Drops a running check.
     */
    public static void stop() {
        if (check != null) {
            check.dispose();
            check = null;
        }
    }

    public static void release() {
        stop();
        showResult = false;
        autoDownload = false;
    }

    private static Disposable request(final TextView versionView) {
        return ApiClient.getInstance().getNewApkInfo(AppContext.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> onResult(bean, versionView), error -> {
                    check = null;
                    if (showResult) {
                        ToastUtils.show("检查更新失败");
                    }
                });
    }

    private static void onResult(BaseBean<GetNewApkInfo> bean, TextView versionView) {
        check = null;
        Context context = AppContext.getInstance();
        String current = KeyboardUtils.getVersionName(context);
        if (bean == null || bean.getCode() != SUCCESS_CODE) {
            if (showResult) {
                ToastUtils.show(bean == null || TextUtils.isEmpty(bean.getMsg()) ? "检查更新失败" : bean.getMsg());
            }
            return;
        }
        GetNewApkInfo info = bean.getData();
        NewApkInfo apk = info == null ? null : info.getData();
        if (apk == null || !isNewer(apk.getApkVersion(), current)) {
            SpUtils.putString(context, KEY_NEW_VERSION, "");
            if (versionView != null) {
                versionView.setText("版本已最新V" + current);
            }
            if (showResult) {
                ToastUtils.show("已是最新版本");
            }
            return;
        }
        SpUtils.putString(context, KEY_NEW_VERSION, apk.getApkVersion());
        if (versionView != null) {
            versionView.setText("发现新版本V" + apk.getApkVersion());
        }
        Context screen = versionView != null ? versionView.getContext() : ActivityStack.getInstance().currentActivity();
        if (autoDownload && screen != null) {
            offerDownload(screen, apk);
        } else if (showResult) {
            ToastUtils.show("发现新版本V" + apk.getApkVersion());
        }
    }

    private static void offerDownload(final Context context, final NewApkInfo apk) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本V" + apk.getApkVersion())
                .setMessage(apk.getUpdateMessage())
                .setPositiveButton("立即更新", (dialog, which) -> download(context, apk.getApkUrl()))
                .setNegativeButton("以后再说", null)
                .show();
    }

    /**
     * Stand-in download: opens the package link with whatever app handles it.
     */
    private static void download(Context context, String apkUrl) {
        if (TextUtils.isEmpty(apkUrl)) {
            ToastUtils.show("下载地址无效");
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("无法打开下载地址");
        }
    }

    /**
     * Whether dotted version a ("1.2.10") is later than b, compared number by number.
     */
    static boolean isNewer(String a, String b) {
        if (TextUtils.isEmpty(a)) {
            return false;
        }
        String[] left = a.trim().replaceAll("^[vV]", "").split("\\.");
        String[] right = (b == null ? "" : b.trim().replaceAll("^[vV]", "")).split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? number(left[i]) : 0;
            int r = i < right.length ? number(right[i]) : 0;
            if (l != r) {
                return l > r;
            }
        }
        return false;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D.*$", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
