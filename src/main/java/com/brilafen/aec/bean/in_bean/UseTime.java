/*
 * Holds three second counts: a total, a single count and a single maximum. All are plain ints with
 * no checks.
 */
package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;

public class UseTime implements Serializable {

    private int allUseSecond;
    private int singleUseSecond;
    /**
     * Nothing here keeps singleUseSecond at or below singleMaxTimeSecond, so callers must compare
     * them.
     */
    private int singleMaxTimeSecond;

    public int getAllUseSecond() {
        return allUseSecond;
    }

    public int getSingleUseSecond() {
        return singleUseSecond;
    }

    public int getSingleMaxTimeSecond() {
        return singleMaxTimeSecond;
    }

    public void setAllUseSecond(int allUseSecond) {
        this.allUseSecond = allUseSecond;
    }

    public void setSingleUseSecond(int singleUseSecond) {
        this.singleUseSecond = singleUseSecond;
    }

    public void setSingleMaxTimeSecond(int singleMaxTimeSecond) {
        this.singleMaxTimeSecond = singleMaxTimeSecond;
    }
}
