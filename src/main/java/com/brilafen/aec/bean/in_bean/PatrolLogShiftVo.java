/*
 * Sits at the top of the patrol tree. A shift holds its plans, each plan holds points, and each
 * point holds check items and images. timeSeconds is a single count for the shift as a whole.
 */
package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;
import java.util.List;

public class PatrolLogShiftVo implements Serializable {

    private List<PatrolLogPlanVo> patrolLogPlanList;
    private int timeSeconds;

    public List<PatrolLogPlanVo> getPatrolLogPlanList() {
        return patrolLogPlanList;
    }

    public int getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(int timeSeconds) {
        this.timeSeconds = timeSeconds;
    }
}
