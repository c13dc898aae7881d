package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;

public class GetINPointDetail implements Serializable {

    private INPointDetail data;

    public INPointDetail getData() {
        return data;
    }

    public void setData(INPointDetail data) {
        this.data = data;
    }

    public static class INPointDetail implements Serializable {

        private String exceptionRate;
        private String handleRate;
        private String missPatrolRate;
        private String patrolRate;
        private int patrolStatus;
        private int patrolTotal;
        private String patrolType;

        public String getExceptionRate() {
            return exceptionRate;
        }

        public String getHandleRate() {
            return handleRate;
        }

        public String getMissPatrolRate() {
            return missPatrolRate;
        }

        public String getPatrolRate() {
            return patrolRate;
        }

        public int getPatrolStatus() {
            return patrolStatus;
        }

        public int getPatrolTotal() {
            return patrolTotal;
        }

        public String getPatrolType() {
            return patrolType;
        }

        public void setExceptionRate(String exceptionRate) {
            this.exceptionRate = exceptionRate;
        }

        public void setHandleRate(String handleRate) {
            this.handleRate = handleRate;
        }

        public void setMissPatrolRate(String missPatrolRate) {
            this.missPatrolRate = missPatrolRate;
        }

        public void setPatrolRate(String patrolRate) {
            this.patrolRate = patrolRate;
        }

        public void setPatrolStatus(int patrolStatus) {
            this.patrolStatus = patrolStatus;
        }

        public void setPatrolTotal(int patrolTotal) {
            this.patrolTotal = patrolTotal;
        }

        public void setPatrolType(String patrolType) {
            this.patrolType = patrolType;
        }
    }
}
