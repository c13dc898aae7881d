/*
 * Fills the eight view fields of EPBCustomINListAdapter.Holder from a row view by id, and nulls
 * them again on unbind. The constructor runs when the Holder calls ButterKnife.bind, and it looks
 * each view up in the given source. unbind can run only once per binding, because the stored
 * target is what marks the binding as live.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class EPBCustomINListAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null so that a second call can be
   * detected.
   */
  private EPBCustomINListAdapter.Holder target;

  @UiThread
  public EPBCustomINListAdapter$Holder_ViewBinding(EPBCustomINListAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row or the view is not of the
    // requested class. The quoted field name goes into that error message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_last_time = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tv_last_time'", TextView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_day_number = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'tv_day_number'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    target.ll_day_number = Utils.findRequiredViewAsType(source, R.id.ll_day_number, "field 'll_day_number'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPBCustomINListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is copied and this field cleared before the views are nulled, so a second unbind
    // throws at the check above instead of repeating.
    this.target = null;

    target.tv_name = null;
    target.tv_last_time = null;
    target.tv_member_name = null;
    target.tv_type = null;
    target.tv_day_number = null;
    target.tv_company_name = null;
    target.ll_company = null;
    target.ll_day_number = null;
  }
}
