/*
 * Binds the list activity's view fields and its add button. The constructor looks up each view in
 * the source and assigns it to the activity. It also puts a click listener on tv_add_in that
 * forwards to onViewClicked. unbind nulls every bound field and removes that listener again. The
 * one-argument form uses the activity window's decor view as its source.
 */
package com.brilafen.aec.ui.pcm.epb.custom_inspection.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class CustomINDetailActivity_ViewBinding implements Unbinder {
  private CustomINDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on it.
   */
  private View addInView;

  @UiThread
  public CustomINDetailActivity_ViewBinding(CustomINDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomINDetailActivity_ViewBinding(final CustomINDetailActivity target, View source) {
    this.target = target;

    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.tv_address_name = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tv_address_name'", TextView.class);
    target.tv_no_list = Utils.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tv_no_list'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_day_number = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'tv_day_number'", TextView.class);
    target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    target.ll_day_number = Utils.findRequiredViewAsType(source, R.id.ll_day_number, "field 'll_day_number'", LinearLayout.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // A missing tv_add_in throws here; the label in the message names the handler the view is
    // wired to.
    view = Utils.findRequiredView(source, R.id.tv_add_in, "method 'onViewClicked'");
    addInView = view;
    // The debouncing listener ignores rapid repeat taps before doClick, so a quick double tap does
    // not start the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through, so onViewClicked can tell which id fired.
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomINDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvList = null;
    target.tv_address_name = null;
    target.tv_no_list = null;
    target.tv_type = null;
    target.tv_day_number = null;
    target.ll_company = null;
    target.ll_day_number = null;
    target.tv_company_name = null;
    target.toolbar = null;

    // Removing the listener drops the anonymous class that captured the activity, so the view no
    // longer holds a reference to it.
    addInView.setOnClickListener(null);
    addInView = null;
  }
}
