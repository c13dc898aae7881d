/*
 * Wraps a list of alert categories, each holding the alert types in it. AlertTypeValue pairs a
 * display name with a numeric type code.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class GetAlertType implements Serializable {

    private List<AlertType> data;

    public List<AlertType> getData() {
        return data;
    }

    public void setData(List<AlertType> data) {
        this.data = data;
    }

    /**
     * category 1, 2 or 3 sorts warnTypes into the filter's three groups.
     */
    public static class AlertType implements Serializable {

        private int category;
        /**
         * Has no setter, so the list is null unless filled by some means other than the methods
         * shown here.
         */
        private List<AlertTypeValue> warnTypes;

        public int getCategory() {
            return category;
        }

        public List<AlertTypeValue> getWarnTypes() {
            return warnTypes;
        }

        public void setCategory(int category) {
            this.category = category;
        }
    }

    public static class AlertTypeValue implements Serializable {

        private String name;
        /**
         * type is the numeric code and name its text; both have setters, so entries can also be
         * built locally.
         */
        private int type;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
