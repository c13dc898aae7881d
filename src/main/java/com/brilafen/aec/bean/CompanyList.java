/*
 * Wraps a list of companies with the details shown for each: address, contact person, phone,
 * industry, dates, coordinates, status codes and the reasons behind the risk code. Company has
 * setters for its text fields and three of its status codes. totalDays, latitude, longitude and
 * riskStatuses have only getters. RiskStatus holds one line of text.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyList implements Serializable {

    private List<Company> data;

    public List<Company> getData() {
        return data;
    }

    public void setData(List<Company> data) {
        this.data = data;
    }

    public static class Company implements Serializable {

        /**
         * id and companyId are separate fields with separate setters, so setting one never updates
         * the other.
         */
        private String id;
        private String companyId;
        private String companyName;
        private String addressDetail;
        private String chargePerson;
        private String phone;
        private String industryClass;
        /**
         * Both times are plain strings; nothing here checks or parses their format.
         */
        private String regulatoryTime;
        private String startTime;
        private String governmentId;
        /**
         * healthyStatus, status and isRunning are int codes; unset they read 0, so 0 cannot be
         * told apart from a missing value.
         */
        private int healthyStatus;
        private int status;
        private int isRunning;
        /**
         * Has no setter and defaults to 0.
         */
        private int totalDays;
        /**
         * latitude and longitude default to 0.0, so a company without coordinates reads as the
         * point 0,0 rather than as missing.
         */
        private double latitude;
        private double longitude;
        /**
         * Null unless filled by some means other than the methods shown here, so callers must
         * null-check before iterating.
         */
        private List<RiskStatus> riskStatuses;

        public String getId() {
            return id;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public String getChargePerson() {
            return chargePerson;
        }

        public String getPhone() {
            return phone;
        }

        public String getIndustryClass() {
            return industryClass;
        }

        public String getRegulatoryTime() {
            return regulatoryTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getGovernmentId() {
            return governmentId;
        }

        public int getHealthyStatus() {
            return healthyStatus;
        }

        public int getStatus() {
            return status;
        }

        public int getIsRunning() {
            return isRunning;
        }

        public int getTotalDays() {
            return totalDays;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public List<RiskStatus> getRiskStatuses() {
            return riskStatuses;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public void setChargePerson(String chargePerson) {
            this.chargePerson = chargePerson;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setIndustryClass(String industryClass) {
            this.industryClass = industryClass;
        }

        public void setRegulatoryTime(String regulatoryTime) {
            this.regulatoryTime = regulatoryTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setGovernmentId(String governmentId) {
            this.governmentId = governmentId;
        }

        public void setHealthyStatus(int healthyStatus) {
            this.healthyStatus = healthyStatus;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setIsRunning(int isRunning) {
            this.isRunning = isRunning;
        }
    }

    /**
     * One reason behind a company's risk code.
     */
    public static class RiskStatus implements Serializable {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
