/*
 * Links the activity's toolbar and RecyclerView fields to the views with those ids, and clears
 * them on unbind. The one-argument constructor looks them up under the window's decor view. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.brilafen.aec.ui.pcm.company.archives_err_list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class ArchivesErrListActivity_ViewBinding implements Unbinder {
  private ArchivesErrListActivity target;

  @UiThread
  public ArchivesErrListActivity_ViewBinding(ArchivesErrListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchivesErrListActivity_ViewBinding(ArchivesErrListActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised if the view is missing or has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesErrListActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcvList = null;
  }
}
