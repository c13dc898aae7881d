/*
 * Wires a TaskDoingDangerPointListAdapter.Holder to its row: the constructor finds eight required
 * TextViews by id and stores them in the holder. The adapter later fills them, and two of them,
 * tv_time1 and tv_result_type, only hold fixed labels.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class TaskDoingDangerPointListAdapter$Holder_ViewBinding implements Unbinder {
  private TaskDoingDangerPointListAdapter.Holder target;

  @UiThread
  public TaskDoingDangerPointListAdapter$Holder_ViewBinding(TaskDoingDangerPointListAdapter.Holder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_in_time = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tv_in_time'", TextView.class);
    target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
    target.tv_point_type = Utils.findRequiredViewAsType(source, R.id.tv_point_type, "field 'tv_point_type'", TextView.class);
    target.tv_result_type = Utils.findRequiredViewAsType(source, R.id.tv_result_type, "field 'tv_result_type'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    // tv_check holds the action text, which the adapter switches between detail and check;
    // tv_time1 is the patrol-time label.
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDoingDangerPointListAdapter.Holder target = this.target;
    // A repeated unbind throws here because the target was cleared on the first call. All eight
    // view fields are then nulled, releasing the row views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
