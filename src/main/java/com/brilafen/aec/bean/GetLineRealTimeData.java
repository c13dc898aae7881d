/*
 * Holds a list of production-line records, each pairing a line id and name and a config id and
 * name with a list of Device entries. All fields are plain references with no defaults, so each
 * stays null until its setter runs. The lists keep whatever order they were set in.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class GetLineRealTimeData implements Serializable {
    /**
     * Null until setData runs, and callers must treat a null list and an empty list as separate
     * cases.
     */
    private List<LineListData> data;

    public List<LineListData> getData() {
        return data;
    }

    public void setData(List<LineListData> data) {
        this.data = data;
    }

    public static class LineListData implements Serializable{
        private String configId;//生产线所属配置
        private String configName;
        /**
         * Stored and returned by reference, so changes made to the returned list show through this
         * record.
         */
        private List<Device> keyFactorData;//array,实时数据
        private String lineId;//生产线id
        private String lineName;

        public String getConfigId() {
            return configId;
        }

        public String getConfigName() {
            return configName;
        }

        public List<Device> getKeyFactorData() {
            return keyFactorData;
        }

        public String getLineId() {
            return lineId;
        }

        public String getLineName() {
            return lineName;
        }

        public void setConfigId(String configId) {
            this.configId = configId;
        }

        public void setConfigName(String configName) {
            this.configName = configName;
        }

        public void setKeyFactorData(List<Device> keyFactorData) {
            this.keyFactorData = keyFactorData;
        }

        public void setLineId(String lineId) {
            this.lineId = lineId;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }
    }
}
