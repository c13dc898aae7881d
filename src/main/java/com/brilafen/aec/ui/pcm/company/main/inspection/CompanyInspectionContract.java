/*
 * Declares the contract between the company inspection presenter and its view: loadPatrolLog ends
 * in showPatrolLog, and loadCompanyInfo ends in showCompanyInfo once the request succeeds and a
 * view is attached.
 */
package com.brilafen.aec.ui.pcm.company.main.inspection;

import com.brilafen.aec.bean.InspectionCompanyList;
import com.brilafen.aec.bean.in_bean.PatrolLogShiftVo;
import com.brilafen.aec.bean.in_bean.PatrolStartQo;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

public class CompanyInspectionContract {
    public interface Presenter extends BasePresenter2 {

        void loadPatrolLog(PatrolStartQo data);

        void loadCompanyInfo(String governId, String companyId, String userId);
    }

    public interface View2 extends BaseView {

        void showPatrolLog(PatrolLogShiftVo data);

        void showCompanyInfo(InspectionCompanyList.EPBInspectionCompany data);
    }
}
