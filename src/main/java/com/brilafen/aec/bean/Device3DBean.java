/*
 * Serializable layout of the devices of one company's production line, for a plan view. The outer
 * object names the company and line and holds the list of Device3DBeanData items. Each item
 * repeats lineId and companyId and carries its own placement (x, y, w, h, z, rotate) and what it
 * draws (type, name, resource). Data labels also carry factor values and a DataMarkPosition. Items
 * are plain setter-filled data with no checks.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 设备对象
 */
public class Device3DBean implements Serializable {
    /**
     * Each Device3DBeanData item keeps its own companyId and lineId as well, and nothing here
     * keeps the outer and inner values in step.
     */
    private String companyId;//"第三方企业id",
    private String lineId;//"产线id",

    private List<Device3DBeanData> list;


    public String getCompanyId() {
        return companyId;
    }

    public String getLineId() {
        return lineId;
    }

    public List<Device3DBeanData> getList() {
        return list;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setList(List<Device3DBeanData> list) {
        this.list = list;
    }

    /**
     * One drawable item of the layout, whose type code tells which other fields matter. Per the
     * field comments, name is required for every type except data labels, and factorValue,
     * factorValueUnit and deviceStatus are required fields.
     */
    public static class Device3DBeanData implements Serializable {

        private float x;//	number	设备的x坐标轴位置
        private float y;//	number	设备的y坐标轴位置
        private float w;//	number	设备的宽度
        private float h;//	number	设备的高度
        /**
         * Stacking order of the item; per its comment it does not cover data labels.
         */
        private int z;//	number	zIndex, 不含数据标注
        private int rotate;//	number	旋转角度
        /**
         * Named category but documented as a circle radius; as an int it holds whole values only.
         */
        private int category;//	number	圆形半径
        /**
         * Per the comment, 0 is a 2D device, 1 text, 2 the base map and 3 a data label. The field
         * defaults to 0, so an item that is never given a type reads as a 2D device.
         */
        private int type;//	number	0 代表二维设备（必传）， 1 代表文字（必传）， 2 代表底图（必传）， 3代表数据标注
        private String name;//	string	显示的名称（除数据标注外 必传）
        private String resource;//	string	设备对应的图标路径
        private float resourceW;//	number	二维或者三维模型宽度
        private String lineId;//	string	产线id
        private String companyId;//	string	第三方企业id
        private String equipName;//	string	设备名称
        /**
         * An int flag rather than a boolean; per its comment it decides whether the data label is
         * shown.
         */
        private int isDataMark;//	number	是否展示数据标注
        private String deviceId;//	string	设备Id
        private String groupFactorId;//	string	控制数据标注配置
        private String factorValue;//	string	角标赋值（必传）
        private String factorValueUnit;//	string	数据单位（必传）
        /**
         * Starts at -1, the initial code, so an item that is never set reads as none of running
         * (200), stopped (100) or offline (500).
         */
        private int deviceStatus = -1;//	number	设备运行状态业务点（必传）500：离线 200：运行中 100：停机， 初始 -1
        private String deviceStatusName;//	string	设备状态值信息
        /**
         * Per-factor values for this item, each a DeviceFactorKeyValue whose factorValue and
         * factorValueUnit are filled in before the data goes back.
         */
        private List<DeviceFactorKeyValue> factorList;//	string	因子对象

        private DataMarkPosition dataPosition;//	Object	编辑数据标注位置（仅在编辑页面使用）

        public int getCategory() {
            return category;
        }

        public String getCompanyId() {
            return companyId;
        }

        public DataMarkPosition getDataPosition() {
            return dataPosition;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public int getDeviceStatus() {
            return deviceStatus;
        }

        public String getDeviceStatusName() {
            return deviceStatusName;
        }

        public String getEquipName() {
            return equipName;
        }

        public List<DeviceFactorKeyValue> getFactorList() {
            return factorList;
        }

        public String getFactorValue() {
            return factorValue;
        }

        public String getFactorValueUnit() {
            return factorValueUnit;
        }

        public String getGroupFactorId() {
            return groupFactorId;
        }

        public float getH() {
            return h;
        }

        public int getIsDataMark() {
            return isDataMark;
        }

        public String getLineId() {
            return lineId;
        }

        public String getName() {
            return name;
        }

        public String getResource() {
            return resource;
        }

        public float getResourceW() {
            return resourceW;
        }

        public int getRotate() {
            return rotate;
        }

        public int getType() {
            return type;
        }

        public float getW() {
            return w;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public int getZ() {
            return z;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setDataPosition(DataMarkPosition dataPosition) {
            this.dataPosition = dataPosition;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setDeviceStatusName(String deviceStatusName) {
            this.deviceStatusName = deviceStatusName;
        }

        public void setEquipName(String equipName) {
            this.equipName = equipName;
        }

        public void setFactorList(List<DeviceFactorKeyValue> factorList) {
            this.factorList = factorList;
        }

        public void setFactorValue(String factorValue) {
            this.factorValue = factorValue;
        }

        public void setFactorValueUnit(String factorValueUnit) {
            this.factorValueUnit = factorValueUnit;
        }

        public void setGroupFactorId(String groupFactorId) {
            this.groupFactorId = groupFactorId;
        }

        public void setH(float h) {
            this.h = h;
        }

        public void setIsDataMark(int isDataMark) {
            this.isDataMark = isDataMark;
        }

        public void setLineId(String lineId) {
            this.lineId = lineId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setResource(String resource) {
            this.resource = resource;
        }

        public void setResourceW(float resourceW) {
            this.resourceW = resourceW;
        }

        public void setRotate(int rotate) {
            this.rotate = rotate;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setW(float w) {
            this.w = w;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }

        public void setZ(int z) {
            this.z = z;
        }

        /**
         * A second setter for h that takes an int, which widens into the float field, so setH(12)
         * stores 12.0f. With both overloads present, a call such as setH(5) with an int argument
         * binds to this one.
         */
        public void setH(int h) {
            this.h = h;
        }
    }


}
