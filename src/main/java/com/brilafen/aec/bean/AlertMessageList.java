/*
 * Carries a response whose data is a list of alert messages, each tying one alert to a company and
 * a line, with start and end dates, content, type and read state. AlertMessage has setters for its
 * ids, names, end date, type and read flag. It has no setters for startDate, warningContent or
 * typeName, so those three are only ever read.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class AlertMessageList implements Serializable {

    /**
     * Null until set; getData hands it back unchanged, so callers must null-check before
     * iterating.
     */
    private List<AlertMessage> data;

    public List<AlertMessage> getData() {
        return data;
    }

    public void setData(List<AlertMessage> data) {
        this.data = data;
    }

    /**
     * isRead 0 is unread; an empty endDate means the alert is still going.
     */
    public static class AlertMessage implements Serializable {

        private String id;
        private String companyId;
        private String companyName;
        private String lineId;
        private String lineName;
        private String startDate;
        private String endDate;
        private String warningContent;
        private String typeName;
        /**
         * type is the numeric code and typeName its text, held apart, so setType leaves typeName
         * as it was and the two can disagree.
         */
        private int type;
        /**
         * An int rather than a boolean; an instance whose isRead was never set reads 0 and so
         * counts as unread.
         */
        private int isRead;

        public String getId() {
            return id;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getLineId() {
            return lineId;
        }

        public String getLineName() {
            return lineName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getWarningContent() {
            return warningContent;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getType() {
            return type;
        }

        public int getIsRead() {
            return isRead;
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

        public void setLineId(String lineId) {
            this.lineId = lineId;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        /**
         * Passing a non-empty date here turns the alert from still going into ended under the
         * class rule; passing an empty one makes it count as still going again.
         */
        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }
    }
}
