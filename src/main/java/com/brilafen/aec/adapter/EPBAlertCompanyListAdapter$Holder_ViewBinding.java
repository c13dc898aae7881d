/*
 * Links the five TextViews of an EPBAlertCompanyListAdapter.Holder to views in a row and clears
 * them on unbind. These are the name, time, count, industry and extra text views. ButterKnife.bind
 * in the holder constructs this binding, and a second unbind throws.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class EPBAlertCompanyListAdapter$Holder_ViewBinding implements Unbinder {
  private EPBAlertCompanyListAdapter.Holder target;

  @UiThread
  public EPBAlertCompanyListAdapter$Holder_ViewBinding(EPBAlertCompanyListAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup fails immediately when the row has no such id or the view there is not a
    // TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    target.tv_txt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tv_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPBAlertCompanyListAdapter.Holder target = this.target;
    if (target == null) {
      // Throwing here reports a repeated unbind instead of silently nulling already-cleared
      // fields.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_name = null;
    target.tv_time = null;
    target.tv_count = null;
    target.tv_industry = null;
    target.tv_txt = null;
  }
}
