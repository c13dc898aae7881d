/*
 * Wraps the detail of a finished task: its content, who created it and when, the check date,
 * remark and checker, and two attachment lists. Every field of TaskDoneDetail has both a getter
 * and a setter. fileList and processAttachments are both lists of UploadFileInfo, so they share
 * one item type and can be shown the same way.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class GetDoneDetail implements Serializable {

    private TaskDoneDetail data;

    public TaskDoneDetail getData() {
        return data;
    }

    public void setData(TaskDoneDetail data) {
        this.data = data;
    }

    public static class TaskDoneDetail implements Serializable {

        /**
         * The check fields and the creation fields are independent; setting one group leaves the
         * other unchanged and possibly null.
         */
        private String checkDate;
        private String checkRemark;
        private String checkUserName;
        private String content;
        /**
         * createTime and checkDate are plain strings, shown or compared exactly as given.
         */
        private String createTime;
        private String userName;
        /**
         * fileList and processAttachments are separate lists; adding a file to one does not add it
         * to the other, and either may be null, so check each before iterating.
         */
        private List<UploadFileInfo> fileList;
        private List<UploadFileInfo> processAttachments;

        public String getCheckDate() {
            return checkDate;
        }

        public String getCheckRemark() {
            return checkRemark;
        }

        public String getCheckUserName() {
            return checkUserName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserName() {
            return userName;
        }

        public List<UploadFileInfo> getFileList() {
            return fileList;
        }

        public List<UploadFileInfo> getProcessAttachments() {
            return processAttachments;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public void setCheckRemark(String checkRemark) {
            this.checkRemark = checkRemark;
        }

        public void setCheckUserName(String checkUserName) {
            this.checkUserName = checkUserName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setFileList(List<UploadFileInfo> fileList) {
            this.fileList = fileList;
        }

        public void setProcessAttachments(List<UploadFileInfo> processAttachments) {
            this.processAttachments = processAttachments;
        }
    }
}
