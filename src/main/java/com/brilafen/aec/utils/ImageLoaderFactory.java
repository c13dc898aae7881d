/*
 * Supplies the picture picker's image loader as one shared ImageEngine, which loads each url into
 * its ImageView with Glide, scoped to the given context.
 */
package com.brilafen.aec.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image loader handed to the picture picker: Glide.
 */
public class ImageLoaderFactory {

    private static final ImageEngine ENGINE = new ImageEngine() {
        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    };

    public static ImageEngine getEngine() {
        return ENGINE;
    }
}
