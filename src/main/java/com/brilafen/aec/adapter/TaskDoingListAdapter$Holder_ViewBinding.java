/*
 * Fills the six TextView fields of a TaskDoingListAdapter row holder from views in the row, and
 * clears them again on unbind. The constructor looks each view up by ID in the given source view
 * and keeps the holder, so unbind can null the same fields. unbind may run only once per binding,
 * and a second call throws.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class TaskDoingListAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private TaskDoingListAdapter.Holder target;

  @UiThread
  public TaskDoingListAdapter$Holder_ViewBinding(TaskDoingListAdapter.Holder target, View source) {
    this.target = target;

    // Each required lookup throws if the ID is absent from source or the view is not a TextView,
    // so the row layout must contain all six IDs.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_find_time = Utils.findRequiredViewAsType(source, R.id.tv_find_time, "field 'tv_find_time'", TextView.class);
    target.tv_code_status = Utils.findRequiredViewAsType(source, R.id.tv_code_status, "field 'tv_code_status'", TextView.class);
    target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDoingListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as used, so a second unbind reaches the
    // throw above instead of clearing twice.
    this.target = null;

    target.tv_name = null;
    target.tv_user_name = null;
    target.tv_area = null;
    target.tv_find_time = null;
    target.tv_code_status = null;
    target.tv_update_time = null;
  }
}
