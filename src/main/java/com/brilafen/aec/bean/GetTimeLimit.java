/*
 * Wraps one TimeLimit holding two int values, frequency and timeLimit, each with only a getter.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class GetTimeLimit implements Serializable {

    private TimeLimit data;

    public TimeLimit getData() {
        return data;
    }

    public void setData(TimeLimit data) {
        this.data = data;
    }

    /**
     * How often the company's devices report, in minutes.
     */
    public static class TimeLimit implements Serializable {
        private int frequency;
        /**
         * Has no setter and reads 0 when absent.
         */
        private int timeLimit;

        public int getFrequency() {
            return frequency;
        }

        public int getTimeLimit() {
            return timeLimit;
        }
    }
}
