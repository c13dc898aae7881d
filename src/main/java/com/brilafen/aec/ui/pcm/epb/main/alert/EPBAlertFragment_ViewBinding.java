/*
 * Finds the alert fragment's six views under a given root view and stores them in the fragment's
 * fields, and unbind clears those fields again. The constructor must run before the fields are
 * used, and unbind may run at most once per binding.
 */
package com.brilafen.aec.ui.pcm.epb.main.alert;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds EPBAlertFragment's views.
 */
public class EPBAlertFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. Unbind sets this to null, which is how a second unbind is detected
     * and rejected.
     */
    private EPBAlertFragment target;

    @UiThread
    public EPBAlertFragment_ViewBinding(EPBAlertFragment target, View source) {
        this.target = target;
        target.rgTH = Utils.findRequiredViewAsType(source, R.id.rg_t_h, "field 'rgTH'", RadioGroup.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
        target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EPBAlertFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rgTH = null;
        target.llTime = null;
        target.tvTimeStart = null;
        target.tvTimeEnd = null;
        target.refreshlayout = null;
        target.rcvList = null;
    }
}
