/*
 * Wraps a list of NameAndId user entries in a data field, which is null until setData is called.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class GetUserList implements Serializable {
    private List<NameAndId> data;

    public List<NameAndId> getData() {
        return data;
    }

    public void setData(List<NameAndId> data) {
        this.data = data;
    }
}
