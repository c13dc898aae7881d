/*
 * Stores the guide ViewPager and the start button in SplashActivity's fields and routes taps on
 * the button to onViewClicked. The constructor fails if either view is missing or has another
 * type. unbind nulls both fields, detaches the listener through the separately kept button view,
 * and throws if it is called twice.
 */
package com.brilafen.aec.ui.common.splash;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;
    /**
     * Kept apart from target.btnStart so the listener can still be removed after that field is
     * nulled.
     */
    private View btnStartView;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
        target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
        btnStartView = view;
        // Taps pass through the debouncing listener before they reach onViewClicked.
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
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpGuide = null;
        target.btnStart = null;

        // Detaching the listener drops the anonymous class's hold on the activity.
        btnStartView.setOnClickListener(null);
        btnStartView = null;
    }
}
