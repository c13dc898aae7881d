/*
 * Wraps a single Device object under one data field, which is stored and returned by reference
 * with no copying or checks.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class DeviceTodayPowerInfo implements Serializable {

    private Device data;

    public Device getData() {
        return data;
    }

    public void setData(Device data) {
        this.data = data;
    }
}
