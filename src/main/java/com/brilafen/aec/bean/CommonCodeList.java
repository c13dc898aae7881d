/*
 * Wraps a list of code and name pairs that can also be ticked in a selection list; every field of
 * the nested CommonCode can be read and written.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class CommonCodeList implements Serializable {

    private List<CommonCode> data;

    public List<CommonCode> getData() {
        return data;
    }

    public void setData(List<CommonCode> data) {
        this.data = data;
    }

    public static class CommonCode implements Serializable {

        private String code;
        private String name;
        /**
         * Chosen on the screen; not sent by the server.
         */
        private boolean check;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * The flag lives on this shared object, so ticking an item changes it for every holder of
         * the same instance.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
