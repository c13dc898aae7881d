/*
 * Fills the Holder's single field, tv_name, from the row view when the Holder is built, and nulls
 * it again on unbind.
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
 * ButterKnife.bind finds this class by the holder's binary name plus _ViewBinding.
 */
public class ProjectCatalogChildItemListAdapter$Holder_ViewBinding implements Unbinder {
  private ProjectCatalogChildItemListAdapter.Holder target;

  @UiThread
  public ProjectCatalogChildItemListAdapter$Holder_ViewBinding(ProjectCatalogChildItemListAdapter.Holder target, View source) {
    this.target = target;

    // Throws, with a message naming the field, if the layout lacks tv_name or that view is not a
    // TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCatalogChildItemListAdapter.Holder target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
