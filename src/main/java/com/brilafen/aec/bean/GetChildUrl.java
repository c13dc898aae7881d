/*
 * Wraps one object whose only field, address, is read through getData().getAddress(); address has
 * no setter.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class GetChildUrl implements Serializable {

    private ChildUrl data;

    public ChildUrl getData() {
        return data;
    }

    public void setData(ChildUrl data) {
        this.data = data;
    }

    public static class ChildUrl implements Serializable {

        private String address;

        public String getAddress() {
            return address;
        }
    }
}
