/*
 * Holds the detail of one alert as a tree of plain beans. The outer wrapper's only state is data,
 * an AlertDetailData that groups the alert's line, company, time span, text lines and media, plus
 * two nested records, WarningDeclare and DeclareAheadData. AlertVideo sits alongside with a
 * download URL and a start and end time, and no field in this file has that type. No method
 * parses, checks or copies anything, so all dates and times stay as the strings that were set.
 * Each type implements Serializable, and Java serialization of a filled instance also needs every
 * non-null object it refers to to be serializable.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

/**
 * data is null until setData is called, so a caller reading getData().getLineId() must check data
 * for null first.
 */
public class GetAlertDetailData implements Serializable {

    private AlertDetailData data;

    public AlertDetailData getData() {
        return data;
    }

    public void setData(AlertDetailData data) {
        this.data = data;
    }

    /**
     * Apart from its lists, every field here is a String or a nested bean, and a field never set
     * stays null. warningStartDate and warningEndDate are never compared, so nothing here enforces
     * that the start comes before the end.
     */
    public static class AlertDetailData implements Serializable{

        /**
         * attachment and flatPicture share the UploadFileInfo type: the first holds any number of
         * files, the second a single one.
         */
        private List<UploadFileInfo> attachment;

        /**
         * This is the same Company type that GetCompanyInfo carries as its data, so one company
         * bean reads the same way from either wrapper.
         */
        private CompanyList.Company company;

        private DeclareAheadData declareAhead;

        private UploadFileInfo flatPicture;

        private String lineId;

        private String lineName;

        /**
         * videoUrl is a plain string; AlertVideo's downloadURL is a separate field, and nothing
         * here copies one into the other.
         */
        private String videoUrl;

        /**
         * Because the setter stores whatever it gets, a null list and an empty list are both
         * possible and stay distinct.
         */
        private List<String> warningContents;

        private WarningDeclare warningDeclare;

        private String warningEndDate;

        private String warningStartDate;

        /**
         * Each getter hands back the stored reference itself, so adding to a returned list or
         * editing a returned bean changes this instance too.
         */
        public List<UploadFileInfo> getAttachment() {
            return attachment;
        }

        public CompanyList.Company getCompany() {
            return company;
        }

        public DeclareAheadData getDeclareAhead() {
            return declareAhead;
        }

        public UploadFileInfo getFlatPicture() {
            return flatPicture;
        }

        public String getLineId() {
            return lineId;
        }

        public String getLineName() {
            return lineName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public List<String> getWarningContents() {
            return warningContents;
        }

        public WarningDeclare getWarningDeclare() {
            return warningDeclare;
        }

        public String getWarningEndDate() {
            return warningEndDate;
        }

        public String getWarningStartDate() {
            return warningStartDate;
        }

        /**
         * Each setter stores its argument as given, null included, with no copy, so the caller's
         * list stays shared with this bean.
         */
        public void setAttachment(List<UploadFileInfo> attachment) {
            this.attachment = attachment;
        }

        public void setCompany(CompanyList.Company company) {
            this.company = company;
        }

        public void setDeclareAhead(DeclareAheadData declareAhead) {
            this.declareAhead = declareAhead;
        }

        public void setFlatPicture(UploadFileInfo flatPicture) {
            this.flatPicture = flatPicture;
        }

        public void setLineId(String lineId) {
            this.lineId = lineId;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setWarningContents(List<String> warningContents) {
            this.warningContents = warningContents;
        }

        public void setWarningDeclare(WarningDeclare warningDeclare) {
            this.warningDeclare = warningDeclare;
        }

        public void setWarningEndDate(String warningEndDate) {
            this.warningEndDate = warningEndDate;
        }

        public void setWarningStartDate(String warningStartDate) {
            this.warningStartDate = warningStartDate;
        }
    }

    /**
     * Holds two rounds of one declaration: the declare fields with attachment, and a parallel
     * maintain set with maintainAttachment. The two rounds are independent fields, and no method
     * links them or checks one against the other.
     */
    public static class WarningDeclare implements Serializable{

        private List<UploadFileInfo> attachment;

        private String companyId;

        private String declareContent;

        private String declareTime;

        private String declareUserId;

        private String declareUserName;

        private String id;

        /**
         * maintainAttachId is a separate string from the maintainAttachment list; nothing here
         * derives one from the other, so the two may disagree.
         */
        private String maintainAttachId;

        private List<UploadFileInfo> maintainAttachment;

        private String maintainDeclareTime;

        private String maintainDeclareUserId;

        private String maintainDeclareUserName;

        private String maintainResultContent;

        private String reasonName;

        /**
         * result is a primitive int, so an instance whose setResult was never called reports 0,
         * the same as an explicit 0.
         */
        private int result;

        private String resultContent;

        /**
         * warningId is never compared with any field of AlertDetailData, so a caller that nests
         * this record must keep the pairing itself.
         */
        private String warningId;

        public List<UploadFileInfo> getAttachment() {
            return attachment;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getDeclareContent() {
            return declareContent;
        }

        public String getDeclareTime() {
            return declareTime;
        }

        public String getDeclareUserId() {
            return declareUserId;
        }

        public String getDeclareUserName() {
            return declareUserName;
        }

        public String getId() {
            return id;
        }

        public String getMaintainAttachId() {
            return maintainAttachId;
        }

        public List<UploadFileInfo> getMaintainAttachment() {
            return maintainAttachment;
        }

        public String getMaintainDeclareTime() {
            return maintainDeclareTime;
        }

        public String getMaintainDeclareUserId() {
            return maintainDeclareUserId;
        }

        public String getMaintainDeclareUserName() {
            return maintainDeclareUserName;
        }

        public String getMaintainResultContent() {
            return maintainResultContent;
        }

        public String getReasonName() {
            return reasonName;
        }

        public int getResult() {
            return result;
        }

        public String getResultContent() {
            return resultContent;
        }

        public String getWarningId() {
            return warningId;
        }

        public void setAttachment(List<UploadFileInfo> attachment) {
            this.attachment = attachment;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setDeclareContent(String declareContent) {
            this.declareContent = declareContent;
        }

        public void setDeclareTime(String declareTime) {
            this.declareTime = declareTime;
        }

        public void setDeclareUserId(String declareUserId) {
            this.declareUserId = declareUserId;
        }

        public void setDeclareUserName(String declareUserName) {
            this.declareUserName = declareUserName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMaintainAttachId(String maintainAttachId) {
            this.maintainAttachId = maintainAttachId;
        }

        public void setMaintainAttachment(List<UploadFileInfo> maintainAttachment) {
            this.maintainAttachment = maintainAttachment;
        }

        public void setMaintainDeclareTime(String maintainDeclareTime) {
            this.maintainDeclareTime = maintainDeclareTime;
        }

        public void setMaintainDeclareUserId(String maintainDeclareUserId) {
            this.maintainDeclareUserId = maintainDeclareUserId;
        }

        public void setMaintainDeclareUserName(String maintainDeclareUserName) {
            this.maintainDeclareUserName = maintainDeclareUserName;
        }

        public void setMaintainResultContent(String maintainResultContent) {
            this.maintainResultContent = maintainResultContent;
        }

        public void setReasonName(String reasonName) {
            this.reasonName = reasonName;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public void setResultContent(String resultContent) {
            this.resultContent = resultContent;
        }

        public void setWarningId(String warningId) {
            this.warningId = warningId;
        }
    }

    /**
     * Follows the same pattern as WarningDeclare with ahead-prefixed fields; aheadId and id are
     * separate strings, and neither is filled from the other.
     */
    public static class DeclareAheadData implements Serializable{

        /**
         * aheadBeginTime and aheadEndTime are kept as strings and never parsed, so their format
         * and order rest entirely with whoever sets them.
         */
        private String aheadBeginTime;

        private String aheadDeclareContent;

        private String aheadEndTime;

        private String aheadId;

        /**
         * aheadResult is a primitive int, so when unset it reads 0, like WarningDeclare.result.
         */
        private int aheadResult;

        private String aheadResultContent;

        private List<UploadFileInfo> attachment;

        private String id;

        public String getAheadBeginTime() {
            return aheadBeginTime;
        }

        public String getAheadDeclareContent() {
            return aheadDeclareContent;
        }

        public String getAheadEndTime() {
            return aheadEndTime;
        }

        public String getAheadId() {
            return aheadId;
        }

        public int getAheadResult() {
            return aheadResult;
        }

        public String getAheadResultContent() {
            return aheadResultContent;
        }

        public List<UploadFileInfo> getAttachment() {
            return attachment;
        }

        public String getId() {
            return id;
        }

        public void setAheadBeginTime(String aheadBeginTime) {
            this.aheadBeginTime = aheadBeginTime;
        }

        public void setAheadDeclareContent(String aheadDeclareContent) {
            this.aheadDeclareContent = aheadDeclareContent;
        }

        public void setAheadEndTime(String aheadEndTime) {
            this.aheadEndTime = aheadEndTime;
        }

        public void setAheadId(String aheadId) {
            this.aheadId = aheadId;
        }

        public void setAheadResult(int aheadResult) {
            this.aheadResult = aheadResult;
        }

        public void setAheadResultContent(String aheadResultContent) {
            this.aheadResultContent = aheadResultContent;
        }

        public void setAttachment(List<UploadFileInfo> attachment) {
            this.attachment = attachment;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * No field in this file holds an AlertVideo, so it is built and read on its own through its
     * three string properties.
     */
    public static class AlertVideo implements Serializable {

        private String downloadURL;

        /**
         * endTime and startTime are unparsed strings, and nothing checks their order.
         */
        private String endTime;

        private String startTime;

        public String getDownloadURL() {
            return downloadURL;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setDownloadURL(String downloadURL) {
            this.downloadURL = downloadURL;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

}
