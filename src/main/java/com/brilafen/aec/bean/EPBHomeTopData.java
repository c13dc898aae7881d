/*
 * Carries six independent int counters in one serializable bean; each has a plain getter and
 * setter, and each reads 0 until it is set.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class EPBHomeTopData implements Serializable {

    private int CW;
    /**
     * 监测设备总数
     */
    private int JCSB;
    /**
     * None of the six counters is checked against another here, so a caller cannot rely on their
     * totals agreeing with each other.
     */
    private int QYSL;
    private int YCQY;
    private int YCSS;
    private int ZW;

    public int getCW() {
        return CW;
    }

    public int getJCSB() {
        return JCSB;
    }

    public int getQYSL() {
        return QYSL;
    }

    public int getYCQY() {
        return YCQY;
    }

    public int getYCSS() {
        return YCSS;
    }

    public int getZW() {
        return ZW;
    }

    public void setCW(int CW) {
        this.CW = CW;
    }

    public void setJCSB(int JCSB) {
        this.JCSB = JCSB;
    }

    public void setQYSL(int QYSL) {
        this.QYSL = QYSL;
    }

    public void setYCQY(int YCQY) {
        this.YCQY = YCQY;
    }

    public void setYCSS(int YCSS) {
        this.YCSS = YCSS;
    }

    public void setZW(int ZW) {
        this.ZW = ZW;
    }
}
