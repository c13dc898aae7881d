/*
 * Carries power readings split into a history list and a today list, each made of PowerTime
 * entries with power, value and time strings. The only logic is PowerTime.getHM, which turns the
 * time string into a display value via TimeUtils. GetDeviceDayPower reuses the same PowerTime
 * type.
 */
package com.brilafen.aec.bean;

import android.text.TextUtils;

import com.zys.baselib.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class GetAllPowerDate implements Serializable {

    private AllPowerDate data;

    public AllPowerDate getData() {
        return data;
    }

    public void setData(AllPowerDate data) {
        this.data = data;
    }

    public static class AllPowerDate implements Serializable{

        /**
         * The history and today lists are independent, and nothing checks that they match entry
         * for entry.
         */
        private List<PowerTime> historyActivePower;

        private List<PowerTime> todayActivePower;

        public List<PowerTime> getHistoryActivePower() {
            return historyActivePower;
        }

        public List<PowerTime> getTodayActivePower() {
            return todayActivePower;
        }

        public void setHistoryActivePower(List<PowerTime> historyActivePower) {
            this.historyActivePower = historyActivePower;
        }

        public void setTodayActivePower(List<PowerTime> todayActivePower) {
            this.todayActivePower = todayActivePower;
        }
    }

    public static class PowerTime implements Serializable{

        private String power;

        private String value;

        private String time;

        /**
         * Returns "" for a null or empty time and passes any value longer than 10 characters to
         * TimeUtils.toHourMinute. Shorter values come back unchanged: "08:15" (5 characters) is
         * returned as is, while a 19-character value is reformatted.
         */
        public String getHM(){
            if (TextUtils.isEmpty(time)){
                return "";
            }
            // Longer values are full timestamps and get reformatted
            if (time.length()>10){
                return TimeUtils.toHourMinute(time);
            }
            return time;
        }

        public String getPower() {
            return power;
        }

        public String getTime() {
            return time;
        }

        public String getValue() {
            return value;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * power and value print without quotes and time with single quotes, so a null power shows
         * as power=null and a null time as time='null'.
         */
        @Override
        public String toString() {
            return "PowerTime{" +
                    "power=" + power +
                    ", value=" + value +
                    ", time='" + time + '\'' +
                    '}';
        }
    }

}
