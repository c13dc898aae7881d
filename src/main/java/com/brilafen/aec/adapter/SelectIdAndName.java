package com.brilafen.aec.adapter;

import java.io.Serializable;

/**
 * A row to pick (a line): its id and name.
 */
public class SelectIdAndName implements Serializable {

    private String id;
    private String name;

    public SelectIdAndName(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
