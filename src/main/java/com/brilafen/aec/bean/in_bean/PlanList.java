/*
 * Wraps a list of plan schedule entries in its data field. Each INPlan gives a plan id with a
 * config date, a date range and a time range, all as text, so parsing or comparing them is left to
 * callers.
 */
package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;
import java.util.List;

public class PlanList implements Serializable {

    /**
     * data stays null until set; getData returns the held list, not a copy.
     */
    private List<INPlan> data;

    public List<INPlan> getData() {
        return data;
    }

    public void setData(List<INPlan> data) {
        this.data = data;
    }

    /**
     * Being a static nested class, an INPlan keeps no reference to a PlanList and can be built or
     * serialized on its own.
     */
    public static class INPlan implements Serializable {

        private String planId;
        private String configDate;
        private String startDate;
        private String endDate;
        private String startTime;
        private String endTime;

        public String getPlanId() {
            return planId;
        }

        public String getConfigDate() {
            return configDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public void setConfigDate(String configDate) {
            this.configDate = configDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
