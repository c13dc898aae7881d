/*
 * Takes the fragment and the root view it inflated, and in one constructor looks up twelve fields
 * and attaches one debouncing listener to each of four clickable rows. All four listeners call the
 * fragment's onViewClicked with the clicked view. The four rows are also kept in private fields
 * because unbind needs them to detach their listeners. Each lookup throws if its id is missing or
 * the view has the wrong type, so a layout lacking any of these ids fails at binding time.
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

/**
 * Fills CompanyHistoryAlertFragment's view fields from the layout and sends clicks on the four
 * filter rows to onViewClicked. unbind undoes both.
 */
public class CompanyHistoryAlertFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind then throws instead of clearing the fields twice.
   */
  private CompanyHistoryAlertFragment target;

  /**
   * This and the next three fields hold the clickable rows, kept only so that unbind can remove
   * their listeners.
   */
  private View llAlertTypeView;

  private View llLineNameView;

  private View llTimeView;

  private View llTimeDurationView;

  @UiThread
  public CompanyHistoryAlertFragment_ViewBinding(final CompanyHistoryAlertFragment target, View source) {
    this.target = target;

    View view;
    // The typed lookup throws, naming the quoted field, when the id is absent or the view is not a
    // TextView.
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.tv_time_duration = Utils.findRequiredViewAsType(source, R.id.tv_time_duration, "field 'tv_time_duration'", TextView.class);
    target.tvLineName = Utils.findRequiredViewAsType(source, R.id.tv_line_name, "field 'tvLineName'", TextView.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.rg_status = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rg_status'", RadioGroup.class);
    target.rb_status_1 = Utils.findRequiredViewAsType(source, R.id.rb_status_1, "field 'rb_status_1'", RadioButton.class);
    target.rb_status_2 = Utils.findRequiredViewAsType(source, R.id.rb_status_2, "field 'rb_status_2'", RadioButton.class);
    // ll_line_name is both a field and a click source. It is found once as a View, kept for
    // unbind, and cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.ll_line_name, "field 'll_line_name' and method 'onViewClicked'");
    target.ll_line_name = Utils.castView(view, R.id.ll_line_name, "field 'll_line_name'", LinearLayout.class);
    llLineNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // view_line_name is declared as a plain View, so it is looked up without a type check.
    target.view_line_name = Utils.findRequiredView(source, R.id.view_line_name, "field 'view_line_name'");
    target.tv_alert_type = Utils.findRequiredViewAsType(source, R.id.tv_alert_type, "field 'tv_alert_type'", TextView.class);
    // ll_alert_type, ll_time and ll_time_duration have no fields. They are bound only to forward
    // clicks to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_alert_type, "method 'onViewClicked'");
    llAlertTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_duration, "method 'onViewClicked'");
    llTimeDurationView = view;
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
    CompanyHistoryAlertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call fails at the check
    // above.
    this.target = null;

    // Nulls all twelve bound fields so the fragment keeps no views after unbinding.
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tv_time_duration = null;
    target.tvLineName = null;
    target.rcvList = null;
    target.refreshlayout = null;
    target.rg_status = null;
    target.rb_status_1 = null;
    target.rb_status_2 = null;
    target.ll_line_name = null;
    target.view_line_name = null;
    target.tv_alert_type = null;

    // Each listener refers to target, so it is removed before the view reference is dropped.
    llLineNameView.setOnClickListener(null);
    llLineNameView = null;
    llAlertTypeView.setOnClickListener(null);
    llAlertTypeView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llTimeDurationView.setOnClickListener(null);
    llTimeDurationView = null;
  }
}
