/*
 * Paints a rounded shape in one colour, with a blurred shadow of the same colour, behind the
 * children. The shape is inset by the shadow radius so the blur fits inside the view. A software
 * layer is used because the paint carries a shadow layer.
 */
package com.zys.baselib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that draws a soft glow of its colour around a rounded shape behind its children.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float shadowRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowRadius = 6 * context.getResources().getDisplayMetrics().density;
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        updateBackground(Color.parseColor("#33000000"));
    }

    /** The colour of the shape and its glow. */
    public void updateBackground(int color) {
        paint.setColor(color);
        paint.setShadowLayer(shadowRadius, 0, 0, color);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        rect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        // A corner of half the shorter side makes a pill. At density 3, a 200 by 60 view is inset
        // by 18 to 164 by 24, giving a corner of 12.
        float corner = Math.min(rect.width(), rect.height()) / 2;
        // Skipped when the inset leaves no positive area to draw.
        if (corner > 0) {
            canvas.drawRoundRect(rect, corner, corner, paint);
        }
        super.dispatchDraw(canvas);
    }
}
