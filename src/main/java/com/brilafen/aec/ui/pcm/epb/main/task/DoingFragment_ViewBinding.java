/*
 * Wires DoingFragment's layout views into its fields with ButterKnife, and undoes that wiring on
 * unbind. The constructor looks up each view by id under the given root, checks its type and
 * stores it on the fragment. Taps on both the search and health-code labels go to the fragment's
 * single onViewClicked(View). unbind may run once; afterwards the fragment's view fields are null
 * and neither label keeps a listener.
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

public class DoingFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind, where a null value marks the bindings as already cleared.
     */
    private DoingFragment target;

    /**
     * Kept apart from target.tvSearch because unbind nulls the fragment fields first and still
     * needs this reference to detach the listener.
     */
    private View viewTvSearch;

    private View viewTvCode;

    @UiThread
    public DoingFragment_ViewBinding(final DoingFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view has another type, so a layout mismatch fails here at bind time.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewTvSearch = view;
        // Both labels feed the same onViewClicked, which tells them apart by view id; the
        // debouncing listener drops rapid repeat taps.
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
        DoingFragment target = this.target;
        // A second unbind throws at once, since the saved views below would already be null.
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

        // Removing the listeners releases the anonymous callbacks, which hold the fragment, from
        // views that may outlive it.
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewTvCode.setOnClickListener(null);
        viewTvCode = null;
    }
}
