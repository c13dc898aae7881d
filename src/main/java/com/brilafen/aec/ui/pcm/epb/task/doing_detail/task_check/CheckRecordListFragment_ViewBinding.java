/*
 * Binds CheckRecordListFragment's RecyclerView and empty-state TextView from an inflated view and
 * clears them again on unbind. findRequiredViewAsType throws if either id is absent from the
 * layout or has the wrong type, and unbind may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.task_check;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class CheckRecordListFragment_ViewBinding implements Unbinder {
  private CheckRecordListFragment target;

  @UiThread
  public CheckRecordListFragment_ViewBinding(CheckRecordListFragment target, View source) {
    this.target = target;

    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.tv_no_list = Utils.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tv_no_list'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckRecordListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvList = null;
    target.tv_no_list = null;
  }
}
