/*
 * Binds each subview field of an INDynamicImageChildAdapter.Holder to the view with the matching
 * id inside one inflated item layout, and clears those fields again on unbind. The constructor
 * does all lookups at once, so a missing or wrongly typed view fails when the holder is created
 * rather than later during binding. The unbind method may run only once per binding instance,
 * because it drops its target reference.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class INDynamicImageChildAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it is set to null by unbind, which also marks this binding
   * as spent.
   */
  private INDynamicImageChildAdapter.Holder target;

  @UiThread
  public INDynamicImageChildAdapter$Holder_ViewBinding(INDynamicImageChildAdapter.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not of the given class; the quoted field name goes into that message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_txt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tv_txt'", TextView.class);
    target.tv_is = Utils.findRequiredViewAsType(source, R.id.tv_is, "field 'tv_is'", TextView.class);
    target.iv_image_old = Utils.findRequiredViewAsType(source, R.id.iv_image_old, "field 'iv_image_old'", ImageView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.ll_image_content = Utils.findRequiredViewAsType(source, R.id.ll_image_content, "field 'll_image_content'", LinearLayout.class);
    target.ll_image_num = Utils.findRequiredViewAsType(source, R.id.ll_image_num, "field 'll_image_num'", LinearLayout.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    // These two are only shown or hidden by the adapter, so they are looked up as plain View with
    // no type check.
    target.view_line_bottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'view_line_bottom'");
    target.view_is_line = Utils.findRequiredView(source, R.id.view_is_line, "field 'view_is_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    INDynamicImageChildAdapter.Holder target = this.target;
    // A second unbind call lands here, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding holds no views once
    // unbind returns.
    this.target = null;

    target.tv_name = null;
    target.tv_status = null;
    target.tv_num = null;
    target.tv_txt = null;
    target.tv_is = null;
    target.iv_image_old = null;
    target.iv_image = null;
    target.iv_delete = null;
    target.ll_image_content = null;
    target.ll_image_num = null;
    target.rl_img = null;
    target.rl_title = null;
    target.view_line_bottom = null;
    target.view_is_line = null;
  }
}
