/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting), which no registry here serves:
 * a bar chart. Each entry is a bar of the data's bar width centred on its x; a stacked entry is
 * drawn as its segments end to end, the n-th segment of the set (counted across all bars in
 * order) in the set's n-th colour. A tap selects the bar, and with full-bar highlight off the
 * segment, under the finger.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean highlightFullBarEnabled;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        this.highlightFullBarEnabled = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    @Override
    protected float xSpace() {
        return data == null ? 0f : data.getBarWidth() / 2f;
    }

    /** Pixel rectangle of the segment [from, to] of the bar at x. */
    protected RectF segmentRect(BarDataSet set, float x, float from, float to) {
        float half = data.getBarWidth() / 2f;
        float[] a = getPixelForValues(x - half, from, set.getAxisDependency());
        float[] b = getPixelForValues(x + half, to, set.getAxisDependency());
        return new RectF(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]));
    }

    /** Start and end value of each stack segment of e (positive ones upward from 0, negative ones downward). */
    protected static float[][] segments(BarEntry e) {
        float[] vals = e.getStackValues();
        float[][] result = new float[vals.length][2];
        float pos = 0f;
        float neg = 0f;
        for (int i = 0; i < vals.length; i++) {
            float from = vals[i] >= 0 ? pos : neg;
            float to = from + vals[i];
            if (vals[i] >= 0) {
                pos = to;
            } else {
                neg = to;
            }
            result[i][0] = from;
            result[i][1] = to;
        }
        return result;
    }

    @Override
    protected void drawData(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            int n = 0;
            for (BarEntry e : set.getEntries()) {
                for (float[] seg : segments(e)) {
                    paint.setColor(set.getColor(n++));
                    canvas.drawRect(segmentRect(set, e.getX(), seg[0], seg[1]), paint);
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas) {
        if (highlighted == null) {
            return;
        }
        BarDataSet set = data.getDataSetByIndex(highlighted.getDataSetIndex());
        Entry entry = data.getEntryForHighlight(highlighted);
        if (set == null || !(entry instanceof BarEntry) || !set.isHighlightEnabled()) {
            return;
        }
        BarEntry e = (BarEntry) entry;
        float[][] segs = segments(e);
        float from;
        float to;
        int stack = highlighted.getStackIndex();
        if (stack >= 0 && stack < segs.length && e.isStacked()) {
            from = segs[stack][0];
            to = segs[stack][1];
        } else {
            from = Math.min(0f, e.getY());
            to = Math.max(0f, e.getY());
        }
        paint.setStyle(Paint.Style.FILL);
        int c = set.getHighLightColor();
        paint.setColor(Color.argb(set.getHighLightAlpha(), Color.red(c), Color.green(c), Color.blue(c)));
        canvas.drawRect(segmentRect(set, e.getX(), from, to), paint);
    }

    @Override
    protected float[] getMarkerPosition(Entry entry, Highlight highlight) {
        BarDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        BarEntry e = (BarEntry) entry;
        float[][] segs = segments(e);
        int stack = highlight.getStackIndex();
        float end = stack >= 0 && stack < segs.length && e.isStacked() ? segs[stack][1] : e.getY();
        return getPixelForValues(e.getX(), end, set.getAxisDependency());
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (isEmpty()) {
            return null;
        }
        float xValue = getXValueForTouch(x, y);
        float half = data.getBarWidth() / 2f;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            BarEntry nearest = null;
            for (BarEntry e : set.getEntries()) {
                if (Math.abs(e.getX() - xValue) <= half
                        && (nearest == null || Math.abs(e.getX() - xValue) < Math.abs(nearest.getX() - xValue))) {
                    nearest = e;
                }
            }
            if (nearest == null) {
                continue;
            }
            int stack = -1;
            if (nearest.isStacked() && !highlightFullBarEnabled) {
                float value = getYValueForTouch(x, y, set.getAxisDependency());
                float[][] segs = segments(nearest);
                stack = segs.length - 1;
                for (int i = 0; i < segs.length; i++) {
                    if (value >= Math.min(segs[i][0], segs[i][1]) && value <= Math.max(segs[i][0], segs[i][1])) {
                        stack = i;
                        break;
                    }
                }
                if (value < 0 || (segs.length > 0 && value < Math.min(segs[0][0], segs[0][1]))) {
                    stack = 0;
                }
            }
            return new Highlight(nearest.getX(), nearest.getY(), s, stack);
        }
        return null;
    }
}
