/*
 * Connects CompleteTaskFragment's annotated fields to views in the inflated layout and routes four
 * of them to its onViewClicked handler. The constructor looks up each id in source, checks the
 * view's type and stores it in the fragment. For the search, code, time and completion-type views,
 * it also keeps the view and attaches a click listener. unbind undoes this: it clears the
 * fragment's fields, detaches the listeners and drops the kept views, and it may run only once.
 */
package com.brilafen.aec.ui.pcm.epb.main.task;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompleteTaskFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * gone.
   */
  private CompleteTaskFragment target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View viewTvCompleteType;

  private View viewTvCode;

  private View viewTvSearch;

  private View viewTvTime;

  @UiThread
  public CompleteTaskFragment_ViewBinding(final CompleteTaskFragment target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Clickable views are found as plain Views and then cast. This lets the same reference be
    // stored in the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    // ButterKnife's debouncing listener drops a click that follows another in quick succession,
    // then forwards the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rbStatus1 = Utils.findRequiredViewAsType(source, R.id.rb_status_1, "field 'rbStatus1'", RadioButton.class);
    target.rbStatus2 = Utils.findRequiredViewAsType(source, R.id.rb_status_2, "field 'rbStatus2'", RadioButton.class);
    target.rgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rgStatus'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    viewTvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete_type, "field 'tv_complete_type' and method 'onViewClicked'");
    target.tv_complete_type = Utils.castView(view, R.id.tv_complete_type, "field 'tv_complete_type'", TextView.class);
    viewTvCompleteType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list and refresh layout get no listener here; the fragment's initView configures both.
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteTaskFragment target = this.target;
    // A second unbind call fails here instead of dereferencing the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSearch = null;
    target.rbStatus1 = null;
    target.rbStatus2 = null;
    target.rgStatus = null;
    target.tvCode = null;
    target.tvTime = null;
    target.tv_complete_type = null;
    target.rcvList = null;
    target.refreshlayout = null;

    // Removing the listeners drops the anonymous classes that reference the fragment.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewTvCompleteType.setOnClickListener(null);
    viewTvCompleteType = null;
  }
}
