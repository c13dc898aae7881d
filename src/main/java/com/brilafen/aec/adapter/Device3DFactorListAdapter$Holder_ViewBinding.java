/*
 * Attaches the single value text view of a Device3DFactorListAdapter.Holder by id and clears it on
 * unbind.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class Device3DFactorListAdapter$Holder_ViewBinding implements Unbinder {
  private Device3DFactorListAdapter.Holder target;

  @UiThread
  public Device3DFactorListAdapter$Holder_ViewBinding(Device3DFactorListAdapter.Holder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no tv_value or that view is not a TextView.
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Device3DFactorListAdapter.Holder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_value = null;
  }
}
