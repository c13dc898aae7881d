/*
 * Holds one set of headline counts in a single data field of type EPBTopNumData, a flat holder of
 * int totals plus one divisionName string. No method here derives one count from another or checks
 * that they agree, for example that a now or today abnormal count stays within the matching total.
 * Each value is only what its setter last received. Every int reads 0 until set, so a missing
 * count and a real zero look the same to callers.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class GetEPBTopNumData implements Serializable {
    /**
     * Null until setData runs, so callers must check it before calling any getter on it.
     */
    private EPBTopNumData data;

    public EPBTopNumData getData() {
        return data;
    }

    public void setData(EPBTopNumData data) {
        this.data = data;
    }

    /**
     * Static nested holder, so it can be built and serialized on its own.
     */
    public static class EPBTopNumData implements Serializable{
        /**
         * Abnormal counts sit beside their totals, such as abnormalArchiveNum with archiveNum and
         * abnormalControlEquipsNum with controlEquipsNum. Any share shown to a user must be
         * computed by the caller, which has to guard against a total of 0.
         */
        private int abnormalArchiveNum;//异常在线监测点位
        /**
         * Each count is a Java int, so it holds values from -2147483648 to 2147483647.
         */
        private int abnormalCompanyNum;//slong,异常企业（2种）
        private int abnormalControlEquipsNum;//异常的治理设备数量
        private int abnormalNum;//异常事件指标（2）
        private int archiveNum;//slong,在线监测点位
        private int controlEquipsNum;//slong,环保设备（6种）
        private int controlLineNum;//隐患点位
        /**
         * This is the only non-numeric field. It stays null when unset, unlike the counts, which
         * read 0.
         */
        private String divisionName;// 属地
        /**
         * The now, today and total abnormal counts are three separate values. Nothing here keeps
         * them in step with each other or with abnormalNum.
         */
        private int nowAbnormalCompanyNum;//当前异常企业数量
        private int nowAbnormalNum;//当前异常数量
        private int produceEquipsNum;//slong,生产设备（6种）
        private int produceLineNum;//slong,生产线数
        private int todayAbnormalCompanyNum;//当日异常企业数量
        private int todayAbnormalNum;//当日异常数量
        private int totalAbnormalNum;//累计异常数
        private int totalCompanyNum;//slong,企业数量（6种）

        public int getAbnormalArchiveNum() {
            return abnormalArchiveNum;
        }

        public int getAbnormalCompanyNum() {
            return abnormalCompanyNum;
        }

        public int getAbnormalControlEquipsNum() {
            return abnormalControlEquipsNum;
        }

        public int getAbnormalNum() {
            return abnormalNum;
        }

        public int getArchiveNum() {
            return archiveNum;
        }

        public int getControlEquipsNum() {
            return controlEquipsNum;
        }

        public int getControlLineNum() {
            return controlLineNum;
        }

        public String getDivisionName() {
            return divisionName;
        }

        public int getNowAbnormalCompanyNum() {
            return nowAbnormalCompanyNum;
        }

        public int getNowAbnormalNum() {
            return nowAbnormalNum;
        }

        public int getProduceEquipsNum() {
            return produceEquipsNum;
        }

        public int getProduceLineNum() {
            return produceLineNum;
        }

        public int getTodayAbnormalCompanyNum() {
            return todayAbnormalCompanyNum;
        }

        public int getTodayAbnormalNum() {
            return todayAbnormalNum;
        }

        public int getTotalAbnormalNum() {
            return totalAbnormalNum;
        }

        public int getTotalCompanyNum() {
            return totalCompanyNum;
        }

        public void setAbnormalArchiveNum(int abnormalArchiveNum) {
            this.abnormalArchiveNum = abnormalArchiveNum;
        }

        public void setAbnormalCompanyNum(int abnormalCompanyNum) {
            this.abnormalCompanyNum = abnormalCompanyNum;
        }

        public void setAbnormalControlEquipsNum(int abnormalControlEquipsNum) {
            this.abnormalControlEquipsNum = abnormalControlEquipsNum;
        }

        public void setAbnormalNum(int abnormalNum) {
            this.abnormalNum = abnormalNum;
        }

        public void setArchiveNum(int archiveNum) {
            this.archiveNum = archiveNum;
        }

        public void setControlEquipsNum(int controlEquipsNum) {
            this.controlEquipsNum = controlEquipsNum;
        }

        public void setControlLineNum(int controlLineNum) {
            this.controlLineNum = controlLineNum;
        }

        public void setDivisionName(String divisionName) {
            this.divisionName = divisionName;
        }

        public void setNowAbnormalCompanyNum(int nowAbnormalCompanyNum) {
            this.nowAbnormalCompanyNum = nowAbnormalCompanyNum;
        }

        public void setNowAbnormalNum(int nowAbnormalNum) {
            this.nowAbnormalNum = nowAbnormalNum;
        }

        public void setProduceEquipsNum(int produceEquipsNum) {
            this.produceEquipsNum = produceEquipsNum;
        }

        public void setProduceLineNum(int produceLineNum) {
            this.produceLineNum = produceLineNum;
        }

        public void setTodayAbnormalCompanyNum(int todayAbnormalCompanyNum) {
            this.todayAbnormalCompanyNum = todayAbnormalCompanyNum;
        }

        public void setTodayAbnormalNum(int todayAbnormalNum) {
            this.todayAbnormalNum = todayAbnormalNum;
        }

        public void setTotalAbnormalNum(int totalAbnormalNum) {
            this.totalAbnormalNum = totalAbnormalNum;
        }

        public void setTotalCompanyNum(int totalCompanyNum) {
            this.totalCompanyNum = totalCompanyNum;
        }
    }
}
