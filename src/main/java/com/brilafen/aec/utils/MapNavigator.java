/*
 * Opens the given coordinates in whatever installed app handles a geo: URI, with the address as
 * the pin's label when present, and shows a toast when no app can handle it.
 */
package com.brilafen.aec.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Hands a place to the phone's map app.
 */
public class MapNavigator {

    public static void navigate(Activity activity, double lat, double lng, String address) {
        // A null or empty address adds no label; otherwise the encoded address goes in parentheses
        // after the query point, so spaces become %20.
        String label = TextUtils.isEmpty(address) ? "" : "(" + Uri.encode(address) + ")";
        Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + label);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("未安装地图应用");
        }
    }
}
