/*
 * Serializable maintenance plan for one device over one period. It holds the plan id, name, type
 * and frequency with their display names, the device and its brand, the list of MaintainRecord
 * entries and related drawing files. Per the class comment only the current period is included, so
 * showing another month needs a fresh request and a new instance. Each MaintainRecord pairs a
 * planned time with an actual time and a numeric status. The times stay strings, and nothing here
 * compares them.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 保养计划详细记录
 * a、根据传入的设备id、周期获取当前周期的保养信息
 * b、展示比如：5月份保养任务的具体信息
 * c、只展示当前月份周期的数据，其他月份数据需要 用户选改后列表刷新重新掉接口获取
 */
public class DeviceMaintainRecord implements Serializable {
    /**
     * taskId: 保养计划id
     */
    private String taskId;

    /**
     * taskName	string	保养计划名称
     */
    private String taskName;

    /**
     * taskType: 保养类型，日、周、月、季、年
     */
    private String taskType;

    /**
     * taskTypeName	string	保养类型名称，日、周、月、季、年
     */
    private String taskTypeName;

    /**
     * frequency	number	保养频率
     */
    private int frequency;

    /**
     * frequencyName	string	保养频率名称，日保养，周保养，月保养 季保养 半年保养 年保养
     */
    private String frequencyName;

    /**
     * equipBaseId	string	设备品牌id
     */
    private String equipBaseId;

    /**
     * equipBaseName	string	设备品牌名称
     */
    private String equipBaseName;

    /**
     * equipName：设备名称
     */
    private String equipName;

    /**
     * equipId：设备id
     */
    private String equipId;

    /**
     * 保养记录
     * MaintainRecord    recordId: 保养记录id
     * taskStatusName	string	保养计划状态名称
     * planMaintainTime	string	计划保养时间
     * actualMaintainTime	string	实际保养时间
     * taskStatus	number	保养计划状态：1 未保养 2 正常 3 异常 4 超时未保养
     */
    private List<MaintainRecord> records;

    /**
     * realImages: 关联图纸
     */
    private List<UploadFileInfo> realImages;

    /**
     * The equipBase fields describe the device brand and are kept apart from equipId and
     * equipName, which identify the device itself.
     */
    public String getEquipBaseId() {
        return equipBaseId;
    }

    public String getEquipBaseName() {
        return equipBaseName;
    }

    public String getEquipId() {
        return equipId;
    }

    public String getEquipName() {
        return equipName;
    }

    /**
     * A plain int with no unit of its own, while frequencyName carries the readable label. The two
     * are set separately, so a caller changing one has to change the other too.
     */
    public int getFrequency() {
        return frequency;
    }

    public String getFrequencyName() {
        return frequencyName;
    }

    public List<UploadFileInfo> getRealImages() {
        return realImages;
    }

    /**
     * Holds the records of the current period only, per the class comment; if never set, it is
     * null rather than empty.
     */
    public List<MaintainRecord> getRecords() {
        return records;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public void setEquipBaseId(String equipBaseId) {
        this.equipBaseId = equipBaseId;
    }

    public void setEquipBaseName(String equipBaseName) {
        this.equipBaseName = equipBaseName;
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

    public void setRealImages(List<UploadFileInfo> realImages) {
        this.realImages = realImages;
    }

    public void setRecords(List<MaintainRecord> records) {
        this.records = records;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    /**
     * One maintenance occurrence within the plan. taskStatus runs from 1 to 4 per its comment, so
     * 0, the int default, lies outside the listed codes. taskStatusName holds the label and is not
     * derived from taskStatus.
     */
    public static class MaintainRecord implements Serializable {
        /**
         * recordId: 保养记录id
         */
        private String recordId;

        /**
         * taskStatusName	string	保养计划状态名称
         */
        private String taskStatusName;

        /**
         * planMaintainTime	string	计划保养时间
         */
        private String planMaintainTime;

        /**
         * actualMaintainTime	string	实际保养时间
         */
        private String actualMaintainTime;

        /**
         * taskStatus	number	保养计划状态：1 未保养 2 正常 3 异常 4 超时未保养
         */
        private int taskStatus;

        /**
         * No default is set, so this is null until setActualMaintainTime is called.
         */
        public String getActualMaintainTime() {
            return actualMaintainTime;
        }

        public String getPlanMaintainTime() {
            return planMaintainTime;
        }

        public String getRecordId() {
            return recordId;
        }

        /**
         * Per the field comment, 4 marks an overdue task that was never maintained, as opposed to
         * 1, not yet maintained; the value is returned without checks.
         */
        public int getTaskStatus() {
            return taskStatus;
        }

        public String getTaskStatusName() {
            return taskStatusName;
        }

        public void setActualMaintainTime(String actualMaintainTime) {
            this.actualMaintainTime = actualMaintainTime;
        }

        public void setPlanMaintainTime(String planMaintainTime) {
            this.planMaintainTime = planMaintainTime;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }

        public void setTaskStatusName(String taskStatusName) {
            this.taskStatusName = taskStatusName;
        }
    }
}
