package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class AlertComanyList implements Serializable {

    private List<AlertComany> data;

    public List<AlertComany> getData() {
        return data;
    }

    public void setData(List<AlertComany> data) {
        this.data = data;
    }

    public static class AlertComany implements Serializable {

        private String companyName;
        private String industry;
        private String startDate;
        private int warningNum;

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

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setWarningNum(int warningNum) {
            this.warningNum = warningNum;
        }
    }
}
