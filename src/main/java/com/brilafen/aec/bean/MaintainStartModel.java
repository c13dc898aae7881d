package com.brilafen.aec.bean;

import java.io.Serializable;

public class MaintainStartModel implements Serializable {
    /**
     * Both fields are marked required. A new instance leaves them null until set.
     */
    private String equipId;//	设备ID	string		必填	hub 为必填字段
    private String taskType;//	任务类型	string		必填	hub 为必填字段

    public String getEquipId() {
        return equipId;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
