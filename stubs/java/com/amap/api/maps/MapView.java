/*
 * Stand-in for the AMap 3D SDK (com.amap.api.maps), whose map engine is native and cannot run here:
 * the map view. It draws a plain background with the markers' icons at their positions and the
 * shown info window above its marker, and passes taps to its AMap. The lifecycle calls keep the
 * camera across a saved state.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {

    private static final String KEY_CAMERA = "com.amap.api.maps.MapView.camera";

    private AMap map;
    private View infoWindow;
    private final int touchSlop;
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        BitmapDescriptorFactory.setContext(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    /**
     * Only restores the camera saved by onSaveInstanceState. The real MapView also sets up its map
     * engine here, while this stub makes its AMap lazily in getMap.
     */
    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState != null ? savedInstanceState.getDoubleArray(KEY_CAMERA) : null;
        if (camera != null) {
            getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(camera[0], camera[1])));
            getMap().moveCamera(CameraUpdateFactory.zoomTo((float) camera[2]));
        }
    }

    /**
     * Does nothing in this stub. The real MapView resumes map rendering here.
     */
    public void onResume() {
    }

    /**
     * Does nothing in this stub. The real MapView pauses map rendering here.
     */
    public void onPause() {
    }

    /**
     * Only the markers are removed. The real MapView also releases its map engine here.
     */
    public void onDestroy() {
        if (map != null) {
            for (Marker marker : map.getMapScreenMarkers()) {
                marker.remove();
            }
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = getMap().getCameraPosition();
        outState.putDoubleArray(KEY_CAMERA, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }

    void setInfoWindow(View view) {
        if (infoWindow != null) {
            removeView(infoWindow);
        }
        infoWindow = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        invalidate();
    }

    /** Where the marker's icon is drawn: its bottom centre at the marker's position. */
    Rect iconBounds(Marker marker) {
        Point p = getMap().getProjection().toScreenLocation(marker.getPosition());
        BitmapDescriptor icon = marker.getOptions().getIcon();
        int w = icon != null ? icon.getWidth() : 0;
        int h = icon != null ? icon.getHeight() : 0;
        return new Rect(p.x - w / 2, p.y - h, p.x - w / 2 + w, p.y);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (map != null && w > 0 && h > 0) {
            map.onSizeChanged();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Marker marker = map != null ? map.getInfoWindowMarker() : null;
        if (infoWindow != null && marker != null) {
            Rect icon = iconBounds(marker);
            int w = infoWindow.getMeasuredWidth();
            int h = infoWindow.getMeasuredHeight();
            int x = icon.centerX() - w / 2;
            int y = icon.top - h;
            infoWindow.layout(x, y, x + w, y + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(242, 239, 233));
        if (map == null) {
            return;
        }
        for (Marker marker : map.markers()) {
            BitmapDescriptor icon = marker.getOptions().getIcon();
            Bitmap bitmap = icon != null ? icon.getBitmap() : null;
            if (bitmap != null && !bitmap.isRecycled()) {
                Rect r = iconBounds(marker);
                canvas.drawBitmap(bitmap, r.left, r.top, null);
            }
        }
    }

    /**
     * Every event is consumed, but only a down and up within the touch slop of each other counts
     * as a tap. Unlike the real MapView, a drag or pinch never moves the camera.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                    performClick();
                    getMap().onTap(event.getX(), event.getY());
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
