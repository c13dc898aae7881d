/*
 * Stand-in for XXPermissions (com.hjq.permissions.XXPermissions), which no registry here serves.
 * Asks Android itself: runtime permissions through the permission dialog, and
 * MANAGE_EXTERNAL_STORAGE (API 30+) through its settings page, then Environment
 * .isExternalStorageManager(); below API 30 that one stands for READ/WRITE_EXTERNAL_STORAGE. The
 * requests go through a headless fragment of the calling FragmentActivity, which gets the answers.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private static final String TAG = "XXPermissions";
    private static final int REQUEST_RUNTIME = 1025;
    private static final int REQUEST_SPECIAL = 1026;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> asked = new ArrayList<>(permissions);
        if (missingRuntime(context, asked).isEmpty() && !specialMissing(asked)) {
            callback.onGranted(asked, true);
            return;
        }
        // Only a FragmentActivity gets the dialog here, and any other context is answered at once
        // with its current grants and never set to false; the library runs its request fragment on
        // a plain Activity too.
        if (!(context instanceof FragmentActivity)) {
            report(context, null, asked, callback);
            return;
        }
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
        RequestFragment requester = new RequestFragment();
        requester.asked = asked;
        requester.callback = callback;
        fm.beginTransaction().add(requester, TAG + System.identityHashCode(requester)).commitNowAllowingStateLoss();
        requester.next();
    }

    /** Opens the settings page where the user can grant these permissions by hand. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Uri packageUri = Uri.fromParts("package", context.getPackageName(), null);
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && permissions != null && permissions.contains(MANAGE_EXTERNAL_STORAGE)) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The Android runtime permissions behind the asked ones that are not granted yet. */
    static List<String> missingRuntime(Context context, List<String> asked) {
        List<String> missing = new ArrayList<>();
        for (String permission : runtimeOf(asked)) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    static boolean specialMissing(List<String> asked) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && asked.contains(MANAGE_EXTERNAL_STORAGE)
                && !Environment.isExternalStorageManager();
    }

    /**
     * Only MANAGE_EXTERNAL_STORAGE is treated as a settings-page permission in this stub, and
     * every other name goes to the runtime dialog; the library also sends others, such as
     * SYSTEM_ALERT_WINDOW or REQUEST_INSTALL_PACKAGES, to their own settings pages.
     */
    private static List<String> runtimeOf(List<String> asked) {
        List<String> runtime = new ArrayList<>();
        for (String permission : asked) {
            if (!MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                runtime.add(permission);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                runtime.add("android.permission.READ_EXTERNAL_STORAGE");
                runtime.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        }
        return runtime;
    }

    private static boolean granted(Context context, String permission) {
        if (MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            List<String> one = new ArrayList<>();
            one.add(permission);
            return missingRuntime(context, one).isEmpty() && !specialMissing(one);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Tells the callback what is granted and what is refused now. */
    static void report(Context context, @Nullable Activity activity, List<String> asked, OnPermissionCallback callback) {
        List<String> grantedList = new ArrayList<>();
        List<String> deniedList = new ArrayList<>();
        boolean never = false;
        for (String permission : asked) {
            if (granted(context, permission)) {
                grantedList.add(permission);
            } else {
                deniedList.add(permission);
                if (activity != null && !MANAGE_EXTERNAL_STORAGE.equals(permission)
                        && !activity.shouldShowRequestPermissionRationale(permission)) {
                    never = true;
                }
            }
        }
        if (!grantedList.isEmpty()) {
            callback.onGranted(grantedList, deniedList.isEmpty());
        }
        if (!deniedList.isEmpty()) {
            callback.onDenied(deniedList, never);
        }
    }

    /** Headless fragment that asks Android step by step and reports once every answer is in. */
    public static class RequestFragment extends Fragment {

        List<String> asked;
        OnPermissionCallback callback;
        private boolean specialAsked;

        void next() {
            if (!specialAsked && specialMissing(asked)) {
                specialAsked = true;
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.fromParts("package", requireContext().getPackageName(), null));
                startActivityForResult(intent, REQUEST_SPECIAL);
                return;
            }
            List<String> missing = missingRuntime(requireContext(), asked);
            if (!missing.isEmpty()) {
                requestPermissions(missing.toArray(new String[0]), REQUEST_RUNTIME);
                return;
            }
            finish(false);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            if (requestCode == REQUEST_SPECIAL) {
                next();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode == REQUEST_RUNTIME) {
                finish(true);
            }
        }

        private void finish(boolean afterDialog) {
            FragmentActivity activity = requireActivity();
            OnPermissionCallback cb = callback;
            callback = null;
            activity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (cb != null) {
                report(activity, afterDialog ? activity : null, asked, cb);
            }
        }
    }
}
