/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib): the image loader the app hands to the
 * picker. The stand-in picker is Android's own, which shows its own thumbnails, so it keeps the
 * engine without calling it.
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageEngine {
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);
}
