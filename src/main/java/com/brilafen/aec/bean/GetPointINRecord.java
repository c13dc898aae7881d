/*
 * Holds a list of point inspection records. Each record is a flat holder of ids, names, date
 * strings, three int codes and a list of UploadFileInfo attachments. No method derives or checks
 * anything, for example that startDate comes before endDate; each value is what its setter last
 * received. GetPointINRecordDetail wraps a single PointINRecord, so a field change here changes
 * both holders.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class GetPointINRecord implements Serializable {
    /**
     * Null until setData runs, and callers must treat a null list and an empty list as separate
     * cases.
     */
    private List<PointINRecord> data;

    public List<PointINRecord> getData() {
        return data;
    }

    public void setData(List<PointINRecord> data) {
        this.data = data;
    }

    /**
     * Static nested class, so GetPointINRecordDetail can refer to it as
     * GetPointINRecord.PointINRecord without an outer instance.
     */
    public static class PointINRecord implements Serializable{

        /**
         * All dates and times are kept as raw strings with no parsing, so comparing or sorting
         * them depends on their text format.
         */
        private String abnormalTime;//string,异常时间
        private String checkDate;//string,审核时间
        private String checkRemark;//string,复核意见
        /**
         * checkStatus, status and type are separate int codes that read 0 when unset. Per the type
         * comment, 0 also means a feedback record, so an unset type and a real 0 look alike.
         */
        private int checkStatus;//int,事件复核状态
        private String checkUserName;//string,审核人
        private String endDate;//string,处置结束时间
        /**
         * id, patrolUserId and pointId are plain strings with no comment of their own, and each is
         * null when unset.
         */
        private String id;
        private String patrolDate;//string,巡检时间
        private String patrolUserId;
        private String patrolUserName;//string,巡检人姓名
        private String pointId;
        private String pointName;//string,巡检点位名称
        /**
         * Stored by reference and null when unset, so callers listing attachments must handle both
         * null and empty lists.
         */
        private List<UploadFileInfo> processAttachments;//array,处理图片
        private String processId;//string,巡检项目ID
        private String reportDayId;//string
        private String startDate;//string,处置开始时间
        private int status;
        private int type;//int,事件状态（0：处置反馈，1：已复核）

        public String getAbnormalTime() {
            return abnormalTime;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public String getCheckRemark() {
            return checkRemark;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public String getCheckUserName() {
            return checkUserName;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getId() {
            return id;
        }

        public String getPatrolDate() {
            return patrolDate;
        }

        public String getPatrolUserId() {
            return patrolUserId;
        }

        public String getPatrolUserName() {
            return patrolUserName;
        }

        public String getPointId() {
            return pointId;
        }

        public String getPointName() {
            return pointName;
        }

        public List<UploadFileInfo> getProcessAttachments() {
            return processAttachments;
        }

        public String getProcessId() {
            return processId;
        }

        public String getReportDayId() {
            return reportDayId;
        }

        public String getStartDate() {
            return startDate;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public void setAbnormalTime(String abnormalTime) {
            this.abnormalTime = abnormalTime;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public void setCheckRemark(String checkRemark) {
            this.checkRemark = checkRemark;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setCheckUserName(String checkUserName) {
            this.checkUserName = checkUserName;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPatrolDate(String patrolDate) {
            this.patrolDate = patrolDate;
        }

        public void setPatrolUserId(String patrolUserId) {
            this.patrolUserId = patrolUserId;
        }

        public void setPatrolUserName(String patrolUserName) {
            this.patrolUserName = patrolUserName;
        }

        public void setPointId(String pointId) {
            this.pointId = pointId;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public void setProcessAttachments(List<UploadFileInfo> processAttachments) {
            this.processAttachments = processAttachments;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public void setReportDayId(String reportDayId) {
            this.reportDayId = reportDayId;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
