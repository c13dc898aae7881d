/*
 * Wraps a list of archived projects, each with an id, a file name, a project name, a type code
 * with its display name, and create and update times kept as strings. Only the id, the file name
 * and the two times have setters.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class ArchiveProjectList implements Serializable {

    /**
     * Null until set, so callers must null-check before iterating.
     */
    private List<ArchiveProject> data;

    public List<ArchiveProject> getData() {
        return data;
    }

    public void setData(List<ArchiveProject> data) {
        this.data = data;
    }

    public static class ArchiveProject implements Serializable {

        private String id;
        private String fileName;
        private String projectName;
        /**
         * projectType is the code and projectTypeName its label; no method keeps the two in step.
         */
        private String projectType;
        private String projectTypeName;
        /**
         * Both times are plain strings, so any ordering or date parsing is left to the caller.
         */
        private String createTime;
        private String updateTime;

        public String getId() {
            return id;
        }

        public String getFileName() {
            return fileName;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectType() {
            return projectType;
        }

        public String getProjectTypeName() {
            return projectTypeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
