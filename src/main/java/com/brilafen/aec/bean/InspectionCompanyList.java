/*
 * Holds a list of per-company inspection entries, each with identity, schedule dates, patrol
 * frequency, status codes and a time limit. Every field is a plain stored value except timeLimit.
 * Its getter scales the stored number by 60 while its setter stores the raw number, so reads and
 * writes use different units. Dates and times are kept as strings and are not parsed here.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class InspectionCompanyList implements Serializable {
    private List<EPBInspectionCompany> data;

    public List<EPBInspectionCompany> getData() {
        return data;
    }

    public void setData(List<EPBInspectionCompany> data) {
        this.data = data;
    }


    public static class EPBInspectionCompany implements Serializable {

        private String companyId;//企业ID
        private String companyName;// 企业名称
        private int countNum;//次数
        private String divisionName;
        private String endDate;
        /**
         * Defaults to 0 when unset, which is not the value 1 named in the comment, so an unset
         * entry does not read as normal.
         */
        private int healthyStatus;//1是正常
        private String industryName;

        /**
         * Stored as free text; the listed frequencies are not checked here.
         */
        private String patrolFrequency;//巡检频率，一日一次，两日一次，三日一次，四日一次，五日一次，六日一次，一周一次
        private String prePatrolTime;
        /**
         * Plain int that defaults to 0 when unset; its codes are not defined here.
         */
        private int riskStatus;
        private String scheduleId;
        private String startDate;
        /**
         * Starts at 1 rather than 0, so an entry whose limit was never set still reports 60
         * through getTimeLimit.
         */
        private int timeLimit = 1;//时长
        private String today;
        private String userName;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getCountNum() {
            return countNum;
        }

        public String getDivisionName() {
            return divisionName;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getHealthyStatus() {
            return healthyStatus;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getPatrolFrequency() {
            return patrolFrequency;
        }

        public String getPrePatrolTime() {
            return prePatrolTime;
        }

        public int getRiskStatus() {
            return riskStatus;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public String getStartDate() {
            return startDate;
        }

        /**
         * Returns the stored value times 60, so a stored 2 gives 120. Passing a getter result back
         * through setTimeLimit scales it again: 2 becomes 120, which then reads as 7200. Stored
         * values above 35791394 overflow int when multiplied.
         */
        public int getTimeLimit() {
            return timeLimit * 60;
        }

        public String getToday() {
            return today;
        }

        public String getUserName() {
            return userName;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCountNum(int countNum) {
            this.countNum = countNum;
        }

        public void setDivisionName(String divisionName) {
            this.divisionName = divisionName;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setHealthyStatus(int healthyStatus) {
            this.healthyStatus = healthyStatus;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public void setPatrolFrequency(String patrolFrequency) {
            this.patrolFrequency = patrolFrequency;
        }

        public void setPrePatrolTime(String prePatrolTime) {
            this.prePatrolTime = prePatrolTime;
        }

        public void setRiskStatus(int riskStatus) {
            this.riskStatus = riskStatus;
        }

        public void setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        /**
         * Stores the raw limit; getTimeLimit multiplies it by 60 on every read.
         */
        public void setTimeLimit(int timeLimit) {
            this.timeLimit = timeLimit;
        }

        public void setToday(String today) {
            this.today = today;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
