/*
 * Declares the two sides of the company list. The presenter takes user, date range and page, and
 * the view receives one page of companies. Both interfaces are package-private.
 */
package com.brilafen.aec.ui.pcm.epb.error_company_list;

import com.brilafen.aec.bean.CompanyList;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

/**
 * 企业列表页
 */
public class ErrorCompanyListContract {

    interface ErrorCompanyListPresenter extends BasePresenter2 {

        /**
         * pageNum counts from 1; the activity sends 1 on refresh and higher numbers on load-more.
         */
        void requestCompanies(String userId, String startDate, String endDate, int pageNum);

    }

    interface ErrorCompanyListView extends BaseView {

        void showCompanies(List<CompanyList.Company> list);

    }
}
