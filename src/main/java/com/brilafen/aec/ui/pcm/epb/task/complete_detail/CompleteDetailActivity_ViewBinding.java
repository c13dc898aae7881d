/*
 * Binds the completed-detail activity to its layout by looking up each view by resource id and
 * storing it in the activity's fields, all at construction time. Three of those views
 * (tv_status_1, tv_status_2, ll_add_video_site) also get a click listener that forwards to the
 * activity's single onViewClicked handler. The binding keeps its own references to those three
 * views so that unbind can later detach their listeners after the activity's fields have been
 * nulled. The expected order is one construction after the layout is in place, then exactly one
 * unbind.
 */
package com.brilafen.aec.ui.pcm.epb.task.complete_detail;

import android.view.View;
import android.widget.HorizontalScrollView;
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

import com.brilafen.aec.R;
import com.zys.baselib.views.ObservableScrollView;

public class CompleteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: it is non-null from construction until unbind, and unbind
   * checks it to reject a second call.
   */
  private CompleteDetailActivity target;

  /**
   * Held here, not read back from target.tvStatus1, because unbind nulls the activity's fields
   * before it removes the listeners.
   */
  private View tvStatus1View;

  private View tvStatus2View;

  private View llAddVideoSiteView;

  /**
   * Binds against the activity's window decor view, so the activity's content view must already be
   * set; otherwise the required lookups below find nothing and throw.
   */
  @UiThread
  public CompleteDetailActivity_ViewBinding(CompleteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteDetailActivity_ViewBinding(final CompleteDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCodeStatus = Utils.findRequiredViewAsType(source, R.id.tv_code_status, "field 'tvCodeStatus'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
    target.tvFindTime = Utils.findRequiredViewAsType(source, R.id.tv_find_time, "field 'tvFindTime'", TextView.class);
    target.tvDoUser = Utils.findRequiredViewAsType(source, R.id.tv_do_user, "field 'tvDoUser'", TextView.class);
    target.tv_ok_time = Utils.findRequiredViewAsType(source, R.id.tv_ok_time, "field 'tv_ok_time'", TextView.class);
    target.ivTaskStatus = Utils.findRequiredViewAsType(source, R.id.iv_task_status, "field 'ivTaskStatus'", ImageView.class);
    View view;
    // The untyped View is kept separately because it is needed both for the cast into the field
    // and for the listener and reference saved below.
    view = Utils.findRequiredView(source, R.id.tv_status_1, "field 'tvStatus1' and method 'onViewClicked'");
    target.tvStatus1 = Utils.castView(view, R.id.tv_status_1, "field 'tvStatus1'", TextView.class);
    tvStatus1View = view;
    // All three clickable views share target.onViewClicked, which has to tell them apart by the
    // View it receives. The debouncing listener drops rapid repeat clicks, so one tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_2, "field 'tvStatus2' and method 'onViewClicked'");
    target.tvStatus2 = Utils.castView(view, R.id.tv_status_2, "field 'tvStatus2'", TextView.class);
    tvStatus2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDoneUserName = Utils.findRequiredViewAsType(source, R.id.tv_done_user_name, "field 'tvDoneUserName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.imgAddSite = Utils.findRequiredViewAsType(source, R.id.img_add_site, "field 'imgAddSite'", ImageView.class);
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
    target.llImageNumSite = Utils.findRequiredViewAsType(source, R.id.ll_image_num_site, "field 'llImageNumSite'", LinearLayout.class);
    target.rlImgSite = Utils.findRequiredViewAsType(source, R.id.rl_img_site, "field 'rlImgSite'", RelativeLayout.class);
    target.llAddImageSite = Utils.findRequiredViewAsType(source, R.id.ll_add_image_site, "field 'llAddImageSite'", LinearLayout.class);
    target.ivVideoAddSite = Utils.findRequiredViewAsType(source, R.id.iv_video_add_site, "field 'ivVideoAddSite'", ImageView.class);
    target.tvAddVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_add_video_num, "field 'tvAddVideoNum'", TextView.class);
    target.llVideoNumSite = Utils.findRequiredViewAsType(source, R.id.ll_video_num_site, "field 'llVideoNumSite'", LinearLayout.class);
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    target.rlVideoSite = Utils.findRequiredViewAsType(source, R.id.rl_video_site, "field 'rlVideoSite'", RelativeLayout.class);
    // Same pattern as the two status views: typed field, saved reference for unbind, and a
    // listener forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_add_video_site, "field 'llAddVideoSite' and method 'onViewClicked'");
    target.llAddVideoSite = Utils.castView(view, R.id.ll_add_video_site, "field 'llAddVideoSite'", LinearLayout.class);
    llAddVideoSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_done_detail_content = Utils.findRequiredViewAsType(source, R.id.ll_done_detail_content, "field 'll_done_detail_content'", LinearLayout.class);
    target.tvNoImage = Utils.findRequiredViewAsType(source, R.id.tv_no_image, "field 'tvNoImage'", TextView.class);
    target.horizontal_scrollview = Utils.findRequiredViewAsType(source, R.id.horizontal_scrollview, "field 'horizontal_scrollview'", HorizontalScrollView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteDetailActivity target = this.target;
    // A second unbind, or one after a failed construction left target unset, fails here instead of
    // reaching the null listener references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The flag is cleared before the fields are nulled, so even a partial unbind counts as done.
    this.target = null;

    target.toolbar = null;
    target.tvCompanyName = null;
    target.tvCodeStatus = null;
    target.tvArea = null;
    target.tvTaskType = null;
    target.tvFindTime = null;
    target.tvDoUser = null;
    target.tv_ok_time = null;
    target.ivTaskStatus = null;
    target.tvStatus1 = null;
    target.tvStatus2 = null;
    target.rcvList = null;
    target.tvTime = null;
    target.tvDoneUserName = null;
    target.tvDesc = null;
    target.imgAddSite = null;
    target.tvImageNum = null;
    target.llImageNumSite = null;
    target.rlImgSite = null;
    target.llAddImageSite = null;
    target.ivVideoAddSite = null;
    target.tvAddVideoNum = null;
    target.llVideoNumSite = null;
    target.ivVideoPlay = null;
    target.rlVideoSite = null;
    target.llAddVideoSite = null;
    target.ll_done_detail_content = null;
    target.tvNoImage = null;
    target.horizontal_scrollview = null;
    target.tv_title = null;
    target.scrollview = null;

    // Each anonymous listener captures the activity through the final target parameter, so it is
    // removed here to stop the views from keeping the activity reachable.
    tvStatus1View.setOnClickListener(null);
    tvStatus1View = null;
    tvStatus2View.setOnClickListener(null);
    tvStatus2View = null;
    llAddVideoSiteView.setOnClickListener(null);
    llAddVideoSiteView = null;
  }
}
