package com.zys.baselib.bean;

import java.io.Serializable;

/**
 * The app-update information held by GetNewApkInfo: the latest version, its release notes and
 * the package's download link (read by SyncManager).
 */
public class NewApkInfo implements Serializable {
    private String apkVersion;
    private String updateMessage;
    private String apkUrl;

    public String getApkVersion() {
        return apkVersion;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public String getApkUrl() {
        return apkUrl;
    }
}
