/*
 * Serializable wrapper for one page of inspection results: data holds the CustomInspectionDetail
 * entries of that page, and total holds the row count across all pages, so callers can tell
 * whether more pages remain.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description data: 设备巡检列表
 *              total: 分页总条数
 */
public class CustomINList implements Serializable {
    /**
     * data: 设备巡检列表
     */
    private List<CustomInspectionDetail> data;

    /**
     * 分页总条数
     */
    private int total;

    public List<CustomInspectionDetail> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<CustomInspectionDetail> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
