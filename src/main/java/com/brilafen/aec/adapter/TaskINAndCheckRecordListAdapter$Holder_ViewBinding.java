/*
 * Connects a TaskINAndCheckRecordListAdapter row holder to its views, and releases them on unbind.
 * The holder has three TextViews, one ImageView and two plain Views. The holder is kept until
 * unbind, which nulls all six fields and can run only once.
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

public class TaskINAndCheckRecordListAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private TaskINAndCheckRecordListAdapter.Holder target;

  @UiThread
  public TaskINAndCheckRecordListAdapter$Holder_ViewBinding(
      TaskINAndCheckRecordListAdapter.Holder target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tv_user_type = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tv_user_type'", TextView.class);
    // Typed lookup, so iv_status must be an ImageView in the row or this throws.
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    // Untyped lookup, because view_one and view_two are used only as View; it still throws when
    // the ID is missing.
    target.view_one = Utils.findRequiredView(source, R.id.view_one, "field 'view_one'");
    target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskINAndCheckRecordListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a second unbind throws above.
    this.target = null;

    target.tv_time = null;
    target.tv_user = null;
    target.tv_user_type = null;
    target.iv_status = null;
    target.view_one = null;
    target.view_two = null;
  }
}
