/*
 * Links the five TextViews of an EPBCompanyListAdapter.Holder to views in an inflated row and
 * clears them on unbind. These are the name, status, industry, time and risk views. The binding is
 * built when the holder calls ButterKnife.bind.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class EPBCompanyListAdapter$Holder_ViewBinding implements Unbinder {
  private EPBCompanyListAdapter.Holder target;

  @UiThread
  public EPBCompanyListAdapter$Holder_ViewBinding(EPBCompanyListAdapter.Holder target,
      View source) {
    this.target = target;

    // Any missing id or non-TextView view throws during the lookup, before the holder is used.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_risk = Utils.findRequiredViewAsType(source, R.id.tv_risk, "field 'tv_risk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPBCompanyListAdapter.Holder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind throw rather than repeat the work.
    this.target = null;

    target.tv_name = null;
    target.tv_status = null;
    target.tv_industry = null;
    target.tv_time = null;
    target.tv_risk = null;
  }
}
