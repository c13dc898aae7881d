/*
 * Opens the inspection execution screen for the company named in the intent extras. It builds a
 * minimal company object from the extras and stores it app-wide as the current company, then shows
 * CompanyInspectionExecuteFragment in the container. onDestroy stops the shared inspection timer
 * and clears that company again.
 */
package com.brilafen.aec.ui.inspection.execute;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.utils.InspectionTimerManager;
import com.brilafen.aec.ui.pcm.company.main.inspection.CompanyInspectionExecuteFragment;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.base.BasePresenter;

public class ExecuteActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_in_execute;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        String companyId = getIntent().getStringExtra("companyId");
        String companyName = getIntent().getStringExtra("companyName");
        // Only the ids and the name are set, and both id fields get the same extra; missing extras
        // leave them null.
        CompanyList.Company company = new CompanyList.Company();
        company.setId(companyId);
        company.setCompanyId(companyId);
        company.setCompanyName(companyName);
        AppContext.getInstance().setCompany(company);

        // The fragment gets the same id and name directly, as well as through the app-wide
        // company.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_alert_list, CompanyInspectionExecuteFragment.newInstance(true, companyId, companyName)).commit();

    }

    @Override
    protected int getTopViewId() {
        return 0;
    }

    @Override
    protected boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is stopped before the company is cleared, undoing what initView set up.
        InspectionTimerManager.getInstance().stop();
        AppContext.getInstance().setCompany(null);
    }
}
