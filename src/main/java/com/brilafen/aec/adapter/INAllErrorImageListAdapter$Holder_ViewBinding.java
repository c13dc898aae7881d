/*
 * Created when the Holder's constructor calls ButterKnife.bind; each lookup throws, naming the
 * field, if the id is missing or the view has another type, so a layout without iv_image, tv_name
 * or tv_num fails as soon as a holder is created rather than later during binding.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

/**
 * Binds the Holder's plan image, name and count by id.
 */
public class INAllErrorImageListAdapter$Holder_ViewBinding implements Unbinder {
  private INAllErrorImageListAdapter.Holder target;

  @UiThread
  public INAllErrorImageListAdapter$Holder_ViewBinding(INAllErrorImageListAdapter.Holder target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // All three fields are nulled; because the target is cleared first, a second unbind throws.
    INAllErrorImageListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_name = null;
    target.tv_num = null;
  }
}
