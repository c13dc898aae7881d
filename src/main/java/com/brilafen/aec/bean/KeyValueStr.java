package com.brilafen.aec.bean;

import java.io.Serializable;

/**
 * One reading of a device: its name, value and unit.
 */
public class KeyValueStr implements Serializable {

    private String key;
    private String name;
    private String value;
    private String unit;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }
}
