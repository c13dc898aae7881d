/*
 * Serializable series of power readings, each a double paired with a raw time string.
 * DeviceRunTimePower offers three display forms of that time, formatted by TimeUtils from the base
 * library.
 */
package com.brilafen.aec.bean;

import android.text.TextUtils;

import com.zys.baselib.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class DeviceRunTimePowerList implements Serializable {


    private List<DeviceRunTimePower> data;

    public List<DeviceRunTimePower> getData() {
        return data;
    }

    public void setData(List<DeviceRunTimePower> data) {
        this.data = data;
    }

    public static class DeviceRunTimePower implements Serializable {
        private double power;
        private String time;

        /**
         * Each of the three time getters returns "" for a null or empty time before calling
         * TimeUtils, so the formatter never receives an empty input. A non-empty but badly formed
         * string is passed on as is.
         */
        public String getHM() {
            if (TextUtils.isEmpty(time)) {
                return "";
            }
            return TimeUtils.toHourMinute(time);
        }

        public String getMD() {
            if (TextUtils.isEmpty(time)) {
                return "";
            }
            return TimeUtils.toMonthDay(time);
        }

        public String getMD_HM() {
            if (TextUtils.isEmpty(time)) {
                return "";
            }
            return TimeUtils.toMonthDayHourMinute(time);
        }

        public double getPower() {
            return power;
        }

        public String getTime() {
            return time;
        }

        public void setPower(double power) {
            this.power = power;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

}
