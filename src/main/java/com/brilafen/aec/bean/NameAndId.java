/*
 * Pairs an id with a name for a user entry, plus a check flag that starts false and changes only
 * through setCheck.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

/**
 * 用户信息
 */
public class NameAndId implements Serializable {
    private String id;
    /**
     * Capitalised field name; getName and setName still read and write it.
     */
    private String Name;
    private boolean isCheck = false;

    public String getId() {
        return id;
    }

    public String getName() {
        return Name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        Name = name;
    }
}
