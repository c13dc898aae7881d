/*
 * Holds one set of company counts split by limit status, in a single data field of type
 * LimitStopData with four int values. Nothing here checks that limitNum, normalNum and stopNum add
 * up to companyNum. Each value is just what its setter last received, and reads 0 if never set.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class GetLimitStopData implements Serializable {
    /**
     * Null until setData runs.
     */
    private LimitStopData data;

    public LimitStopData getData() {
        return data;
    }

    public void setData(LimitStopData data) {
        this.data = data;
    }

    public static class LimitStopData implements Serializable{
        private int companyNum;//数量
        private int limitNum;//int,限产数量
        private int normalNum;//int,无需未受限数量
        private int stopNum;//int,停产数量

        public int getCompanyNum() {
            return companyNum;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public int getNormalNum() {
            return normalNum;
        }

        public int getStopNum() {
            return stopNum;
        }

        public void setCompanyNum(int companyNum) {
            this.companyNum = companyNum;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public void setNormalNum(int normalNum) {
            this.normalNum = normalNum;
        }

        public void setStopNum(int stopNum) {
            this.stopNum = stopNum;
        }
    }
}
