/*
 * Binds the add-inspection activity's view fields from a view tree and routes clicks on five views
 * to the activity's onViewClicked. The constructor looks each view up by id, casts it to the
 * field's type and stores it on the target. It also keeps every clickable view in its own field so
 * that unbind can later detach the listeners. unbind clears every bound field and listener, and
 * may run only once per binding: a second call throws.
 */
package com.brilafen.aec.ui.pcm.epb.custom_inspection.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class AddCustomInActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; a null here marks the binding as
   * already cleared.
   */
  private AddCustomInActivity target;

  /**
   * Each of these five view fields keeps a view that got a click listener, so unbind can remove
   * that listener without looking the view up again.
   */
  private View rlImgDoView;

  private View ivDeleteVideoView;

  private View rlVideoView;

  private View btnCommitView;

  private View ivSelectAddressView;

  @UiThread
  public AddCustomInActivity_ViewBinding(AddCustomInActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's whole window
    // can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCustomInActivity_ViewBinding(final AddCustomInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field when the id is absent
    // or the view has the wrong type, so a layout change that drops or retypes a view breaks here
    // at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgAddDo = Utils.findRequiredViewAsType(source, R.id.img_add_do, "field 'imgAddDo'", ImageView.class);
    target.tvImageNumDo = Utils.findRequiredViewAsType(source, R.id.tv_image_num_do, "field 'tvImageNumDo'", TextView.class);
    target.llImageNumDo = Utils.findRequiredViewAsType(source, R.id.ll_image_num_do, "field 'llImageNumDo'", LinearLayout.class);
    // This view is both a field and a click source, so it is found once, then cast for the field
    // and given a listener below.
    view = Utils.findRequiredView(source, R.id.rl_img_do, "field 'rlImgDo' and method 'onViewClicked'");
    target.rlImgDo = Utils.castView(view, R.id.rl_img_do, "field 'rlImgDo'", RelativeLayout.class);
    rlImgDoView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick succession,
    // so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five click handlers call the same onViewClicked, which must tell the views apart by
        // the view passed in.
        target.onViewClicked(v);
      }
    });
    target.llAddImageDo = Utils.findRequiredViewAsType(source, R.id.ll_add_image_do, "field 'llAddImageDo'", LinearLayout.class);
    target.ivVideoAddDo = Utils.findRequiredViewAsType(source, R.id.iv_video_add_do, "field 'ivVideoAddDo'", ImageView.class);
    target.tvAddVideoNumDo = Utils.findRequiredViewAsType(source, R.id.tv_add_video_num_do, "field 'tvAddVideoNumDo'", TextView.class);
    target.llVideoNumDo = Utils.findRequiredViewAsType(source, R.id.ll_video_num_do, "field 'llVideoNumDo'", LinearLayout.class);
    target.ivVideoPlayDo = Utils.findRequiredViewAsType(source, R.id.iv_video_play_do, "field 'ivVideoPlayDo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_video_do, "field 'ivDeleteVideoDo' and method 'onViewClicked'");
    target.ivDeleteVideoDo = Utils.castView(view, R.id.iv_delete_video_do, "field 'ivDeleteVideoDo'", ImageView.class);
    ivDeleteVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video_do, "field 'rlVideoDo' and method 'onViewClicked'");
    target.rlVideoDo = Utils.castView(view, R.id.rl_video_do, "field 'rlVideoDo'", RelativeLayout.class);
    rlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAddVideoDo = Utils.findRequiredViewAsType(source, R.id.ll_add_video_do, "field 'llAddVideoDo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rl_input = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rl_input'", RelativeLayout.class);
    target.tv_address_name = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tv_address_name'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.ll_day_number = Utils.findRequiredViewAsType(source, R.id.ll_day_number, "field 'll_day_number'", LinearLayout.class);
    target.et_day_number = Utils.findRequiredViewAsType(source, R.id.et_day_number, "field 'et_day_number'", EditText.class);
    // Bound as a plain View with no type check, so any view type under this id is accepted.
    target.view_day_number = Utils.findRequiredView(source, R.id.view_day_number, "field 'view_day_number'");
    target.rg_type = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rg_type'", RadioGroup.class);
    target.rb_check1 = Utils.findRequiredViewAsType(source, R.id.rb_check1, "field 'rb_check1'", RadioButton.class);
    target.rb_check2 = Utils.findRequiredViewAsType(source, R.id.rb_check2, "field 'rb_check2'", RadioButton.class);
    // Only a click listener is attached here; the activity gets no field for this view, and it is
    // reachable afterwards only through ivSelectAddressView.
    view = Utils.findRequiredView(source, R.id.iv_select_address, "method 'onViewClicked'");
    ivSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCustomInActivity target = this.target;
    // A second unbind, or one after the binding has been cleared, fails here instead of acting on
    // a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding gives up its reference to the activity
    // even while unbind is still running.
    this.target = null;

    target.toolbar = null;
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
    target.rl_input = null;
    target.tv_address_name = null;
    target.et_address = null;
    target.et_content = null;
    target.ll_day_number = null;
    target.et_day_number = null;
    target.view_day_number = null;
    target.rg_type = null;
    target.rb_check1 = null;
    target.rb_check2 = null;

    // Removing the listeners matters because each anonymous listener holds the activity; while one
    // stays on a view, that view keeps the activity reachable.
    rlImgDoView.setOnClickListener(null);
    rlImgDoView = null;
    ivDeleteVideoView.setOnClickListener(null);
    ivDeleteVideoView = null;
    rlVideoView.setOnClickListener(null);
    rlVideoView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    ivSelectAddressView.setOnClickListener(null);
    ivSelectAddressView = null;
  }
}
