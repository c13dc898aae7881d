/*
 * Wraps a single MaintainList.Maintain record in its data field, which stays null until setData
 * runs.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

/**
 * 获取指定id的维护详情
 */
public class GetMaintainDetail implements Serializable {
    private MaintainList.Maintain data;

    public MaintainList.Maintain getData() {
        return data;
    }

    public void setData(MaintainList.Maintain data) {
        this.data = data;
    }
}
