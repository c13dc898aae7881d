/*
 * Wires InspectionNewFragment to its layout. The constructor looks up each required view in
 * source, casts it and stores it on the fragment. It then attaches debouncing click listeners to
 * tv_add_in and iv_member_info, and both forward to onViewClicked. unbind undoes all of this and
 * can succeed only once per binding.
 */
package com.brilafen.aec.ui.pcm.epb.main.inspection;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class InspectionNewFragment_ViewBinding implements Unbinder {
    private InspectionNewFragment target;

    /**
     * The clicked views are kept here so unbind can remove their listeners, since iv_member_info
     * has no field on the fragment.
     */
    private View ivMemberInfoView;
    private View tvAddInView;

    @UiThread
    public InspectionNewFragment_ViewBinding(final InspectionNewFragment target, View source) {
        this.target = target;

        target.rbCheck1 = Utils.findRequiredViewAsType(source, R.id.rb_check1, "field 'rbCheck1'", RadioButton.class);
        target.rbCheck2 = Utils.findRequiredViewAsType(source, R.id.rb_check2, "field 'rbCheck2'", RadioButton.class);
        target.rgCP = Utils.findRequiredViewAsType(source, R.id.rg_c_p, "field 'rgCP'", RadioGroup.class);
        target.vpInNew = Utils.findRequiredViewAsType(source, R.id.vp_in_new, "field 'vpInNew'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // tv_add_in is both a field and a click target, so it is found once and then cast, while
        // iv_member_info is only found.
        view = Utils.findRequiredView(source, R.id.tv_add_in, "field 'tv_add_in' and method 'onViewClicked'");
        target.tv_add_in = Utils.castView(view, R.id.tv_add_in, "field 'tv_add_in'", TextView.class);
        tvAddInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_member_info, "method 'onViewClicked'");
        ivMemberInfoView = view;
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
        InspectionNewFragment target = this.target;
        // The target is cleared first, so a second unbind fails here with IllegalStateException
        // instead of touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbCheck1 = null;
        target.rbCheck2 = null;
        target.rgCP = null;
        target.vpInNew = null;
        target.toolbar = null;
        target.tv_add_in = null;

        tvAddInView.setOnClickListener(null);
        tvAddInView = null;
        ivMemberInfoView.setOnClickListener(null);
        ivMemberInfoView = null;
    }
}
