/*
 * Binds MineActivity's annotated fields and click handler to its layout and releases them in
 * unbind. A row that is both a field and a click target is fetched once with findRequiredView and
 * cast with castView to RelativeLayout or TextView. It is then given a debounced listener that
 * forwards to onViewClicked. Each view with a listener is also kept in a private field so unbind
 * can detach it.
 */
package com.brilafen.aec.ui.common.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class MineActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind. A non-null value means the bindings are live.
     */
    private MineActivity target;

    private View viewCheckUpdate;
    private View viewPwd;
    private View viewFeekback;
    private View viewWr;
    private View viewGywm;
    private View viewYhxy;
    private View viewLogout;

    /**
     * The activity form binds against the window's decor view, so every id is searched across the
     * whole window.
     */
    @UiThread
    public MineActivity_ViewBinding(MineActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MineActivity_ViewBinding(final MineActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is missing or of
        // another type. A layout change therefore shows up at bind time, not as a later null.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        // The description names both the field and the method, and it appears in the exception if
        // this required view is missing.
        view = Utils.findRequiredView(source, R.id.rl_check_update, "field 'rlCheckUpdate' and method 'onViewClicked'");
        target.rlCheckUpdate = Utils.castView(view, R.id.rl_check_update, "field 'rlCheckUpdate'", RelativeLayout.class);
        viewCheckUpdate = view;
        // Every listener forwards to the same onViewClicked, which tells rows apart by id.
        // DebouncingOnClickListener drops taps that arrive while another click is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pwd, "field 'rlPwd' and method 'onViewClicked'");
        target.rlPwd = Utils.castView(view, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
        viewPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_feekback, "field 'rlFeekback' and method 'onViewClicked'");
        target.rlFeekback = Utils.castView(view, R.id.rl_feekback, "field 'rlFeekback'", RelativeLayout.class);
        viewFeekback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivCheckWr is bound but not clickable. Taps on its row, rl_wr, reach the handler.
        target.ivCheckWr = Utils.findRequiredViewAsType(source, R.id.iv_check_wr, "field 'ivCheckWr'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_wr, "field 'rlWr' and method 'onViewClicked'");
        target.rlWr = Utils.castView(view, R.id.rl_wr, "field 'rlWr'", RelativeLayout.class);
        viewWr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSys = Utils.findRequiredViewAsType(source, R.id.tv_sys, "field 'tvSys'", TextView.class);
        target.rlChangeSys = Utils.findRequiredViewAsType(source, R.id.rl_change_sys, "field 'rlChangeSys'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
        target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
        // view_wr_line is a plain View, so no cast is needed.
        target.view_wr_line = Utils.findRequiredView(source, R.id.view_wr_line, "field 'view_wr_line'");
        // rl_gywm and rl_yhxy have no field on MineActivity, and only their listeners are kept.
        view = Utils.findRequiredView(source, R.id.rl_gywm, "method 'onViewClicked'");
        viewGywm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yhxy, "method 'onViewClicked'");
        viewYhxy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, including those also used as click targets, so the views are no
        // longer held through the activity.
        target.toolbar = null;
        target.tvVersion = null;
        target.rlCheckUpdate = null;
        target.rlPwd = null;
        target.rlFeekback = null;
        target.ivCheckWr = null;
        target.rlWr = null;
        target.tvSys = null;
        target.rlChangeSys = null;
        target.tvLogout = null;
        target.tv_member_name = null;
        target.view_wr_line = null;

        // Listeners are removed before the held views are dropped, so later taps no longer reach
        // onViewClicked.
        viewCheckUpdate.setOnClickListener(null);
        viewCheckUpdate = null;
        viewPwd.setOnClickListener(null);
        viewPwd = null;
        viewFeekback.setOnClickListener(null);
        viewFeekback = null;
        viewWr.setOnClickListener(null);
        viewWr = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewGywm.setOnClickListener(null);
        viewGywm = null;
        viewYhxy.setOnClickListener(null);
        viewYhxy = null;
    }
}
