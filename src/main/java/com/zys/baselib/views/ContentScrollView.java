/*
 * Forwards each vertical scroll change of this ScrollView to one package-private listener;
 * ScrollLayout installs that listener through setAssociatedScrollView and passes the position on
 * as onChildScroll.
 */
package com.zys.baselib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view inside a ScrollLayout's panel; it tells the panel how far it has scrolled.
 */
public class ContentScrollView extends ScrollView {

    interface OnContentScrollListener {
        void onContentScroll(int scrollY);
    }

    private OnContentScrollListener listener;

    public ContentScrollView(Context context) {
        super(context);
    }

    public ContentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener; passing null stops the reporting.
     */
    void setOnContentScrollListener(OnContentScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Only the new top offset t is passed on; the horizontal and old positions are
            // dropped.
            listener.onContentScroll(t);
        }
    }
}
