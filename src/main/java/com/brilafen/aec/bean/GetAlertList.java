/*
 * Wraps a list of alert messages: data holds an AlertListData, whose own data is a list of
 * AlertMessageList.AlertMessage next to a totalNum count.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class GetAlertList implements Serializable {

    private AlertListData data;

    public AlertListData getData() {
        return data;
    }

    public void setData(AlertListData data) {
        this.data = data;
    }

    public static class AlertListData implements Serializable{

        private List<AlertMessageList.AlertMessage> data;

        /**
         * totalNum is set on its own and never derived from data.size(), so the two can differ.
         */
        private int totalNum;

        public List<AlertMessageList.AlertMessage> getData() {
            return data;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setData(List<AlertMessageList.AlertMessage> data) {
            this.data = data;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }
}
