package com.brilafen.aec.ui.pcm.epb.main.company_list;

import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.bean.CompanySelection;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

/**
 * 企业列表: one page of companies filtered by health code, name, industry, status and division, and
 * the choices to filter by. An empty page is reported as code 69633.
 */
public class CompanyListContract {

    public interface Presenter extends BasePresenter2 {

        void loadCompanyList(String userId, int type, int pageNum, String companyName, String companyTypeIds,
                             String companyStatus, String regionIds);

        void loadCompanySelection(String companyId);
    }

    public interface View extends BaseView {

        void showCompanyList(List<CompanyList.Company> list);

        void showCompanySelection(CompanySelection.SelectionData selectionData);
    }
}
