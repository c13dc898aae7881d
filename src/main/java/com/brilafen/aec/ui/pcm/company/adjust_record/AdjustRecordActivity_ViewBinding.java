/*
 * Binds the adjust-record screen's toolbar, list and content container into the activity's fields,
 * and clears them again in unbind. This binding sets no click listeners. Unbind may run only once,
 * because a second call throws.
 */
package com.brilafen.aec.ui.pcm.company.adjust_record;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class AdjustRecordActivity_ViewBinding implements Unbinder {
  private AdjustRecordActivity target;

  @UiThread
  public AdjustRecordActivity_ViewBinding(AdjustRecordActivity target) {
    // Searches the whole window, starting from the decor view, for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdjustRecordActivity_ViewBinding(AdjustRecordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustRecordActivity target = this.target;
    // A second unbind fails here because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcvList = null;
    target.rl_content = null;
  }
}
