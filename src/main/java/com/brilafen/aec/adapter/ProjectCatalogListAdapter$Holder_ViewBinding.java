/*
 * Wires a catalog row holder's name and count texts and its enter arrow to the views of the row
 * layout, and nulls all three on unbind so the holder drops those views.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class ProjectCatalogListAdapter$Holder_ViewBinding implements Unbinder {
  private ProjectCatalogListAdapter.Holder target;

  @UiThread
  public ProjectCatalogListAdapter$Holder_ViewBinding(ProjectCatalogListAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, when the id is missing from the row or the view
    // there has another type.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.iv_enter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'iv_enter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCatalogListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_num = null;
    target.iv_enter = null;
  }
}
