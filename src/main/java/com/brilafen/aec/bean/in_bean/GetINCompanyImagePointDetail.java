/*
 * Wraps a single GetINCompanyImageDetail.INCompanyImagePoint in data, so once it is unwrapped its
 * getX and getY percent conversions apply.
 */
package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;

public class GetINCompanyImagePointDetail implements Serializable {
    private GetINCompanyImageDetail.INCompanyImagePoint data;

    public GetINCompanyImageDetail.INCompanyImagePoint getData() {
        return data;
    }

    public void setData(GetINCompanyImageDetail.INCompanyImagePoint  data) {
        this.data = data;
    }


}
