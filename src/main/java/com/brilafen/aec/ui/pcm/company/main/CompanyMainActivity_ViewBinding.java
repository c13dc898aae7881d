/*
 * Binds CompanyMainActivity's views: the constructor looks up each required view under source,
 * stores it in the activity's fields and routes clicks on the four tab containers to onViewClicked
 * through debouncing listeners. unbind undoes this, nulling the fields and detaching the
 * listeners, and may run only once.
 */
package com.brilafen.aec.ui.pcm.company.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.zys.baselib.views.NoScrollViewPager;

public class CompanyMainActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private CompanyMainActivity target;

    /**
     * Kept so unbind can detach the click listeners.
     */
    private View viewTab1;
    private View viewTab2;
    private View viewTab3;
    private View viewTab4;

    @UiThread
    public CompanyMainActivity_ViewBinding(CompanyMainActivity target) {
        // Uses the window's decor view as the search root, so the ids are looked up across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyMainActivity_ViewBinding(final CompanyMainActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not a NoScrollViewPager; the quoted text
        // names the field in that error.
        target.vpCompanyMain = Utils.findRequiredViewAsType(source, R.id.vp_company_main, "field 'vpCompanyMain'", NoScrollViewPager.class);
        target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon_c1, "field 'ivIcon1'", ImageView.class);
        target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text_c1, "field 'tvText1'", TextView.class);
        target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon_c2, "field 'ivIcon2'", ImageView.class);
        target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text_c2, "field 'tvText2'", TextView.class);
        target.ivIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_icon_c3, "field 'ivIcon3'", ImageView.class);
        target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text_c3, "field 'tvText3'", TextView.class);
        target.ivIcon4 = Utils.findRequiredViewAsType(source, R.id.iv_icon_c4, "field 'ivIcon4'", ImageView.class);
        target.tvText4 = Utils.findRequiredViewAsType(source, R.id.tv_text_c4, "field 'tvText4'", TextView.class);
        // Each tab view is required too; the quoted text names the bound method in the error if
        // the id is missing.
        view = Utils.findRequiredView(source, R.id.ll_tab_1, "method 'onViewClicked'");
        viewTab1 = view;
        // The debouncing listener drops clicks that follow another too quickly, so a fast double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab_2, "method 'onViewClicked'");
        viewTab2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab_3, "method 'onViewClicked'");
        viewTab3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tab_4, "method 'onViewClicked'");
        viewTab4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyMainActivity target = this.target;
        // A second call fails here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpCompanyMain = null;
        target.ivIcon1 = null;
        target.tvText1 = null;
        target.ivIcon2 = null;
        target.tvText2 = null;
        target.ivIcon3 = null;
        target.tvText3 = null;
        target.ivIcon4 = null;
        target.tvText4 = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        viewTab1.setOnClickListener(null);
        viewTab1 = null;
        viewTab2.setOnClickListener(null);
        viewTab2 = null;
        viewTab3.setOnClickListener(null);
        viewTab3 = null;
        viewTab4.setOnClickListener(null);
        viewTab4 = null;
    }
}
