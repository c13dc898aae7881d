/*
 * Describes advance reports as three nested serializable beans: the outer object holds an
 * AdvanceReportList, whose own data field holds the AdvanceReport entries. Reading the first
 * report therefore takes getData().getData().get(0), and either data level may be null or the list
 * empty. Each report carries company, line and user identifiers, a time window, declaration and
 * result text, an int result and a text status, plus a list of attachment records. None of the
 * classes compute or check anything; they only store and return references.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class GetAdvanceReportList implements Serializable {
    /**
     * Stays null until setData runs, so the second data level cannot be reached on a fresh object.
     */
    private AdvanceReportList data;

    public AdvanceReportList getData() {
        return data;
    }

    public void setData(AdvanceReportList data) {
        this.data = data;
    }

    /**
     * Middle layer with a single list field; it adds no paging or count information of its own.
     */
    public static class AdvanceReportList implements Serializable {
        private List<AdvanceReport> data;

        /**
         * Returns the stored list itself, so changes made through it alter this bean.
         */
        public List<AdvanceReport> getData() {
            return data;
        }

        public void setData(List<AdvanceReport> data) {
            this.data = data;
        }
    }

    /**
     * One report record whose fields are all plain text apart from the int result and the
     * attachment list.
     */
    public static class AdvanceReport implements Serializable {

        private String addressDetail;
        /**
         * beginTime and endTime are separate strings; nothing here parses them or checks that the
         * window is not reversed.
         */
        private String beginTime;
        private String chargePerson;
        private String companyId;
        private String companyName;
        private String companyUser;
        private String createTime;
        private String declareContent;
        private String declareUserId;
        private String division;
        private String endTime;
        private String governmentUser;
        private String id;
        private String industryClass;
        private String lineId;
        private String lineName;
        private String phone;
        private String regulatoryTime;
        /**
         * result is an int that reads 0 when unset, while status is a String, so the two are
         * compared differently: result with ==, status with equals.
         */
        private int result;
        private String resultContent;
        private String resultTime;
        /**
         * status defaults to null rather than a code, so calling equals on getStatus() directly
         * fails for a report whose status was never set.
         */
        private String status;
        private String updateTime;
        private String userId;
        private String warningId;
        /**
         * Attachment entries are kept by reference; serializing a report also writes each
         * UploadFileInfo, which must be Serializable for that to succeed.
         */
        private List<UploadFileInfo> attachment;

        public String getAddressDetail() {
            return addressDetail;
        }

        /**
         * Returns null when setAttachment was never called, not an empty list.
         */
        public List<UploadFileInfo> getAttachment() {
            return attachment;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getChargePerson() {
            return chargePerson;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyUser() {
            return companyUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeclareContent() {
            return declareContent;
        }

        public String getDeclareUserId() {
            return declareUserId;
        }

        public String getDivision() {
            return division;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGovernmentUser() {
            return governmentUser;
        }

        public String getId() {
            return id;
        }

        public String getIndustryClass() {
            return industryClass;
        }

        public String getLineId() {
            return lineId;
        }

        public String getLineName() {
            return lineName;
        }

        public String getPhone() {
            return phone;
        }

        public String getRegulatoryTime() {
            return regulatoryTime;
        }

        public int getResult() {
            return result;
        }

        public String getResultContent() {
            return resultContent;
        }

        public String getResultTime() {
            return resultTime;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getWarningId() {
            return warningId;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        /**
         * Replaces the whole attachment list; the argument is stored as given, so the caller's
         * later edits to that list show here.
         */
        public void setAttachment(List<UploadFileInfo> attachment) {
            this.attachment = attachment;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setChargePerson(String chargePerson) {
            this.chargePerson = chargePerson;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyUser(String companyUser) {
            this.companyUser = companyUser;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeclareContent(String declareContent) {
            this.declareContent = declareContent;
        }

        public void setDeclareUserId(String declareUserId) {
            this.declareUserId = declareUserId;
        }

        public void setDivision(String division) {
            this.division = division;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGovernmentUser(String governmentUser) {
            this.governmentUser = governmentUser;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndustryClass(String industryClass) {
            this.industryClass = industryClass;
        }

        public void setLineId(String lineId) {
            this.lineId = lineId;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRegulatoryTime(String regulatoryTime) {
            this.regulatoryTime = regulatoryTime;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public void setResultContent(String resultContent) {
            this.resultContent = resultContent;
        }

        public void setResultTime(String resultTime) {
            this.resultTime = resultTime;
        }

        /**
         * Stores any text, including null or an empty string, without checking it against a known
         * set of values.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWarningId(String warningId) {
            this.warningId = warningId;
        }
    }
}
