/*
 * Binds the feedback-error screen's layout views into the activity's fields and routes clicks from
 * three of them (the commit button, the site row and the video row) to the activity's single
 * onViewClicked method. The constructor does all lookups at once, and unbind undoes them: it nulls
 * every field and detaches the three click listeners. The target and the three click views are
 * kept so unbind can reach them later. Unbind may run only once per binding, because the second
 * call finds the target already cleared and throws.
 */
package com.brilafen.aec.ui.inspection.start_inspection.feedback_err;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.zys.baselib.views.ImageTagLayout;

public class FeedBackErrorActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null here means the bindings were already cleared.
   */
  private FeedBackErrorActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the next two
   * fields.
   */
  private View commitClickView;

  private View siteClickView;

  private View videoClickView;

  @UiThread
  public FeedBackErrorActivity_ViewBinding(FeedBackErrorActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackErrorActivity_ViewBinding(final FeedBackErrorActivity target, View source) {
    this.target = target;

    // Each required lookup throws instead of leaving the field null when the id is absent or the
    // view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageTagLayout.class);
    target.tv_image_name = Utils.findRequiredViewAsType(source, R.id.tv_image_name, "field 'tv_image_name'", TextView.class);
    // Looked up as a plain View first so the one reference can be cast into the field and also
    // kept for its listener.
    View view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitClickView = view;
    // The debouncing listener ignores a rapid repeat click while an earlier one is still being
    // handled. All three clickable views call the same onViewClicked, so that method must tell
    // them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvDynamicContent = Utils.findRequiredViewAsType(source, R.id.rcv_dynamic_content, "field 'rcvDynamicContent'", RecyclerView.class);
    target.rcvDynamicImage = Utils.findRequiredViewAsType(source, R.id.rcv_dynamic_image, "field 'rcvDynamicImage'", RecyclerView.class);
    target.ivSiteShow = Utils.findRequiredViewAsType(source, R.id.iv_site_show, "field 'ivSiteShow'", ImageView.class);
    // The same pattern as the commit button: bind the field, keep the view, then attach a
    // debounced click.
    view = Utils.findRequiredView(source, R.id.rl_site, "field 'rlSite' and method 'onViewClicked'");
    target.rlSite = Utils.castView(view, R.id.rl_site, "field 'rlSite'", RelativeLayout.class);
    siteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSiteDescription = Utils.findRequiredViewAsType(source, R.id.et_site_description, "field 'etSiteDescription'", EditText.class);
    target.imgAddSite = Utils.findRequiredViewAsType(source, R.id.img_add_site, "field 'imgAddSite'", ImageView.class);
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
    target.llImageNumSite = Utils.findRequiredViewAsType(source, R.id.ll_image_num_site, "field 'llImageNumSite'", LinearLayout.class);
    target.rlImgSite = Utils.findRequiredViewAsType(source, R.id.rl_img_site, "field 'rlImgSite'", RelativeLayout.class);
    target.llAddImageSite = Utils.findRequiredViewAsType(source, R.id.ll_add_image_site, "field 'llAddImageSite'", LinearLayout.class);
    target.ivVideoAddSite = Utils.findRequiredViewAsType(source, R.id.iv_video_add_site, "field 'ivVideoAddSite'", ImageView.class);
    target.tvAddVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_add_video_num, "field 'tvAddVideoNum'", TextView.class);
    target.llVideoNumSite = Utils.findRequiredViewAsType(source, R.id.ll_video_num_site, "field 'llVideoNumSite'", LinearLayout.class);
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    target.ivDeleteVideo = Utils.findRequiredViewAsType(source, R.id.iv_delete_video, "field 'ivDeleteVideo'", ImageView.class);
    // The third and last clickable view; its listener is removed in unbind along with the other
    // two.
    view = Utils.findRequiredView(source, R.id.rl_video_site, "field 'rlVideoSite' and method 'onViewClicked'");
    target.rlVideoSite = Utils.castView(view, R.id.rl_video_site, "field 'rlVideoSite'", RelativeLayout.class);
    videoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAddVideoSite = Utils.findRequiredViewAsType(source, R.id.ll_add_video_site, "field 'llAddVideoSite'", LinearLayout.class);
    target.llSiteInfo = Utils.findRequiredViewAsType(source, R.id.ll_site_info, "field 'llSiteInfo'", LinearLayout.class);
    target.tv_dep = Utils.findRequiredViewAsType(source, R.id.tv_dep, "field 'tv_dep'", TextView.class);
    target.tvPointName = Utils.findRequiredViewAsType(source, R.id.tv_point_name, "field 'tvPointName'", TextView.class);
    target.rcvErrList = Utils.findRequiredViewAsType(source, R.id.rcv_err_list, "field 'rcvErrList'", RecyclerView.class);
    target.etDetailErr = Utils.findRequiredViewAsType(source, R.id.et_detail_err, "field 'etDetailErr'", EditText.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_point_bz = Utils.findRequiredViewAsType(source, R.id.tv_point_bz, "field 'tv_point_bz'", TextView.class);
    // Bound as a plain View with no type check, because no subclass is required for this field.
    target.view_line_bottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'view_line_bottom'");
    target.ll_time_user = Utils.findRequiredViewAsType(source, R.id.ll_time_user, "field 'll_time_user'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackErrorActivity target = this.target;
    // A second unbind fails here rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the binding's reference first, which marks it as used.
    this.target = null;

    // After this the activity's view fields are null, so any code that runs after unbind must not
    // touch them.
    target.toolbar = null;
    target.ivTag = null;
    target.tv_image_name = null;
    target.btnCommit = null;
    target.rlBottom = null;
    target.tvTitle = null;
    target.rcvDynamicContent = null;
    target.rcvDynamicImage = null;
    target.ivSiteShow = null;
    target.rlSite = null;
    target.etSiteDescription = null;
    target.imgAddSite = null;
    target.tvImageNum = null;
    target.llImageNumSite = null;
    target.rlImgSite = null;
    target.llAddImageSite = null;
    target.ivVideoAddSite = null;
    target.tvAddVideoNum = null;
    target.llVideoNumSite = null;
    target.ivVideoPlay = null;
    target.ivDeleteVideo = null;
    target.rlVideoSite = null;
    target.llAddVideoSite = null;
    target.llSiteInfo = null;
    target.tv_dep = null;
    target.tvPointName = null;
    target.rcvErrList = null;
    target.etDetailErr = null;
    target.tv_day = null;
    target.tv_point_bz = null;
    target.view_line_bottom = null;
    target.ll_time_user = null;

    // Removes each listener so the view no longer holds the anonymous listener, which refers to
    // the activity.
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    siteClickView.setOnClickListener(null);
    siteClickView = null;
    videoClickView.setOnClickListener(null);
    videoClickView = null;
  }
}
