/*
 * Shows one ArchivesFragment inside the fl_line_list container, built from the launching Intent's
 * "companyId", "isSeeError" and "showSCX" extras; it has no presenter and loads no data itself.
 */
package com.brilafen.aec.ui.pcm.company.line_list;

import com.brilafen.aec.R;
import com.brilafen.aec.ui.pcm.company.main.archives.ArchivesFragment;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.base.BasePresenter;

public class LineListActivity extends BaseActivity {

    @Override
    protected void initView() {
        // Missing boolean extras fall back to false, and companyId is null when that extra is
        // absent.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_line_list, ArchivesFragment.newInstance(
                getIntent().getStringExtra("companyId"), getIntent().getBooleanExtra("isSeeError", false),
                getIntent().getBooleanExtra("showSCX", false)
        )).commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_device_list3;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getTopViewId() {
        return 0;
    }

    @Override
    protected void initData() {
    }

}
