/*
 * Binds the four view fields of SelectAssignUserActivity by id and clears them again on unbind.
 * The single-argument constructor searches the activity's decor view. Each lookup requires the
 * view to exist and to be of the given type.
 */
package com.brilafen.aec.ui.pcm.epb.task.no_do_detail.assign_user;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectAssignUserActivity_ViewBinding implements Unbinder {
  private SelectAssignUserActivity target;

  @UiThread
  public SelectAssignUserActivity_ViewBinding(SelectAssignUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAssignUserActivity_ViewBinding(SelectAssignUserActivity target, View source) {
    this.target = target;

    // Each description names the field, so a lookup that fails points at the field whose id is
    // missing from the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAssignUserActivity target = this.target;
    // A second unbind throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcvList = null;
    target.llContent = null;
    target.refreshlayout = null;
  }
}
