/*
 * Carries seven independent integer tallies, three named by colour and four ending in DiskNum, in
 * a serializable holder with plain getters and setters. No method sums or validates them, so the
 * tallies need not agree with each other.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class RiskCompanyCount implements Serializable {
    /**
     * Primitive ints default to 0, so a count that was never set reads the same as a real zero.
     */
    private int greenNum;
    private int highDiskNum;
    private int lowDiskNum;
    private int middleDiskNum;
    private int noDiskNum;
    private int redNum;
    private int yellowNum;

    public int getGreenNum() {
        return greenNum;
    }

    public int getHighDiskNum() {
        return highDiskNum;
    }

    public int getLowDiskNum() {
        return lowDiskNum;
    }

    public int getMiddleDiskNum() {
        return middleDiskNum;
    }

    public int getNoDiskNum() {
        return noDiskNum;
    }

    public int getRedNum() {
        return redNum;
    }

    public int getYellowNum() {
        return yellowNum;
    }

    public void setGreenNum(int greenNum) {
        this.greenNum = greenNum;
    }

    public void setHighDiskNum(int highDiskNum) {
        this.highDiskNum = highDiskNum;
    }

    public void setLowDiskNum(int lowDiskNum) {
        this.lowDiskNum = lowDiskNum;
    }

    public void setMiddleDiskNum(int middleDiskNum) {
        this.middleDiskNum = middleDiskNum;
    }

    public void setNoDiskNum(int noDiskNum) {
        this.noDiskNum = noDiskNum;
    }

    public void setRedNum(int redNum) {
        this.redNum = redNum;
    }

    public void setYellowNum(int yellowNum) {
        this.yellowNum = yellowNum;
    }
}
