package com.brilafen.aec.bean;

import java.io.Serializable;

public class CompanySelection implements Serializable {

    private SelectionData data;

    public SelectionData getData() {
        return data;
    }

    public void setData(SelectionData data) {
        this.data = data;
    }

    public static class SelectionData implements Serializable {
    }
}
