/*
 * Nests data on two levels. The outer data is a RankPage whose own data is the list of companies,
 * so callers read getData().getData() and must null-check both steps.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps one page of companies ranked by exceptions.
 */
public class ErrRankCompanyList implements Serializable {

    private RankPage data;

    public RankPage getData() {
        return data;
    }

    public void setData(RankPage data) {
        this.data = data;
    }

    public static class RankPage implements Serializable {

        /**
         * Reuses CompanyList.Company, so ranked entries carry the same fields as the plain company
         * list.
         */
        private List<CompanyList.Company> data;

        public List<CompanyList.Company> getData() {
            return data;
        }

        public void setData(List<CompanyList.Company> data) {
            this.data = data;
        }
    }
}
