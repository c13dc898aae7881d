/*
 * Wraps a single RiskCompanyCount in a data field; getData returns null until setData stores one.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

/**
 * 风险源
 */
public class GetRiskCompanyCount implements Serializable {
    private RiskCompanyCount data;

    public RiskCompanyCount getData() {
        return data;
    }

    public void setData(RiskCompanyCount data) {
        this.data = data;
    }
}
