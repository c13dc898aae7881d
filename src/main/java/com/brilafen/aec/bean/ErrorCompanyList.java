/*
 * Carries an int code, a text msg and a list of ErrorCompany entries, each a flat serializable
 * record of id, name, industry class, legal representative and an int total. The outer bean only
 * stores and hands back these values; it never reads code or msg to decide whether data is usable.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class ErrorCompanyList implements Serializable{

    private int code;
    private String msg;
    private List<ErrorCompany> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by every
     * holder of this bean; it stays null until setData is called.
     */
    public List<ErrorCompany> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<ErrorCompany> data) {
        this.data = data;
    }

    /**
     * Field and accessor names keep their underscores, so bean introspection sees properties such
     * as company_id rather than companyId.
     */
    public static class ErrorCompany implements Serializable{

        private String company_id;
        private String company_name;
        private String industry_class;
        private String legal_representative;
        /**
         * total defaults to 0 when never set, which cannot be told apart from a real count of
         * zero.
         */
        private int total;

        public String getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getIndustry_class() {
            return industry_class;
        }

        public String getLegal_representative() {
            return legal_representative;
        }

        public int getTotal() {
            return total;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setIndustry_class(String industry_class) {
            this.industry_class = industry_class;
        }

        public void setLegal_representative(String legal_representative) {
            this.legal_representative = legal_representative;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
