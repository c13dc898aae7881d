/*
 * Assigns a WorkShopListAdapter row's name TextView, its two nested RecyclerViews and its
 * RelativeLayout to the holder by id, and nulls all four on unbind. Each lookup checks that the
 * view exists and has the expected type.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class WorkShopListAdapter$Holder_ViewBinding implements Unbinder {
  private WorkShopListAdapter.Holder holder;

  @UiThread
  public WorkShopListAdapter$Holder_ViewBinding(WorkShopListAdapter.Holder holder, View source) {
    this.holder = holder;

    holder.tv_ws_name = Utils.findRequiredViewAsType(source, R.id.tv_ws_name, "field 'tv_ws_name'", TextView.class);
    // rcv_device and rcv_line must be RecyclerView instances and rl_work a RelativeLayout, or the
    // lookup throws with the field name in its message.
    holder.rcv_device = Utils.findRequiredViewAsType(source, R.id.rcv_device, "field 'rcv_device'", RecyclerView.class);
    holder.rl_work = Utils.findRequiredViewAsType(source, R.id.rl_work, "field 'rl_work'", RelativeLayout.class);
    holder.rcv_line = Utils.findRequiredViewAsType(source, R.id.rcv_line, "field 'rcv_line'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkShopListAdapter.Holder holder = this.holder;
    // Guards against a second unbind after the holder reference has already been cleared.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tv_ws_name = null;
    holder.rcv_device = null;
    holder.rl_work = null;
    holder.rcv_line = null;
  }
}
