/*
 * Wraps one AllPlanList, which groups a current list and an after list of PlanList.INPlan together
 * with AfterPlan details. Each AfterPlan names a plan and holds its shift strings and a lastShift
 * string. All three classes only store what their setters receive.
 */
package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;
import java.util.List;

public class GetAllPlanList implements Serializable {
    private AllPlanList data;

    public AllPlanList getData() {
        return data;
    }

    public void setData(AllPlanList data) {
        this.data = data;
    }

    /**
     * lastShift is a String separate from shifts; nothing here checks that it appears in that list
     * or is its last element.
     */
    public static class AfterPlan implements Serializable{
        private String  lastShift;
        private String  planId;
        private String  planName;
        private List<String> shifts;

        public String getLastShift() {
            return lastShift;
        }

        public String getPlanId() {
            return planId;
        }

        public String getPlanName() {
            return planName;
        }

        public List<String> getShifts() {
            return shifts;
        }

        public void setLastShift(String lastShift) {
            this.lastShift = lastShift;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setShifts(List<String> shifts) {
            this.shifts = shifts;
        }
    }

    public static class AllPlanList implements Serializable {
        /**
         * afterPlanDetails and afterPlanList are set independently, so their lengths and order
         * need not match.
         */
        private List<AfterPlan>  afterPlanDetails;
        private List<PlanList.INPlan> afterPlanList;
        /**
         * Each list stays null until it is set, so for callers an absent list and an empty one are
         * different cases.
         */
        private List<PlanList.INPlan>  currentPlanList;

        public List<AfterPlan> getAfterPlanDetails() {
            return afterPlanDetails;
        }

        public List<PlanList.INPlan> getAfterPlanList() {
            return afterPlanList;
        }

        public List<PlanList.INPlan> getCurrentPlanList() {
            return currentPlanList;
        }

        public void setAfterPlanDetails(List<AfterPlan> afterPlanDetails) {
            this.afterPlanDetails = afterPlanDetails;
        }

        public void setAfterPlanList(List<PlanList.INPlan> afterPlanList) {
            this.afterPlanList = afterPlanList;
        }

        public void setCurrentPlanList(List<PlanList.INPlan> currentPlanList) {
            this.currentPlanList = currentPlanList;
        }
    }
}
