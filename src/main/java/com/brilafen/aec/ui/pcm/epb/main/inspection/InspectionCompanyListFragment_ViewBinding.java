/*
 * Connects InspectionCompanyListFragment to its layout. The constructor finds each required view
 * in source, casts it and assigns it to the fragment's package-visible fields. It also sends
 * clicks on tv_search and tv_frequency to onViewClicked, which switches on the view id. unbind
 * reverses this exactly once, using the two kept click views to remove their listeners and release
 * the fragment.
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

public class InspectionCompanyListFragment_ViewBinding implements Unbinder {
    private InspectionCompanyListFragment target;

    private View tvSearchView;
    private View tvFrequencyView;

    @UiThread
    public InspectionCompanyListFragment_ViewBinding(final InspectionCompanyListFragment target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the error raised when the id is missing or the view
        // has another type.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        // Debounced listeners on both clickable views forward to the same onViewClicked, which
        // picks the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_frequency, "field 'tvFrequency' and method 'onViewClicked'");
        target.tvFrequency = Utils.castView(view, R.id.tv_frequency, "field 'tvFrequency'", TextView.class);
        tvFrequencyView = view;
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
        InspectionCompanyListFragment target = this.target;
        // Unbinding twice throws, so each binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvSearch = null;
        target.tvFrequency = null;
        target.rcvList = null;
        target.refreshlayout = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views
        // stop referencing the fragment.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        tvFrequencyView.setOnClickListener(null);
        tvFrequencyView = null;
    }
}
