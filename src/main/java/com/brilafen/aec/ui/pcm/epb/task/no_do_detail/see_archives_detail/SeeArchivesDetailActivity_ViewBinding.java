/*
 * Binds the toolbar field of SeeArchivesDetailActivity by id and sets it back to null on unbind.
 * When only the activity is given, it searches the activity's decor view.
 */
package com.brilafen.aec.ui.pcm.epb.task.no_do_detail.see_archives_detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class SeeArchivesDetailActivity_ViewBinding implements Unbinder {
  private SeeArchivesDetailActivity target;

  @UiThread
  public SeeArchivesDetailActivity_ViewBinding(SeeArchivesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeArchivesDetailActivity_ViewBinding(SeeArchivesDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeArchivesDetailActivity target = this.target;
    // Unbinding twice throws, since the first call clears target before it nulls the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
