/*
 * Wraps one AppNotice in its data field. AppNotice is a plain holder of strings and two flags with
 * no parsing or comparison logic. The version and the two timestamps are kept as raw strings, so
 * any ordering or comparison of versions or times falls to the caller.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

/**
 * 获取版本更新信息
 */

public class GetNotice implements Serializable {
    /**
     * Null until setData runs, so callers must check it before reading any notice field.
     */
    private AppNotice data;

    public AppNotice getData() {
        return data;
    }

    public void setData(AppNotice data) {
        this.data = data;
    }

    public static class AppNotice implements Serializable {
        /**
         * Kept as a plain string, and nothing here checks that it is a well-formed URL.
         */
        private String apkUrl;
        private String apkVersion;
        private String createTime;
        /**
         * Both flags default to false, so an unset forceUpdate reads as not forced.
         */
        private boolean forceUpdate;
        private String id;
        private boolean prop;
        private String updateMessage;
        private String updateTime;

        public String getApkUrl() {
            return apkUrl;
        }

        public String getApkVersion() {
            return apkVersion;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getUpdateMessage() {
            return updateMessage;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public boolean isProp() {
            return prop;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }

        public void setApkVersion(String apkVersion) {
            this.apkVersion = apkVersion;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProp(boolean prop) {
            this.prop = prop;
        }

        public void setUpdateMessage(String updateMessage) {
            this.updateMessage = updateMessage;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
