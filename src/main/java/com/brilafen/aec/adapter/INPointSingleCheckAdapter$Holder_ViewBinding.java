/*
 * Binds the option row's name text and check icon into INPointSingleCheckAdapter.Holder by id when
 * the holder is built, and sets both to null on unbind. unbind works once: it clears target first,
 * so a second call throws IllegalStateException.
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

public class INPointSingleCheckAdapter$Holder_ViewBinding implements Unbinder {
  private INPointSingleCheckAdapter.Holder target;

  @UiThread
  public INPointSingleCheckAdapter$Holder_ViewBinding(INPointSingleCheckAdapter.Holder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    INPointSingleCheckAdapter.Holder target = this.target;
    // A null target means the fields were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_check = null;
  }
}
