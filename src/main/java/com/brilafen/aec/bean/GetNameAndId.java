/*
 * Wraps a list of NameAndId entries in its data field, and that list is null until setData runs.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

// 生产线、单元、设备、监测点的id与name映射关系
public class GetNameAndId implements Serializable {

    private List<NameAndId> data;

    public List<NameAndId> getData() {
        return data;
    }

    public void setData(List<NameAndId> data) {
        this.data = data;
    }
}
