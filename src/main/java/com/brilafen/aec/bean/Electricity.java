/*
 * Holds a single int type code with a getter and setter; unset, it reads 0.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class Electricity implements Serializable {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
