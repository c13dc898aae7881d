/*
 * Wires a SelectNameAndIdListAdapter.Holder to its layout by finding the required tv_name
 * TextView. The view must exist in the inflated row, or the lookup fails.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class SelectNameAndIdListAdapter$Holder_ViewBinding implements Unbinder {
  private SelectNameAndIdListAdapter.Holder target;

  @UiThread
  public SelectNameAndIdListAdapter$Holder_ViewBinding(SelectNameAndIdListAdapter.Holder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectNameAndIdListAdapter.Holder target = this.target;
    // Nulling the target first makes a repeated unbind throw; the holder's text field is then
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
