/*
 * Binds the activity's five annotated view fields by id from a source view and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the source. Each lookup
 * is required, so a missing or wrongly typed view fails while the binding is built.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.archives_err_list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class TaskArchivesErrListActivity_ViewBinding implements Unbinder {
  private TaskArchivesErrListActivity target;

  @UiThread
  public TaskArchivesErrListActivity_ViewBinding(TaskArchivesErrListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskArchivesErrListActivity_ViewBinding(TaskArchivesErrListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.tv_project_type = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tv_project_type'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskArchivesErrListActivity target = this.target;
    // Unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding counts as cleared from
    // this point.
    this.target = null;

    target.toolbar = null;
    target.rcvList = null;
    target.tv_project_type = null;
    target.tv_result = null;
    target.tv_project_name = null;
  }
}
