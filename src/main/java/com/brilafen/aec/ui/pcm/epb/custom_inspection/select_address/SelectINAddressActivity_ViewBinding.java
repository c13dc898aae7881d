/*
 * Binds the activity's four annotated view fields from a root view and clears them again on
 * unbind. Each lookup is required, so ButterKnife fails at bind time if an id is missing or its
 * view has another type.
 */
package com.brilafen.aec.ui.pcm.epb.custom_inspection.select_address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class SelectINAddressActivity_ViewBinding implements Unbinder {
    private SelectINAddressActivity target;

    @UiThread
    public SelectINAddressActivity_ViewBinding(SelectINAddressActivity target) {
        // With no root given, lookups run against the window's decor view, so the activity's
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectINAddressActivity_ViewBinding(SelectINAddressActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rcv_list = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcv_list'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectINAddressActivity target = this.target;
        // target doubles as the bound flag: the first unbind nulls it, so a second call throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rcv_list = null;
        target.etSearch = null;
        target.tvSearch = null;
    }
}
