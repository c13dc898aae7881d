/*
 * Serializable holder for one inspection point: an id and a display name, plus a selection flag
 * that starts false and is changed through setCheck, so the point can be shown in a list the user
 * picks from.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

/**
 * @Description 设备巡检点位
 */
public class CustomINAddress implements Serializable {
    /**
     * 点位id
     */
    private String positionId;

    /**
     * 点位名称
     */
    private String positionName;

    /**
     * 是否选中
     */
    private boolean isCheck = false;

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }
}
