/*
 * Butter Knife binding for DeviceImageActivity: it finds the toolbar, line-name text, line-name
 * row and tag layout by id, stores them in the activity's fields, and wires a click on the row to
 * onViewClicked. unbind reverses this, nulling the fields and removing the click listener through
 * the row view kept in rlLineNameView.
 */
package com.brilafen.aec.ui.pcm.company.device_image;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.brilafen.aec.views.CompanyHomeImageTagLayout;

public class DeviceImageActivity_ViewBinding implements Unbinder {
  private DeviceImageActivity target;

  private View rlLineNameView;

  @UiThread
  public DeviceImageActivity_ViewBinding(DeviceImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceImageActivity_ViewBinding(final DeviceImageActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLineName = Utils.findRequiredViewAsType(source, R.id.tv_line_name, "field 'tvLineName'", TextView.class);
    View view;
    // Looked up as a plain View first, so the same reference can be cast into the field and kept
    // for removing the listener in unbind.
    view = Utils.findRequiredView(source, R.id.rl_line_name, "field 'rlLineName' and method 'onViewClicked'");
    target.rlLineName = Utils.castView(view, R.id.rl_line_name, "field 'rlLineName'", RelativeLayout.class);
    rlLineNameView = view;
    // The debouncing listener forwards a click to onViewClicked while filtering immediate repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", CompanyHomeImageTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceImageActivity target = this.target;
    // Nulling target before clearing makes a second unbind throw instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvLineName = null;
    target.rlLineName = null;
    target.ivTag = null;

    // Removing the listener drops the reference from the row back to the activity.
    rlLineNameView.setOnClickListener(null);
    rlLineNameView = null;
  }
}
