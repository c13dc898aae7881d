package com.brilafen.aec.bean;

import java.io.Serializable;

public class GetTimeLimit implements Serializable {

    private TimeLimit data;

    public TimeLimit getData() {
        return data;
    }

    public void setData(TimeLimit data) {
        this.data = data;
    }

    public static class TimeLimit implements Serializable {
    }
}
