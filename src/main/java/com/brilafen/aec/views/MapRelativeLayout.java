package com.brilafen.aec.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Holds a map (or chart) inside a scrolling page: drags that start on it move the map, not the page.
 */
public class MapRelativeLayout extends InterceptScrollRelativeLayout {

    public MapRelativeLayout(Context context) {
        super(context);
    }

    public MapRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
