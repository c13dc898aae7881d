package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class CommonCodeList implements Serializable {

    private List<CommonCode> data;

    public List<CommonCode> getData() {
        return data;
    }

    public void setData(List<CommonCode> data) {
        this.data = data;
    }

    public static class CommonCode implements Serializable {
    }
}
