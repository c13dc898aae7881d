/*
 * Fills the six text view fields of EPBINCompanyListAdapter.Holder by id from a row view, and
 * nulls them in unbind. The constructor runs when the Holder calls ButterKnife.bind. unbind works
 * once, since clearing target marks the binding as finished and a second call throws.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class EPBINCompanyListAdapter$Holder_ViewBinding implements Unbinder {
  private EPBINCompanyListAdapter.Holder target;

  @UiThread
  public EPBINCompanyListAdapter$Holder_ViewBinding(EPBINCompanyListAdapter.Holder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, stops construction with an error naming the
    // field.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_risk = Utils.findRequiredViewAsType(source, R.id.tv_risk, "field 'tv_risk'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_last_time = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tv_last_time'", TextView.class);
    target.tv_frequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tv_frequency'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPBINCompanyListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the null check above.
    this.target = null;

    target.tv_name = null;
    target.tv_risk = null;
    target.tv_area = null;
    target.tv_member_name = null;
    target.tv_last_time = null;
    target.tv_frequency = null;
  }
}
