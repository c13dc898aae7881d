/*
 * Serializable response listing parallel production lines: data holds one AllDList per line. Each
 * AllDList has the line's id, name and status in ProductLine, plus two Device lists, one for
 * production devices and one for repair devices.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceList implements Serializable {
    private List<AllDList> data;

    public List<AllDList> getData() {
        return data;
    }

    public void setData(List<AllDList> data) {
        this.data = data;
    }

    /**
     * 并联产线
     */
    public static class AllDList implements Serializable {
        /**
         * 生产设备列表
         */
        private List<Device> produceList;

        /**
         * 维修设备列表
         */
        private List<Device> repairList;

        /**
         * Header for this entry. The Device objects in the two lists carry their own lineId and
         * lineName, which are not synchronised with it.
         */
        private ProductLine productLine;

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this object.
         */
        public List<Device> getProduceList() {
            return produceList;
        }

        public ProductLine getProductLine() {
            return productLine;
        }

        public List<Device> getRepairList() {
            return repairList;
        }

        public void setProduceList(List<Device> produceList) {
            this.produceList = produceList;
        }

        public void setProductLine(ProductLine productLine) {
            this.productLine = productLine;
        }

        public void setRepairList(List<Device> repairList) {
            this.repairList = repairList;
        }

        public static class ProductLine implements Serializable {
            private String id;
            private String lineName;
            /**
             * A raw int status with no meaning spelled out here; it is 0 until set.
             */
            private int status;


            public String getId() {
                return id;
            }

            public String getLineName() {
                return lineName;
            }

            public int getStatus() {
                return status;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLineName(String lineName) {
                this.lineName = lineName;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }


}
