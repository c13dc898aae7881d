/*
 * Assigns the eight TextView fields of a TaskDoingPointListAdapter row holder from the row view,
 * and clears them on unbind. The constructor keeps the holder so that unbind can null the same
 * eight fields. unbind may run once; a second call throws.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class TaskDoingPointListAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  private TaskDoingPointListAdapter.Holder target;

  @UiThread
  public TaskDoingPointListAdapter$Holder_ViewBinding(TaskDoingPointListAdapter.Holder target,
                                                      View source) {
    this.target = target;

    // Every lookup here is required. An ID missing from source, or a view that is not a TextView,
    // throws, so item_task_doing_point_list must carry all eight IDs.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_in_time = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tv_in_time'", TextView.class);
    target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
    target.tv_point_type = Utils.findRequiredViewAsType(source, R.id.tv_point_type, "field 'tv_point_type'", TextView.class);
    target.tv_result_type = Utils.findRequiredViewAsType(source, R.id.tv_result_type, "field 'tv_result_type'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDoingPointListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means the fields below are released once, and any later unbind
    // hits the exception above.
    this.target = null;

    target.tv_name = null;
    target.tv_in_time = null;
    target.tv_update_time = null;
    target.tv_point_type = null;
    target.tv_result_type = null;
    target.tv_result = null;
    target.tv_check = null;
    target.tv_time1 = null;
  }
}
