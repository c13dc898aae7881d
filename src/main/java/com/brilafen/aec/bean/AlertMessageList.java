package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class AlertMessageList implements Serializable {

    private List<AlertMessage> data;

    public List<AlertMessage> getData() {
        return data;
    }

    public void setData(List<AlertMessage> data) {
        this.data = data;
    }

    /**
     * isRead 0 is unread.
     */
    public static class AlertMessage implements Serializable {

        private String id;
        private String companyId;
        private String companyName;
        private String lineId;
        private String lineName;
        private String endDate;
        private int type;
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

        public String getEndDate() {
            return endDate;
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
