/*
 * Wraps one CompanyList in data, which is null until setData is called.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class GetCompanyList implements Serializable {

    private CompanyList data;

    public CompanyList getData() {
        return data;
    }

    public void setData(CompanyList data) {
        this.data = data;
    }
}
