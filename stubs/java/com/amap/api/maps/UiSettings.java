/*
 * Stand-in for the AMap 3D SDK (com.amap.api.maps), whose map engine is native and cannot run here:
 * the map's control switches (the stand-in draws no controls).
 */
package com.amap.api.maps;

public final class UiSettings {

    private boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }
}
