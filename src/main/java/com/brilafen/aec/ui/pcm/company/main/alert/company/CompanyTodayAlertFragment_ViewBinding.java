/*
 * Wires the views of a CompanyTodayAlertFragment layout into its fields and routes taps on three
 * header rows to its onViewClicked. The constructor looks up each required view under source and
 * assigns it to the fragment. It also puts a debouncing click listener on the line-name,
 * time-duration and alert-type rows and keeps those rows in its own fields. unbind reverses this
 * by nulling every fragment field and detaching the three listeners, and it may be called only
 * once.
 */
package com.brilafen.aec.ui.pcm.company.main.alert.company;

import android.view.View;
import android.widget.LinearLayout;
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

public class CompanyTodayAlertFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private CompanyTodayAlertFragment target;

  /**
   * The three row views are kept here so unbind can remove their click listeners; only the
   * line-name row is also exposed on the fragment.
   */
  private View llLineNameView;

  private View llTimeDurationView;

  private View llAlertTypeView;

  @UiThread
  public CompanyTodayAlertFragment_ViewBinding(final CompanyTodayAlertFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the stated class,
    // so a layout change fails at bind time instead of leaving a null field.
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.tvLineName = Utils.findRequiredViewAsType(source, R.id.tv_line_name, "field 'tvLineName'", TextView.class);
    target.tv_alert_type = Utils.findRequiredViewAsType(source, R.id.tv_alert_type, "field 'tv_alert_type'", TextView.class);
    target.tv_time_duration = Utils.findRequiredViewAsType(source, R.id.tv_time_duration, "field 'tv_time_duration'", TextView.class);
    target.rg_status = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rg_status'", RadioGroup.class);
    target.rb_status_1 = Utils.findRequiredViewAsType(source, R.id.rb_status_1, "field 'rb_status_1'", RadioButton.class);
    target.rb_status_2 = Utils.findRequiredViewAsType(source, R.id.rb_status_2, "field 'rb_status_2'", RadioButton.class);
    target.rb_status_3 = Utils.findRequiredViewAsType(source, R.id.rb_status_3, "field 'rb_status_3'", RadioButton.class);
    // Fetched once as a plain View because it serves both as the ll_line_name field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.ll_line_name, "field 'll_line_name' and method 'onViewClicked'");
    target.ll_line_name = Utils.castView(view, R.id.ll_line_name, "field 'll_line_name'", LinearLayout.class);
    llLineNameView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onViewClicked once; the fragment tells the rows apart by
    // clickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.view_line_name = Utils.findRequiredView(source, R.id.view_line_name, "field 'view_line_name'");
    // The time-duration and alert-type rows get no fragment field; they are looked up only to
    // attach the same click handler.
    view = Utils.findRequiredView(source, R.id.ll_time_duration, "method 'onViewClicked'");
    llTimeDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alert_type, "method 'onViewClicked'");
    llAlertTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyTodayAlertFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvList = null;
    target.refreshlayout = null;
    target.tvLineName = null;
    target.tv_alert_type = null;
    target.tv_time_duration = null;
    target.rg_status = null;
    target.rb_status_1 = null;
    target.rb_status_2 = null;
    target.rb_status_3 = null;
    target.ll_line_name = null;
    target.view_line_name = null;

    llLineNameView.setOnClickListener(null);
    llLineNameView = null;
    llTimeDurationView.setOnClickListener(null);
    llTimeDurationView = null;
    llAlertTypeView.setOnClickListener(null);
    llAlertTypeView = null;
  }
}
