/*
 * Connects INErrorImageDetailActivity's annotated fields to views in its layout and its
 * onViewClicked handler to the point-name row; unbind undoes both. Each lookup fails with a
 * message naming the field when the id is missing or the view has the wrong type. unbind may run
 * only once for each binding.
 */
package com.brilafen.aec.ui.inspection.in_err_point;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.brilafen.aec.R;
import com.zys.baselib.views.ContentScrollView;
import com.zys.baselib.views.ImageTagLayout;
import com.zys.baselib.views.ScrollLayout;

public class INErrorImageDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private INErrorImageDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the point-name row.
   */
  private View pointNameView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * window.
   */
  @UiThread
  public INErrorImageDetailActivity_ViewBinding(INErrorImageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public INErrorImageDetailActivity_ViewBinding(final INErrorImageDetailActivity target,
      View source) {
    this.target = target;

    // Each field receives the view with its id, cast to the field's declared type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rcv_time_error = Utils.findRequiredViewAsType(source, R.id.rcv_time_error, "field 'rcv_time_error'", RecyclerView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageTagLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvPointName = Utils.findRequiredViewAsType(source, R.id.tv_point_name, "field 'tvPointName'", TextView.class);
    target.tvPointStatus = Utils.findRequiredViewAsType(source, R.id.tv_point_status, "field 'tvPointStatus'", TextView.class);
    target.tvMoreErrInfo = Utils.findRequiredViewAsType(source, R.id.tv_more_err_info, "field 'tvMoreErrInfo'", ExpandableTextView.class);
    target.llScrollChildFirst = Utils.findRequiredViewAsType(source, R.id.ll_scroll_child_first, "field 'llScrollChildFirst'", LinearLayout.class);
    target.scrollChild = Utils.findRequiredViewAsType(source, R.id.scroll_child, "field 'scrollChild'", ContentScrollView.class);
    target.scrollDownLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'scrollDownLayout'", ScrollLayout.class);
    target.tv_error_point_num = Utils.findRequiredViewAsType(source, R.id.tv_error_point_num, "field 'tv_error_point_num'", TextView.class);
    target.ll_top_count = Utils.findRequiredViewAsType(source, R.id.ll_top_count, "field 'll_top_count'", LinearLayout.class);
    View view;
    // The point-name row is looked up as a plain view first, so the same instance can be stored,
    // cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.rl_point_name, "field 'rl_point_name' and method 'onViewClicked'");
    target.rl_point_name = Utils.castView(view, R.id.rl_point_name, "field 'rl_point_name'", RelativeLayout.class);
    pointNameView = view;
    // Taps on the row pass through ButterKnife's debouncing listener before reaching the
    // activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_point_name_down = Utils.findRequiredViewAsType(source, R.id.iv_point_name_down, "field 'iv_point_name_down'", ImageView.class);
    target.ll_rcv_content = Utils.findRequiredViewAsType(source, R.id.ll_rcv_content, "field 'll_rcv_content'", LinearLayout.class);
    target.rl_scroll_body = Utils.findRequiredViewAsType(source, R.id.rl_scroll_body, "field 'rl_scroll_body'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    INErrorImageDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the activity's references to its views.
    target.toolbar = null;
    target.tv_title = null;
    target.rcv_time_error = null;
    target.ivTag = null;
    target.llContent = null;
    target.tvPointName = null;
    target.tvPointStatus = null;
    target.tvMoreErrInfo = null;
    target.llScrollChildFirst = null;
    target.scrollChild = null;
    target.scrollDownLayout = null;
    target.tv_error_point_num = null;
    target.ll_top_count = null;
    target.rl_point_name = null;
    target.iv_point_name_down = null;
    target.ll_rcv_content = null;
    target.rl_scroll_body = null;

    // The row's listener is removed so the view no longer refers to the activity.
    pointNameView.setOnClickListener(null);
    pointNameView = null;
  }
}
