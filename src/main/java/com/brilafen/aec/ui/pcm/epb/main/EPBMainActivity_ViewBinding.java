/*
 * Connects EPBMainActivity's pager, four tab icons and four tab labels to views under a root view,
 * and routes taps on the four tab containers to onViewClicked. The tab containers are kept in
 * fields so that unbind can detach their listeners. unbind clears the activity's view fields and
 * the listeners, and it may run only once. A lookup fails immediately when a view is missing or
 * has the wrong type.
 */
package com.brilafen.aec.ui.pcm.epb.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.zys.baselib.views.NoScrollViewPager;

/**
 * Binds EPBMainActivity's views and sends clicks from the four tab containers to
 * onViewClicked; unbind undoes both.
 */
public class EPBMainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target is how a second unbind is detected.
     */
    private EPBMainActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these views.
     */
    private View viewTab1;
    private View viewTab2;
    private View viewTab3;
    private View viewTab4;

    @UiThread
    public EPBMainActivity_ViewBinding(EPBMainActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EPBMainActivity_ViewBinding(final EPBMainActivity target, View source) {
        this.target = target;

        View view;
        target.vpEpbMain = Utils.findRequiredViewAsType(source, R.id.vp_epb_main, "field 'vpEpbMain'", NoScrollViewPager.class);
        target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon_e1, "field 'ivIcon1'", ImageView.class);
        target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text_e1, "field 'tvText1'", TextView.class);
        target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon_e2, "field 'ivIcon2'", ImageView.class);
        target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text_e2, "field 'tvText2'", TextView.class);
        target.ivIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_icon_e3, "field 'ivIcon3'", ImageView.class);
        target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text_e3, "field 'tvText3'", TextView.class);
        target.ivIcon4 = Utils.findRequiredViewAsType(source, R.id.iv_icon_e4, "field 'ivIcon4'", ImageView.class);
        target.tvText4 = Utils.findRequiredViewAsType(source, R.id.tv_text_e4, "field 'tvText4'", TextView.class);
        // The description string names the method that needs this view, and it goes into the
        // failure message if the id is missing.
        view = Utils.findRequiredView(source, R.id.ll_tab_1, "method 'onViewClicked'");
        viewTab1 = view;
        // The debouncing listener ignores further taps until the main thread has handled the first
        // one, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab_2, "method 'onViewClicked'");
        viewTab2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab_3, "method 'onViewClicked'");
        viewTab3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab_4, "method 'onViewClicked'");
        viewTab4 = view;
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
        EPBMainActivity target = this.target;
        // A second unbind throws here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpEpbMain = null;
        target.ivIcon1 = null;
        target.tvText1 = null;
        target.ivIcon2 = null;
        target.tvText2 = null;
        target.ivIcon3 = null;
        target.tvText3 = null;
        target.ivIcon4 = null;
        target.tvText4 = null;

        // Removing each listener drops its reference to the activity, so the tab views no longer
        // call onViewClicked after unbind.
        viewTab1.setOnClickListener(null);
        viewTab1 = null;
        viewTab2.setOnClickListener(null);
        viewTab2 = null;
        viewTab3.setOnClickListener(null);
        viewTab3 = null;
        viewTab4.setOnClickListener(null);
        viewTab4 = null;
    }
}
