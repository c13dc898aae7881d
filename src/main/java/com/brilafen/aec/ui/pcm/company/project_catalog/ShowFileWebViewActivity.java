/*
 * Declares an activity with no layout, toolbar id, presenter, view setup or data loading of its
 * own; each override returns 0 or null, or does nothing.
 */
package com.brilafen.aec.ui.pcm.company.project_catalog;

import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.base.BaseActivity;

public class ShowFileWebViewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getToolbarId() {
        return 0;
    }

    @Override
    protected void initData() {

    }
}
