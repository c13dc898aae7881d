/*
 * Wires a user row holder's name text and check image to the row layout's views when built, and
 * clears both again on unbind.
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

public class SelectAssignUserListAdapter$Holder_ViewBinding implements Unbinder {
  private SelectAssignUserListAdapter.Holder target;

  @UiThread
  public SelectAssignUserListAdapter$Holder_ViewBinding(SelectAssignUserListAdapter.Holder target, View source) {
    // The target is kept so that unbind can find the holder whose fields it must clear.
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAssignUserListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the null check above and throws.
    this.target = null;

    target.tv_name = null;
    target.iv_check = null;
  }
}
