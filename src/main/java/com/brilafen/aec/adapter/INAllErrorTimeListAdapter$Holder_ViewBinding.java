/*
 * Created when the Holder's constructor calls ButterKnife.bind; each lookup throws, naming the
 * field, if its id is missing from the row layout or the view is not a TextView, so a broken
 * layout fails as soon as a holder is created.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

/**
 * Binds the Holder's time, status, user and content texts by id.
 */
public class INAllErrorTimeListAdapter$Holder_ViewBinding implements Unbinder {
  private INAllErrorTimeListAdapter.Holder target;

  @UiThread
  public INAllErrorTimeListAdapter$Holder_ViewBinding(INAllErrorTimeListAdapter.Holder target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind nulls all four fields; because the target is cleared first, calling it again throws
    // instead of silently repeating.
    INAllErrorTimeListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_status = null;
    target.tv_user = null;
    target.tv_content = null;
  }
}
