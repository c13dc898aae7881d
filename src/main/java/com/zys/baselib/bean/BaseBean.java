package com.zys.baselib.bean;

import java.io.Serializable;

/**
 * The envelope of every backend response: a status code, a message and the payload in data.
 */
public class BaseBean<T> implements Serializable {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
