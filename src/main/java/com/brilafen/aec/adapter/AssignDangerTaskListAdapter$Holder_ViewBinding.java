/*
 * Connects an AssignDangerTaskListAdapter.Holder to the ten views of one row: seven text views,
 * two linear layouts and an image view. The constructor looks up each id in the item view and
 * assigns it with a type check; unbind nulls every field and may run only once.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class AssignDangerTaskListAdapter$Holder_ViewBinding implements Unbinder {
  private AssignDangerTaskListAdapter.Holder target;

  @UiThread
  public AssignDangerTaskListAdapter$Holder_ViewBinding(AssignDangerTaskListAdapter.Holder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws while the row is
    // being created, naming the field in the message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_point_type = Utils.findRequiredViewAsType(source, R.id.tv_point_type, "field 'tv_point_type'", TextView.class);
    target.tv_in_time = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tv_in_time'", TextView.class);
    target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
    target.tv_loss_num = Utils.findRequiredViewAsType(source, R.id.tv_loss_num, "field 'tv_loss_num'", TextView.class);
    target.tv_edit_user = Utils.findRequiredViewAsType(source, R.id.tv_edit_user, "field 'tv_edit_user'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.ll_yh = Utils.findRequiredViewAsType(source, R.id.ll_yh, "field 'll_yh'", LinearLayout.class);
    target.ll_archives = Utils.findRequiredViewAsType(source, R.id.ll_archives, "field 'll_archives'", LinearLayout.class);
    target.iv_enter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'iv_enter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignDangerTaskListAdapter.Holder target = this.target;
    // The null check makes a repeat call fail with IllegalStateException instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all ten fields leaves the holder with no references to the row's views.
    target.tv_name = null;
    target.tv_point_type = null;
    target.tv_in_time = null;
    target.tv_update_time = null;
    target.tv_loss_num = null;
    target.tv_edit_user = null;
    target.tv_user_name = null;
    target.ll_yh = null;
    target.ll_archives = null;
    target.iv_enter = null;
  }
}
