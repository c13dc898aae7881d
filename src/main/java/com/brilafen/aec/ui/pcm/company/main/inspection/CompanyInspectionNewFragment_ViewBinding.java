/*
 * Binds the fragment's annotated fields to views found under the given root. It also routes clicks
 * on the add button, through a debouncing listener, to onViewClicked. unbind reverses the binding:
 * it nulls the fields, clears the click listener and drops the target.
 */
package com.brilafen.aec.ui.pcm.company.main.inspection;

import android.view.View;
import android.widget.ImageView;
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

public class CompanyInspectionNewFragment_ViewBinding implements Unbinder {
    private CompanyInspectionNewFragment target;
    /**
     * Kept so unbind can detach the click listener after the target's own field has been nulled.
     */
    private View addInView;

    @UiThread
    public CompanyInspectionNewFragment_ViewBinding(CompanyInspectionNewFragment target, View source) {
        this.target = target;
        target.rbCheck1 = Utils.findRequiredViewAsType(source, R.id.rb_check1, "field 'rbCheck1'", RadioButton.class);
        target.rbCheck2 = Utils.findRequiredViewAsType(source, R.id.rb_check2, "field 'rbCheck2'", RadioButton.class);
        target.rgCP = Utils.findRequiredViewAsType(source, R.id.rg_c_p, "field 'rgCP'", RadioGroup.class);
        target.vpInNew = Utils.findRequiredViewAsType(source, R.id.vp_in_new, "field 'vpInNew'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // Butter Knife's findRequiredView throws if the id is missing under source. The
        // description string names both the field and the method so the error is clear.
        view = Utils.findRequiredView(source, R.id.tv_add_in, "field 'tv_add_in' and method 'onViewClicked'");
        target.tv_add_in = Utils.castView(view, R.id.tv_add_in, "field 'tv_add_in'", TextView.class);
        addInView = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
        // handled, so a double tap does not open the add screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_member_info = Utils.findRequiredViewAsType(source, R.id.iv_member_info, "field 'iv_member_info'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyInspectionNewFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing the bindings
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rbCheck1 = null;
        target.rbCheck2 = null;
        target.rgCP = null;
        target.vpInNew = null;
        target.toolbar = null;
        target.tv_add_in = null;
        target.iv_member_info = null;
        // Removes the listener so the view no longer refers back to the fragment through the
        // anonymous class.
        addInView.setOnClickListener(null);
        addInView = null;
    }
}
