/*
 * Describes error tasks as nested serializable beans: the outer list holds ErrorTask entries, and
 * each task carries its own DangerProblem list plus an ErrArchivesList page that wraps ErrArchives
 * rows. Every class only stores and returns values, so any link between a task's counts and its
 * nested lists depends on whoever fills them. Reading a problem row means walking getData(), then
 * a task's getProblemDetails(); reading an archive row goes through getPageData().getData(), and
 * any level may be null. Serializing a task also writes every nested object, so each nested class
 * must be Serializable, as all of them here are.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class ErrorTaskList implements Serializable {

    /**
     * Null until setData runs; the list is kept by reference, not copied.
     */
    private List<ErrorTask> data;

    /**
     * Returns the same list object that was set, so callers that add or remove tasks change this
     * bean's content.
     */
    public List<ErrorTask> getData() {
        return data;
    }

    public void setData(List<ErrorTask> data) {
        this.data = data;
    }

    /**
     * One task record: mostly text ids, names and timestamps, int status codes, and two nested
     * collections. The getters and setters do no validation, so a blank companyId or an
     * out-of-range status is stored exactly as given.
     */
    public static class ErrorTask implements Serializable {

        /**
         * 来源类型：1.安检快报 2、档案管理 3、风险类型同步 4、隐患问题
         */
        private int type;
        /**
         * Identifiers and times are all held as strings; nothing here parses them, so comparing
         * two timestamps would compare text.
         */
        private String companyId;
        private String companyName;
        private String createTime;
        private String divisionName;
        private String doneTime;
        private String handleTime;
        /**
         * Like status and type, healthyStatus reads 0 when never set.
         */
        private int healthyStatus;
        private String id;
        /**
         * problemCount is stored on its own and is not derived from problemDetails, so a task with
         * problemCount 3 may hold a list of any size, or none at all.
         */
        private int problemCount;
        private String processId;
        private String recordId;
        private int status;
        private String updateTime;
        private String userId;
        private String userName;
        /**
         * The two nested collections hang off the task: problemDetails lists DangerProblem rows
         * directly, while pageData adds one more wrapper whose data field holds the ErrArchives
         * rows.
         */
        private List<DangerProblem> problemDetails;
        private ErrArchivesList pageData;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDivisionName() {
            return divisionName;
        }

        public String getDoneTime() {
            return doneTime;
        }

        public String getHandleTime() {
            return handleTime;
        }

        public int getHealthyStatus() {
            return healthyStatus;
        }

        public String getId() {
            return id;
        }

        public int getProblemCount() {
            return problemCount;
        }

        public String getProcessId() {
            return processId;
        }

        public String getRecordId() {
            return recordId;
        }

        public int getStatus() {
            return status;
        }

        /**
         * An unset type reads 0, which is none of the four source codes listed on the field.
         */
        public int getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Returns the stored list itself, or null when it was never set, so iterating the result
         * directly throws NullPointerException on a task without details.
         */
        public List<DangerProblem> getProblemDetails() {
            return problemDetails;
        }

        /**
         * Replaces the whole list by reference; problemCount is left unchanged.
         */
        public void setProblemDetails(List<DangerProblem> problemDetails) {
            this.problemDetails = problemDetails;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDivisionName(String divisionName) {
            this.divisionName = divisionName;
        }

        public void setDoneTime(String doneTime) {
            this.doneTime = doneTime;
        }

        public void setHandleTime(String handleTime) {
            this.handleTime = handleTime;
        }

        public void setHealthyStatus(int healthyStatus) {
            this.healthyStatus = healthyStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProblemCount(int problemCount) {
            this.problemCount = problemCount;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Returns the nested archive wrapper; reaching a row takes getPageData().getData().get(i),
         * and both the wrapper and its list may be null.
         */
        public ErrArchivesList getPageData() {
            return pageData;
        }

        public void setPageData(ErrArchivesList pageData) {
            this.pageData = pageData;
        }
    }

    /**
     * One problem row linked by problemId and pointId, with patrol date, patrol user and an int
     * status; it holds data only and keeps no reference back to its ErrorTask.
     */
    public static class DangerProblem implements Serializable {

        private String doneTime;
        private String id;
        private String patrolDate;
        private String patrolUser;
        private String patrolUserName;
        private String pointId;
        private String pointName;
        private String problemId;
        /**
         * status is a bare int with no listed codes here; rows where it was never set read 0.
         */
        private int status;
        /**
         * typeList holds a single string; nothing in this class splits it into separate items.
         */
        private String typeList;
        private String updateTime;

        public String getDoneTime() {
            return doneTime;
        }

        public String getId() {
            return id;
        }

        public String getPatrolDate() {
            return patrolDate;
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

        public String getProblemId() {
            return problemId;
        }

        public int getStatus() {
            return status;
        }

        public String getTypeList() {
            return typeList;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setDoneTime(String doneTime) {
            this.doneTime = doneTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPatrolDate(String patrolDate) {
            this.patrolDate = patrolDate;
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

        public void setProblemId(String problemId) {
            this.problemId = problemId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTypeList(String typeList) {
            this.typeList = typeList;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Wrapper whose only field is the ErrArchives list, so a task's archive rows sit two levels
     * below pageData.
     */
    public static class ErrArchivesList implements Serializable {
        private List<ErrArchives> data;

        public List<ErrArchives> getData() {
            return data;
        }

        public void setData(List<ErrArchives> data) {
            this.data = data;
        }

        /**
         * One archive detail row with text ids, names and times plus two int counts; it does not
         * reference its enclosing ErrArchivesList or task.
         */
        public static class ErrArchives implements Serializable {

            /**
             * addCount and missCount are independent ints defaulting to 0; nothing here relates
             * them to each other or to the row's problemId.
             */
            private int addCount;
            private String archiveCreateTime;
            /**
             * 管理记录最后操作时间
             */
            private String archiveCreateUpdate;
            /**
             * 表id
             */
            private String archiveId;
            /**
             * 表名称
             */
            private String archiveName;
            /**
             * 表类型id
             */
            private String archiveTypeId;
            /**
             * 表类型名称
             */
            private String archiveTypeName;
            /**
             * 修改人
             */
            private String editUserName;
            /**
             * 表明细id
             */
            private String id;
            private int missCount;
            /**
             * 隐患档案问题id
             */
            private String problemId;

            /**
             * Returns 0 for a row where addCount was never set, the same as a real zero.
             */
            public int getAddCount() {
                return addCount;
            }

            public String getArchiveCreateTime() {
                return archiveCreateTime;
            }

            /**
             * archiveCreateTime and archiveCreateUpdate are both kept as text, so nothing checks
             * that the update time is not earlier than the create time.
             */
            public String getArchiveCreateUpdate() {
                return archiveCreateUpdate;
            }

            public String getArchiveId() {
                return archiveId;
            }

            public String getArchiveName() {
                return archiveName;
            }

            public String getArchiveTypeId() {
                return archiveTypeId;
            }

            public String getArchiveTypeName() {
                return archiveTypeName;
            }

            public String getEditUserName() {
                return editUserName;
            }

            public String getId() {
                return id;
            }

            public int getMissCount() {
                return missCount;
            }

            public String getProblemId() {
                return problemId;
            }

            public void setAddCount(int addCount) {
                this.addCount = addCount;
            }

            public void setArchiveCreateTime(String archiveCreateTime) {
                this.archiveCreateTime = archiveCreateTime;
            }

            public void setArchiveCreateUpdate(String archiveCreateUpdate) {
                this.archiveCreateUpdate = archiveCreateUpdate;
            }

            public void setArchiveId(String archiveId) {
                this.archiveId = archiveId;
            }

            public void setArchiveName(String archiveName) {
                this.archiveName = archiveName;
            }

            public void setArchiveTypeId(String archiveTypeId) {
                this.archiveTypeId = archiveTypeId;
            }

            public void setArchiveTypeName(String archiveTypeName) {
                this.archiveTypeName = archiveTypeName;
            }

            public void setEditUserName(String editUserName) {
                this.editUserName = editUserName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMissCount(int missCount) {
                this.missCount = missCount;
            }

            public void setProblemId(String problemId) {
                this.problemId = problemId;
            }
        }
    }
}
