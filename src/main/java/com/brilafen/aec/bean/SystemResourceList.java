/*
 * Wraps a list of SystemResource entries, each holding an int id plus serverCode and serverName
 * strings; both classes only store what their setters receive.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class SystemResourceList implements Serializable {
    private List<SystemResource> data;

    public List<SystemResource> getData() {
        return data;
    }

    public void setData(List<SystemResource> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be built without an outer instance; id is a primitive and
     * reads 0 when never set.
     */
    public static class SystemResource implements Serializable{
        private int id;
        private String serverCode;
        private String serverName;

        public int getId() {
            return id;
        }

        public String getServerCode() {
            return serverCode;
        }

        public String getServerName() {
            return serverName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setServerCode(String serverCode) {
            this.serverCode = serverCode;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }
    }
}
