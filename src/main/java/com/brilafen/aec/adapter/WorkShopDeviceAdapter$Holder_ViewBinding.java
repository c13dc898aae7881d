/*
 * Looks up the tv_name TextView in a WorkShopDeviceAdapter row and stores it in the holder, then
 * nulls that field on unbind.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class WorkShopDeviceAdapter$Holder_ViewBinding implements Unbinder {
  private WorkShopDeviceAdapter.Holder holder;

  @UiThread
  public WorkShopDeviceAdapter$Holder_ViewBinding(WorkShopDeviceAdapter.Holder holder,
      View source) {
    this.holder = holder;

    // Throws if the row has no view with this id or the view is not a TextView.
    holder.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkShopDeviceAdapter.Holder holder = this.holder;
    // Unbinding twice throws, because the first call nulls the stored holder.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tv_name = null;
  }
}
