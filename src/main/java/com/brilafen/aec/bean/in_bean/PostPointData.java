/*
 * Holds the result of one patrol point for submission: ids for the record, point, plan, company
 * and government, the patrol user's id and name, a description and progress text, and seconds. It
 * also carries attachments, images and answered controls. Images reuse PatrolLogPlanPointImageVo.
 * Each answered control is a PostPatrolPointControl with ids, a title, the entered value and an
 * unusual code. That is a flatter shape than PatrolLogPlanPointCheckControlVo, which has a type
 * and an option list instead of a title.
 */
package com.brilafen.aec.bean.in_bean;

import com.brilafen.aec.bean.UploadFileInfo;
import java.io.Serializable;
import java.util.List;

public class PostPointData implements Serializable {

    /**
     * id and pointId are separate fields, each set on its own; setting one never fills the other.
     */
    private String id;
    private String pointId;
    private String pointName;
    private String planId;
    private String companyId;
    private String governmentId;
    private String patrolUser;
    private String patrolUserName;
    private String description;
    /**
     * progress is text, not a number, and nothing here limits what it holds.
     */
    private String progress;
    /**
     * A whole number of seconds; any fraction of a second must be dropped or rounded by the caller
     * before setting it.
     */
    private int timeSeconds;
    private List<UploadFileInfo> attachmentList;
    /**
     * Because this is the same type as the received point's images, each entry's clickDelete and
     * showChild flags travel with it as ordinary fields.
     */
    private List<PatrolLogPlanPointImageVo> imageList;
    private List<PostPatrolPointControl> controlList;

    public String getId() {
        return id;
    }

    public String getPointId() {
        return pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public String getPlanId() {
        return planId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getGovernmentId() {
        return governmentId;
    }

    public String getPatrolUser() {
        return patrolUser;
    }

    public String getPatrolUserName() {
        return patrolUserName;
    }

    public String getDescription() {
        return description;
    }

    public int getTimeSeconds() {
        return timeSeconds;
    }

    public List<UploadFileInfo> getAttachmentList() {
        return attachmentList;
    }

    public List<PatrolLogPlanPointImageVo> getImageList() {
        return imageList;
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

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setGovernmentId(String governmentId) {
        this.governmentId = governmentId;
    }

    public void setPatrolUser(String patrolUser) {
        this.patrolUser = patrolUser;
    }

    public void setPatrolUserName(String patrolUserName) {
        this.patrolUserName = patrolUserName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setTimeSeconds(int timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    /**
     * Keeps the caller's list itself; edits made to that list after this call change what this
     * object holds.
     */
    public void setAttachmentList(List<UploadFileInfo> attachmentList) {
        this.attachmentList = attachmentList;
    }

    /**
     * Stores the given image list itself, not a copy.
     */
    public void setImageList(List<PatrolLogPlanPointImageVo> imageList) {
        this.imageList = imageList;
    }

    /**
     * Stores the given control list itself, not a copy.
     */
    public void setControlList(List<PostPatrolPointControl> controlList) {
        this.controlList = controlList;
    }

    /**
     * Being a static nested class, an entry can be built without a PostPointData and serialized on
     * its own.
     */
    public static class PostPatrolPointControl implements Serializable {

        private String id;
        private String controlId;
        /**
         * title stands where the received control has a type; the class does not fill it from
         * anywhere.
         */
        private String title;
        private String value;
        /**
         * unusual is an int code kept exactly as set, with no range check.
         */
        private int unusual;

        public String getId() {
            return id;
        }

        public String getControlId() {
            return controlId;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public int getUnusual() {
            return unusual;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setControlId(String controlId) {
            this.controlId = controlId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setUnusual(int unusual) {
            this.unusual = unusual;
        }
    }
}
