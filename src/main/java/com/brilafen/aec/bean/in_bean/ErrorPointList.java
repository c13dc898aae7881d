/*
 * Holds a list of ErrorPoint records plus an integer total. Each ErrorPoint bundles text about an
 * abnormal finding and its solving, the users and times involved, UploadFileInfo attachments,
 * PointErrorContentList.ErrorCheck entries and a PatrolLogShiftVo. Everything is plain storage:
 * setters keep the references they are given and getters return them unchanged, so no field is
 * parsed, defaulted or validated here.
 */
package com.brilafen.aec.bean.in_bean;

import com.brilafen.aec.bean.UploadFileInfo;

import java.io.Serializable;
import java.util.List;

public class ErrorPointList implements Serializable {
    /**
     * Null until setData is called, so callers must guard before iterating.
     */
    private List<ErrorPoint> data;
    /**
     * Set separately from data and not derived from its size; reads 0 until setTotal runs.
     */
    private int total;

    public List<ErrorPoint> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<ErrorPoint> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested, so error points can be created and serialized without an enclosing list.
     * Serializing one also serializes its attachment, check and shift objects, which must be
     * Serializable for that to work.
     */
    public static class ErrorPoint implements Serializable {
        private String abnormalContent;
        /**
         * Like beginDate, endDate and solveTime below, this is kept as a raw String and never
         * parsed here.
         */
        private String abnormalTime;
        /**
         * The setter stores the list reference without copying it, so changes made to the passed
         * list later show through the getter.
         */
        private List<UploadFileInfo> attachmentList;
        private String beginDate;
        private List<PointErrorContentList.ErrorCheck>  checkList;
        private String companyId;
        private String endDate;
        private String id;
        /**
         * logPointId and pointId are separate String fields; nothing here relates one to the
         * other.
         */
        private String logPointId;
        private PatrolLogShiftVo  patrolLogShiftVo;
        /**
         * patrolUser and solveUser sit beside separate UserName fields, and nothing keeps an id
         * and its name in step.
         */
        private String patrolUser;
        private String patrolUserName;
        private String pointId;
        private String pointName;
        private String solveContent;
        /**
         * A primitive int, so an unset status reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int solveStatus;
        private String solveTime;
        private String solveUser;
        private String solveUserName;
        /**
         * Also a primitive int that defaults to 0; its values are not checked here.
         */
        private int type;

        public String getAbnormalContent() {
            return abnormalContent;
        }

        public String getAbnormalTime() {
            return abnormalTime;
        }

        public List<UploadFileInfo> getAttachmentList() {
            return attachmentList;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public List<PointErrorContentList.ErrorCheck> getCheckList() {
            return checkList;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getId() {
            return id;
        }

        public String getLogPointId() {
            return logPointId;
        }

        public PatrolLogShiftVo getPatrolLogShiftVo() {
            return patrolLogShiftVo;
        }

        public String getPatrolUser() {
            return patrolUser;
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

        public String getSolveContent() {
            return solveContent;
        }

        public int getSolveStatus() {
            return solveStatus;
        }

        public String getSolveTime() {
            return solveTime;
        }

        public String getSolveUser() {
            return solveUser;
        }

        public String getSolveUserName() {
            return solveUserName;
        }

        public int getType() {
            return type;
        }

        public void setAbnormalContent(String abnormalContent) {
            this.abnormalContent = abnormalContent;
        }

        public void setAbnormalTime(String abnormalTime) {
            this.abnormalTime = abnormalTime;
        }

        public void setAttachmentList(List<UploadFileInfo> attachmentList) {
            this.attachmentList = attachmentList;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public void setCheckList(List<PointErrorContentList.ErrorCheck> checkList) {
            this.checkList = checkList;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogPointId(String logPointId) {
            this.logPointId = logPointId;
        }

        public void setPatrolLogShiftVo(PatrolLogShiftVo patrolLogShiftVo) {
            this.patrolLogShiftVo = patrolLogShiftVo;
        }

        public void setPatrolUser(String patrolUser) {
            this.patrolUser = patrolUser;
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

        public void setSolveContent(String solveContent) {
            this.solveContent = solveContent;
        }

        public void setSolveStatus(int solveStatus) {
            this.solveStatus = solveStatus;
        }

        public void setSolveTime(String solveTime) {
            this.solveTime = solveTime;
        }

        public void setSolveUser(String solveUser) {
            this.solveUser = solveUser;
        }

        public void setSolveUserName(String solveUserName) {
            this.solveUserName = solveUserName;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
