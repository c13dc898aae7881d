/*
 * Connects a CompanyHomeFragment to the views of an inflated layout and later disconnects it. The
 * constructor looks up each id under the given source view, casts it to the fragment field's type
 * and stores it there. For each clickable id it also keeps the view in a private field and
 * installs a debouncing listener that forwards the click to fragment.onViewClicked. unbind may run
 * only once after a completed construction: it nulls the fragment's view fields, removes every
 * listener and drops the kept views, and a second call throws IllegalStateException.
 */
package com.brilafen.aec.ui.pcm.company.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.brilafen.aec.R;
import com.brilafen.aec.views.CompanyHomeImageTagLayout;
import com.brilafen.aec.views.INCompanyImagePointTagLayout;
import com.brilafen.aec.views.InterceptScrollRelativeLayout;
import com.brilafen.aec.views.MapRelativeLayout;
import com.brilafen.aec.views.ScrollScale3DImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner can release all of these bindings with a single
 * unbind call.
 */
public class CompanyHomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind nulls it and uses that null as its already-cleared marker, so it is
   * non-null exactly while the bindings are live.
   */
  private CompanyHomeFragment fragment;

  /**
   * Each View field from here on holds a clicked view only so unbind can remove its listener. The
   * listeners capture the constructor's fragment argument, not the field above, so a view left
   * with its listener would keep the fragment reachable.
   */
  private View topFxBgView;

  private View callPhoneView;

  private View addressView;

  private View nowErrView;

  private View lineSelectTimeView;

  private View seeMoreChartLineView;

  private View runChartView;

  private View dataChartView;

  private View lineNameView;

  private View hbarTimeDayView;

  private View seeMoreHbrView;

  private View companyImageView;

  private View errInspectionView;

  private View image3dView;

  private View seeLandscapeMoreImageView;

  private View seeLandscapeMore3dImageView;

  private View body3dView;

  /**
   * This field and the four after it hold views that get a listener but no fragment field. The
   * fragment only ever sees these views as the argument passed to onViewClicked.
   */
  private View jkssslView;

  private View daycView;

  private View yhyczsView;

  private View gkyczsView;

  private View realTimeDataView;

  @UiThread
  public CompanyHomeFragment_ViewBinding(CompanyHomeFragment fragment, View source) {
    this.fragment = fragment;
    // Scratch reference reused by every clickable block. Each block reassigns it before use, so no
    // value carries over from one block to the next.
    View view;
    // Looked up without a type, so a plain View is stored and no cast can fail for this field.
    fragment.viewCompanyHomeTopC = Utils.findRequiredView(source, R.id.view_company_home_top_c, "field 'viewCompanyHomeTopC'");
    // The description string is used only in the exception message that names a missing or
    // mistyped field; it plays no part in the lookup itself.
    fragment.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    fragment.toolbarC = Utils.findRequiredViewAsType(source, R.id.toolbar_c, "field 'toolbarC'", Toolbar.class);
    // Clickable views are fetched untyped first and cast in a separate step. That way the same
    // object goes into the fragment field and into the locally kept field used for listener
    // removal. The description names both the field and the method, so a missing id reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.iv_top_fx_bg, "field 'ivTopFxBg' and method 'onViewClicked'");
    fragment.ivTopFxBg = Utils.castView(view, R.id.iv_top_fx_bg, "field 'ivTopFxBg'", ImageView.class);
    topFxBgView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click while the re-enable posted to the
    // main thread by an earlier click has not yet run. Its flag is shared, so this applies across
    // different views too; only accepted clicks reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click arrives at this one method, so onViewClicked must tell the sources
        // apart from v, for example by its id.
        fragment.onViewClicked(v);
      }
    });
    // Display-only fields: a typed lookup in one call and no listener, so unbind only has to null
    // them.
    fragment.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    fragment.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    fragment.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    fragment.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Only looked up; the click listener in this row goes on llCallPhone, bound next, not on this
    // ImageView.
    fragment.ivCallPhone = Utils.findRequiredViewAsType(source, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_call_phone, "field 'llCallPhone' and method 'onViewClicked'");
    fragment.llCallPhone = Utils.castView(view, R.id.ll_call_phone, "field 'llCallPhone'", LinearLayout.class);
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // castView checks that this view is a TextView before the field is set, and the same object is
    // kept in addressView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    fragment.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // Bound for display only; the click target here is llNowErr, the LinearLayout bound right
    // after it.
    fragment.tvNowErrNum = Utils.findRequiredViewAsType(source, R.id.tv_now_err_num, "field 'tvNowErrNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_now_err, "field 'llNowErr' and method 'onViewClicked'");
    fragment.llNowErr = Utils.castView(view, R.id.ll_now_err, "field 'llNowErr'", LinearLayout.class);
    nowErrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // The RecyclerView, the CompanyHomeImageTagLayout and the two LinearLayouts of this section
    // are bound without listeners.
    fragment.rcvImage = Utils.findRequiredViewAsType(source, R.id.rcv_image, "field 'rcvImage'", RecyclerView.class);
    fragment.imageTag = Utils.findRequiredViewAsType(source, R.id.image_tag, "field 'imageTag'", CompanyHomeImageTagLayout.class);
    fragment.llImageBody = Utils.findRequiredViewAsType(source, R.id.ll_image_body, "field 'llImageBody'", LinearLayout.class);
    fragment.llNoImage = Utils.findRequiredViewAsType(source, R.id.ll_no_image, "field 'llNoImage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_line_select_time, "field 'tvLineSelectTime' and method 'onViewClicked'");
    fragment.tvLineSelectTime = Utils.castView(view, R.id.tv_line_select_time, "field 'tvLineSelectTime'", TextView.class);
    lineSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // An MPAndroidChart LineChart. If the layout held a view of another class under this id,
    // binding would throw when the fragment's view is created.
    fragment.chartLine = Utils.findRequiredViewAsType(source, R.id.chart_line, "field 'chartLine'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.tv_see_more_chart_line, "field 'tvSeeMoreChartLine' and method 'onViewClicked'");
    fragment.tvSeeMoreChartLine = Utils.castView(view, R.id.tv_see_more_chart_line, "field 'tvSeeMoreChartLine'", TextView.class);
    seeMoreChartLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // Scroll and refresh containers are only stored for the fragment; no click handling is
    // attached to them here.
    fragment.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    fragment.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    // tvRunChart and tvDataChart both forward to the same handler, so what each one triggers is
    // decided there from the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_run_chart, "field 'tvRunChart' and method 'onViewClicked'");
    fragment.tvRunChart = Utils.castView(view, R.id.tv_run_chart, "field 'tvRunChart'", TextView.class);
    runChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_chart, "field 'tvDataChart' and method 'onViewClicked'");
    fragment.tvDataChart = Utils.castView(view, R.id.tv_data_chart, "field 'tvDataChart'", TextView.class);
    dataChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line_name, "field 'tvLineName' and method 'onViewClicked'");
    fragment.tvLineName = Utils.castView(view, R.id.tv_line_name, "field 'tvLineName'", TextView.class);
    lineNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hbar_time_day, "field 'tvHbarTimeDay' and method 'onViewClicked'");
    fragment.tvHbarTimeDay = Utils.castView(view, R.id.tv_hbar_time_day, "field 'tvHbarTimeDay'", TextView.class);
    hbarTimeDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // MPAndroidChart horizontal bar charts. Like most chart and layout fields in this constructor,
    // they get no listener.
    fragment.chart_hbar_c = Utils.findRequiredViewAsType(source, R.id.chart_hbar_c, "field 'chart_hbar_c'", HorizontalBarChart.class);
    fragment.chart_hbar_z = Utils.findRequiredViewAsType(source, R.id.chart_hbar_z, "field 'chart_hbar_z'", HorizontalBarChart.class);
    view = Utils.findRequiredView(source, R.id.tv_see_more_hbr, "field 'tvSeeMoreHbr' and method 'onViewClicked'");
    fragment.tvSeeMoreHbr = Utils.castView(view, R.id.tv_see_more_hbr, "field 'tvSeeMoreHbr'", TextView.class);
    seeMoreHbrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // Custom layout classes from the app's views package. A typed lookup fails unless the layout
    // declares exactly this class or a subclass of it.
    fragment.isrl_hbar_c = Utils.findRequiredViewAsType(source, R.id.isrl_hbar_c, "field 'isrl_hbar_c'", InterceptScrollRelativeLayout.class);
    fragment.isrl_hbar_z = Utils.findRequiredViewAsType(source, R.id.isrl_hbar_z, "field 'isrl_hbar_z'", InterceptScrollRelativeLayout.class);
    fragment.llRunStatus = Utils.findRequiredViewAsType(source, R.id.ll_run_status, "field 'llRunStatus'", LinearLayout.class);
    fragment.chartLinePower = Utils.findRequiredViewAsType(source, R.id.chart_line_power, "field 'chartLinePower'", LineChart.class);
    fragment.viewData = Utils.findRequiredView(source, R.id.view_data, "field 'viewData'");
    fragment.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
    fragment.llRunHbarContent = Utils.findRequiredViewAsType(source, R.id.ll_run_hbar_content, "field 'llRunHbarContent'", LinearLayout.class);
    // Fields of the in-image section. image_in_tag must be an INCompanyImagePointTagLayout, a
    // different class from the CompanyHomeImageTagLayout bound to imageTag earlier.
    fragment.rl_in_image_content = Utils.findRequiredViewAsType(source, R.id.rl_in_image_content, "field 'rl_in_image_content'", RelativeLayout.class);
    fragment.ll_in_image_body = Utils.findRequiredViewAsType(source, R.id.ll_in_image_body, "field 'll_in_image_body'", LinearLayout.class);
    fragment.rcv_in_image = Utils.findRequiredViewAsType(source, R.id.rcv_in_image, "field 'rcv_in_image'", RecyclerView.class);
    fragment.image_in_tag = Utils.findRequiredViewAsType(source, R.id.image_in_tag, "field 'image_in_tag'", INCompanyImagePointTagLayout.class);
    fragment.ll_no_in_image = Utils.findRequiredViewAsType(source, R.id.ll_no_in_image, "field 'll_no_in_image'", LinearLayout.class);
    // Typed as MapRelativeLayout, so the fragment receives the custom class without casting it
    // again.
    fragment.mrl_chart = Utils.findRequiredViewAsType(source, R.id.mrl_chart, "field 'mrl_chart'", MapRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_company_image, "field 'tvCompanyImage' and method 'onViewClicked'");
    fragment.tvCompanyImage = Utils.castView(view, R.id.tv_company_image, "field 'tvCompanyImage'", TextView.class);
    companyImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // The quoted field names appear only in error messages. A rename that misses them still binds
    // correctly but yields a misleading message on failure.
    view = Utils.findRequiredView(source, R.id.tv_err_inspection, "field 'tv_err_inspection' and method 'onViewClicked'");
    fragment.tv_err_inspection = Utils.castView(view, R.id.tv_err_inspection, "field 'tv_err_inspection'", TextView.class);
    errInspectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3d_image, "field 'tv3dImage' and method 'onViewClicked'");
    fragment.tv3dImage = Utils.castView(view, R.id.tv_3d_image, "field 'tv3dImage'", TextView.class);
    image3dView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // This container has no listener, while the two TextViews bound after it each get one.
    fragment.rl_see_landscape_more = Utils.findRequiredViewAsType(source, R.id.rl_see_landscape_more, "field 'rl_see_landscape_more'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_see_landscape_more_image, "field 'tv_see_landscape_more_image' and method 'onViewClicked'");
    fragment.tv_see_landscape_more_image = Utils.castView(view, R.id.tv_see_landscape_more_image, "field 'tv_see_landscape_more_image'", TextView.class);
    seeLandscapeMoreImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_landscape_more_3d_image, "field 'tv_see_landscape_more_3d_image' and method 'onViewClicked'");
    fragment.tv_see_landscape_more_3d_image = Utils.castView(view, R.id.tv_see_landscape_more_3d_image, "field 'tv_see_landscape_more_3d_image'", TextView.class);
    seeLandscapeMore3dImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.rlImageContent = Utils.findRequiredViewAsType(source, R.id.rl_image_content, "field 'rlImageContent'", RelativeLayout.class);
    fragment.ll_run_data_top = Utils.findRequiredViewAsType(source, R.id.ll_run_data_top, "field 'll_run_data_top'", LinearLayout.class);
    // The 3D image view has no listener of its own; the click listener in this area goes on
    // ll3dBody, bound below.
    fragment.ss3iv_view = Utils.findRequiredViewAsType(source, R.id.ss3iv_view, "field 'ss3iv_view'", ScrollScale3DImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_3d_body, "field 'll3dBody' and method 'onViewClicked'");
    fragment.ll3dBody = Utils.castView(view, R.id.ll_3d_body, "field 'll3dBody'", LinearLayout.class);
    body3dView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.ll_no_3d_image = Utils.findRequiredViewAsType(source, R.id.ll_no_3d_image, "field 'll_no_3d_image'", LinearLayout.class);
    fragment.ll_3d_content = Utils.findRequiredViewAsType(source, R.id.ll_3d_content, "field 'll_3d_content'", LinearLayout.class);
    fragment.rcv_3d_line = Utils.findRequiredViewAsType(source, R.id.rcv_3d_line, "field 'rcv_3d_line'", RecyclerView.class);
    // Six display TextViews. The clickable containers ll_jksssl, ll_dayc, ll_yhyczs and ll_gkyczs
    // follow without fragment fields. They do not pair up one-to-one with these TextViews by name:
    // tv_daycxm goes with ll_dayc, and tv_yhjdzs and tv_xmjdzs have no clickable counterpart.
    fragment.tv_gkyczs = Utils.findRequiredViewAsType(source, R.id.tv_gkyczs, "field 'tv_gkyczs'", TextView.class);
    fragment.tv_yhyczs = Utils.findRequiredViewAsType(source, R.id.tv_yhyczs, "field 'tv_yhyczs'", TextView.class);
    fragment.tv_daycxm = Utils.findRequiredViewAsType(source, R.id.tv_daycxm, "field 'tv_daycxm'", TextView.class);
    fragment.tv_yhjdzs = Utils.findRequiredViewAsType(source, R.id.tv_yhjdzs, "field 'tv_yhjdzs'", TextView.class);
    fragment.tv_jksssl = Utils.findRequiredViewAsType(source, R.id.tv_jksssl, "field 'tv_jksssl'", TextView.class);
    fragment.tv_xmjdzs = Utils.findRequiredViewAsType(source, R.id.tv_xmjdzs, "field 'tv_xmjdzs'", TextView.class);
    // Listener-only binding: there is no castView, and the description names only the method
    // because the fragment has no field for this view. jkssslView is the only stored reference to
    // it.
    view = Utils.findRequiredView(source, R.id.ll_jksssl, "method 'onViewClicked'");
    jkssslView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dayc, "method 'onViewClicked'");
    daycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yhyczs, "method 'onViewClicked'");
    yhyczsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gkyczs, "method 'onViewClicked'");
    gkyczsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // A container bound only for clicks. Like the other listener-only views, the fragment reaches
    // it solely through the v passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_see_real_time_data, "method 'onViewClicked'");
    realTimeDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be nulled up front while the copy is still used to
    // clear the fragment's fields.
    CompanyHomeFragment fragment = this.fragment;
    // A null field means unbind already ran, so a repeated call fails at once instead of touching
    // views from a released hierarchy.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other step, so even if a later step threw, another call would stop at the
    // check above rather than clearing twice.
    this.fragment = null;

    // Nulls every view field the constructor set, so the fragment keeps no reference to the old
    // view hierarchy. Any later use of these fields fails with NullPointerException instead of
    // reaching stale views.
    fragment.viewCompanyHomeTopC = null;
    fragment.tvName = null;
    fragment.toolbarC = null;
    fragment.ivTopFxBg = null;
    fragment.tvStatus = null;
    fragment.tvIndustry = null;
    fragment.tvPeople = null;
    fragment.tvPhone = null;
    fragment.ivCallPhone = null;
    fragment.llCallPhone = null;
    fragment.tvAddress = null;
    fragment.tvNowErrNum = null;
    fragment.llNowErr = null;
    fragment.rcvImage = null;
    fragment.imageTag = null;
    fragment.llImageBody = null;
    fragment.llNoImage = null;
    fragment.tvLineSelectTime = null;
    fragment.chartLine = null;
    fragment.tvSeeMoreChartLine = null;
    fragment.scrollView = null;
    fragment.refreshlayout = null;
    fragment.tvRunChart = null;
    fragment.tvDataChart = null;
    fragment.tvLineName = null;
    fragment.tvHbarTimeDay = null;
    fragment.chart_hbar_c = null;
    fragment.chart_hbar_z = null;
    fragment.tvSeeMoreHbr = null;
    fragment.isrl_hbar_c = null;
    fragment.isrl_hbar_z = null;
    fragment.llRunStatus = null;
    fragment.chartLinePower = null;
    fragment.viewData = null;
    fragment.rlData = null;
    fragment.llRunHbarContent = null;
    fragment.rl_in_image_content = null;
    fragment.ll_in_image_body = null;
    fragment.rcv_in_image = null;
    fragment.image_in_tag = null;
    fragment.ll_no_in_image = null;
    fragment.mrl_chart = null;
    fragment.tvCompanyImage = null;
    fragment.tv_err_inspection = null;
    fragment.tv3dImage = null;
    fragment.rl_see_landscape_more = null;
    fragment.tv_see_landscape_more_image = null;
    fragment.tv_see_landscape_more_3d_image = null;
    fragment.rlImageContent = null;
    fragment.ll_run_data_top = null;
    fragment.ss3iv_view = null;
    fragment.ll3dBody = null;
    fragment.ll_no_3d_image = null;
    fragment.ll_3d_content = null;
    fragment.rcv_3d_line = null;
    fragment.tv_gkyczs = null;
    fragment.tv_yhyczs = null;
    fragment.tv_daycxm = null;
    fragment.tv_yhjdzs = null;
    fragment.tv_jksssl = null;
    fragment.tv_xmjdzs = null;

    // Each kept view loses its listener before its reference is dropped; otherwise the view could
    // keep calling onViewClicked on an unbound fragment. These lines dereference the kept fields
    // without null checks, so they rely on the constructor having completed.
    topFxBgView.setOnClickListener(null);
    topFxBgView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    nowErrView.setOnClickListener(null);
    nowErrView = null;
    lineSelectTimeView.setOnClickListener(null);
    lineSelectTimeView = null;
    seeMoreChartLineView.setOnClickListener(null);
    seeMoreChartLineView = null;
    runChartView.setOnClickListener(null);
    runChartView = null;
    dataChartView.setOnClickListener(null);
    dataChartView = null;
    lineNameView.setOnClickListener(null);
    lineNameView = null;
    hbarTimeDayView.setOnClickListener(null);
    hbarTimeDayView = null;
    seeMoreHbrView.setOnClickListener(null);
    seeMoreHbrView = null;
    companyImageView.setOnClickListener(null);
    companyImageView = null;
    errInspectionView.setOnClickListener(null);
    errInspectionView = null;
    image3dView.setOnClickListener(null);
    image3dView = null;
    seeLandscapeMoreImageView.setOnClickListener(null);
    seeLandscapeMoreImageView = null;
    seeLandscapeMore3dImageView.setOnClickListener(null);
    seeLandscapeMore3dImageView = null;
    body3dView.setOnClickListener(null);
    body3dView = null;
    // The five listener-only views are released the same way, even though the fragment never had
    // fields for them.
    jkssslView.setOnClickListener(null);
    jkssslView = null;
    daycView.setOnClickListener(null);
    daycView = null;
    yhyczsView.setOnClickListener(null);
    yhyczsView = null;
    gkyczsView.setOnClickListener(null);
    gkyczsView = null;
    realTimeDataView.setOnClickListener(null);
    realTimeDataView = null;
  }
}
