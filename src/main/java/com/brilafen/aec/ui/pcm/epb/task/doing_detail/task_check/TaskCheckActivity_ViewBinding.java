/*
 * Connects TaskCheckActivity's fields to views in its layout and routes clicks on both tab labels
 * and both buttons to its onViewClicked. The constructor looks up each view, which throws if an id
 * is missing or the view has another type, and keeps the four clickable views in its own fields.
 * unbind clears every field on the activity, then removes the four click listeners; it may run
 * once, and a second call throws IllegalStateException.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.task_check;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.zys.baselib.views.NoScrollViewPager;

public class TaskCheckActivity_ViewBinding implements Unbinder {
  private TaskCheckActivity target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners after the
   * activity's own fields are nulled.
   */
  private View viewInRecord;

  private View viewCheckRecord;

  private View viewNoOk;

  private View viewOk;

  @UiThread
  public TaskCheckActivity_ViewBinding(TaskCheckActivity target) {
    // Without an explicit source view, the window's decor view is searched, which contains the
    // activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCheckActivity_ViewBinding(final TaskCheckActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // One lookup serves both the field and the listener: findRequiredView returns the plain View,
    // and castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.tv_in_record, "field 'tvInRecord' and method 'onViewClicked'");
    target.tvInRecord = Utils.castView(view, R.id.tv_in_record, "field 'tvInRecord'", TextView.class);
    viewInRecord = view;
    // DebouncingOnClickListener passes a quick double tap on only once, so onViewClicked is not
    // run twice for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_record, "field 'tvCheckRecord' and method 'onViewClicked'");
    target.tvCheckRecord = Utils.castView(view, R.id.tv_check_record, "field 'tvCheckRecord'", TextView.class);
    viewCheckRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_point_type = Utils.findRequiredViewAsType(source, R.id.tv_point_type, "field 'tv_point_type'", TextView.class);
    target.vpRecord = Utils.findRequiredViewAsType(source, R.id.vp_record, "field 'vpRecord'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_no_ok, "field 'btnNoOk' and method 'onViewClicked'");
    target.btnNoOk = Utils.castView(view, R.id.btn_no_ok, "field 'btnNoOk'", Button.class);
    viewNoOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCheckActivity target = this.target;
    // Reading target into a local first lets the check and the clearing use it after this.target
    // is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvName = null;
    target.tvInRecord = null;
    target.tvCheckRecord = null;
    target.tv_point_type = null;
    target.vpRecord = null;
    target.btnNoOk = null;
    target.btnOk = null;
    target.llBottom = null;

    // Listeners are removed from the kept views, not from the activity's fields, which were nulled
    // above.
    viewInRecord.setOnClickListener(null);
    viewInRecord = null;
    viewCheckRecord.setOnClickListener(null);
    viewCheckRecord = null;
    viewNoOk.setOnClickListener(null);
    viewNoOk = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
