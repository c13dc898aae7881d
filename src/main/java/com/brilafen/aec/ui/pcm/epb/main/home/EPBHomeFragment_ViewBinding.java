/*
 * Wires the home fragment's layout into EPBHomeFragment: the constructor looks up each required
 * view by id inside the source view, stores it in a field of the fragment, and sends clicks on
 * nine of those views to the fragment's single onViewClicked method. unbind() reverses this by
 * clearing the fragment's fields and detaching every click listener. The constructor must run once
 * the layout exists, and unbind() may run only once after it; a second call throws.
 */
package com.brilafen.aec.ui.pcm.epb.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.brilafen.aec.R;
import com.brilafen.aec.views.MapRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EPBHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null, and a second unbind() call fails on that
   * null.
   */
  private EPBHomeFragment target;

  /**
   * This field and the eight like it hold the clickable views, so unbind() can remove their
   * listeners after the fragment's own fields are already null.
   */
  private View viewIvMemberInfo;

  private View viewIvGgClose;

  private View viewRlGg;

  private View viewTvSeeCompany;

  private View viewLlGfxContent;

  private View viewLlZfxContent;

  private View viewLlWfxContent;

  private View viewLlSsyc;

  private View viewLlJryc;

  /**
   * Must run on the UI thread with source as the inflated root; any id that is missing from it
   * makes the Utils lookups throw, so a layout edit that drops one of these ids fails here rather
   * than later.
   */
  @UiThread
  public EPBHomeFragment_ViewBinding(final EPBHomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message and names both the field and
    // the click method that depend on this id.
    view = Utils.findRequiredView(source, R.id.iv_member_info, "field 'ivMemberInfo' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field name if the
    // layout uses another widget type for this id.
    target.ivMemberInfo = Utils.castView(view, R.id.iv_member_info, "field 'ivMemberInfo'", ImageView.class);
    viewIvMemberInfo = view;
    // DebouncingOnClickListener suppresses a click that comes too quickly after the previous one,
    // so a double tap makes one onViewClicked call, and the fragment tells the nine sources apart
    // by the passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are fetched and type-checked in one call, and no reference to
    // them is kept in this class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_gg_close, "field 'ivGgClose' and method 'onViewClicked'");
    target.ivGgClose = Utils.castView(view, R.id.iv_gg_close, "field 'ivGgClose'", ImageView.class);
    viewIvGgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivGgTs = Utils.findRequiredViewAsType(source, R.id.iv_gg_ts, "field 'ivGgTs'", ImageView.class);
    target.tvGgContent = Utils.findRequiredViewAsType(source, R.id.tv_gg_content, "field 'tvGgContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gg, "field 'rlGg' and method 'onViewClicked'");
    target.rlGg = Utils.castView(view, R.id.rl_gg, "field 'rlGg'", RelativeLayout.class);
    viewRlGg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCompanyNum = Utils.findRequiredViewAsType(source, R.id.tv_company_num, "field 'tvCompanyNum'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.map_rl = Utils.findRequiredViewAsType(source, R.id.map_rl, "field 'map_rl'", MapRelativeLayout.class);
    target.tvGfxCount = Utils.findRequiredViewAsType(source, R.id.tv_gfx_count, "field 'tvGfxCount'", TextView.class);
    target.tvZfxCount = Utils.findRequiredViewAsType(source, R.id.tv_zfx_count, "field 'tvZfxCount'", TextView.class);
    target.tvWfxCount = Utils.findRequiredViewAsType(source, R.id.tv_wfx_count, "field 'tvWfxCount'", TextView.class);
    target.tv_division_name = Utils.findRequiredViewAsType(source, R.id.tv_division_name, "field 'tv_division_name'", TextView.class);
    target.tvYhjdzs = Utils.findRequiredViewAsType(source, R.id.tv_yhjdzs, "field 'tvYhjdzs'", TextView.class);
    target.tvJksss = Utils.findRequiredViewAsType(source, R.id.tv_jksss, "field 'tvJksss'", TextView.class);
    target.tvGkyc = Utils.findRequiredViewAsType(source, R.id.tv_gkyc, "field 'tvGkyc'", TextView.class);
    target.tvYhyc = Utils.findRequiredViewAsType(source, R.id.tv_yhyc, "field 'tvYhyc'", TextView.class);
    target.tvDayc = Utils.findRequiredViewAsType(source, R.id.tv_dayc, "field 'tvDayc'", TextView.class);
    target.tvJryc = Utils.findRequiredViewAsType(source, R.id.tv_jryc, "field 'tvJryc'", TextView.class);
    // This view and the five after it only carry a click handler, so no fragment field is set, but
    // the view is still kept for unbind().
    view = Utils.findRequiredView(source, R.id.tv_see_company, "method 'onViewClicked'");
    viewTvSeeCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gfx_content, "method 'onViewClicked'");
    viewLlGfxContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zfx_content, "method 'onViewClicked'");
    viewLlZfxContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wfx_content, "method 'onViewClicked'");
    viewLlWfxContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ssyc, "method 'onViewClicked'");
    viewLlSsyc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jryc, "method 'onViewClicked'");
    viewLlJryc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EPBHomeFragment target = this.target;
    // Guards against a double unbind; at that point the click-view fields are already null and
    // would otherwise throw a less clear NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding drops its reference to the fragment even
    // though the fragment itself is still referenced through the local variable.
    this.target = null;

    // Nulling the fragment's view fields means the fragment keeps no views once its view hierarchy
    // is gone, and any later access to them fails as null instead of touching stale views.
    target.ivMemberInfo = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.ivGgClose = null;
    target.ivGgTs = null;
    target.tvGgContent = null;
    target.rlGg = null;
    target.tvCompanyNum = null;
    target.mMapView = null;
    target.refreshlayout = null;
    target.scrollView = null;
    target.map_rl = null;
    target.tvGfxCount = null;
    target.tvZfxCount = null;
    target.tvWfxCount = null;
    target.tv_division_name = null;
    target.tvYhjdzs = null;
    target.tvJksss = null;
    target.tvGkyc = null;
    target.tvYhyc = null;
    target.tvDayc = null;
    target.tvJryc = null;

    // Each anonymous listener captures the fragment, so detaching it breaks the link from the view
    // back to the fragment.
    viewIvMemberInfo.setOnClickListener(null);
    viewIvMemberInfo = null;
    viewIvGgClose.setOnClickListener(null);
    viewIvGgClose = null;
    viewRlGg.setOnClickListener(null);
    viewRlGg = null;
    viewTvSeeCompany.setOnClickListener(null);
    viewTvSeeCompany = null;
    viewLlGfxContent.setOnClickListener(null);
    viewLlGfxContent = null;
    viewLlZfxContent.setOnClickListener(null);
    viewLlZfxContent = null;
    viewLlWfxContent.setOnClickListener(null);
    viewLlWfxContent = null;
    viewLlSsyc.setOnClickListener(null);
    viewLlSsyc = null;
    viewLlJryc.setOnClickListener(null);
    viewLlJryc = null;
  }
}
