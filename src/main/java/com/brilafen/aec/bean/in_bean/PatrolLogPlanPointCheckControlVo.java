/*
 * Describes one check control under a checked item: its ids, a type text, the entered value and an
 * unusual code. It also holds the options that can be picked for it, as
 * PatrolLogPlanPointCheckControlDetailVo entries. All values are plain fields with no validation.
 */
package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;
import java.util.List;

public class PatrolLogPlanPointCheckControlVo implements Serializable {

    private String id;
    private String controlId;
    /**
     * controlType is free text; this class neither limits which types exist nor ties them to the
     * option list.
     */
    private String controlType;
    private String value;
    private int unusual;
    private List<PatrolLogPlanPointCheckControlDetailVo> patrolLogPlanPointCheckControlDetailList;

    public String getId() {
        return id;
    }

    public String getControlId() {
        return controlId;
    }

    public String getControlType() {
        return controlType;
    }

    public String getValue() {
        return value;
    }

    public int getUnusual() {
        return unusual;
    }

    /**
     * Returns the held list itself, not a copy, so ticking an option through it changes this
     * control.
     */
    public List<PatrolLogPlanPointCheckControlDetailVo> getPatrolLogPlanPointCheckControlDetailList() {
        return patrolLogPlanPointCheckControlDetailList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setControlId(String controlId) {
        this.controlId = controlId;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setUnusual(int unusual) {
        this.unusual = unusual;
    }
}
