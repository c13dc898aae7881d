/*
 * Attaches four text views and two plain views of a CustomINDetailListAdapter.Holder by id from
 * the row view, and clears all six on unbind.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class CustomINDetailListAdapter$Holder_ViewBinding implements Unbinder {
  private CustomINDetailListAdapter.Holder target;

  @UiThread
  public CustomINDetailListAdapter$Holder_ViewBinding(CustomINDetailListAdapter.Holder target,
      View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tv_user_type = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tv_user_type'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // view_one and view_two are looked up without a type check because the holder declares them as
    // plain View; any view type in the layout fits, but the id must still be present.
    target.view_one = Utils.findRequiredView(source, R.id.view_one, "field 'view_one'");
    target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomINDetailListAdapter.Holder target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_user = null;
    target.tv_user_type = null;
    target.tv_type = null;
    target.view_one = null;
    target.view_two = null;
  }
}
