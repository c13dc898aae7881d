package com.zys.baselib.bean;

import java.io.Serializable;

/**
 * The app-update information held by GetNewApkInfo; no field of it is read by the app.
 */
public class NewApkInfo implements Serializable {
}
