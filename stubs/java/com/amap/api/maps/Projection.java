/*
 * Stand-in for the AMap 3D SDK (com.amap.api.maps), whose map engine is native and cannot run here:
 * converts between positions and view pixels (Web Mercator, 256 dp per world at zoom 0, the
 * camera target at the view's centre).
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public final class Projection {

    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng position) {
        double world = map.worldSize(map.getCameraPosition().zoom);
        LatLng c = map.getCameraPosition().target;
        double x = map.viewWidth() / 2.0 + (mercatorX(position.longitude) - mercatorX(c.longitude)) * world;
        double y = map.viewHeight() / 2.0 + (mercatorY(position.latitude) - mercatorY(c.latitude)) * world;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double world = map.worldSize(map.getCameraPosition().zoom);
        LatLng c = map.getCameraPosition().target;
        double mx = mercatorX(c.longitude) + (point.x - map.viewWidth() / 2.0) / world;
        double my = mercatorY(c.latitude) + (point.y - map.viewHeight() / 2.0) / world;
        return new LatLng(latitudeOf(my), mx * 360.0 - 180.0);
    }

    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }

    static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }
}
