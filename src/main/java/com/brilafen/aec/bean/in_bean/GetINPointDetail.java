/*
 * Wraps patrol statistics for one point: four rates kept as strings, a patrol total and status as
 * ints, and a patrol type string.
 */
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

        /**
         * The rates are strings, so any arithmetic or formatting needs parsing by the caller; no
         * method here converts them.
         */
        private String exceptionRate;
        private String handleRate;
        private String missPatrolRate;
        private String patrolRate;
        /**
         * patrolStatus is the only field with a setter; every other field has only a getter and is
         * null or 0 when absent.
         */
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

        public void setPatrolStatus(int patrolStatus) {
            this.patrolStatus = patrolStatus;
        }
    }
}
