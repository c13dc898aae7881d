/*
 * Fills the InputHolder's five view fields by resource id from the inflated row, and sets them
 * back to null on unbind so the holder no longer points at the views. The constructor runs on the
 * UI thread, and findRequiredViewAsType throws if a view is missing or has another type. unbind
 * works once only: a second call finds target already null and throws.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class INPointDynamicContentAdapter$InputHolder_ViewBinding implements Unbinder {
  private INPointDynamicContentAdapter.InputHolder target;

  @UiThread
  public INPointDynamicContentAdapter$InputHolder_ViewBinding(INPointDynamicContentAdapter.InputHolder target,
      View source) {
    this.target = target;

    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    INPointDynamicContentAdapter.InputHolder target = this.target;
    // A null target means this binding was already released, so a repeated unbind fails with an
    // exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title = null;
    target.tv_name = null;
    target.iv_show = null;
    target.ll_content = null;
    target.et_content = null;
  }
}
