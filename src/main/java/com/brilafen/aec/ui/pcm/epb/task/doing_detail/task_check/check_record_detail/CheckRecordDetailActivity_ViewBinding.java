/*
 * Wires CheckRecordDetailActivity's annotated fields to the views in its layout by id, and
 * registers the one click handler. The constructor looks up each required view and assigns it to
 * the matching field on the target. The ll_add_video_site view is both stored in a field and given
 * a click listener that forwards to onViewClicked. unbind reverses this: it nulls every field,
 * removes that listener, and can run only once per binding.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.task_check.check_record_detail;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class CheckRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here means the bindings are already
   * gone.
   */
  private CheckRecordDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View addVideoSiteView;

  @UiThread
  public CheckRecordDetailActivity_ViewBinding(CheckRecordDetailActivity target) {
    // The window's decor view is used as the lookup root, so binding must happen after the
    // activity's content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckRecordDetailActivity_ViewBinding(final CheckRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view has a different type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCheckUserName = Utils.findRequiredViewAsType(source, R.id.tv_check_user_name, "field 'tvCheckUserName'", TextView.class);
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
    // A single lookup serves both the llAddVideoSite field and the onViewClicked handler, so the
    // message names both.
    view = Utils.findRequiredView(source, R.id.ll_add_video_site, "field 'llAddVideoSite' and method 'onViewClicked'");
    target.llAddVideoSite = Utils.castView(view, R.id.ll_add_video_site, "field 'llAddVideoSite'", LinearLayout.class);
    addVideoSiteView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled, so PlayVideoActivity is not opened twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvNoImage = Utils.findRequiredViewAsType(source, R.id.tv_no_image, "field 'tvNoImage'", TextView.class);
    target.horizontal_scrollview = Utils.findRequiredViewAsType(source, R.id.horizontal_scrollview, "field 'horizontal_scrollview'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckRecordDetailActivity target = this.target;
    // A second unbind call fails here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind hits the guard above.
    this.target = null;

    target.toolbar = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvCheckUserName = null;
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
    target.tvNoImage = null;
    target.horizontal_scrollview = null;

    // Removing the listener drops the view's reference to the target held by the anonymous click
    // handler.
    addVideoSiteView.setOnClickListener(null);
    addVideoSiteView = null;
  }
}
