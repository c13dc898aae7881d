/*
 * Draws the text twice per frame: first as a black outline stroke, then filled in the view's own
 * color on top, so the outline shows only around the letters.
 */
package com.zys.baselib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with a dark outline, readable on any photo (the watermark).
 */
public class AddStrokeTextView extends AppCompatTextView {

    private boolean drawingStroke;

    public AddStrokeTextView(Context context) {
        super(context);
    }

    public AddStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        int textColor = getCurrentTextColor();
        // The flag is set before the first setTextColor and cleared only after the second draw, so
        // both color changes fall inside the window that invalidate ignores.
        drawingStroke = true;
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 2 dp wide, so at density 3.0 it is 6 px.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setTextColor(Color.BLACK);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        setTextColor(textColor);
        super.onDraw(canvas);
        drawingStroke = false;
    }

    @Override
    public void invalidate() {
        // setTextColor inside onDraw would otherwise ask for another frame on every frame.
        if (!drawingStroke) {
            super.invalidate();
        }
    }
}
