/*
 * Models a patrol point within a plan: identity, department and user names, status and unusual
 * codes, and seconds. It also has a position, attachments, check items and images. x and y are
 * kept as percentage text and turned into fractions only when read, so their setters take String
 * while their getters return float. The list getters return the held lists, not copies, and only
 * attachmentList can be replaced through a setter.
 */
package com.brilafen.aec.bean.in_bean;

import com.brilafen.aec.bean.UploadFileInfo;
import android.text.TextUtils;

import com.brilafen.aec.utils.KeyboardUtils;

import java.io.Serializable;
import java.util.List;

public class PatrolLogPlanPointVo implements Serializable {

    private String id;
    private String pointId;
    private String pointName;
    private String deptName;
    private String description;
    private String patrolUserName;
    private String remark;
    private String updateTime;
    private int status;
    private int unusual;
    private int timeSeconds;
    /**
     * x and y keep the text as given: setX("25%") stores "25%", and getX later reads 0.25.
     */
    private String x;
    private String y;
    private List<UploadFileInfo> attachmentList;
    private List<PatrolLogPlanPointCheckVo> patrolLogPlanPointCheckList;
    private List<PatrolLogPlanPointImageVo> patrolLogPlanPointImageList;

    public String getId() {
        return id;
    }

    public String getPointId() {
        return pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDescription() {
        return description;
    }

    public String getPatrolUserName() {
        return patrolUserName;
    }

    public String getRemark() {
        return remark;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getStatus() {
        return status;
    }

    public int getUnusual() {
        return unusual;
    }

    public int getTimeSeconds() {
        return timeSeconds;
    }

    /**
     * The stored text is a percentage such as "37.5%"; this returns it as a fraction (0.375),
     * 0 when empty.
     */
    public float getX() {
        // TextUtils.isEmpty is true for both null and "", so a point with no position reads as 0
        // instead of being parsed.
        if (TextUtils.isEmpty(x)) {
            return 0;
        }
        // Every "%" is removed before parsing, so text without a sign is read the same way: "12.5"
        // also gives 12.5 / 100 = 0.125. The double is then narrowed to float.
        return (float) (KeyboardUtils.parseDouble(x.replace("%", "")) / 100);
    }

    /**
     * Applies the same conversion as getX to y: "80%" becomes "80", then 80 / 100 = 0.8, and empty
     * text gives 0.
     */
    public float getY() {
        if (TextUtils.isEmpty(y)) {
            return 0;
        }
        return (float) (KeyboardUtils.parseDouble(y.replace("%", "")) / 100);
    }

    public List<UploadFileInfo> getAttachmentList() {
        return attachmentList;
    }

    public List<PatrolLogPlanPointCheckVo> getPatrolLogPlanPointCheckList() {
        return patrolLogPlanPointCheckList;
    }

    public List<PatrolLogPlanPointImageVo> getPatrolLogPlanPointImageList() {
        return patrolLogPlanPointImageList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPatrolUserName(String patrolUserName) {
        this.patrolUserName = patrolUserName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnusual(int unusual) {
        this.unusual = unusual;
    }

    public void setTimeSeconds(int timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public void setX(String x) {
        this.x = x;
    }

    public void setY(String y) {
        this.y = y;
    }

    public void setAttachmentList(List<UploadFileInfo> attachmentList) {
        this.attachmentList = attachmentList;
    }
}
