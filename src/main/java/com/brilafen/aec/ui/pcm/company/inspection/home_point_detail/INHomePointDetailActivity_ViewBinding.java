/*
 * Binds INHomePointDetailActivity's annotated fields to views found under a source view, and
 * routes clicks on the time label to its onViewClicked. The one-argument constructor searches the
 * activity's decor view. unbind may run only once; it clears the fields and the click listener so
 * the views can be released.
 */
package com.brilafen.aec.ui.pcm.company.inspection.home_point_detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class INHomePointDetailActivity_ViewBinding implements Unbinder {
  private INHomePointDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener attached below.
   */
  private View timeView;

  @UiThread
  public INHomePointDetailActivity_ViewBinding(INHomePointDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public INHomePointDetailActivity_ViewBinding(final INHomePointDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here at bind time,
    // with the quoted field name in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvXjl = Utils.findRequiredViewAsType(source, R.id.tv_xjl, "field 'tvXjl'", TextView.class);
    target.tvLjl = Utils.findRequiredViewAsType(source, R.id.tv_ljl, "field 'tvLjl'", TextView.class);
    target.tvYcl = Utils.findRequiredViewAsType(source, R.id.tv_ycl, "field 'tvYcl'", TextView.class);
    target.tvCll = Utils.findRequiredViewAsType(source, R.id.tv_cll, "field 'tvCll'", TextView.class);
    target.tvJhxjzs = Utils.findRequiredViewAsType(source, R.id.tv_jhxjzs, "field 'tvJhxjzs'", TextView.class);
    target.llTopTS = Utils.findRequiredViewAsType(source, R.id.ll_top_t_s, "field 'llTopTS'", LinearLayout.class);
    // One lookup serves both the tvTime field and the click handler, so the failure message names
    // both.
    View view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeView = view;
    // Clicks pass through the debouncing listener before reaching onViewClicked, so taps in quick
    // succession are collapsed instead of each opening a year picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    INHomePointDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.tvName = null;
    target.toolbar = null;
    target.tvType = null;
    target.tvStatus = null;
    target.tvXjl = null;
    target.tvLjl = null;
    target.tvYcl = null;
    target.tvCll = null;
    target.tvJhxjzs = null;
    target.llTopTS = null;
    target.tvTime = null;
    target.rcvList = null;

    timeView.setOnClickListener(null);
    timeView = null;
  }
}
