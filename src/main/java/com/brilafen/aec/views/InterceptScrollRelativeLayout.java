package com.brilafen.aec.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Keeps the outer scroll view from taking the drags that start inside this layout (a chart that
 * scrolls itself), for as long as the finger is down. With no scroll view set it changes nothing.
 */
public class InterceptScrollRelativeLayout extends RelativeLayout {

    private NestedScrollView scrollView;

    public InterceptScrollRelativeLayout(Context context) {
        super(context);
    }

    public InterceptScrollRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptScrollRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (scrollView != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                scrollView.requestDisallowInterceptTouchEvent(true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                scrollView.requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
