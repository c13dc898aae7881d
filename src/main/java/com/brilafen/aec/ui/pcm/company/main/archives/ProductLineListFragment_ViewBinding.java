/*
 * Binds the list, content container and refresh layout of a ProductLineListFragment to its fields,
 * throwing at construction if any is missing or of the wrong type, and nulls them on unbind, which
 * may run only once.
 */
package com.brilafen.aec.ui.pcm.company.main.archives;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductLineListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a second unbind hits the null check and throws.
   */
  private ProductLineListFragment target;

  @UiThread
  public ProductLineListFragment_ViewBinding(ProductLineListFragment target, View source) {
    this.target = target;

    target.rcv_list = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcv_list'", RecyclerView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductLineListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_list = null;
    target.ll_content = null;
    target.refreshlayout = null;
  }
}
