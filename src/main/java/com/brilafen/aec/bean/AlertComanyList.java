/*
 * Holds a response whose data is a list of companies that have alerts, each with an id, name,
 * industry, start date and alert count. Only the company name and start date have setters, so the
 * other fields are never filled by the methods shown here.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class AlertComanyList implements Serializable {

    /**
     * Null until set, and getData returns it as is, so callers must check for null before
     * iterating.
     */
    private List<AlertComany> data;

    public List<AlertComany> getData() {
        return data;
    }

    public void setData(List<AlertComany> data) {
        this.data = data;
    }

    /**
     * A company with alerts: how many, and when the earliest of them started.
     */
    public static class AlertComany implements Serializable {

        private String companyId;
        private String companyName;
        private String industry;
        private String startDate;
        /**
         * A primitive int, so a missing count reads as 0 rather than null.
         */
        private int warningNum;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getIndustry() {
            return industry;
        }

        public String getStartDate() {
            return startDate;
        }

        public int getWarningNum() {
            return warningNum;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }
}
