/*
 * Wraps a list of reports, each with a creation time, a line name, warning content, a declare
 * status code and a type code.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class GetReportList implements Serializable {

    private List<Report> data;

    public List<Report> getData() {
        return data;
    }

    public void setData(List<Report> data) {
        this.data = data;
    }

    public static class Report implements Serializable {

        private String createTime;
        private String lineName;
        /**
         * Has only a getter, so it is never set by the methods shown here.
         */
        private String warningContent;
        /**
         * Has no setter and reads 0 when absent, as type does until setType is called.
         */
        private int declareStatus;
        private int type;

        public String getCreateTime() {
            return createTime;
        }

        public String getLineName() {
            return lineName;
        }

        public String getWarningContent() {
            return warningContent;
        }

        public int getDeclareStatus() {
            return declareStatus;
        }

        public int getType() {
            return type;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
