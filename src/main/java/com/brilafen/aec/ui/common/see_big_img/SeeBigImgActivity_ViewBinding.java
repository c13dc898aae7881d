/*
 * Finds the PhotoView with id photo_view under the given root, or under the window's decor view,
 * and stores it in photoView. It fails if the view is missing or has another type. unbind nulls
 * the field and throws if the bindings were already cleared.
 */
package com.brilafen.aec.ui.common.see_big_img;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

import uk.co.senab.photoview.PhotoView;

/**
 * Binds SeeBigImgActivity's view (and its landscape twin's, which has no binder of its own).
 */
public class SeeBigImgActivity_ViewBinding implements Unbinder {
    private SeeBigImgActivity target;

    @UiThread
    public SeeBigImgActivity_ViewBinding(SeeBigImgActivity target) {
        // The one-argument form needs the content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeeBigImgActivity_ViewBinding(SeeBigImgActivity target, View source) {
        this.target = target;
        target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeeBigImgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.photoView = null;
    }
}
