/*
 * Binds the three TextView fields of a TaskPostFileArchivesErrListAdapter.Holder to views found by
 * id in the row, and clears them again on unbind. Each instance serves one holder, and unbind may
 * be called only once.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class TaskPostFileArchivesErrListAdapter$Holder_ViewBinding implements Unbinder {
  private TaskPostFileArchivesErrListAdapter.Holder holder;

  @UiThread
  public TaskPostFileArchivesErrListAdapter$Holder_ViewBinding(
      TaskPostFileArchivesErrListAdapter.Holder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not a
    // TextView; the quoted field name goes into that error message.
    holder.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    holder.tv_jc_time = Utils.findRequiredViewAsType(source, R.id.tv_jc_time, "field 'tv_jc_time'", TextView.class);
    holder.tv_ws_time = Utils.findRequiredViewAsType(source, R.id.tv_ws_time, "field 'tv_ws_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskPostFileArchivesErrListAdapter.Holder holder = this.holder;
    // A second unbind throws, because the first call has already nulled the stored holder
    // reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tv_name = null;
    holder.tv_jc_time = null;
    holder.tv_ws_time = null;
  }
}
