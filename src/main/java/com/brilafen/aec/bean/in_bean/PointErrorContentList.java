/*
 * Wraps a list of points with problems. Each PointErrorInfo carries an id, a name, a status code,
 * a position stored as percentage text and its list of ErrorPointList.ErrorPoint entries. The
 * position text becomes a fraction only when read, by the same steps PatrolLogPlanPointVo uses.
 */
package com.brilafen.aec.bean.in_bean;

import android.text.TextUtils;

import com.brilafen.aec.utils.KeyboardUtils;

import java.io.Serializable;
import java.util.List;

public class PointErrorContentList implements Serializable {

    private List<PointErrorInfo> data;

    public List<PointErrorInfo> getData() {
        return data;
    }

    public void setData(List<PointErrorInfo> data) {
        this.data = data;
    }

    /**
     * Being static, it needs no enclosing PointErrorContentList instance to be created or
     * deserialized.
     */
    public static class PointErrorInfo implements Serializable {

        private String id;
        private String pointName;
        private int status;
        private String x;
        private String y;
        private List<ErrorPointList.ErrorPoint> abnormalList;

        public String getId() {
            return id;
        }

        public String getPointName() {
            return pointName;
        }

        public int getStatus() {
            return status;
        }

        /**
         * The stored text is a percentage such as "37.5%"; this returns it as a fraction (0.375),
         * 0 when empty.
         */
        public float getX() {
            // A null or empty x returns 0 before any parsing is tried.
            if (TextUtils.isEmpty(x)) {
                return 0;
            }
            // For example "50%" loses its sign, parses to 50 and divides to 0.5.
            return (float) (KeyboardUtils.parseDouble(x.replace("%", "")) / 100);
        }

        /**
         * Uses the same percent-to-fraction steps for y, and an empty y gives 0.
         */
        public float getY() {
            if (TextUtils.isEmpty(y)) {
                return 0;
            }
            return (float) (KeyboardUtils.parseDouble(y.replace("%", "")) / 100);
        }

        /**
         * Returns the held list of problem entries, or null if none was ever set.
         */
        public List<ErrorPointList.ErrorPoint> getAbnormalList() {
            return abnormalList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setX(String x) {
            this.x = x;
        }

        public void setY(String y) {
            this.y = y;
        }
    }

    public static class ErrorCheck implements Serializable {
    }
}
