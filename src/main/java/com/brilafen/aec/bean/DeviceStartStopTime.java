/*
 * Serializable wrapper holding a list of DeviceTime entries in data, with no logic of its own.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceStartStopTime implements Serializable {
    private List<DeviceTime> data;

    public List<DeviceTime> getData() {
        return data;
    }

    public void setData(List<DeviceTime> data) {
        this.data = data;
    }
}
