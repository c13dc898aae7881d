/*
 * Wraps one AllDevicePowerTime in data, which stays null until setData is called.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class GetAllDevicePowerTime implements Serializable {

    private AllDevicePowerTime data;

    public AllDevicePowerTime getData() {
        return data;
    }

    public void setData(AllDevicePowerTime data) {
        this.data = data;
    }

}
