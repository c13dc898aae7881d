/*
 * Wraps a single CompanyList.Company in data, the same type that AlertDetailData uses for its
 * company.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class GetCompanyInfo implements Serializable {

    private CompanyList.Company data;

    public CompanyList.Company getData() {
        return data;
    }

    public void setData(CompanyList.Company data) {
        this.data = data;
    }
}
