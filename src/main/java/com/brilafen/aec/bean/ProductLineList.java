/*
 * Holds a list of ProductLine2 entries alongside a separate integer count. Each ProductLine2
 * groups identifying strings, an integer status and several String-id lists and Device lists. Both
 * classes only store and return what their setters receive, so a list that was never set comes
 * back as null.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class ProductLineList implements Serializable {
    /**
     * Stays null until setData is called, so callers must check for null before iterating.
     */
    private List<ProductLine2> data;
    /**
     * Set separately from data; nothing here ties it to data.size(), and it reads 0 until
     * setTotalNum runs.
     */
    private int totalNum;

    public List<ProductLine2> getData() {
        return data;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setData(List<ProductLine2> data) {
        this.data = data;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Static nested, so a line can be built and serialized without an enclosing ProductLineList;
     * Java serialization of a line also needs Device to be Serializable.
     */
    public static class ProductLine2 implements Serializable {
        private List<Device> allEquipList;
        private String companyId;
        private String craftName;
        /**
         * Kept beside electricityEquipList, but the setters never cross-check the two, so their
         * sizes or contents may differ.
         */
        private List<String> electricityEquipArr;
        private List<Device> electricityEquipList;
        private String id;
        /**
         * A primitive int, so an unset status reads as 0 rather than null.
         */
        private int lineStatus;
        private String name;
        private String operateUserId;
        private String operateUserName;
        /**
         * Held as a String and never parsed here; comparing it as text would place "10" before
         * "9".
         */
        private String orderIndex;
        /**
         * Paired with pollutionEquipList in the same way as the electricity fields, with no check
         * between them.
         */
        private List<String> pollutionEquipArr;
        private List<Device> pollutionEquipList;
        private String time;

        public List<Device> getAllEquipList() {
            return allEquipList;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCraftName() {
            return craftName;
        }

        public List<String> getElectricityEquipArr() {
            return electricityEquipArr;
        }

        public List<Device> getElectricityEquipList() {
            return electricityEquipList;
        }

        public String getId() {
            return id;
        }

        public int getLineStatus() {
            return lineStatus;
        }

        public String getName() {
            return name;
        }

        public String getOperateUserId() {
            return operateUserId;
        }

        public String getOperateUserName() {
            return operateUserName;
        }

        public String getOrderIndex() {
            return orderIndex;
        }

        public List<String> getPollutionEquipArr() {
            return pollutionEquipArr;
        }

        public List<Device> getPollutionEquipList() {
            return pollutionEquipList;
        }

        public String getTime() {
            return time;
        }

        public void setAllEquipList(List<Device> allEquipList) {
            this.allEquipList = allEquipList;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCraftName(String craftName) {
            this.craftName = craftName;
        }

        public void setElectricityEquipArr(List<String> electricityEquipArr) {
            this.electricityEquipArr = electricityEquipArr;
        }

        public void setElectricityEquipList(List<Device> electricityEquipList) {
            this.electricityEquipList = electricityEquipList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLineStatus(int lineStatus) {
            this.lineStatus = lineStatus;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOperateUserId(String operateUserId) {
            this.operateUserId = operateUserId;
        }

        public void setOperateUserName(String operateUserName) {
            this.operateUserName = operateUserName;
        }

        public void setOrderIndex(String orderIndex) {
            this.orderIndex = orderIndex;
        }

        public void setPollutionEquipArr(List<String> pollutionEquipArr) {
            this.pollutionEquipArr = pollutionEquipArr;
        }

        public void setPollutionEquipList(List<Device> pollutionEquipList) {
            this.pollutionEquipList = pollutionEquipList;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }


}
