package com.zys.baselib.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The NoOffscreenViewPager that the alert tabs use; the user may swipe between its pages.
 */
public class NoOffscreenTouchModeViewPager extends NoOffscreenViewPager {

    public NoOffscreenTouchModeViewPager(Context context) {
        super(context);
    }

    public NoOffscreenTouchModeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
