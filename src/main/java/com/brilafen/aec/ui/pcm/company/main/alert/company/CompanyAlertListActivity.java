/*
 * Hosts a single CompanyAlertListFragment: initView copies the company and date-range extras from
 * the launching Intent into the fragment's arguments and places it in the fl_alert_list container,
 * which then does all the alert display.
 */
package com.brilafen.aec.ui.pcm.company.main.alert.company;

import com.brilafen.aec.R;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.base.BasePresenter;

public class CompanyAlertListActivity extends BaseActivity {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_alert_list;
    }

    @Override
    protected int getToolbarId() {
        return 0;
    }

    @Override
    protected void initView() {
        String companyId=getIntent().getStringExtra("companyId");
        String companyName=getIntent().getStringExtra("companyName");
        // A missing isHistory extra falls back to false, so the fragment opens on its today tab.
        boolean isHistory=getIntent().getBooleanExtra("isHistory",false);
        String mStartDate=getIntent().getStringExtra("mStartDate");
        String mEndDate=getIntent().getStringExtra("mEndDate");
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_alert_list,CompanyAlertListFragment.newInstance(companyId,companyName,isHistory,mStartDate,mEndDate)).commit();
    }

    @Override
    protected void initListeners() {

    }
}
