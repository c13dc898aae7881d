/*
 * Fills the Holder's tv_name from the view with id tv_name when the holder is bound, and clears it
 * on unbind; a missing or mistyped view throws at lookup.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class CompanyHomeImageListAdapter$Holder_ViewBinding implements Unbinder {
  private CompanyHomeImageListAdapter.Holder target;

  @UiThread
  public CompanyHomeImageListAdapter$Holder_ViewBinding(CompanyHomeImageListAdapter.Holder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyHomeImageListAdapter.Holder target = this.target;
    // The target is dropped before the field is nulled, so unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
