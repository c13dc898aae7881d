/*
 * Holds a page of maintenance tasks plus a totalNum count stored separately from the list, and
 * nothing here keeps the two in step. Each Maintain entry groups one equipment task's identity,
 * type and status codes with their names, its planned, actual and last times as strings, and
 * several attachment lists. The ep and maintain attachments each come as an image list and a
 * pic-image list sharing one int mark. Process videos have their own list and mark. Getters and
 * setters store and return references directly.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class MaintainList implements Serializable {

    private List<Maintain> data;
    /**
     * Set independently of data, so an empty or null list alongside a nonzero totalNum is
     * possible.
     */
    private int totalNum;

    public List<Maintain> getData() {
        return data;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setData(List<Maintain> data) {
        this.data = data;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public static class Maintain implements Serializable {
        /**
         * Every time value in this class is a string with no parsing or format check, so nothing
         * here enforces any order among planned, actual and last times.
         */
        private String actualMaintainTime;
        private String actualTime;
        /**
         * Int flag defaulting to 0; unlike processVideoMark, its values are not defined here.
         */
        private int epImageMark;
        /**
         * Null until set; getEpImages returns this same list, not a copy.
         */
        private List<UploadFileInfo> epImages;
        private List<UploadFileInfo> epPicImages;
        private String equipId;
        private String equipName;
        /**
         * Numeric frequency kept beside frequencyName; the two are set separately and are not
         * checked against each other.
         */
        private int frequency;
        private String frequencyName;
        private String lastMaintainTime;
        /**
         * Defaults to 0 when unset. It pairs with maintainImages and maintainPicImages the way
         * epImageMark pairs with the ep lists.
         */
        private int maintainImageMark;
        private List<UploadFileInfo> maintainImages;
        private List<UploadFileInfo> maintainPicImages;
        private String planMaintainTime;
        private String planTime;
        /**
         * Defaults to 0 when unset, which the field comment reads as showing the videos.
         */
        private int processVideoMark;//过程视频是否展示 0展示1不展示
        private List<UploadFileInfo> processVideos;
        private String taskId;
        private String taskName;
        /**
         * taskStatus and taskStatusName are separate fields, so changing one through its setter
         * does not update the other.
         */
        private int taskStatus;
        private String taskStatusName;
        /**
         * Unlike taskStatus, taskType is a string, so comparisons on it must use string equality.
         */
        private String taskType;
        private String taskTypeName;

        public String getActualMaintainTime() {
            return actualMaintainTime;
        }

        public String getActualTime() {
            return actualTime;
        }

        public int getEpImageMark() {
            return epImageMark;
        }

        public List<UploadFileInfo> getEpImages() {
            return epImages;
        }

        public List<UploadFileInfo> getEpPicImages() {
            return epPicImages;
        }

        public String getEquipId() {
            return equipId;
        }

        public String getEquipName() {
            return equipName;
        }

        public int getFrequency() {
            return frequency;
        }

        public String getFrequencyName() {
            return frequencyName;
        }

        public String getLastMaintainTime() {
            return lastMaintainTime;
        }

        public int getMaintainImageMark() {
            return maintainImageMark;
        }

        public List<UploadFileInfo> getMaintainImages() {
            return maintainImages;
        }

        public List<UploadFileInfo> getMaintainPicImages() {
            return maintainPicImages;
        }

        public String getPlanMaintainTime() {
            return planMaintainTime;
        }

        public String getPlanTime() {
            return planTime;
        }

        public int getProcessVideoMark() {
            return processVideoMark;
        }

        public List<UploadFileInfo> getProcessVideos() {
            return processVideos;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public int getTaskStatus() {
            return taskStatus;
        }

        public String getTaskStatusName() {
            return taskStatusName;
        }

        public String getTaskType() {
            return taskType;
        }

        public String getTaskTypeName() {
            return taskTypeName;
        }

        public void setActualMaintainTime(String actualMaintainTime) {
            this.actualMaintainTime = actualMaintainTime;
        }

        public void setActualTime(String actualTime) {
            this.actualTime = actualTime;
        }

        public void setEpImageMark(int epImageMark) {
            this.epImageMark = epImageMark;
        }

        public void setEpImages(List<UploadFileInfo> epImages) {
            this.epImages = epImages;
        }

        public void setEpPicImages(List<UploadFileInfo> epPicImages) {
            this.epPicImages = epPicImages;
        }

        public void setEquipId(String equipId) {
            this.equipId = equipId;
        }

        public void setEquipName(String equipName) {
            this.equipName = equipName;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public void setFrequencyName(String frequencyName) {
            this.frequencyName = frequencyName;
        }

        public void setLastMaintainTime(String lastMaintainTime) {
            this.lastMaintainTime = lastMaintainTime;
        }

        public void setMaintainImageMark(int maintainImageMark) {
            this.maintainImageMark = maintainImageMark;
        }

        public void setMaintainImages(List<UploadFileInfo> maintainImages) {
            this.maintainImages = maintainImages;
        }

        public void setMaintainPicImages(List<UploadFileInfo> maintainPicImages) {
            this.maintainPicImages = maintainPicImages;
        }

        public void setPlanMaintainTime(String planMaintainTime) {
            this.planMaintainTime = planMaintainTime;
        }

        public void setPlanTime(String planTime) {
            this.planTime = planTime;
        }

        public void setProcessVideoMark(int processVideoMark) {
            this.processVideoMark = processVideoMark;
        }

        public void setProcessVideos(List<UploadFileInfo> processVideos) {
            this.processVideos = processVideos;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }

        public void setTaskStatusName(String taskStatusName) {
            this.taskStatusName = taskStatusName;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public void setTaskTypeName(String taskTypeName) {
            this.taskTypeName = taskTypeName;
        }
    }
}
