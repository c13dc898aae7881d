/*
 * Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: the answer to a
 * permission request. onGranted gets the granted ones (all: every one asked for); onDenied gets
 * the refused ones (never: one was refused with "don't ask again").
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
