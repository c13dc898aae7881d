/*
 * Pairs a patrol point with a seconds count. Both are fixed at construction, because the class has
 * no setters.
 */
package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;

public class SuccessPoint implements Serializable {

    private PatrolLogPlanPointVo point;
    private int useSecond;

    public SuccessPoint(int useSecond, PatrolLogPlanPointVo point) {
        this.useSecond = useSecond;
        this.point = point;
    }

    public PatrolLogPlanPointVo getPoint() {
        return point;
    }

    public int getUseSecond() {
        return useSecond;
    }
}
