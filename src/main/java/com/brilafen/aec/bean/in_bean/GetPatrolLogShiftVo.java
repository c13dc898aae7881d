/*
 * Wraps a single PatrolLogShiftVo under data, exposed through a getter and setter.
 */
package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;

public class GetPatrolLogShiftVo implements Serializable {

    private PatrolLogShiftVo data;

    public PatrolLogShiftVo getData() {
        return data;
    }

    public void setData(PatrolLogShiftVo data) {
        this.data = data;
    }
}
