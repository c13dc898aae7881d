/*
 * Serializable record of one past inspection of a point: its record id, a numeric status code, the
 * inspection time as an unparsed string and the inspector's name. CustomInspectionDetail keeps a
 * list of these as its history.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

/**
 * @Description 设备不同次巡检
 */
public class CustomINRecord implements Serializable {
    /**
     * recordId: 巡检记录id
     */
    private String recordId;

    /**
     * 巡检记录状态：0 未巡检1 正常 2 异常
     */
    private int patrolStatus;

    /**
     * patrolTime : 巡检时间
     */
    private String patrolTime;

    /**
     * patrolUserName：巡检人员名称
     */
    private String patrolUserName;

    public int getPatrolStatus() {
        return patrolStatus;
    }

    public String getPatrolTime() {
        return patrolTime;
    }

    public String getPatrolUserName() {
        return patrolUserName;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setPatrolStatus(int patrolStatus) {
        this.patrolStatus = patrolStatus;
    }

    public void setPatrolTime(String patrolTime) {
        this.patrolTime = patrolTime;
    }

    public void setPatrolUserName(String patrolUserName) {
        this.patrolUserName = patrolUserName;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Prints only the inspector name and time, leaving out recordId and patrolStatus, so two
     * records that differ only in status print the same.
     */
    @Override
    public String toString() {
        return "CustomINRecord{" +
                "patrolUserName='" + patrolUserName + '\'' +
                ", patrolTime='" + patrolTime + '\'' +
                '}';
    }
}
