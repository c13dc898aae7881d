/*
 * Groups a named check item of a patrol point with its check controls. A point holds a list of
 * these, and each control holds its own options.
 */
package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;
import java.util.List;

/**
 * showChild is a UI flag.
 */
public class PatrolLogPlanPointCheckVo implements Serializable {

    private String name;
    private List<PatrolLogPlanPointCheckControlVo> patrolLogPlanPointCheckControlList;
    private boolean showChild;

    public String getName() {
        return name;
    }

    /**
     * Returns the live list, so changes made through it stay on this item.
     */
    public List<PatrolLogPlanPointCheckControlVo> getPatrolLogPlanPointCheckControlList() {
        return patrolLogPlanPointCheckControlList;
    }

    public boolean isShowChild() {
        return showChild;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowChild(boolean showChild) {
        this.showChild = showChild;
    }
}
