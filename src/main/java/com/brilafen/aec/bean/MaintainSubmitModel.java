/*
 * Collects what one maintenance submission sends: equipment ID, task type, user ID and five
 * attachment lists. These are the ep image and pic-image lists, the maintain image and pic-image
 * lists, and process videos. Field names here are singular while the matching Maintain list fields
 * are plural, so the names do not line up one to one. Nothing here validates or copies the lists.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class MaintainSubmitModel implements Serializable {
    /**
     * Null until setEpImage is called. The getter returns the same reference, so later changes to
     * the passed list show up here.
     */
    private List<UploadFileInfo> epImage;
    private List<UploadFileInfo> epPicImage;
    private String equipId;
    private List<UploadFileInfo> maintainImage;
    private List<UploadFileInfo> maintainPicImage;
    private List<UploadFileInfo> processVideo;
    private String taskType;
    private String userId;

    public List<UploadFileInfo> getEpImage() {
        return epImage;
    }

    public List<UploadFileInfo> getEpPicImage() {
        return epPicImage;
    }

    public String getEquipId() {
        return equipId;
    }

    public List<UploadFileInfo> getMaintainImage() {
        return maintainImage;
    }

    public List<UploadFileInfo> getMaintainPicImage() {
        return maintainPicImage;
    }

    public List<UploadFileInfo> getProcessVideo() {
        return processVideo;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getUserId() {
        return userId;
    }

    public void setEpImage(List<UploadFileInfo> epImage) {
        this.epImage = epImage;
    }

    public void setEpPicImage(List<UploadFileInfo> epPicImage) {
        this.epPicImage = epPicImage;
    }

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public void setMaintainImage(List<UploadFileInfo> maintainImage) {
        this.maintainImage = maintainImage;
    }

    public void setMaintainPicImage(List<UploadFileInfo> maintainPicImage) {
        this.maintainPicImage = maintainPicImage;
    }

    public void setProcessVideo(List<UploadFileInfo> processVideo) {
        this.processVideo = processVideo;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
