/*
 * Holds the company, schedule and user ids plus a start and end date that identify a patrol. Every
 * field is plain text. Nothing here checks that startDate comes before endDate or fixes a date
 * format.
 */
package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;

public class PatrolStartQo implements Serializable {

    private String companyId;
    private String scheduleId;
    /**
     * Dates stay as strings, so their format is whatever the caller sets.
     */
    private String startDate;
    private String endDate;
    private String userId;

    public String getCompanyId() {
        return companyId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
