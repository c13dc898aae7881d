/*
 * Links the activity's toolbar, two header text views and RecyclerView fields to the views with
 * those ids, and clears all four on unbind. The one-argument constructor looks them up under the
 * window's decor view. Binding has to happen before initData writes the project name and type into
 * the text views. unbind works once; a second call throws IllegalStateException.
 */
package com.brilafen.aec.ui.pcm.company.archives_err_list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class ErrCatalogListActivity_ViewBinding implements Unbinder {
  private ErrCatalogListActivity target;

  @UiThread
  public ErrCatalogListActivity_ViewBinding(ErrCatalogListActivity target) {
    // The window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrCatalogListActivity_ViewBinding(ErrCatalogListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_project_type = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tv_project_type'", TextView.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrCatalogListActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the view references held by the activity.
    target.toolbar = null;
    target.tv_project_name = null;
    target.tv_project_type = null;
    target.rcvList = null;
  }
}
