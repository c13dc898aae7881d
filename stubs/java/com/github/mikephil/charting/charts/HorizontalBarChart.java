/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting), which no registry here serves:
 * a bar chart whose bars run left to right: x goes up the side (x labels there, inside the chart
 * with BOTTOM_INSIDE), the left axis's values along the top and the right axis's along the
 * bottom. setTouchHBar(boolean) is the app's own addition to the library: when on, a finger on
 * the chart keeps the scrolling parents from taking the touch, so a tap on a bar is not lost to
 * the page's scrolling.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

public class HorizontalBarChart extends BarChart {

    private boolean touchHBar;

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTouchHBar(boolean touchHBar) {
        this.touchHBar = touchHBar;
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }

    @Override
    protected void onTouchDown() {
        ViewParent parent = getParent();
        if (touchHBar && parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }
}
