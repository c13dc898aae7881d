/*
 * Links CompanyAlertListFragment's @BindView fields to views found by id under a root view, and
 * clears them on unbind. The constructor fills every field through Utils.findRequiredViewAsType,
 * which fails when a view is missing or has another type. Only one unbind can succeed: it nulls
 * target, so a second call throws IllegalStateException.
 */
package com.brilafen.aec.ui.pcm.company.main.alert.company;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.zys.baselib.views.NoOffscreenTouchModeViewPager;

public class CompanyAlertListFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields were filled; null after unbind, which is how a repeated unbind is
     * detected.
     */
    private CompanyAlertListFragment target;

    @UiThread
    public CompanyAlertListFragment_ViewBinding(CompanyAlertListFragment target, View source) {
        this.target = target;

        // Each lookup passes the field name as a description, so a missing or mistyped view is
        // reported by that name.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_read_msg = Utils.findRequiredViewAsType(source, R.id.tv_read_msg, "field 'tv_read_msg'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rbToday1 = Utils.findRequiredViewAsType(source, R.id.rb_today_1, "field 'rbToday1'", RadioButton.class);
        target.rbToday2 = Utils.findRequiredViewAsType(source, R.id.rb_today_2, "field 'rbToday2'", RadioButton.class);
        target.rbHistory1 = Utils.findRequiredViewAsType(source, R.id.rb_history_1, "field 'rbHistory1'", RadioButton.class);
        target.rbHistory2 = Utils.findRequiredViewAsType(source, R.id.rb_history_2, "field 'rbHistory2'", RadioButton.class);
        target.rgCompanyTH1 = Utils.findRequiredViewAsType(source, R.id.rg_t_h_1, "field 'rgCompanyTH1'", RadioGroup.class);
        target.rgCompanyTH2 = Utils.findRequiredViewAsType(source, R.id.rg_company_t_h_2, "field 'rgCompanyTH2'", RadioGroup.class);
        // The pager is looked up as NoOffscreenTouchModeViewPager, so the layout view must be of
        // that type or the lookup fails.
        target.vpCompanyTH = Utils.findRequiredViewAsType(source, R.id.vp_company_t_h, "field 'vpCompanyTH'", NoOffscreenTouchModeViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyAlertListFragment target = this.target;
        // Guards against a second unbind, because this.target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the fragment's references to the views, so the fields
        // must not be used again until a new binding fills them.
        target.toolbar = null;
        target.tv_read_msg = null;
        target.tv_title = null;
        target.rbToday1 = null;
        target.rbToday2 = null;
        target.rbHistory1 = null;
        target.rbHistory2 = null;
        target.rgCompanyTH1 = null;
        target.rgCompanyTH2 = null;
        target.vpCompanyTH = null;
    }
}
