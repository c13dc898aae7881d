/*
 * Fills the four text view fields of EPBHomeCompanyListAdapter.Holder from a row view by id and
 * nulls them on unbind. A binding can be cleared only once, because a second unbind finds target
 * already null and throws.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class EPBHomeCompanyListAdapter$Holder_ViewBinding implements Unbinder {
  private EPBHomeCompanyListAdapter.Holder target;

  @UiThread
  public EPBHomeCompanyListAdapter$Holder_ViewBinding(EPBHomeCompanyListAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the row layout or the view is not a
    // TextView, and the message names the field.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPBHomeCompanyListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_position = null;
    target.tv_date = null;
    target.tv_num = null;
  }
}
