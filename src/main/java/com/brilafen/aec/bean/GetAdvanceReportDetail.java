/*
 * Wraps one GetAdvanceReportList.AdvanceReport under data, the single-report form of the entries
 * held by the list bean.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class GetAdvanceReportDetail implements Serializable {

    private GetAdvanceReportList.AdvanceReport data;

    public GetAdvanceReportList.AdvanceReport getData() {
        return data;
    }

    public void setData(GetAdvanceReportList.AdvanceReport data) {
        this.data = data;
    }
}
