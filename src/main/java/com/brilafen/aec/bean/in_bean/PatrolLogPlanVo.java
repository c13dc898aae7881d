/*
 * Describes one patrol plan: id, name, a flatImage text and its list of PatrolLogPlanPointVo
 * points. A PatrolLogShiftVo holds a list of these.
 */
package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;
import java.util.List;

public class PatrolLogPlanVo implements Serializable {

    private String id;
    private String name;
    private String flatImage;
    private List<PatrolLogPlanPointVo> patrolLogPlanPointList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFlatImage() {
        return flatImage;
    }

    /**
     * Returns the held list itself, so edits through it change this plan.
     */
    public List<PatrolLogPlanPointVo> getPatrolLogPlanPointList() {
        return patrolLogPlanPointList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFlatImage(String flatImage) {
        this.flatImage = flatImage;
    }
}
