/*
 * Wraps a single PatrolLogPlanPointVo in data, which stays null until setData is called.
 */
package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;

public class ErrorPointDetail implements Serializable {
    private PatrolLogPlanPointVo  data;

    public PatrolLogPlanPointVo getData() {
        return data;
    }

    public void setData(PatrolLogPlanPointVo data) {
        this.data = data;
    }
}
