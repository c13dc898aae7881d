/*
 * Attaches the six text views of a CompanyReportListAdapter.Holder by id from the row view, and
 * clears them on unbind so the holder no longer refers to those views.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class CompanyReportListAdapter$Holder_ViewBinding implements Unbinder {
  private CompanyReportListAdapter.Holder target;

  @UiThread
  public CompanyReportListAdapter$Holder_ViewBinding(CompanyReportListAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with that id or the view is not a TextView,
    // so every id listed here must exist in the report row layout.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_alert_type = Utils.findRequiredViewAsType(source, R.id.tv_alert_type, "field 'tv_alert_type'", TextView.class);
    target.tv_start_info = Utils.findRequiredViewAsType(source, R.id.tv_start_info, "field 'tv_start_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyReportListAdapter.Holder target = this.target;
    // A second unbind sees target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_info = null;
    target.tv_time = null;
    target.tv_type = null;
    target.tv_alert_type = null;
    target.tv_start_info = null;
  }
}
