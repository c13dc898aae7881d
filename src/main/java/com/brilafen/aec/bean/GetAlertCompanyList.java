/*
 * Wraps one AlertComanyList value under data, stored and returned by reference with nothing else.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class GetAlertCompanyList implements Serializable {

    private AlertComanyList data;

    public AlertComanyList getData() {
        return data;
    }

    public void setData(AlertComanyList data) {
        this.data = data;
    }
}
