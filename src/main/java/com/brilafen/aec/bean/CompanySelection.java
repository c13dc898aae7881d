/*
 * Wraps a selection response whose data holds a list of division entries of type SelectIdAndName.
 */
package com.brilafen.aec.bean;

import com.brilafen.aec.adapter.SelectIdAndName;

import java.io.Serializable;
import java.util.List;

public class CompanySelection implements Serializable {

    private SelectionData data;

    public SelectionData getData() {
        return data;
    }

    public void setData(SelectionData data) {
        this.data = data;
    }

    public static class SelectionData implements Serializable {

        /**
         * Has no setter, so it is null unless filled by some means other than the methods shown
         * here.
         */
        private List<SelectIdAndName> division;

        public List<SelectIdAndName> getDivision() {
            return division;
        }
    }
}
