/*
 * Connects the five subview fields of an INInspectionRecordListAdapter.Holder to their views by id
 * when the holder is built, and nulls them on unbind. A missing id or wrong view type makes
 * construction throw instead of leaving a null field.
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

public class INInspectionRecordListAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so a repeat call is rejected.
   */
  private INInspectionRecordListAdapter.Holder target;

  @UiThread
  public INInspectionRecordListAdapter$Holder_ViewBinding(INInspectionRecordListAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or has another
    // view class.
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_people_name = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tv_people_name'", TextView.class);
    target.tv_pb_time = Utils.findRequiredViewAsType(source, R.id.tv_pb_time, "field 'tv_pb_time'", TextView.class);
    target.tv_xj_time = Utils.findRequiredViewAsType(source, R.id.tv_xj_time, "field 'tv_xj_time'", TextView.class);
    target.iv_enter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'iv_enter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    INInspectionRecordListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared after target is detached, so the holder keeps no view references.
    target.tv_status = null;
    target.tv_people_name = null;
    target.tv_pb_time = null;
    target.tv_xj_time = null;
    target.iv_enter = null;
  }
}
