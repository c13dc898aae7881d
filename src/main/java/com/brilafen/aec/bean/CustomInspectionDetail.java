/*
 * Serializable detail of one custom inspection point, filled in through plain setters. It records
 * which point it is, who inspects and who is inspected, the status codes of the latest inspection
 * and its rectification, and timing fields. It also carries the attached files and the third-party
 * company. recordList nests the earlier inspections as CustomINRecord entries, so one instance
 * carries both the current state and the history of a point. Every getter returns the stored value
 * as is, with no checks or conversions, so unset objects read as null and unset ints as 0.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 自定义巡检
 *              recordList：巡检记录数据
 */
public class CustomInspectionDetail implements Serializable {
    /**
     * 点位id
     */
    private String positionId;

    /**
     * 点位名称
     */
    private String positionName;

    /**
     * 被巡检人员
     */
    private String patrolUser;

    /**
     * 巡检记录状态：0 未巡检1 正常 2 异常
     */
    private int patrolStatus;

    /**
     * 巡检结果状态：0 无需整改1 未整改 2 整改中3 已整改 4 超时未整改
     */
    private int rectifyStatus;

    /**
     * 巡检人员名称
     */
    private String patrolUserName;

    /**
     * 巡检状态 状态 超时未巡检 0  ? 1 倒计时
     */
    private int remainDays;

    /**
     * 巡检内容
     */
    private String patrolContent;

    /**
     * Held and returned unchanged, and printed by toString alongside the point and user fields.
     */
    private String governmentId;

    /**
     * 巡检附件
     */
    private List<UploadFileInfo> attachments;

    /**
     * 上次巡检时间
     */
    private String lastTime;

    /**
     * patrolTime : 巡检时间
     */
    private String patrolTime;

    /**
     * 巡检人员id
     */
    private String submitUser;

    /**
     * recordList：巡检记录数据
     */
    private List<CustomINRecord> recordList;

    /**
     * companyId：第三方企业id
     */
    private String companyId;

    /**
     * companyName：第三方企业名称
     */
    private String companyName;

    /**
     * dueDealDays：到期时间
     */
    private String dueDealDays;

    public List<UploadFileInfo> getAttachments() {
        return attachments;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Stored and returned as a String, not a number, so any parsing into days or dates is left to
     * the caller.
     */
    public String getDueDealDays() {
        return dueDealDays;
    }

    public String getGovernmentId() {
        return governmentId;
    }

    public String getLastTime() {
        return lastTime;
    }

    public String getPatrolContent() {
        return patrolContent;
    }

    /**
     * An instance that never had this set reports 0, which the field comment reads as not yet
     * inspected.
     */
    public int getPatrolStatus() {
        return patrolStatus;
    }

    public String getPatrolTime() {
        return patrolTime;
    }

    public String getPatrolUser() {
        return patrolUser;
    }

    public String getPatrolUserName() {
        return patrolUserName;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public List<CustomINRecord> getRecordList() {
        return recordList;
    }

    /**
     * Defaults to 0, the code the field comment gives for no rectification needed.
     */
    public int getRectifyStatus() {
        return rectifyStatus;
    }

    /**
     * Returns the raw int, and an instance never given a value reports 0. The field comment pairs
     * 0 with the overdue, not-yet-inspected state.
     */
    public int getRemainDays() {
        return remainDays;
    }

    public String getSubmitUser() {
        return submitUser;
    }

    public void setAttachments(List<UploadFileInfo> attachments) {
        this.attachments = attachments;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDueDealDays(String dueDealDays) {
        this.dueDealDays = dueDealDays;
    }

    public void setGovernmentId(String governmentId) {
        this.governmentId = governmentId;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setPatrolContent(String patrolContent) {
        this.patrolContent = patrolContent;
    }

    public void setPatrolStatus(int patrolStatus) {
        this.patrolStatus = patrolStatus;
    }

    public void setPatrolTime(String patrolTime) {
        this.patrolTime = patrolTime;
    }

    public void setPatrolUser(String patrolUser) {
        this.patrolUser = patrolUser;
    }

    public void setPatrolUserName(String patrolUserName) {
        this.patrolUserName = patrolUserName;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setRecordList(List<CustomINRecord> recordList) {
        this.recordList = recordList;
    }

    public void setRectifyStatus(int rectifyStatus) {
        this.rectifyStatus = rectifyStatus;
    }

    public void setRemainDays(int remainDays) {
        this.remainDays = remainDays;
    }

    public void setSubmitUser(String submitUser) {
        this.submitUser = submitUser;
    }

    /**
     * Prints identity, users, content, attachments, lastTime and the nested records. patrolStatus,
     * rectifyStatus, remainDays, patrolUserName, patrolTime and the company and due fields are
     * left out. attachments and recordList print through the list's own toString, so each
     * CustomINRecord appears in its short name-and-time form.
     */
    @Override
    public String toString() {
        return "CustomInspectionDetail{" +
                "positionId='" + positionId + '\'' +
                ", positionName='" + positionName + '\'' +
                ", patrolUser='" + patrolUser + '\'' +
                ", patrolContent='" + patrolContent + '\'' +
                ", governmentId='" + governmentId + '\'' +
                ", attachments=" + attachments +
                ", lastTime='" + lastTime + '\'' +
                ", submitUser='" + submitUser + '\'' +
                ", recordList=" + recordList +
                '}';
    }
}
