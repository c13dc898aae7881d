/*
 * Stand-in for the AMap 3D SDK (com.amap.api.maps), whose map engine is native and cannot run here:
 * a camera change, made by CameraUpdateFactory and applied by AMap.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {

    static final int ZOOM_TO = 0;
    static final int CHANGE_LATLNG = 1;
    static final int NEW_LATLNG_BOUNDS = 2;

    final int kind;
    final float zoom;
    final LatLng target;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(int kind, float zoom, LatLng target, LatLngBounds bounds, int padding) {
        this.kind = kind;
        this.zoom = zoom;
        this.target = target;
        this.bounds = bounds;
        this.padding = padding;
    }
}
