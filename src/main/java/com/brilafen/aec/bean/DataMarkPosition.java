/*
 * Serializable rectangle that places a data label on the device layout: dataMarkX and dataMarkY
 * give its position and dataMarkW and dataMarkH its size, all floats that default to 0.
 * Device3DBeanData holds one as dataPosition, which its field comment limits to the editing
 * screen.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

/**
 * @Description 编辑数据标注位置
 */
public class DataMarkPosition implements Serializable {
    /**
     * dataMarkX	number	数值标注的x坐标轴位置
     */
    private float dataMarkX;

    /**
     * dataMarkY	number	数值标注的y坐标轴位置
     */
    private float dataMarkY;

    /**
     * dataMarkW	number	数值标注的宽度
     */
    private float dataMarkW;

    /**
     * dataMarkH	number	数值标注的高度
     */
    private float dataMarkH;

    public float getDataMarkH() {
        return dataMarkH;
    }

    public float getDataMarkW() {
        return dataMarkW;
    }

    public float getDataMarkX() {
        return dataMarkX;
    }

    public float getDataMarkY() {
        return dataMarkY;
    }

    public void setDataMarkH(float dataMarkH) {
        this.dataMarkH = dataMarkH;
    }

    public void setDataMarkW(float dataMarkW) {
        this.dataMarkW = dataMarkW;
    }

    public void setDataMarkX(float dataMarkX) {
        this.dataMarkX = dataMarkX;
    }

    public void setDataMarkY(float dataMarkY) {
        this.dataMarkY = dataMarkY;
    }
}
