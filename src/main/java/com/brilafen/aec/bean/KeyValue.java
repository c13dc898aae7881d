package com.brilafen.aec.bean;

import java.io.Serializable;

/**
 * One point of a reading's chart: the time and the value at it.
 */
public class KeyValue implements Serializable {

    private String key;
    private String time;
    private String name;
    private String value;

    public String getKey() {
        return key;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
