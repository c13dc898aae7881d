/*
 * Serializable key, value and unit record for one device factor, shown in the data labels of
 * layout items. factorValue and factorValueUnit hold the current reading and are set before the
 * object is passed back. The unit getter replaces null with an empty string.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class DeviceFactorKeyValue implements Serializable {

    private String deviceId;//	string	设备Id
    private String key;//	string	数据单位 key
    private String value;//	string	数据单位 value
    /**
     * A separate field from factorValueUnit, and its getter has no null guard.
     */
    private String unit;//	string	数据标注中展示的单位
    private String name;//	string	设备属性名称
    private String desc;//	string	属性值信息
    private String useCode;//	string	因子对应的转化码错误伪码，Y型，国标等等
    private String factorValue;//	string	因子当前值，在回传给后台的时候要进行赋值操作。
    private String factorValueUnit;//	string	因子值单位，在回传给后台的时候要进行赋值操作。

    public String getDesc() {
        return desc;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFactorValue() {
        return factorValue;
    }

    /**
     * Returns "" for a null unit, so a caller can append it to factorValue without the text "null"
     * appearing. A set unit, even an empty one, comes back unchanged, and the other getters,
     * factorValue included, still return null when unset.
     */
    public String getFactorValueUnit() {
        if (factorValueUnit != null) {
            return factorValueUnit;
        }
        return "";
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public String getUseCode() {
        return useCode;
    }

    public String getValue() {
        return value;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFactorValue(String factorValue) {
        this.factorValue = factorValue;
    }

    public void setFactorValueUnit(String factorValueUnit) {
        this.factorValueUnit = factorValueUnit;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUseCode(String useCode) {
        this.useCode = useCode;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
