/*
 * Holds one device-health record in a single data field of type DeviceHealthy. DeviceHealthy nests
 * an EquipInfo with running rates and flags, and a list of FactorInfo, each of which carries a
 * list of DataTime samples. Every class is a plain holder with getters and setters and no
 * validation, so each reference field stays null until its setter runs and each primitive reads 0
 * or false. All four nested classes are static and implement Serializable, and none declares
 * serialVersionUID, so Java computes one from each class's shape and changing its fields changes
 * that id.
 */
package com.brilafen.aec.bean;

import android.text.TextUtils;

import com.zys.baselib.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 设备健康
 */
public class GetDeviceHealthy implements Serializable {
    /**
     * Null until setData is called, so callers reaching into getData().getEquipInfo() or
     * getFactorInfos() must check each level for null.
     */
    private DeviceHealthy data;

    public DeviceHealthy getData() {
        return data;
    }

    public void setData(DeviceHealthy data) {
        this.data = data;
    }

    /**
     * Static nested holder, so it can be created and serialized without an enclosing
     * GetDeviceHealthy instance.
     */
    public static class DeviceHealthy implements Serializable {
        /**
         * Kept as the raw string; nothing here parses it or checks that it has the shape noted in
         * the comment.
         */
        private String beginManageDay;//day,进入设备健康管理的时间,yyyy-MM-dd
        private String desc;//string,设备综合评价
        private String equipId;//string,设备ID
        private EquipInfo equipInfo;//object,运行记录
        private String equipName;//string,设备名称
        /**
         * The list is stored and returned by reference, so changes a caller makes to it show
         * through this object. Serializing the object also needs the list instance itself to be
         * serializable.
         */
        private List<FactorInfo> factorInfos;//array,生产因子
        private String typeName;//string,设备类型

        public String getBeginManageDay() {
            return beginManageDay;
        }

        public String getDesc() {
            return desc;
        }

        public String getEquipId() {
            return equipId;
        }

        public EquipInfo getEquipInfo() {
            return equipInfo;
        }

        public String getEquipName() {
            return equipName;
        }

        public List<FactorInfo> getFactorInfos() {
            return factorInfos;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setBeginManageDay(String beginManageDay) {
            this.beginManageDay = beginManageDay;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEquipId(String equipId) {
            this.equipId = equipId;
        }

        public void setEquipInfo(EquipInfo equipInfo) {
            this.equipInfo = equipInfo;
        }

        public void setEquipName(String equipName) {
            this.equipName = equipName;
        }

        public void setFactorInfos(List<FactorInfo> factorInfos) {
            this.factorInfos = factorInfos;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    public static class EquipInfo implements Serializable {
        /**
         * The rate fields are stored as given with no range check, and each reads 0.0 when never
         * set.
         */
        private double abnormalRate;//float,异常运行率
        /**
         * The four flags default to false, so an unset flag cannot be told apart from one the data
         * set to false.
         */
        private boolean declareInTime;//boolean,是否按时申报
        private boolean happenedAbnormal;//boolean,是否发生异常
        private boolean happenedFault;//boolean,是否发生故障
        private boolean highAbnormalRate;//boolean,异常运行率是否过高
        /**
         * Held as an int day count that reads 0 when unset.
         */
        private int maintainDelay;//number,维修延迟天数
        private double offRate;//float,空闲停运率
        private double shutdownRate;//float,整体停运率
        private double totalTime;//float,总运行时间

        public double getAbnormalRate() {
            return abnormalRate;
        }

        public int getMaintainDelay() {
            return maintainDelay;
        }

        public double getOffRate() {
            return offRate;
        }

        public double getShutdownRate() {
            return shutdownRate;
        }

        public double getTotalTime() {
            return totalTime;
        }

        public boolean isDeclareInTime() {
            return declareInTime;
        }

        public boolean isHappenedAbnormal() {
            return happenedAbnormal;
        }

        public boolean isHappenedFault() {
            return happenedFault;
        }

        public boolean isHighAbnormalRate() {
            return highAbnormalRate;
        }

        public void setAbnormalRate(double abnormalRate) {
            this.abnormalRate = abnormalRate;
        }

        public void setDeclareInTime(boolean declareInTime) {
            this.declareInTime = declareInTime;
        }

        public void setHappenedAbnormal(boolean happenedAbnormal) {
            this.happenedAbnormal = happenedAbnormal;
        }

        public void setHappenedFault(boolean happenedFault) {
            this.happenedFault = happenedFault;
        }

        public void setHighAbnormalRate(boolean highAbnormalRate) {
            this.highAbnormalRate = highAbnormalRate;
        }

        public void setMaintainDelay(int maintainDelay) {
            this.maintainDelay = maintainDelay;
        }

        public void setOffRate(double offRate) {
            this.offRate = offRate;
        }

        public void setShutdownRate(double shutdownRate) {
            this.shutdownRate = shutdownRate;
        }

        public void setTotalTime(double totalTime) {
            this.totalTime = totalTime;
        }
    }

    public static class FactorInfo implements Serializable {
        /**
         * Samples keep the order of the list that was set; nothing here sorts them by time.
         */
        private List<DataTime> dataList;//array,该生产因子的数据列表
        private String factorKey;//string,因子标识
        private String factorName;//string,因子名称
        private String factorUnit;//string,因子单位
        private String useCode;//string 该设备对应的使用状态监测点

        public List<DataTime> getDataList() {
            return dataList;
        }

        public String getFactorKey() {
            return factorKey;
        }

        public String getFactorName() {
            return factorName;
        }

        public String getFactorUnit() {
            return factorUnit;
        }

        public String getUseCode() {
            return useCode;
        }

        public void setDataList(List<DataTime> dataList) {
            this.dataList = dataList;
        }

        public void setFactorKey(String factorKey) {
            this.factorKey = factorKey;
        }

        public void setFactorName(String factorName) {
            this.factorName = factorName;
        }

        public void setFactorUnit(String factorUnit) {
            this.factorUnit = factorUnit;
        }

        public void setUseCode(String useCode) {
            this.useCode = useCode;
        }
    }

    public static class DataTime implements Serializable {
        /**
         * Float sample value that reads 0.0 when unset.
         */
        private float data;
        private String time;

        public float getData() {
            return data;
        }

        /**
         * Returns an empty string when time is null or has length zero, since TextUtils.isEmpty
         * checks both. Otherwise it hands the raw string to TimeUtils.toHourMinute and returns
         * that result unchanged.
         */
        public String getHM() {
            if (TextUtils.isEmpty(time)) {
                return "";
            }
            return TimeUtils.toHourMinute(time);
        }

        /**
         * Returns the string exactly as set, unlike getHM, which passes it through TimeUtils.
         */
        public String getTime() {
            return time;
        }

        public void setData(float data) {
            this.data = data;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
