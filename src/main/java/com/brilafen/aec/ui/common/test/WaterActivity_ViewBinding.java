/*
 * Butter Knife binding for WaterActivity. The constructor looks up the title, toolbar, select
 * button and photo view in source and assigns them to the activity's fields. It also wires the
 * button to onViewClicked through a debouncing listener. unbind clears those fields and removes
 * the listener.
 */
package com.brilafen.aec.ui.common.test;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.senab.photoview.PhotoView;
import com.brilafen.aec.R;

public class WaterActivity_ViewBinding implements Unbinder {
  private WaterActivity activity;

  private View selectView;

  @UiThread
  public WaterActivity_ViewBinding(WaterActivity activity) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WaterActivity_ViewBinding(final WaterActivity activity, View source) {
    this.activity = activity;

    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The button needs both a field and a click handler, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onViewClicked'");
    activity.btnSelect = Utils.castView(view, R.id.btn_select, "field 'btnSelect'", Button.class);
    // Kept so unbind can detach the click listener later.
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked();
      }
    });
    activity.pvPic = Utils.findRequiredViewAsType(source, R.id.pv_pic, "field 'pvPic'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterActivity target = activity;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.btnSelect = null;
    target.pvPic = null;

    selectView.setOnClickListener(null);
    selectView = null;
  }
}
