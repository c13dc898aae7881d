/*
 * Binds NoDoFragment's search box, search label, status buttons and group, health-code label, list
 * and refresh layout by id, and clears them again on unbind. Views are checked for type as they
 * are found, and both clickable labels call the fragment's onViewClicked(View), which switches on
 * the id. unbind is single-use: it nulls the fragment's view fields, then detaches both click
 * listeners.
 */
package com.brilafen.aec.ui.pcm.epb.main.task;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoDoFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind, which is how a repeated unbind is
     * detected.
     */
    private NoDoFragment target;

    private View viewTvSearch;

    /**
     * Saved here because the fragment's tvCode field is already null when unbind removes this
     * listener.
     */
    private View viewTvCode;

    @UiThread
    public NoDoFragment_ViewBinding(final NoDoFragment target, View source) {
        this.target = target;

        View view;
        // Throws at bind time, naming the field, if the id is missing from the layout or the view
        // has another type.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewTvSearch = view;
        // The same onViewClicked also serves tv_code below; the debouncing listener drops rapid
        // repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rbStatus1 = Utils.findRequiredViewAsType(source, R.id.rb_status_1, "field 'rbStatus1'", RadioButton.class);
        target.rbStatus2 = Utils.findRequiredViewAsType(source, R.id.rb_status_2, "field 'rbStatus2'", RadioButton.class);
        target.rgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rgStatus'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        viewTvCode = view;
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
        NoDoFragment target = this.target;
        // Fails fast on a second call rather than dereferencing views that were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etSearch = null;
        target.tvSearch = null;
        target.rbStatus1 = null;
        target.rbStatus2 = null;
        target.rgStatus = null;
        target.tvCode = null;
        target.rcvList = null;
        target.refreshlayout = null;

        // Detaching the listeners means the views no longer keep the fragment reachable through
        // these anonymous callbacks.
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewTvCode.setOnClickListener(null);
        viewTvCode = null;
    }
}
