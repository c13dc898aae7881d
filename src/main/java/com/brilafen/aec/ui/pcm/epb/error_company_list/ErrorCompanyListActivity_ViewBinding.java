/*
 * Binds the activity's five annotated view fields and routes clicks on the start and end date
 * containers to onViewClicked. The clickable containers are kept in their own fields so unbind can
 * detach their listeners as well as null the view fields. Every lookup is required, so ButterKnife
 * fails at bind time if an id is missing or its view has the wrong type. unbind can run only once.
 */
package com.brilafen.aec.ui.pcm.epb.error_company_list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ErrorCompanyListActivity_ViewBinding implements Unbinder {
    private ErrorCompanyListActivity target;

    /**
     * Kept only so unbind can remove the click listener; the activity has no field for these
     * containers.
     */
    private View viewEndDay;
    private View viewStartDay;

    @UiThread
    public ErrorCompanyListActivity_ViewBinding(ErrorCompanyListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ErrorCompanyListActivity_ViewBinding(ErrorCompanyListActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
        target.tvStartDay = Utils.findRequiredViewAsType(source, R.id.tv_start_day, "field 'tvStartDay'", TextView.class);
        target.tvEndDay = Utils.findRequiredViewAsType(source, R.id.tv_end_day, "field 'tvEndDay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_start_day, "method 'onViewClicked'");
        viewStartDay = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled, so the dialog is not opened twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_day, "method 'onViewClicked'");
        viewEndDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ErrorCompanyListActivity target = this.target;
        // target marks whether bindings are live: after the first unbind it is null, and a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rcvList = null;
        target.refreshlayout = null;
        target.tvStartDay = null;
        target.tvEndDay = null;

        // Listeners are removed as well as references dropped, so a late click cannot reach the
        // released activity.
        viewStartDay.setOnClickListener(null);
        viewStartDay = null;
        viewEndDay.setOnClickListener(null);
        viewEndDay = null;
    }
}
