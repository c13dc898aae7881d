/*
 * Connects an ArchivesErrListAdapter.Holder to the name and type text views of one item view and
 * later clears them. Each lookup throws if the id is missing or is not a TextView, and unbind
 * throws if called again after the first clearing.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class ArchivesErrListAdapter$Holder_ViewBinding implements Unbinder {
  private ArchivesErrListAdapter.Holder target;

  @UiThread
  public ArchivesErrListAdapter$Holder_ViewBinding(ArchivesErrListAdapter.Holder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesErrListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_type = null;
  }
}
