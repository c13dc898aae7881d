/*
 * Wraps one UnReadMsgNum holding two separate unread counts, history and real-time. They are
 * independent ints, and no total is derived here.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class GetUnReadMsgNum implements Serializable {
    private UnReadMsgNum data;

    public UnReadMsgNum getData() {
        return data;
    }

    public void setData(UnReadMsgNum data) {
        this.data = data;
    }

    public static class UnReadMsgNum implements Serializable {
        /**
         * Both counts default to 0 when unset, which reads the same as nothing unread.
         */
        private int historyUnreadNum;//历史预警未读条数
        private int realTimeUnreadNum;//实时预警未读条数

        public int getHistoryUnreadNum() {
            return historyUnreadNum;
        }

        public int getRealTimeUnreadNum() {
            return realTimeUnreadNum;
        }

        public void setHistoryUnreadNum(int historyUnreadNum) {
            this.historyUnreadNum = historyUnreadNum;
        }

        public void setRealTimeUnreadNum(int realTimeUnreadNum) {
            this.realTimeUnreadNum = realTimeUnreadNum;
        }
    }
}
