/*
 * Wraps one NewApkInfo value from the baselib package in its data field, which is null until
 * setData runs.
 */
package com.brilafen.aec.bean;

import com.zys.baselib.bean.NewApkInfo;

import java.io.Serializable;

public class GetNewApkInfo implements Serializable {
    private NewApkInfo data;

    public NewApkInfo getData() {
        return data;
    }

    public void setData(NewApkInfo data) {
        this.data = data;
    }
}
