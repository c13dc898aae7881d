package com.brilafen.aec.ui.common.see_big_img;

import android.content.Context;

/**
 * The large picture in landscape (set in the manifest), for pictures shot sideways.
 */
public class SeeBigImgLandcapeActivity extends SeeBigImgActivity {

    public static void start(Context context, int index, String url) {
        start(context, index, url, SeeBigImgLandcapeActivity.class);
    }
}
