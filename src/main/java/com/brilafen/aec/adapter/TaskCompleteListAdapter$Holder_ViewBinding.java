/*
 * Wires a TaskCompleteListAdapter.Holder to its task row: the constructor looks up six TextViews
 * and one ImageView by id and assigns each to the matching holder field. Every lookup is required,
 * so the row layout must contain all seven ids.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class TaskCompleteListAdapter$Holder_ViewBinding implements Unbinder {
  private TaskCompleteListAdapter.Holder target;

  @UiThread
  public TaskCompleteListAdapter$Holder_ViewBinding(TaskCompleteListAdapter.Holder target,
      View source) {
    this.target = target;

    // Fields are assigned in this order; if any id is missing, construction stops at that lookup.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_code_status = Utils.findRequiredViewAsType(source, R.id.tv_code_status, "field 'tv_code_status'", TextView.class);
    target.tv_ok_time = Utils.findRequiredViewAsType(source, R.id.tv_ok_time, "field 'tv_ok_time'", TextView.class);
    target.tv_find_time = Utils.findRequiredViewAsType(source, R.id.tv_find_time, "field 'tv_find_time'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.iv_task_type = Utils.findRequiredViewAsType(source, R.id.iv_task_type, "field 'iv_task_type'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCompleteListAdapter.Holder target = this.target;
    // A second unbind throws because the target is already cleared. Each of the seven view fields
    // is then nulled, so the holder stops referencing the row views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_area = null;
    target.tv_code_status = null;
    target.tv_ok_time = null;
    target.tv_find_time = null;
    target.tv_user_name = null;
    target.iv_task_type = null;
  }
}
