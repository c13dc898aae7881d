/*
 * Holds one selectable option of a check control: its label text, an unusual code and whether it
 * is ticked. PatrolLogPlanPointCheckControlVo keeps a list of these.
 */
package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;

public class PatrolLogPlanPointCheckControlDetailVo implements Serializable {

    private String label;
    private int unusual;
    /**
     * This is a plain field per option, so nothing stops several options in one list from all
     * being true at once.
     */
    private boolean check;

    public String getLabel() {
        return label;
    }

    public int getUnusual() {
        return unusual;
    }

    public boolean isCheck() {
        return check;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The option pickers show an item by its text: the label.
     */
    @Override
    public String toString() {
        return label;
    }

    public void setUnusual(int unusual) {
        this.unusual = unusual;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
