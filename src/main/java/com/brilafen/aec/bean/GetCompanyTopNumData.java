/*
 * Holds a flat set of counters inside one CompanyTopNumData, reached through the wrapper's data
 * field. Every counter is a primitive int except todayUsingPower and totalUsingPower, which are
 * doubles, and getters and setters only store and return them. Primitives default to 0 and 0.0, so
 * a counter that was never set cannot be told apart from a real zero. No method derives one
 * counter from another or checks that related counters agree, such as abnormalCompanyNum against
 * totalCompanyNum.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class GetCompanyTopNumData implements Serializable {

    private CompanyTopNumData data;

    public CompanyTopNumData getData() {
        return data;
    }

    public void setData(CompanyTopNumData data) {
        this.data = data;
    }

    public static class CompanyTopNumData implements Serializable{

        /**
         * abnormalArchiveNum and archiveNum sit beside archiveTotal, and none is computed from the
         * others. A ratio such as 3 of 12 has to be worked out by the caller, who must guard an
         * archiveTotal of 0 before dividing.
         */
        private int abnormalArchiveNum;

        /**
         * abnormalCompanyNum, nowAbnormalCompanyNum and todayAbnormalCompanyNum are three
         * independent company counts, and the class keeps no rule that one is at most another.
         */
        private int abnormalCompanyNum;

        private int abnormalControlEquipsNum;

        /**
         * abnormalNum sits beside nowAbnormalNum, todayAbnormalNum and totalAbnormalNum as
         * distinct fields, and none is a sum of the others here.
         */
        private int abnormalNum;

        private int archiveNum;

        private int archiveTotal;

        /**
         * controlEquipsNum and abnormalControlEquipsNum are stored separately, and nothing caps
         * the abnormal count at the total.
         */
        private int controlEquipsNum;

        /**
         * controlLineNum and produceLineNum sit next to the control and produce equipment counts,
         * but each is set on its own.
         */
        private int controlLineNum;

        /**
         * equipExceptionNum, powerSavingExceptionNum and runningExceptionNum are separate
         * counters, so any total of them must be added up by the caller.
         */
        private int equipExceptionNum;

        private int nowAbnormalCompanyNum;

        private int nowAbnormalNum;

        /**
         * pollutionControlNum and pollutionProducingNum are independent int counts with no shared
         * total.
         */
        private int pollutionControlNum;

        private int pollutionProducingNum;

        private int powerSavingExceptionNum;

        private int produceEquipsNum;

        private int produceLineNum;

        private int runningExceptionNum;

        private int todayAbnormalCompanyNum;

        private int todayAbnormalNum;

        /**
         * todayUsingPower is a double, so fractional values survive, but a caller summing many of
         * them can pick up floating-point rounding; the class itself does no arithmetic.
         */
        private double todayUsingPower;

        private int totalAbnormalNum;

        private int totalCompanyNum;

        /**
         * totalUsingPower is not kept in step with todayUsingPower; each holds only what its
         * setter last received.
         */
        private double totalUsingPower;

        /**
         * Getters return the stored primitive, so reading them has no side effects and never
         * yields null.
         */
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

        public int getArchiveTotal() {
            return archiveTotal;
        }

        public int getControlEquipsNum() {
            return controlEquipsNum;
        }

        public int getControlLineNum() {
            return controlLineNum;
        }

        public int getEquipExceptionNum() {
            return equipExceptionNum;
        }

        public int getNowAbnormalCompanyNum() {
            return nowAbnormalCompanyNum;
        }

        public int getNowAbnormalNum() {
            return nowAbnormalNum;
        }

        public int getPollutionControlNum() {
            return pollutionControlNum;
        }

        public int getPollutionProducingNum() {
            return pollutionProducingNum;
        }

        public int getPowerSavingExceptionNum() {
            return powerSavingExceptionNum;
        }

        public int getProduceEquipsNum() {
            return produceEquipsNum;
        }

        public int getProduceLineNum() {
            return produceLineNum;
        }

        public int getRunningExceptionNum() {
            return runningExceptionNum;
        }

        public int getTodayAbnormalCompanyNum() {
            return todayAbnormalCompanyNum;
        }

        public int getTodayAbnormalNum() {
            return todayAbnormalNum;
        }

        public double getTodayUsingPower() {
            return todayUsingPower;
        }

        public int getTotalAbnormalNum() {
            return totalAbnormalNum;
        }

        public int getTotalCompanyNum() {
            return totalCompanyNum;
        }

        public double getTotalUsingPower() {
            return totalUsingPower;
        }

        /**
         * Setters accept any int, negative values included, and store it unchanged.
         */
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

        public void setArchiveTotal(int archiveTotal) {
            this.archiveTotal = archiveTotal;
        }

        public void setControlEquipsNum(int controlEquipsNum) {
            this.controlEquipsNum = controlEquipsNum;
        }

        public void setControlLineNum(int controlLineNum) {
            this.controlLineNum = controlLineNum;
        }

        public void setEquipExceptionNum(int equipExceptionNum) {
            this.equipExceptionNum = equipExceptionNum;
        }

        public void setNowAbnormalCompanyNum(int nowAbnormalCompanyNum) {
            this.nowAbnormalCompanyNum = nowAbnormalCompanyNum;
        }

        public void setNowAbnormalNum(int nowAbnormalNum) {
            this.nowAbnormalNum = nowAbnormalNum;
        }

        public void setPollutionControlNum(int pollutionControlNum) {
            this.pollutionControlNum = pollutionControlNum;
        }

        public void setPollutionProducingNum(int pollutionProducingNum) {
            this.pollutionProducingNum = pollutionProducingNum;
        }

        public void setPowerSavingExceptionNum(int powerSavingExceptionNum) {
            this.powerSavingExceptionNum = powerSavingExceptionNum;
        }

        public void setProduceEquipsNum(int produceEquipsNum) {
            this.produceEquipsNum = produceEquipsNum;
        }

        public void setProduceLineNum(int produceLineNum) {
            this.produceLineNum = produceLineNum;
        }

        public void setRunningExceptionNum(int runningExceptionNum) {
            this.runningExceptionNum = runningExceptionNum;
        }

        public void setTodayAbnormalCompanyNum(int todayAbnormalCompanyNum) {
            this.todayAbnormalCompanyNum = todayAbnormalCompanyNum;
        }

        public void setTodayAbnormalNum(int todayAbnormalNum) {
            this.todayAbnormalNum = todayAbnormalNum;
        }

        /**
         * The double setters likewise accept NaN, infinite or negative values without any check.
         */
        public void setTodayUsingPower(double todayUsingPower) {
            this.todayUsingPower = todayUsingPower;
        }

        public void setTotalAbnormalNum(int totalAbnormalNum) {
            this.totalAbnormalNum = totalAbnormalNum;
        }

        public void setTotalCompanyNum(int totalCompanyNum) {
            this.totalCompanyNum = totalCompanyNum;
        }

        public void setTotalUsingPower(double totalUsingPower) {
            this.totalUsingPower = totalUsingPower;
        }
    }

}
