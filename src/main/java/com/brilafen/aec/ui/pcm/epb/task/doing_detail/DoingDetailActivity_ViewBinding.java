/*
 * Binds the activity's view fields to views found under a layout root and routes clicks on the
 * reassign text and the finish button to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the window's decor view as that root. unbind nulls every bound
 * field and removes both click listeners. It works once; a second call throws
 * IllegalStateException.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zys.baselib.views.ObservableScrollView;

public class DoingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DoingDetailActivity target;

  /**
   * Kept so unbind can detach the two click listeners.
   */
  private View reAssignView;
  private View okView;

  @UiThread
  public DoingDetailActivity_ViewBinding(DoingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoingDetailActivity_ViewBinding(final DoingDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCodeStatus = Utils.findRequiredViewAsType(source, R.id.tv_code_status, "field 'tvCodeStatus'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
    target.tvFindTime = Utils.findRequiredViewAsType(source, R.id.tv_find_time, "field 'tvFindTime'", TextView.class);
    target.tvDoUser = Utils.findRequiredViewAsType(source, R.id.tv_do_user, "field 'tvDoUser'", TextView.class);
    // The lookup is split into findRequiredView and castView so the same view serves both the
    // field and its click listener.
    view = Utils.findRequiredView(source, R.id.tv_re_assign, "field 'tvReAssign' and method 'onViewClicked'");
    target.tvReAssign = Utils.castView(view, R.id.tv_re_assign, "field 'tvReAssign'", TextView.class);
    reAssignView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start two
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoingDetailActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCompanyName = null;
    target.tvCodeStatus = null;
    target.tvArea = null;
    target.tvTaskType = null;
    target.tvFindTime = null;
    target.tvDoUser = null;
    target.tvReAssign = null;
    target.rcvList = null;
    target.btnOk = null;
    target.rlBottom = null;
    target.refreshlayout = null;
    target.tv_title = null;
    target.scrollview = null;

    // Removing the listeners drops their captured reference to the activity.
    reAssignView.setOnClickListener(null);
    reAssignView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
