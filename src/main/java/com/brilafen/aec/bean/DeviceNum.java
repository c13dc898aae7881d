/*
 * Serializable set of three device counts: production devices, repair devices and abnormal
 * devices. Each is a plain int that is set on its own, so nothing here keeps exceptionalCount
 * within the other two totals.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class DeviceNum implements Serializable {
    private int produceCount;//生产设备
    private int repairCount;//维修设备
    private int exceptionalCount;//异常统计


    public int getExceptionalCount() {
        return exceptionalCount;
    }

    public int getProduceCount() {
        return produceCount;
    }

    public int getRepairCount() {
        return repairCount;
    }

    public void setExceptionalCount(int exceptionalCount) {
        this.exceptionalCount = exceptionalCount;
    }

    public void setProduceCount(int produceCount) {
        this.produceCount = produceCount;
    }

    public void setRepairCount(int repairCount) {
        this.repairCount = repairCount;
    }
}
