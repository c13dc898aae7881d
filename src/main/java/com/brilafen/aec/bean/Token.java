/*
 * Holds the result of signing in: a token string and a UserInfo with the user's id, type and name
 * plus a government id and name. Token itself has only getters, while every UserInfo field can
 * also be set.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

/**
 * Login answer: the session token and the signed-in user (info).
 */
public class Token implements Serializable {

    private String token;
    private UserInfo info;

    public String getToken() {
        return token;
    }

    public UserInfo getInfo() {
        return info;
    }

    /**
     * The signed-in user. id "0" means no such account; type above 3 has no access here.
     */
    public static class UserInfo implements Serializable {

        /**
         * id is a String, so the no-account check compares against the text "0" rather than a
         * number.
         */
        private String id;
        /**
         * An unset type reads 0, which is not above 3 and so is not rejected by the access rule.
         */
        private int type;
        private String name;
        private String governmentId;
        private String governmentName;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getGovernmentId() {
            return governmentId;
        }

        public String getGovernmentName() {
            return governmentName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setGovernmentId(String governmentId) {
            this.governmentId = governmentId;
        }

        public void setGovernmentName(String governmentName) {
            this.governmentName = governmentName;
        }
    }
}
