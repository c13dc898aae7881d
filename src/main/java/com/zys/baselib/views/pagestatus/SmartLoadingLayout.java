package com.zys.baselib.views.pagestatus;

import android.content.Context;
import android.view.View;

/**
 * Page states for a content view: the content, or an empty view that takes its place.
 */
public abstract class SmartLoadingLayout {

    /**
     * Puts the content view in a frame, at its place in its parent, together with an empty view
     * that stays hidden until onEmpty.
     */
    public static DefaultLoadingLayout createDefaultLayout(Context context, View content) {
        return new DefaultLoadingLayout(context, content);
    }

    /** Shows the content and hides the empty view. */
    public abstract void onShowData();

    /** Hides the content and shows the empty view with the given text. */
    public abstract void onEmpty(String message);
}
