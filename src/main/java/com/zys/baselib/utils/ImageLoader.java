package com.zys.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image (a URL, a file path or a drawable resource) into an ImageView with Glide:
 * ImageLoader.with(context).load(source).into(view). With setVideo(true) the source is a video
 * and its first frame is shown.
 */
public class ImageLoader {

    private final Context context;
    private Object source;
    private boolean video;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(String url) {
        this.source = url;
        return this;
    }

    public ImageLoader load(int resId) {
        this.source = resId;
        return this;
    }

    public ImageLoader setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public void into(ImageView imageView) {
        if (imageView == null || context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        RequestOptions options = video ? RequestOptions.frameOf(0) : new RequestOptions();
        Glide.with(context).load(source).apply(options).into(imageView);
    }
}
