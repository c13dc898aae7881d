/*
 * Wires the two TextViews of a DeviceMoreFactorAdapter.Holder to views in an inflated row, and
 * clears them again on unbind. The constructor runs when the holder calls ButterKnife.bind, and
 * unbind can succeed once per binding.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class DeviceMoreFactorAdapter$Holder_ViewBinding implements Unbinder {
  private DeviceMoreFactorAdapter.Holder target;

  @UiThread
  public DeviceMoreFactorAdapter$Holder_ViewBinding(DeviceMoreFactorAdapter.Holder target,
      View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not a TextView, so a layout mismatch fails at
    // bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreFactorAdapter.Holder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_title = null;
    target.tv_value = null;
  }
}
