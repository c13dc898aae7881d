/*
 * Plain holder of ids, user fields, a date text, two string lists and free text, each filled
 * through its own setter. Nothing here validates a field or links one field to another.
 */
package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;
import java.util.List;

/**
 * A problem reported on a patrol point: which point of which floor plan, the problem types
 * chosen from the common codes (category 030101) and the reporter's words.
 */
public class PostFeedBackErrorPointData implements Serializable {

    private String pointId;
    private String pointName;
    private String planId;
    private String companyId;
    /**
     * governmentId sits beside companyId; both are plain text ids with no format check.
     */
    private String governmentId;
    private String patrolUser;
    private String patrolUserName;
    /**
     * patrolDate is text, so its format is whatever the caller sets.
     */
    private String patrolDate;
    /**
     * typeCodes and typeNames are separate lists, and the class does not check that they match in
     * length or order.
     */
    private List<String> typeCodes;
    private List<String> typeNames;
    /**
     * content may be null or empty, since nothing here requires a value.
     */
    private String content;

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getGovernmentId() {
        return governmentId;
    }

    public void setGovernmentId(String governmentId) {
        this.governmentId = governmentId;
    }

    public String getPatrolUser() {
        return patrolUser;
    }

    public void setPatrolUser(String patrolUser) {
        this.patrolUser = patrolUser;
    }

    public String getPatrolUserName() {
        return patrolUserName;
    }

    public void setPatrolUserName(String patrolUserName) {
        this.patrolUserName = patrolUserName;
    }

    public String getPatrolDate() {
        return patrolDate;
    }

    public void setPatrolDate(String patrolDate) {
        this.patrolDate = patrolDate;
    }

    public List<String> getTypeCodes() {
        return typeCodes;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here too.
     */
    public void setTypeCodes(List<String> typeCodes) {
        this.typeCodes = typeCodes;
    }

    /**
     * Like setTypeCodes, this keeps the given list rather than a copy.
     */
    public void setTypeNames(List<String> typeNames) {
        this.typeNames = typeNames;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
