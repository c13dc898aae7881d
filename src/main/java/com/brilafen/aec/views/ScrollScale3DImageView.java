/*
 * Callers hand setDataList items already positioned in view pixels. It orders them so base
 * pictures lie underneath, resets pan and zoom and starts a Glide load for each bitmap URL. onDraw
 * paints the items in list order under one shared pan and zoom transform, each rotated about its
 * own centre, and every finished load repaints. Touch handling changes only offsetX, offsetY and
 * zoom, which onDraw reads, so a drag or pinch never moves the items themselves. Bitmaps are
 * cached by URL in a map that setDataList does not clear.
 */
package com.brilafen.aec.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilafen.aec.bean.Device3DBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws a production line's layout: base pictures (type 2), devices (type 0, their icon, with a
 * frame coloured by the device status), labels (type 1) and data marks (type 3, the factor value
 * and unit), each at its laid-out position and size. One finger drags the drawing, two fingers
 * scale it.
 */
public class ScrollScale3DImageView extends View {

    /**
     * Values of the item type that choose how onDraw paints an item; an item of any other type is
     * skipped.
     */
    private static final int TYPE_DEVICE = 0;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_BASE = 2;
    private static final int TYPE_DATA_MARK = 3;
    /**
     * Bounds for zoom: onScale clamps every change into the range 0.5 to 3.
     */
    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 3f;

    /**
     * One item of the drawing, already placed: x, y, width and height are in pixels of this view.
     */
    public static class ScaledImageItem {
        public final int index;
        public final Device3DBean.Device3DBeanData data;
        public float x;
        public float y;
        public float width;
        public float height;
        public float dataScaleWidth;
        public float scale;
        public int type;

        public ScaledImageItem(int index, Device3DBean.Device3DBeanData data, float x, float y, float width,
                               float height, float dataScaleWidth, float scale) {
            this.index = index;
            this.data = data;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.dataScaleWidth = dataScaleWidth;
            this.scale = scale;
            // The type is read once here; the sort and onDraw use this field, not data.getType().
            this.type = data.getType();
        }
    }

    /**
     * Drawing order: setDataList sorts it and onDraw paints it in order, so later items cover
     * earlier ones.
     */
    private final List<ScaledImageItem> items = new ArrayList<>();
    /**
     * Maps a resource URL to its bitmap. A null value means the load is still running, so load()
     * does not start it twice.
     */
    private final Map<String, Bitmap> bitmaps = new HashMap<>();
    /**
     * Shared by every item in onDraw; each drawing step sets the style and colour it needs before
     * use.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bounds of the item being drawn; onDraw sets it before calling drawBitmap or drawText, which
     * both read it.
     */
    private final RectF rect = new RectF();
    private final ScaleGestureDetector scaleDetector;

    /**
     * Pan in view pixels and zoom factor, changed by touches and applied to the whole drawing in
     * onDraw.
     */
    private float offsetX;
    private float offsetY;
    private float zoom = 1f;
    /**
     * Last pointer position, so each move adds only the distance since the previous event.
     */
    private float lastX;
    private float lastY;

    public ScrollScale3DImageView(Context context) {
        this(context, null);
    }

    public ScrollScale3DImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor multiplies the current zoom and is then clamped; for example, zoom
                // 2.8 with factor 1.2 gives 3.36, which becomes 3.
                zoom = Math.max(MIN_SCALE, Math.min(MAX_SCALE, zoom * detector.getScaleFactor()));
                invalidate();
                return true;
            }
        });
    }

    public void setDataList(List<ScaledImageItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Base pictures first, then by the items' own z order.
        Collections.sort(items, (a, b) -> {
            // Collections.sort is stable, so items with the same layer and z keep the caller's
            // order.
            int layerA = a.type == TYPE_BASE ? 0 : 1;
            int layerB = b.type == TYPE_BASE ? 0 : 1;
            if (layerA != layerB) {
                return layerA - layerB;
            }
            return Integer.compare(a.data.getZ(), b.data.getZ());
        });
        // A new list starts unpanned at zoom 1.
        offsetX = 0;
        offsetY = 0;
        zoom = 1f;
        for (ScaledImageItem item : items) {
            // Only devices and base pictures draw bitmaps; labels and data marks need none.
            if ((item.type == TYPE_DEVICE || item.type == TYPE_BASE) && !TextUtils.isEmpty(item.data.getResource())) {
                load(item.data.getResource());
            }
        }
        invalidate();
    }

    private void load(final String url) {
        if (bitmaps.containsKey(url)) {
            return;
        }
        // Null marks the URL as in flight before the asynchronous result arrives, so a URL
        // repeated in one list gets a single request.
        bitmaps.put(url, null);
        Glide.with(getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                bitmaps.put(url, resource);
                invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Removing the entry lets a later load() request the URL again; until then
                // drawBitmap shows the placeholder fill.
                bitmaps.remove(url);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Pan first, then zoom around the view centre in panned space, so the fixed point on
        // screen is the centre moved by the offset; item coordinates stay in zoom-1 view pixels.
        canvas.translate(offsetX, offsetY);
        canvas.scale(zoom, zoom, getWidth() / 2f, getHeight() / 2f);
        for (ScaledImageItem item : items) {
            rect.set(item.x, item.y, item.x + item.width, item.y + item.height);
            // The save and restore around each item keep one item's rotation from turning the
            // items drawn after it.
            canvas.save();
            if (item.data.getRotate() != 0) {
                canvas.rotate(item.data.getRotate(), rect.centerX(), rect.centerY());
            }
            switch (item.type) {
                case TYPE_BASE:
                    drawBitmap(canvas, item);
                    break;
                case TYPE_DEVICE:
                    drawBitmap(canvas, item);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(2);
                    // statusColor gives a fully transparent colour for unknown statuses, so such
                    // devices get no visible frame.
                    paint.setColor(statusColor(item.data.getDeviceStatus()));
                    canvas.drawRect(rect, paint);
                    break;
                case TYPE_TEXT:
                    drawText(canvas, item.data.getName(), Color.DKGRAY, item.height * 0.8f);
                    break;
                case TYPE_DATA_MARK:
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(0xCC409EFF);
                    canvas.drawRoundRect(rect, 6, 6, paint);
                    // A null value or unit counts as empty; for example, value 12.5 with unit kg
                    // draws as 12.5kg.
                    String value = (item.data.getFactorValue() == null ? "" : item.data.getFactorValue())
                            + (item.data.getFactorValueUnit() == null ? "" : item.data.getFactorValueUnit());
                    drawText(canvas, value, Color.WHITE, item.height * 0.6f);
                    break;
                default:
                    break;
            }
            canvas.restore();
        }
        canvas.restore();
    }

    private void drawBitmap(Canvas canvas, ScaledImageItem item) {
        // A missing, still-loading or recycled bitmap falls back to a flat placeholder rectangle,
        // so the item's area still shows.
        Bitmap bitmap = TextUtils.isEmpty(item.data.getResource()) ? null : bitmaps.get(item.data.getResource());
        if (bitmap != null && !bitmap.isRecycled()) {
            // A null source rectangle draws the whole bitmap, stretched into rect without keeping
            // its aspect ratio.
            canvas.drawBitmap(bitmap, null, rect, null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFE8EEF5);
            canvas.drawRect(rect, paint);
        }
    }

    private void drawText(Canvas canvas, String text, int color, float size) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size never goes below 8 px, so small items still get readable text.
        paint.setTextSize(Math.max(8f, size));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Subtracting half of ascent plus descent from the centre centres the glyphs vertically;
        // with ascent -30 and descent 8, the baseline sits 11 px below the centre.
        canvas.drawText(text, rect.centerX(), rect.centerY() - (metrics.ascent + metrics.descent) / 2f, paint);
    }

    /**
     * 200 running, 100 stopped, 500 offline, anything else unknown.
     */
    private static int statusColor(int status) {
        switch (status) {
            case 200:
                return 0xFF67C23A;
            case 100:
                return 0xFFE6A23C;
            case 500:
                return 0xFF909399;
            default:
                return 0x00000000;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first so it can track pinches; its isInProgress() then
        // decides whether a move pans.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Keeps an enclosing scroll view from taking the drag until the finger lifts or
                // the gesture is cancelled.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning true on down makes this view receive the rest of the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                // lastX and lastY are updated even while pinching, so the first one-finger move
                // after a pinch does not jump.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    offsetX += event.getX() - lastX;
                    offsetY += event.getY() - lastY;
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // If the finger at index 0 lifts, the other one is at index 1, otherwise at index
                // 0; taking its position keeps the next move from jumping.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return true;
        }
    }
}
