/*
 * Binds the views of TaskToDoActivity's layout into its fields, wires four of them to its click
 * handler, and undoes both on unbind. The constructor looks up each view by resource id under a
 * root view, casts it to the field's type and stores it on the activity. rlImgDo, ivDeleteVideoDo,
 * rlVideoDo and btnCommit also get a debouncing listener that forwards to onViewClicked. unbind
 * may be called once, and afterwards the activity's view fields are null.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.to_do;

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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class TaskToDoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so it can clear the activity's fields; null afterwards marks the binding as
   * released.
   */
  private TaskToDoActivity target;

  /**
   * The four clickable views are kept separately so unbind can still detach their listeners after
   * the activity's fields are nulled.
   */
  private View rlImgDoClickView;
  private View ivDeleteVideoDoClickView;
  private View rlVideoDoClickView;
  private View btnCommitClickView;

  @UiThread
  public TaskToDoActivity_ViewBinding(TaskToDoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskToDoActivity_ViewBinding(final TaskToDoActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws rather than returning null when the id is missing or
    // the view has another type; the quoted text names the field in that error.
    target.tvTitle =
        Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar =
        Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvResult =
        Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvDoFjMs =
        Utils.findRequiredViewAsType(source, R.id.tv_do_fj_ms, "field 'tvDoFjMs'", TextView.class);
    target.imgAddDo =
        Utils.findRequiredViewAsType(source, R.id.img_add_do, "field 'imgAddDo'", ImageView.class);
    target.tvImageNumDo = Utils.findRequiredViewAsType(source, R.id.tv_image_num_do, "field 'tvImageNumDo'",
        TextView.class);
    target.llImageNumDo = Utils.findRequiredViewAsType(source, R.id.ll_image_num_do, "field 'llImageNumDo'",
        LinearLayout.class);
    View view;
    // For clickable views the lookup and the cast are split so the raw View can also receive the
    // listener; the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.rl_img_do, "field 'rlImgDo' and method 'onViewClicked'");
    target.rlImgDo = Utils.castView(view, R.id.rl_img_do, "field 'rlImgDo'", RelativeLayout.class);
    rlImgDoClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart itself.
        target.onViewClicked(v);
      }
    });
    target.llAddImageDo = Utils.findRequiredViewAsType(source, R.id.ll_add_image_do, "field 'llAddImageDo'",
        LinearLayout.class);
    target.ivVideoAddDo = Utils.findRequiredViewAsType(source, R.id.iv_video_add_do, "field 'ivVideoAddDo'",
        ImageView.class);
    target.tvAddVideoNumDo = Utils.findRequiredViewAsType(source, R.id.tv_add_video_num_do, "field 'tvAddVideoNumDo'",
        TextView.class);
    target.llVideoNumDo = Utils.findRequiredViewAsType(source, R.id.ll_video_num_do, "field 'llVideoNumDo'",
        LinearLayout.class);
    target.ivVideoPlayDo = Utils.findRequiredViewAsType(source, R.id.iv_video_play_do, "field 'ivVideoPlayDo'",
        ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_video_do, "field 'ivDeleteVideoDo' and method 'onViewClicked'");
    target.ivDeleteVideoDo = Utils.castView(view, R.id.iv_delete_video_do, "field 'ivDeleteVideoDo'", ImageView.class);
    ivDeleteVideoDoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video_do, "field 'rlVideoDo' and method 'onViewClicked'");
    target.rlVideoDo = Utils.castView(view, R.id.rl_video_do, "field 'rlVideoDo'", RelativeLayout.class);
    rlVideoDoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAddVideoDo = Utils.findRequiredViewAsType(source, R.id.ll_add_video_do, "field 'llAddVideoDo'",
        LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tv_status4 = Utils.findRequiredViewAsType(source, R.id.tv_status4, "field 'tv_status4'", TextView.class);
    target.tv_result_type = Utils.findRequiredViewAsType(source, R.id.tv_result_type, "field 'tv_result_type'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_desc_type = Utils.findRequiredViewAsType(source, R.id.tv_desc_type, "field 'tv_desc_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskToDoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity's fields from keeping the old layout's views
    // alive.
    target.tvTitle = null;
    target.toolbar = null;
    target.tvResult = null;
    target.tvDoFjMs = null;
    target.imgAddDo = null;
    target.tvImageNumDo = null;
    target.llImageNumDo = null;
    target.rlImgDo = null;
    target.llAddImageDo = null;
    target.ivVideoAddDo = null;
    target.tvAddVideoNumDo = null;
    target.llVideoNumDo = null;
    target.ivVideoPlayDo = null;
    target.ivDeleteVideoDo = null;
    target.rlVideoDo = null;
    target.llAddVideoDo = null;
    target.btnCommit = null;
    target.rlBottom = null;
    target.tv_status4 = null;
    target.tv_result_type = null;
    target.et_content = null;
    target.tv_desc_type = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // target.
    rlImgDoClickView.setOnClickListener(null);
    rlImgDoClickView = null;
    ivDeleteVideoDoClickView.setOnClickListener(null);
    ivDeleteVideoDoClickView = null;
    rlVideoDoClickView.setOnClickListener(null);
    rlVideoDoClickView = null;
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;
  }
}
