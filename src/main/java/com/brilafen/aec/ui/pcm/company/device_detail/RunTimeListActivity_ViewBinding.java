/*
 * Butter Knife binding for RunTimeListActivity: the constructors look up the toolbar, the
 * RecyclerView and a name TextView by id and store them in the activity's fields, and unbind
 * clears those fields again. Unbind may run once; a second call throws because the target
 * reference is nulled first.
 */
package com.brilafen.aec.ui.pcm.company.device_detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class RunTimeListActivity_ViewBinding implements Unbinder {
  private RunTimeListActivity target;

  @UiThread
  public RunTimeListActivity_ViewBinding(RunTimeListActivity target) {
    // Without an explicit root the window's decor view is searched, so this must run after the
    // activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunTimeListActivity_ViewBinding(RunTimeListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcv_list = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcv_list'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunTimeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcv_list = null;
    target.tv_name = null;
  }
}
