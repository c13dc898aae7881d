/*
 * Wires a row holder's name text and check image to the views of its row layout, and clears both
 * fields on unbind so the holder no longer keeps those views.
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

public class INErrorTypeCheckAdapter$Holder_ViewBinding implements Unbinder {
  private INErrorTypeCheckAdapter.Holder target;

  @UiThread
  public INErrorTypeCheckAdapter$Holder_ViewBinding(INErrorTypeCheckAdapter.Holder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    INErrorTypeCheckAdapter.Holder target = this.target;
    // Only the first unbind finds a target; a second call throws instead of clearing an already
    // cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_check = null;
  }
}
