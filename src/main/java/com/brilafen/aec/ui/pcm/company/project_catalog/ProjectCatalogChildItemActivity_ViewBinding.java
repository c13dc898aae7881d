/*
 * Binds the activity's toolbar, list, name text and refresh layout fields to the views with
 * matching ids under a root view, and sets them back to null on unbind.
 */
package com.brilafen.aec.ui.pcm.company.project_catalog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectCatalogChildItemActivity_ViewBinding implements Unbinder {
  private ProjectCatalogChildItemActivity target;

  @UiThread
  public ProjectCatalogChildItemActivity_ViewBinding(ProjectCatalogChildItemActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCatalogChildItemActivity_ViewBinding(ProjectCatalogChildItemActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type, and the quoted field name is used in the
    // error when there is none.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCatalogChildItemActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws rather than clearing
    // fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.rcvList = null;
    target.tv_name = null;
    target.refreshlayout = null;
  }
}
