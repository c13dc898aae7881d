/*
 * Models a checklist group made of a name, an expand flag and a list of controls. Each control has
 * a type string, a value, an unusual flag and a list of option details. Each detail has a label
 * and its own check and unusual flags. INPointCheckControlDetail returns its label from toString.
 */
package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;
import java.util.List;

/**
 * showChild is a UI flag.
 */
public class INPointCheck implements Serializable {

    private String name;
    private boolean showChild;
    /**
     * Has no setter, so it is null unless filled by some means other than the methods shown here;
     * check before iterating.
     */
    private List<INPointCheckControl> controls;

    public String getName() {
        return name;
    }

    public boolean isShowChild() {
        return showChild;
    }

    public List<INPointCheckControl> getControls() {
        return controls;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowChild(boolean showChild) {
        this.showChild = showChild;
    }

    public static class INPointCheckControl implements Serializable {

        private String controlType;
        private String value;
        /**
         * The control and each of its details carry separate unusual flags; setting one never
         * updates the others.
         */
        private boolean unusual;
        /**
         * Has no setter and is null unless filled by some means other than the methods shown here.
         */
        private List<INPointCheckControlDetail> detail;

        public String getControlType() {
            return controlType;
        }

        public String getValue() {
            return value;
        }

        public boolean isUnusual() {
            return unusual;
        }

        public List<INPointCheckControlDetail> getDetail() {
            return detail;
        }

        public void setControlType(String controlType) {
            this.controlType = controlType;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setUnusual(boolean unusual) {
            this.unusual = unusual;
        }
    }

    public static class INPointCheckControlDetail implements Serializable {

        private String label;
        /**
         * check and unusual are independent, so an option can be ticked without being unusual and
         * the reverse.
         */
        private boolean check;
        private boolean unusual;

        public String getLabel() {
            return label;
        }

        public boolean isCheck() {
            return check;
        }

        public boolean isUnusual() {
            return unusual;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * The option pickers show an item by its text: the label.
         */
        @Override
        public String toString() {
            // Returns null when label is unset; string concatenation would then show the word
            // null.
            return label;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setUnusual(boolean unusual) {
            this.unusual = unusual;
        }
    }
}
