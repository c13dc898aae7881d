package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A line's devices with their power over a day or a date range.
 */
public class AllDevicePowerTime implements Serializable {

    private String lineId;
    private String lineName;
    private List<EquipPower> equipList;

    public String getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public List<EquipPower> getEquipList() {
        return equipList;
    }

    /**
     * One device: its total power (kWh) and the power of each hour.
     */
    public static class EquipPower implements Serializable {
        private String equipId;
        private String equipName;
        private double totalPower;
        private List<DeviceRunTimePowerList.DeviceRunTimePower> runningPowers;

        public String getEquipId() {
            return equipId;
        }

        public String getEquipName() {
            return equipName;
        }

        public double getTotalPower() {
            return totalPower;
        }

        public List<DeviceRunTimePowerList.DeviceRunTimePower> getRunningPowers() {
            return runningPowers;
        }
    }
}
