/*
 * Looks up the SelectHolder's four views by id when the holder is built, and releases them on
 * unbind. The row has no expand arrow and no nested list, only the title row, the name, the chosen
 * value and the status text. unbind clears target first, so calling it twice throws
 * IllegalStateException.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class INPointDynamicContentAdapter$SelectHolder_ViewBinding implements Unbinder {
  private INPointDynamicContentAdapter.SelectHolder target;

  @UiThread
  public INPointDynamicContentAdapter$SelectHolder_ViewBinding(INPointDynamicContentAdapter.SelectHolder target,
      View source) {
    this.target = target;

    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_select_name = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'tv_select_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    INPointDynamicContentAdapter.SelectHolder target = this.target;
    // target is set to null on the first call, which is how a second unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title = null;
    target.tv_name = null;
    target.tv_select_name = null;
    target.tv_status = null;
  }
}
