/*
 * Holds a list of per-device status records, each with display fields, two limits and three time
 * series. One series holds RunStatusTime entries, which render their stored time only through
 * TimeUtils. The data field is typed as List<DeviceStatus> directly. LineDeviceStatusData, which
 * splits devices into pollutionControl and pollutionProducing lists, is a separate holder defined
 * in the same file. DeviceStatus gives color and the two limits non-zero starting values, which
 * stay in place until their setters run.
 */
package com.brilafen.aec.bean;

import android.text.TextUtils;

import com.zys.baselib.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class GetLineDeviceStatusData implements Serializable {

    private List<DeviceStatus> data;

    public List<DeviceStatus> getData() {
        return data;
    }

    public void setData(List<DeviceStatus> data) {
        this.data = data;
    }

    public static class DeviceStatus implements Serializable {
        /**
         * Starts at -1 rather than 0 and keeps that value until setColor runs.
         */
        private int color = -1;
        /**
         * Set to false explicitly, which is also the Java default for a boolean. The accessors are
         * isError() and setError(boolean).
         */
        private boolean isError = false;
        /**
         * Stored as an int with no range check.
         */
        private int effect;//单位：%
        private String equipId;
        private String equipName;
        /**
         * Both limits start at -2 and keep it until their setters run, so a limit explicitly set
         * to -2 cannot be told apart from an unset one.
         */
        private float upperLimit = -2;
        private float lowerLimit = -2;
        /**
         * runningPowers and workingConditions share the element type GetAllPowerDate.PowerTime,
         * while runningStatuses uses RunStatusTime defined below. All three lists stay null until
         * set.
         */
        private List<GetAllPowerDate.PowerTime> runningPowers;
        private List<RunStatusTime> runningStatuses;
        private List<GetAllPowerDate.PowerTime> workingConditions;

        public int getColor() {
            return color;
        }

        public int getEffect() {
            return effect;
        }

        public String getEquipId() {
            return equipId;
        }

        public String getEquipName() {
            return equipName;
        }

        public float getLowerLimit() {
            return lowerLimit;
        }

        public List<GetAllPowerDate.PowerTime> getRunningPowers() {
            return runningPowers;
        }

        public List<RunStatusTime> getRunningStatuses() {
            return runningStatuses;
        }

        public float getUpperLimit() {
            return upperLimit;
        }

        public List<GetAllPowerDate.PowerTime> getWorkingConditions() {
            return workingConditions;
        }

        public boolean isError() {
            return isError;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setEffect(int effect) {
            this.effect = effect;
        }

        public void setEquipId(String equipId) {
            this.equipId = equipId;
        }

        public void setEquipName(String equipName) {
            this.equipName = equipName;
        }

        public void setError(boolean error) {
            isError = error;
        }

        public void setLowerLimit(float lowerLimit) {
            this.lowerLimit = lowerLimit;
        }

        public void setRunningPowers(List<GetAllPowerDate.PowerTime> runningPowers) {
            this.runningPowers = runningPowers;
        }

        public void setRunningStatuses(List<RunStatusTime> runningStatuses) {
            this.runningStatuses = runningStatuses;
        }

        public void setUpperLimit(float upperLimit) {
            this.upperLimit = upperLimit;
        }

        public void setWorkingConditions(List<GetAllPowerDate.PowerTime> workingConditions) {
            this.workingConditions = workingConditions;
        }
    }

    /**
     * Holder that keeps devices in two separate lists, each null until its setter runs.
     */
    public static class LineDeviceStatusData implements Serializable {
        private List<DeviceStatus> pollutionControl;
        private List<DeviceStatus> pollutionProducing;

        public List<DeviceStatus> getPollutionControl() {
            return pollutionControl;
        }

        public List<DeviceStatus> getPollutionProducing() {
            return pollutionProducing;
        }

        public void setPollutionControl(List<DeviceStatus> pollutionControl) {
            this.pollutionControl = pollutionControl;
        }

        public void setPollutionProducing(List<DeviceStatus> pollutionProducing) {
            this.pollutionProducing = pollutionProducing;
        }
    }

    public static class RunStatusTime implements Serializable {
        private int status;
        private String time;

        /**
         * Returns an empty string for a null or zero-length time. Otherwise it returns
         * TimeUtils.toMonthDay applied to the raw string.
         */
        public String getMD() {
            if (TextUtils.isEmpty(time)) {
                return "";
            }
            return TimeUtils.toMonthDay(time);
        }

        /**
         * Uses the same empty-string guard as getMD, then returns TimeUtils.toMonthDayHourMinute
         * applied to the raw string.
         */
        public String getMD_HM() {
            if (TextUtils.isEmpty(time)) {
                return "";
            }
            return TimeUtils.toMonthDayHourMinute(time);
        }

        public int getStatus() {
            return status;
        }

        // 返回格式化后的时分，而非原始时间串
        public String getTime() {
            // A null or empty time gives an empty string, and TimeUtils is not called. None of the
            // three time getters in this class returns the string exactly as setTime stored it.
            if (TextUtils.isEmpty(time)) {
                return "";
            }
            return TimeUtils.toHourMinute(time);
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
