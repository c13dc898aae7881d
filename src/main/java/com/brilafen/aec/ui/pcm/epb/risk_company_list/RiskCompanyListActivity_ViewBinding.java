/*
 * Puts RiskCompanyListActivity's nine view fields in place and routes taps on tv_division and
 * tv_search to onViewClicked. Unbind reverses this: it nulls the fields, removes both click
 * listeners and throws if called a second time.
 */
package com.brilafen.aec.ui.pcm.epb.risk_company_list;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RiskCompanyListActivity_ViewBinding implements Unbinder {
    private RiskCompanyListActivity target;
    /**
     * The clicked views are kept only so that unbind can detach their listeners.
     */
    private View tvDivisionView;
    private View tvSearchView;

    @UiThread
    public RiskCompanyListActivity_ViewBinding(RiskCompanyListActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RiskCompanyListActivity_ViewBinding(final RiskCompanyListActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rgRisk = Utils.findRequiredViewAsType(source, R.id.rg_risk, "field 'rgRisk'", RadioGroup.class);
        target.rbGfx = Utils.findRequiredViewAsType(source, R.id.rb_gfx, "field 'rbGfx'", RadioButton.class);
        target.rbZfx = Utils.findRequiredViewAsType(source, R.id.rb_zfx, "field 'rbZfx'", RadioButton.class);
        target.rbWfx = Utils.findRequiredViewAsType(source, R.id.rb_wfx, "field 'rbWfx'", RadioButton.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        // tv_division is both a field and a click target, so it is found once as a plain view and
        // then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_division, "field 'tvDivision' and method 'onViewClicked'");
        target.tvDivision = Utils.castView(view, R.id.tv_division, "field 'tvDivision'", TextView.class);
        tvDivisionView = view;
        // The debouncing listener drops rapid repeat taps before passing a tap on to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_search only takes clicks and has no field in the activity.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RiskCompanyListActivity target = this.target;
        // Refuses a second unbind, because the click views would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rgRisk = null;
        target.rbGfx = null;
        target.rbZfx = null;
        target.rbWfx = null;
        target.tvDivision = null;
        target.etSearch = null;
        target.refreshlayout = null;
        target.rcvList = null;

        tvDivisionView.setOnClickListener(null);
        tvDivisionView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
