/*
 * Holds a list of production-line records, each nesting workshop, flow-config, status and
 * equipment data. The nested CZDeviceList splits equipment into a flat list of pollution-producing
 * devices and a list of processing steps, and each step carries its own device list. All three
 * classes here are plain mutable holders: getters return the stored references and setters replace
 * them, with no copying or validation. So a list read through a getter is the same object the
 * caller passed in. Only isCheck has a default; every other field starts as null or zero until
 * set.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class GetProductLineList implements Serializable {

    /**
     * Null until setData is called, and getData returns it unchanged, so callers must handle a
     * null list.
     */
    private List<ProductLineData> data;

    public List<ProductLineData> getData() {
        return data;
    }

    public void setData(List<ProductLineData> data) {
        this.data = data;
    }

    /**
     * 生产线信息
     */
    public static class ProductLineData implements Serializable {

        private String configId;//	步骤配置ID	string		必填
        private String configName;//	流程配置名称	string		必填
        /**
         * Nothing here creates a default, so this stays null unless setEquipmentDetail is called.
         */
        private CZDeviceList equipmentDetail;//			object		非必填
        private String lineId;//	产线ID	string		必填
        private String lineName;//	产线名称	string		必填
        /**
         * When never set, the int default 0 makes a line read as normal.
         */
        private int lineStatus;//	产线状态	int		必填0正常;1产线异常;
        /**
         * Defaults to 0 when unset, which the field comment reads as having no picture.
         */
        private int picCfgStatus;//是否无流程配置图片 0无；1有；
        private List<Device> workshopEquips;
        private String workshopId;//车间ID	string		必填
        private String workshopName;//车间名称	string		必填
        /**
         * Local selection flag that starts false. It is changed only through setCheck, and its
         * getter is isCheck rather than getIsCheck.
         */
        private boolean isCheck = false;

        public String getConfigId() {
            return configId;
        }

        public String getConfigName() {
            return configName;
        }

        public CZDeviceList getEquipmentDetail() {
            return equipmentDetail;
        }

        public String getLineId() {
            return lineId;
        }

        public String getLineName() {
            return lineName;
        }

        public int getLineStatus() {
            return lineStatus;
        }

        public int getPicCfgStatus() {
            return picCfgStatus;
        }

        public List<Device> getWorkshopEquips() {
            return workshopEquips;
        }

        public String getWorkshopId() {
            return workshopId;
        }

        public String getWorkshopName() {
            return workshopName;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setConfigId(String configId) {
            this.configId = configId;
        }

        public void setConfigName(String configName) {
            this.configName = configName;
        }

        public void setEquipmentDetail(CZDeviceList equipmentDetail) {
            this.equipmentDetail = equipmentDetail;
        }

        public void setLineId(String lineId) {
            this.lineId = lineId;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public void setLineStatus(int lineStatus) {
            this.lineStatus = lineStatus;
        }

        public void setPicCfgStatus(int picCfgStatus) {
            this.picCfgStatus = picCfgStatus;
        }

        public void setWorkshopEquips(List<Device> workshopEquips) {
            this.workshopEquips = workshopEquips;
        }

        public void setWorkshopId(String workshopId) {
            this.workshopId = workshopId;
        }

        public void setWorkshopName(String workshopName) {
            this.workshopName = workshopName;
        }

        /**
         * Prints only lineName, e.g. ProductLineData{lineName='A1'}, so log output cannot tell
         * apart two lines that share a name.
         */
        @Override
        public String toString() {
            return "ProductLineData{" +
                    "lineName='" + lineName + '\'' +
                    '}';
        }
    }

    /**
     * 产污与治污设备列表
     */
    public static class CZDeviceList implements Serializable {
        /**
         * Each entry is a step holding its own equipment list, unlike pollutionProducing, which
         * holds devices directly.
         */
        private List<ProcessingStep> pollutionControlLink;
        private List<Device> pollutionProducing;

        public List<ProcessingStep> getPollutionControlLink() {
            return pollutionControlLink;
        }

        public List<Device> getPollutionProducing() {
            return pollutionProducing;
        }

        public void setPollutionControlLink(List<ProcessingStep> pollutionControlLink) {
            this.pollutionControlLink = pollutionControlLink;
        }

        public void setPollutionProducing(List<Device> pollutionProducing) {
            this.pollutionProducing = pollutionProducing;
        }

        /**
         * 工艺流程
         */
        public static class ProcessingStep implements Serializable {
            private List<Device> equips;
            private String link;
            /**
             * Plain int that defaults to 0 when unset; its codes are not defined here.
             */
            private int status;

            public List<Device> getEquips() {
                return equips;
            }

            public String getLink() {
                return link;
            }

            public int getStatus() {
                return status;
            }

            public void setEquips(List<Device> equips) {
                this.equips = equips;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
