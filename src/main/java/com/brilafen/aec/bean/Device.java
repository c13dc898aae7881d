/*
 * Serializable device entry that carries identity and line fields, electric readings as doubles,
 * and several int status codes. It nests further Device objects in list and key-value pairs in
 * data, so a Device can carry child Device entries of its own. Some fields start with non-zero
 * defaults (color -1, isCheck true) that apply until a setter or the data source overrides them.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 设备
 */
public class Device implements Serializable {
    private String lineId;//"产线id",
    private String lineName;//"产线名称",
    private String equipId;//"设备id" ,
    private String equipName;//"设备名称",
    private int isCommon;//"是否公共设备（0 否 1 是）",
    private String name;
    private double electricQuantity;//"当前设备电量",
    private double todayPower;//"今日耗电",
    private double current;//"电流",
    private double power;//"实际功率",
    /**
     * Defaults to 0 until set. Its comment gives a 0 to 100 range, which the setter does not
     * enforce.
     */
    private int effect = 0;//"能效（0-100）",
    private int isRunning;//"是否运行中 0未启动 1启动",
    /**
     * This is a different field from runStatus below and uses -1, 0 and 1 per its comment. As a
     * plain int it is 0 until set, not the -1 initial code.
     */
    private int runningStatus;//"运行状态 -1 初始化 0正常 1异常",
    private int runStatus = 0;//"运行状态 0、已停止 1、运行中"
    private double ratedPower;//"额定功率"


    /**
     * Holds further Device objects, not plain times; per its comment each entry stands for a
     * power-on period.
     */
    private List<Device> list;//开机时段
    private List<KeyValueStr> data;//参数稀疏
    /**
     * Starts true, unlike isShow, so a new Device counts as checked until setCheck(false) is
     * called.
     */
    private boolean isCheck = true;


    /**
     * 默认白色，选中报接单色
     */
    private int color = -1;
    /**
     * Starts false until setShow(true) is called.
     */
    private boolean isShow = false;

    /**
     * 并联设备 product_line_device_type  1生产设备 2维修设备 默认生产设备传0
     * 产线运行界面不需要设置该参数，产线总览会传递
     */
    private int product_line_device_type = 0;


    /**
     * Returns -1 until setColor is called; as an ARGB int, -1 is opaque white, matching the field
     * comment's default colour before selection.
     */
    public int getColor() {
        return color;
    }

    public double getCurrent() {
        return current;
    }

    public List<KeyValueStr> getData() {
        return data;
    }

    public int getEffect() {
        return effect;
    }

    public double getElectricQuantity() {
        return electricQuantity;
    }

    public String getEquipId() {
        return equipId;
    }

    public String getEquipName() {
        return equipName;
    }

    public int getIsCommon() {
        return isCommon;
    }

    public int getIsRunning() {
        return isRunning;
    }

    public String getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public List<Device> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public double getPower() {
        return power;
    }

    /**
     * Returns 0 unless set; per the field comment, 1 and 2 mark production and repair devices, and
     * the line overview passes it while the line run screen leaves it at 0.
     */
    public int getProduct_line_device_type() {
        return product_line_device_type;
    }

    public double getRatedPower() {
        return ratedPower;
    }

    public int getRunStatus() {
        return runStatus;
    }

    public int getRunningStatus() {
        return runningStatus;
    }

    public double getTodayPower() {
        return todayPower;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCurrent(double current) {
        this.current = current;
    }

    public void setData(List<KeyValueStr> data) {
        this.data = data;
    }

    public void setEffect(int effect) {
        this.effect = effect;
    }

    public void setElectricQuantity(double electricQuantity) {
        this.electricQuantity = electricQuantity;
    }

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public void setEquipName(String equipName) {
        this.equipName = equipName;
    }

    public void setIsCommon(int isCommon) {
        this.isCommon = isCommon;
    }

    public void setIsRunning(int isRunning) {
        this.isRunning = isRunning;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setList(List<Device> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPower(double power) {
        this.power = power;
    }

    public void setProduct_line_device_type(int product_line_device_type) {
        this.product_line_device_type = product_line_device_type;
    }

    public void setRatedPower(double ratedPower) {
        this.ratedPower = ratedPower;
    }

    public void setRunStatus(int runStatus) {
        this.runStatus = runStatus;
    }

    public void setRunningStatus(int runningStatus) {
        this.runningStatus = runningStatus;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setTodayPower(double todayPower) {
        this.todayPower = todayPower;
    }
}
