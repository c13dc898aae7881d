/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting), which no registry here serves:
 * a chart with an x axis and left/right value axes. It maps values to pixels over the whole data
 * range (or the axis ranges the app set), draws grid lines and the formatters' labels, and keeps
 * the drag and zoom settings without acting on them.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground;
    private boolean dragEnabled = true;
    private boolean dragYEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setDragYEnabled(boolean enabled) {
        this.dragYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        this.visibleXRangeMaximum = maxXRange;
    }

    /** Whether the x axis runs up the side (horizontal bars). */
    protected boolean isHorizontal() {
        return false;
    }

    /** Extra room at both ends of the x range (half a bar for bar charts). */
    protected float xSpace() {
        return 0f;
    }

    @Override
    protected void calcMinMax() {
        if (data == null) {
            return;
        }
        float space = xSpace();
        xAxis.calculate(data.getXMin() - space, data.getXMax() + space);
        YAxis.AxisDependency left = YAxis.AxisDependency.LEFT;
        YAxis.AxisDependency right = YAxis.AxisDependency.RIGHT;
        boolean hasLeft = data.getYMin(left) != Float.MAX_VALUE;
        boolean hasRight = data.getYMin(right) != Float.MAX_VALUE;
        calcYAxis(axisLeft, data.getYMin(hasLeft ? left : right), data.getYMax(hasLeft ? left : right));
        calcYAxis(axisRight, data.getYMin(hasRight ? right : left), data.getYMax(hasRight ? right : left));
    }

    private void calcYAxis(YAxis axis, float min, float max) {
        if (min != Float.MAX_VALUE && max > min && !axis.isAxisMaxCustom()) {
            max += (max - min) * 0.1f;
        }
        axis.calculate(min, max);
    }

    @Override
    protected void calcContent() {
        float pad = 4 * density;
        float left = pad;
        float top = pad;
        float right = pad;
        float bottom = pad;
        if (!isHorizontal()) {
            if (xAxis.isEnabled() && !isInside(xAxis.getPosition())) {
                float h = textHeight(xAxis) + pad;
                if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                    top += h;
                } else {
                    bottom += h;
                }
            }
            if (axisLeft.isEnabled() && axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                left += widestLabel(axisLeft) + pad;
            }
            if (axisRight.isEnabled() && axisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                right += widestLabel(axisRight) + pad;
            }
        } else {
            if (xAxis.isEnabled() && !isInside(xAxis.getPosition())) {
                left += widestLabel(xAxis) + pad;
            }
            if (axisLeft.isEnabled() && axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                top += textHeight(axisLeft) + pad;
            }
            if (axisRight.isEnabled() && axisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                bottom += textHeight(axisRight) + pad;
            }
        }
        content.set(left, top, Math.max(left + 1, getWidth() - right), Math.max(top + 1, getHeight() - bottom));
    }

    private static boolean isInside(XAxis.XAxisPosition position) {
        return position == XAxis.XAxisPosition.TOP_INSIDE || position == XAxis.XAxisPosition.BOTTOM_INSIDE;
    }

    /** Pixel position of the value pair (x, y), y on the given axis. */
    public float[] getPixelForValues(float x, float y, YAxis.AxisDependency axis) {
        YAxis yAxis = getAxis(axis);
        float fx = fraction(x, xAxis);
        float fy = fraction(y, yAxis);
        if (isHorizontal()) {
            return new float[]{content.left + fy * content.width(), content.bottom - fx * content.height()};
        }
        return new float[]{content.left + fx * content.width(), content.bottom - fy * content.height()};
    }

    /** The x value at a pixel position. */
    public float getXValueForTouch(float px, float py) {
        float f = isHorizontal() ? (content.bottom - py) / content.height() : (px - content.left) / content.width();
        return xAxis.getAxisMinimum() + f * (xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
    }

    /** The value on the given axis at a pixel position. */
    public float getYValueForTouch(float px, float py, YAxis.AxisDependency axis) {
        YAxis yAxis = getAxis(axis);
        float f = isHorizontal() ? (px - content.left) / content.width() : (content.bottom - py) / content.height();
        return yAxis.getAxisMinimum() + f * (yAxis.getAxisMaximum() - yAxis.getAxisMinimum());
    }

    private static float fraction(float value, AxisBase axis) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return range == 0 ? 0f : (value - axis.getAxisMinimum()) / range;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        drawGrid(canvas);
        drawData(canvas);
        drawHighlight(canvas);
        drawLabels(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawHighlight(Canvas canvas);

    private void drawGrid(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            for (float v : xAxis.getLabelValues()) {
                float[] p = getPixelForValues(v, axisLeft.getAxisMinimum(), YAxis.AxisDependency.LEFT);
                if (isHorizontal()) {
                    canvas.drawLine(content.left, p[1], content.right, p[1], paint);
                } else {
                    canvas.drawLine(p[0], content.top, p[0], content.bottom, paint);
                }
            }
        }
        YAxis gridAxis = axisLeft.isEnabled() ? axisLeft : axisRight;
        if (gridAxis.isEnabled() && gridAxis.isDrawGridLinesEnabled()) {
            paint.setColor(gridAxis.getGridColor());
            for (float v : gridAxis.getLabelValues()) {
                float[] p = getPixelForValues(xAxis.getAxisMinimum(), v, gridAxis.getAxisDependency());
                if (isHorizontal()) {
                    canvas.drawLine(p[0], content.top, p[0], content.bottom, paint);
                } else {
                    canvas.drawLine(content.left, p[1], content.right, p[1], paint);
                }
            }
        }
    }

    private void drawLabels(Canvas canvas) {
        float pad = 4 * density;
        paint.setStyle(Paint.Style.FILL);
        if (xAxis.isEnabled()) {
            setTextPaint(xAxis);
            boolean inside = isInside(xAxis.getPosition());
            for (float v : xAxis.getLabelValues()) {
                String label = xAxis.getFormattedLabel(v);
                float[] p = getPixelForValues(v, axisLeft.getAxisMinimum(), YAxis.AxisDependency.LEFT);
                if (isHorizontal()) {
                    paint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    float x = inside ? content.left + pad : content.left - pad;
                    canvas.drawText(label, x, p[1] + paint.getTextSize() / 3, paint);
                } else {
                    paint.setTextAlign(Paint.Align.CENTER);
                    float y;
                    if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                        y = content.top - pad;
                    } else if (xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {
                        y = content.top + pad + paint.getTextSize();
                    } else if (inside) {
                        y = content.bottom - pad;
                    } else {
                        y = content.bottom + pad + paint.getTextSize();
                    }
                    canvas.drawText(label, p[0], y, paint);
                }
            }
        }
        drawYLabels(canvas, axisLeft, pad);
        drawYLabels(canvas, axisRight, pad);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float pad) {
        if (!axis.isEnabled()) {
            return;
        }
        setTextPaint(axis);
        boolean leftAxis = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        for (float v : axis.getLabelValues()) {
            String label = axis.getFormattedLabel(v);
            float[] p = getPixelForValues(xAxis.getAxisMinimum(), v, axis.getAxisDependency());
            if (isHorizontal()) {
                paint.setTextAlign(Paint.Align.CENTER);
                float y = leftAxis ? content.top - pad : content.bottom + pad + paint.getTextSize();
                if (!outside) {
                    y = leftAxis ? content.top + pad + paint.getTextSize() : content.bottom - pad;
                }
                canvas.drawText(label, p[0], y, paint);
            } else {
                paint.setTextAlign(leftAxis == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = leftAxis ? content.left + (outside ? -pad : pad) : content.right + (outside ? pad : -pad);
                canvas.drawText(label, x, p[1] + paint.getTextSize() / 3, paint);
            }
        }
    }

    private void setTextPaint(AxisBase axis) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize() * density);
    }

    private float textHeight(AxisBase axis) {
        return axis.getTextSize() * density;
    }

    private float widestLabel(AxisBase axis) {
        paint.setTextSize(axis.getTextSize() * density);
        float widest = 0;
        List<Float> values = axis.getLabelValues();
        for (float v : values) {
            widest = Math.max(widest, paint.measureText(axis.getFormattedLabel(v)));
        }
        return widest;
    }
}
