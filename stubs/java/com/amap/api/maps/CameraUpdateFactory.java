/*
 * Stand-in for the AMap 3D SDK (com.amap.api.maps), whose map engine is native and cannot run here:
 * the camera changes the app makes.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(CameraUpdate.ZOOM_TO, zoom, null, null, 0);
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate(CameraUpdate.CHANGE_LATLNG, 0, target, null, 0);
    }

    /** Fits bounds in the view, padding pixels in from each edge. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(CameraUpdate.NEW_LATLNG_BOUNDS, 0, null, bounds, padding);
    }
}
