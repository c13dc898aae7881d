/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting), which no registry here serves:
 * a line chart: each data set is drawn as straight segments between its entries in its own
 * colour and width, on its own value axis. A tap selects the entry nearest the finger.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Sets are drawn only as straight paths, without the point circles and value text the library's
 * LineChart draws by default.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = getPixelForValues(e.getX(), e.getY(), set.getAxisDependency());
                if (i == 0) {
                    path.moveTo(p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
            }
            paint.setColor(set.getColor());
            paint.setStrokeWidth(Math.max(1f, set.getLineWidth() * density));
            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas) {
        if (highlighted == null) {
            return;
        }
        ILineDataSet set = data.getDataSetByIndex(highlighted.getDataSetIndex());
        Entry e = data.getEntryForHighlight(highlighted);
        if (set == null || e == null || !set.isHighlightEnabled()) {
            return;
        }
        float[] p = getPixelForValues(e.getX(), e.getY(), set.getAxisDependency());
        paint.setStyle(Paint.Style.STROKE);
        // Lines are 1 dp here and the vertical one is always drawn; the library defaults to 0.5 dp
        // and honours its vertical-indicator switch.
        paint.setStrokeWidth(Math.max(1f, density));
        paint.setColor(set.getHighLightColor());
        canvas.drawLine(p[0], content.top, p[0], content.bottom, paint);
        if (!(set instanceof LineDataSet) || ((LineDataSet) set).isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(content.left, p[1], content.right, p[1], paint);
        }
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        return getPixelForValues(e.getX(), e.getY(), set.getAxisDependency());
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (isEmpty()) {
            return null;
        }
        float xValue = getXValueForTouch(x, y);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            Entry nearest = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (nearest == null || Math.abs(e.getX() - xValue) < Math.abs(nearest.getX() - xValue)) {
                    nearest = e;
                }
            }
            if (nearest == null) {
                continue;
            }
            float[] p = getPixelForValues(nearest.getX(), nearest.getY(), set.getAxisDependency());
            float distance = (float) Math.hypot(p[0] - x, p[1] - y);
            // No distance limit here; the library ignores taps beyond its maximum highlight
            // distance, 500 dp by default.
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(nearest.getX(), nearest.getY(), s);
            }
        }
        return best;
    }
}
