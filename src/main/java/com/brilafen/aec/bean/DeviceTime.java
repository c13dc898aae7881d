/*
 * Holds one run-time record for a piece of equipment as a serializable bean, with plain getters
 * and setters and no logic between them. The start and end times stay as text and the hour total
 * is a separate double, so nothing here keeps the three values consistent.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class DeviceTime implements Serializable{

    /**
     * id
     */
    private String id;
    private String equipId;
    /**
     * 运行开始时间
     */
    private String startTime;
    /**
     * 运行结束时间
     */
    private String endTime;
    /**
     * 运行小时数
     */
    private double runningTime;
    /**
     * 日期
     */
    private String date;

    public String getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEquipId() {
        return equipId;
    }

    public String getId() {
        return id;
    }

    public double getRunningTime() {
        return runningTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the value exactly as given; it is not derived from startTime and endTime, and a
     * record whose hours were never set reads 0.0.
     */
    public void setRunningTime(double runningTime) {
        this.runningTime = runningTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
