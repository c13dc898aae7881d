/*
 * Attaches the two text views of a CompanyProjectListAdapter.Holder by looking them up by id in
 * the row view, and detaches them again on unbind.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class CompanyProjectListAdapter$Holder_ViewBinding implements Unbinder {
  private CompanyProjectListAdapter.Holder target;

  @UiThread
  public CompanyProjectListAdapter$Holder_ViewBinding(CompanyProjectListAdapter.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks this id or the view is not a TextView,
    // so the layout and the holder must stay in step.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyProjectListAdapter.Holder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_type = null;
  }
}
