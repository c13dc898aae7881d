/*
 * ButterKnife binder for FeedBackActivity. The constructor looks up each view by id, stores it in
 * the activity's fields and wires the commit button to onViewClicked, and unbind clears them all
 * again. Bind and unbind must each happen once, in that order, because a second unbind throws.
 */
package com.brilafen.aec.ui.common.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;
    private View btnCommitView;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        // Without a given root, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        // The button is also kept here as a plain View, so unbind can still remove its click
        // listener after the activity's field is nulled.
        btnCommitView = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so a fast double tap does
        // not call onViewClicked twice.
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
        FeedBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before anything else, so a second unbind fails the check above and
        // throws.
        this.target = null;

        target.toolbar = null;
        target.etContent = null;
        target.etContact = null;
        target.btnCommit = null;

        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
