/*
 * Connects CustomInspectionFragment to its layout. The constructor looks up each required view in
 * source, casts it and writes it into the fragment's package-visible fields. It also routes clicks
 * on tv_search and tv_type to onViewClicked, which tells them apart by view id. unbind undoes all
 * of this exactly once, and the two clickable views are kept in fields so their listeners can be
 * removed then.
 */
package com.brilafen.aec.ui.pcm.epb.main.inspection;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomInspectionFragment_ViewBinding implements Unbinder {
    private CustomInspectionFragment target;

    private View tvSearchView;
    private View tvTypeView;

    @UiThread
    public CustomInspectionFragment_ViewBinding(final CustomInspectionFragment target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the error raised when the id is absent or the view
        // has another type.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        // Both clickable views share the debounced forwarding to onViewClicked, which switches on
        // the view id to choose the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onViewClicked'");
        target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
        tvTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomInspectionFragment target = this.target;
        // A second unbind throws, so unbind must be called exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvSearch = null;
        target.tv_type = null;
        target.rcvList = null;
        target.refreshlayout = null;

        // Clearing the listeners drops the anonymous classes that capture target, so the views no
        // longer reference the fragment.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        tvTypeView.setOnClickListener(null);
        tvTypeView = null;
    }
}
