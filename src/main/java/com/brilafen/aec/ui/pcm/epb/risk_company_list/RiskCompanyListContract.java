package com.brilafen.aec.ui.pcm.epb.risk_company_list;

import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.bean.CompanySelection;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

/**
 * 风险企业列表: one page of companies of a health code, filtered by division and name, and the
 * divisions to pick from. An empty page is reported as code 69673.
 */
public class RiskCompanyListContract {

    public interface Presenter extends BasePresenter2 {

        void loadCompanies(String userId, String divisionCode, String searchKey, int healthyStatus, int pageNo);

        void loadCompanySelection(String loginUserId);
    }

    public interface View2 extends BaseView {

        void showCompanyList(List<CompanyList.Company> list);

        void showCompanySelection(CompanySelection.SelectionData selectionData);
    }
}
