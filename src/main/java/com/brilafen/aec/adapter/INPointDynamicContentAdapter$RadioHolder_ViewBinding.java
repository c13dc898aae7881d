/*
 * Connects the RadioHolder's six view fields to views found by id in the inflated row, including
 * the nested RecyclerView for the option list, and sets all of them to null on unbind. The lookups
 * happen once, in the constructor, on the UI thread. unbind detaches the holder first and then
 * clears each field, so calling it a second time throws.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class INPointDynamicContentAdapter$RadioHolder_ViewBinding implements Unbinder {
  private INPointDynamicContentAdapter.RadioHolder target;

  @UiThread
  public INPointDynamicContentAdapter$RadioHolder_ViewBinding(INPointDynamicContentAdapter.RadioHolder target,
      View source) {
    this.target = target;

    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_check_name = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tv_check_name'", TextView.class);
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
    // Only the view is found here; INPointDynamicContentAdapter.onBindViewHolder gives
    // rcv_check_list its layout manager and adapter on each bind.
    target.rcv_check_list = Utils.findRequiredViewAsType(source, R.id.rcv_check_list, "field 'rcv_check_list'", RecyclerView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    INPointDynamicContentAdapter.RadioHolder target = this.target;
    // Throwing here makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title = null;
    target.tv_name = null;
    target.tv_check_name = null;
    target.iv_show = null;
    target.rcv_check_list = null;
    target.tv_status = null;
  }
}
