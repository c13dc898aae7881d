/*
 * Fills the four TextView fields of the real-time device Holder from its row view when
 * ButterKnife.bind runs in the Holder constructor, and nulls them on unbind. The class is found by
 * the Holder's binary name plus _ViewBinding, so renaming either one breaks the lookup.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class RealTimeDeviceListAdapter$Holder_ViewBinding implements Unbinder {
  private RealTimeDeviceListAdapter.Holder target;

  @UiThread
  public RealTimeDeviceListAdapter$Holder_ViewBinding(RealTimeDeviceListAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the row layout or is not a
    // TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTimeDeviceListAdapter.Holder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_status = null;
    target.tv_value = null;
    target.tv_data = null;
  }
}
