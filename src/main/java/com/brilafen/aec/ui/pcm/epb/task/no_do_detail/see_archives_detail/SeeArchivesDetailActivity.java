/*
 * Shows the archive project list of one company, given by the companyId intent extra. initView
 * stores a company holding only that id in AppContext before adding ProjectListFragment to
 * fl_archives. onDestroy stops the inspection timer and clears that company again, so the shared
 * company is set only while this screen exists.
 */
package com.brilafen.aec.ui.pcm.epb.task.no_do_detail.see_archives_detail;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.utils.InspectionTimerManager;
import com.brilafen.aec.ui.pcm.company.main.archives.ProjectListFragment;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.base.BaseActivity;

public class SeeArchivesDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_see_archives_detail;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        String companyId = getIntent().getStringExtra("companyId");
        // Only the two id fields are set, both to companyId; the other company fields keep their
        // defaults.
        CompanyList.Company company = new CompanyList.Company();
        company.setId(companyId);
        company.setCompanyId(companyId);
        AppContext.getInstance().setCompany(company);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_archives, ProjectListFragment.newInstance(companyId, true)).commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        InspectionTimerManager.getInstance().stop();
        AppContext.getInstance().setCompany((CompanyList.Company) null);
    }
}
