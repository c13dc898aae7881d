/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting), which no registry here serves:
 * the chart view base. It keeps the data, axes, marker and selection the app sets,
 * draws the no-data text or the subclass's plain drawing (no anti-aliasing, no animation), and on
 * a tap selects the value under the finger (a tap on the selected one clears it) and draws the
 * marker there.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T data;
    protected final XAxis xAxis = new XAxis();
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Paint paint = new Paint();
    protected final RectF content = new RectF();
    protected final float density;
    protected String noDataText = "No chart data available.";
    protected boolean touchEnabled = true;
    protected IMarker marker;
    protected Highlight highlighted;
    private final int touchSlop;
    private float downX;
    private float downY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(T data) {
        this.data = data;
        this.highlighted = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    /** Drops the data and the selection; the no-data text shows. */
    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public boolean isEmpty() {
        return data == null || data.getEntryCount() == 0;
    }

    /** Re-reads the data after the app changed it. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
            calcMinMax();
        }
        invalidate();
    }

    /** Sets the axis ranges from the data. */
    protected abstract void calcMinMax();

    /** Works out the content area for a view of the current size. */
    protected abstract void calcContent();

    protected abstract void drawChart(Canvas canvas);

    /** Where the marker for entry e goes, in pixels. */
    protected abstract float[] getMarkerPosition(Entry e, Highlight highlight);

    /** The value drawn under (x, y), or null. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    /** Selects the value h points at (null clears); the marker shows it. */
    public void highlightValue(Highlight h) {
        Entry e = null;
        if (h != null && data != null) {
            e = data.getEntryForHighlight(h);
        }
        if (e == null) {
            h = null;
        }
        highlighted = h;
        invalidate();
    }

    /** No animation here: the chart is simply redrawn. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        calcMinMax();
        calcContent();
        drawChart(canvas);
        drawMarker(canvas);
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.getTextColor());
            paint.setTextSize(description.getTextSize() * density);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - 4 * density, getHeight() - 4 * density, paint);
        }
    }

    private void drawMarker(Canvas canvas) {
        if (marker == null || highlighted == null || data == null) {
            return;
        }
        Entry e = data.getEntryForHighlight(highlighted);
        if (e == null) {
            return;
        }
        float[] pos = getMarkerPosition(e, highlighted);
        highlighted.setDraw(pos[0], pos[1]);
        marker.refreshContent(e, highlighted);
        marker.draw(canvas, pos[0], pos[1]);
    }

    /** Called when a finger goes down on the chart. */
    protected void onTouchDown() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                onTouchDown();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                    calcMinMax();
                    calcContent();
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h == null || h.equalTo(highlighted)) {
                        highlightValue(null);
                    } else {
                        highlightValue(h);
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
