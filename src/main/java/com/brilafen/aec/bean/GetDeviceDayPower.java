/*
 * Carries power readings as history and today lists inside the DeviceDayPower held in data. It
 * reuses GetAllPowerDate.PowerTime, so each entry gets the same getHM formatting and toString
 * output as in GetAllPowerDate.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class GetDeviceDayPower implements Serializable {

    private DeviceDayPower data;

    public DeviceDayPower getData() {
        return data;
    }

    public void setData(DeviceDayPower data) {
        this.data = data;
    }

    public static class DeviceDayPower implements Serializable{

        /**
         * Has the same fields as GetAllPowerDate.AllPowerDate but is a separate type, so an
         * instance of one cannot be assigned to a variable of the other.
         */
        private List<GetAllPowerDate.PowerTime> historyActivePower;

        private List<GetAllPowerDate.PowerTime> todayActivePower;

        public List<GetAllPowerDate.PowerTime> getHistoryActivePower() {
            return historyActivePower;
        }

        public List<GetAllPowerDate.PowerTime> getTodayActivePower() {
            return todayActivePower;
        }

        public void setHistoryActivePower(List<GetAllPowerDate.PowerTime> historyActivePower) {
            this.historyActivePower = historyActivePower;
        }

        public void setTodayActivePower(List<GetAllPowerDate.PowerTime> todayActivePower) {
            this.todayActivePower = todayActivePower;
        }
    }

}
