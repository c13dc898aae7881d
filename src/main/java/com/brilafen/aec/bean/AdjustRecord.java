package com.brilafen.aec.bean;

import java.io.Serializable;

/**
 * One data-adjustment record of a device (user/api/v3/alterDataList): what was changed, by whom
 * and when.
 */
public class AdjustRecord implements Serializable {
    private String equipName;//设备名称
    private String content;//调整内容
    private String userName;//调整人
    private String createTime;//调整时间

    public String getEquipName() {
        return equipName;
    }

    public String getContent() {
        return content;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
