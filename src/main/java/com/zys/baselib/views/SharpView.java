/*
 * Draws a rounded box with a triangular arrow as the view's background drawable rather than in
 * onDraw, so any host view can use it. RenderProxy holds the style values and owns a
 * BubbleDrawable that reads them live at draw time. Each setter stores its value, converting sizes
 * to pixels, and invalidates the drawable. Until they are set, the arrow points down from the
 * middle of its side and the radius and arrow size are zero.
 */
package com.zys.baselib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bubble: a rounded box with an arrow (the sharp) on one side. Its look is set through the
 * render proxy, which SharpRelativeLayout shares.
 */
public class SharpView extends View {

    public enum ArrowDirection {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final RenderProxy renderProxy;

    public SharpView(Context context) {
        this(context, null);
    }

    public SharpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderProxy = new RenderProxy(this);
    }

    public RenderProxy getRenderProxy() {
        return renderProxy;
    }

    /** Sizes are in dp; the relative position (0 to 1) places the arrow along its side. */
    public static class RenderProxy {

        /**
         * The host view. Its background is replaced by the bubble drawable when the proxy is
         * constructed.
         */
        private final View view;
        /**
         * Converts dp arguments to pixels and also sets the border width to 1dp.
         */
        private final float density;
        private final BubbleDrawable drawable = new BubbleDrawable();
        private float radius;
        private float sharpSize;
        private int backgroundColor;
        private int borderColor;
        private ArrowDirection arrowDirection = ArrowDirection.BOTTOM;
        /**
         * The fraction along the arrow's side where the tip sits; 0.5 centres it.
         */
        private float relativePosition = 0.5f;

        /**
         * Package-private, so only views in this package create proxies.
         */
        RenderProxy(View view) {
            this.view = view;
            this.density = view.getResources().getDisplayMetrics().density;
            view.setBackground(drawable);
        }

        public void setRadius(float radius) {
            // At density 2.5, a radius of 4 dp is stored as 10 px.
            this.radius = radius * density;
            drawable.invalidateSelf();
        }

        public void setSharpSize(float sharpSize) {
            this.sharpSize = sharpSize * density;
            drawable.invalidateSelf();
        }

        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            drawable.invalidateSelf();
        }

        public void setBorderColor(int borderColor) {
            this.borderColor = borderColor;
            drawable.invalidateSelf();
        }

        public void setArrowDirection(ArrowDirection arrowDirection) {
            this.arrowDirection = arrowDirection;
            drawable.invalidateSelf();
        }

        public void setRelativePosition(float relativePosition) {
            // Not clamped; the value is used as given.
            this.relativePosition = relativePosition;
            drawable.invalidateSelf();
        }

        /**
         * An inner class, so each draw reads the proxy's current fields.
         */
        private class BubbleDrawable extends Drawable {

            private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            private final Path path = new Path();
            private final RectF box = new RectF();

            @Override
            public void draw(Canvas canvas) {
                // The box is the bounds minus the arrow's depth on that side, so the tip ends at
                // the bounds edge. With bounds bottom 100 and arrow size 10, the box ends at 90
                // and the tip at 100. Any direction other than LEFT, TOP or RIGHT is treated as
                // BOTTOM.
                box.set(getBounds());
                switch (arrowDirection) {
                    case LEFT: box.left += sharpSize; break;
                    case TOP: box.top += sharpSize; break;
                    case RIGHT: box.right -= sharpSize; break;
                    default: box.bottom -= sharpSize; break;
                }
                path.reset();
                path.addRoundRect(box, radius, radius, Path.Direction.CW);
                // Built fresh on each draw. The arrow's base is twice sharpSize wide and centred
                // at along, and its tip lies sharpSize beyond the box edge.
                Path arrow = new Path();
                float along;
                switch (arrowDirection) {
                    case LEFT:
                    case RIGHT:
                        // With a box top of 0, a height of 80, a position of 0.25 and a size of
                        // 10, along is 20 and the base runs from 10 to 30.
                        along = box.top + box.height() * relativePosition;
                        float edgeX = arrowDirection == ArrowDirection.LEFT ? box.left : box.right;
                        float tipX = arrowDirection == ArrowDirection.LEFT ? edgeX - sharpSize : edgeX + sharpSize;
                        arrow.moveTo(edgeX, along - sharpSize);
                        arrow.lineTo(tipX, along);
                        arrow.lineTo(edgeX, along + sharpSize);
                        break;
                    default:
                        along = box.left + box.width() * relativePosition;
                        float edgeY = arrowDirection == ArrowDirection.TOP ? box.top : box.bottom;
                        float tipY = arrowDirection == ArrowDirection.TOP ? edgeY - sharpSize : edgeY + sharpSize;
                        arrow.moveTo(along - sharpSize, edgeY);
                        arrow.lineTo(along, tipY);
                        arrow.lineTo(along + sharpSize, edgeY);
                        break;
                }
                arrow.close();
                // Merging the arrow into the box gives one outline, so the border runs round the
                // whole bubble with no line across the arrow's base.
                path.op(arrow, Path.Op.UNION);
                fill.setColor(backgroundColor);
                canvas.drawPath(path, fill);
                border.setStyle(Paint.Style.STROKE);
                // The border is 1dp wide and is drawn after the fill, so it stays on top.
                border.setStrokeWidth(density);
                border.setColor(borderColor);
                canvas.drawPath(path, border);
            }

            @Override
            public void setAlpha(int alpha) {
                fill.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                fill.setColorFilter(colorFilter);
            }

            @Override
            public int getOpacity() {
                // The area outside the shape is left unpainted, so the drawable is reported as
                // translucent.
                return PixelFormat.TRANSLUCENT;
            }
        }
    }
}
