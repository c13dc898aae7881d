/*
 * Fills the four TextView fields of a TaskNoDoListAdapter row holder from the row view, and clears
 * them on unbind, which may be called only once.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class TaskNoDoListAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the same holder; it is null once unbind has run.
   */
  private TaskNoDoListAdapter.Holder target;

  @UiThread
  public TaskNoDoListAdapter$Holder_ViewBinding(TaskNoDoListAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if its ID is absent from source or the view is not a TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_code_status = Utils.findRequiredViewAsType(source, R.id.tv_code_status, "field 'tv_code_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskNoDoListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets a second unbind hit the exception above.
    this.target = null;

    target.tv_name = null;
    target.tv_area = null;
    target.tv_time = null;
    target.tv_code_status = null;
  }
}
