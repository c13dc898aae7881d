/*
 * Connects the four TextViews of a DeviceRunTimeAdapter.Holder to views in an inflated row and
 * releases them on unbind. These are the day, start hour, end hour and run time views. The holder
 * constructs this binding through ButterKnife.bind, and unbind empties the fields and succeeds
 * only once.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class DeviceRunTimeAdapter$Holder_ViewBinding implements Unbinder {
  private DeviceRunTimeAdapter.Holder target;

  @UiThread
  public DeviceRunTimeAdapter$Holder_ViewBinding(DeviceRunTimeAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not a TextView, so all four
    // fields are set when the constructor returns.
    target.tv_day_time = Utils.findRequiredViewAsType(source, R.id.tv_day_time, "field 'tv_day_time'", TextView.class);
    target.tv_start_hour = Utils.findRequiredViewAsType(source, R.id.tv_start_hour, "field 'tv_start_hour'", TextView.class);
    target.tv_end_hour = Utils.findRequiredViewAsType(source, R.id.tv_end_hour, "field 'tv_end_hour'", TextView.class);
    target.tv_run_time = Utils.findRequiredViewAsType(source, R.id.tv_run_time, "field 'tv_run_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRunTimeAdapter.Holder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_day_time = null;
    target.tv_start_hour = null;
    target.tv_end_hour = null;
    target.tv_run_time = null;
  }
}
