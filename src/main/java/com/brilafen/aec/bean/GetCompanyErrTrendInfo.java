/*
 * Carries error-trend data: two lists of DateNum points, chartData and selectData, plus totalCount
 * and totalTimes. DateNum pairs a count with a raw date string and offers two formatted views of
 * that date through TimeUtils. Both views catch any exception and fall back to an empty string, so
 * callers never see a formatting failure.
 */
package com.brilafen.aec.bean;

import android.text.TextUtils;

import com.zys.baselib.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class GetCompanyErrTrendInfo implements Serializable {

    private CompanyErrTrendInfo data;

    public CompanyErrTrendInfo getData() {
        return data;
    }

    public void setData(CompanyErrTrendInfo data) {
        this.data = data;
    }

    public static class CompanyErrTrendInfo implements Serializable {

        private List<DateNum> chartData;
        private List<DateNum> selectData;
        /**
         * totalCount and totalTimes are set directly and never summed from either list, so they
         * can disagree with the list contents.
         */
        private int totalCount;
        private int totalTimes;

        public List<DateNum> getChartData() {
            return chartData;
        }

        public List<DateNum> getSelectData() {
            return selectData;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalTimes() {
            return totalTimes;
        }

        public void setChartData(List<DateNum> chartData) {
            this.chartData = chartData;
        }

        public void setSelectData(List<DateNum> selectData) {
            this.selectData = selectData;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalTimes(int totalTimes) {
            this.totalTimes = totalTimes;
        }
    }

    public static class DateNum implements Serializable {

        /**
         * countNum is a primitive int, so a point whose count was never set reads 0.
         */
        private int countNum;
        private String date;

        public int getCountNum() {
            return countNum;
        }

        /**
         * Returns "" for a null or empty date without calling TimeUtils. Otherwise it returns
         * TimeUtils.formatDate's result, or "" after printing the stack trace if that call throws.
         */
        public String getDate() {
            try {
                if (TextUtils.isEmpty(date)) {
                    return "";
                }
                return TimeUtils.formatDate(date);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Same contract as getDate, but formatted through TimeUtils.toDateString; a failure there
         * also returns "".
         */
        public String getDateD() {
            try {
                if (TextUtils.isEmpty(date)) {
                    return "";
                }
                return TimeUtils.toDateString(date);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        public void setCountNum(int countNum) {
            this.countNum = countNum;
        }

        /**
         * Stores the raw string; formatting happens only when getDate or getDateD is called, so a
         * bad value shows up later as an empty string.
         */
        public void setDate(String date) {
            this.date = date;
        }
    }

}
