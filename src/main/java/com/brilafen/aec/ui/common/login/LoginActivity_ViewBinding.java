/*
 * Wires LoginActivity's views from the window's decor view or a given root. Five fields are looked
 * up, and five clickable views get debounced listeners that all call onViewClicked with the
 * clicked view, whose id the activity switches on. The clicked views are kept so that unbind can
 * detach their listeners and null the activity's fields.
 */
package com.brilafen.aec.ui.common.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.zys.baselib.views.NoScrollViewPager;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewLogin;

  private View viewAgree;

  private View viewSwitchLogin;

  private View viewAgreement;

  private View viewLogo;

  /**
   * Uses the activity's decor view as the root, so the layout must already be set for the required
   * lookups to succeed.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * btn_login and ll_agree are stored in fields and are also clickable; ll_qh_login, tv_yhxy and
   * iv_logo are only clickable, and iv_agree is only a field.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.vp_login = Utils.findRequiredViewAsType(source, R.id.vp_login, "field 'vp_login'", NoScrollViewPager.class);
    target.tv_qh_login = Utils.findRequiredViewAsType(source, R.id.tv_qh_login, "field 'tv_qh_login'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onViewClicked'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    viewLogin = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the main thread has
    // run its posted reset, so two taps in the same pass count once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree, "field 'll_agree' and method 'onViewClicked'");
    target.ll_agree = Utils.castView(view, R.id.ll_agree, "field 'll_agree'", LinearLayout.class);
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_agree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'iv_agree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_qh_login, "method 'onViewClicked'");
    viewSwitchLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'onViewClicked'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo, "method 'onViewClicked'");
    viewLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target is cleared on the first. Afterwards the activity's five
   * bound fields are null and none of the five views calls it any more.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_login = null;
    target.tv_qh_login = null;
    target.btn_login = null;
    target.ll_agree = null;
    target.iv_agree = null;

    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewSwitchLogin.setOnClickListener(null);
    viewSwitchLogin = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewLogo.setOnClickListener(null);
    viewLogo = null;
  }
}
