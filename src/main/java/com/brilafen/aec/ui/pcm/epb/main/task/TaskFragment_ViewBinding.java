/*
 * Binds TaskFragment's three tab buttons, radio group, pager and toolbar, and sends taps on the
 * member-info icon to its no-argument onViewClicked. unbind clears those fields and the icon's
 * listener, and throws if called a second time.
 */
package com.brilafen.aec.ui.pcm.epb.main.task;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class TaskFragment_ViewBinding implements Unbinder {
    private TaskFragment target;

    /**
     * Only the icon's view is kept, since it is bound for its click alone and has no field on the
     * fragment.
     */
    private View viewIvMemberInfoTask;

    @UiThread
    public TaskFragment_ViewBinding(final TaskFragment target, View source) {
        this.target = target;

        View view;
        target.rb_status_1 = Utils.findRequiredViewAsType(source, R.id.rb_status_1, "field 'rb_status_1'", RadioButton.class);
        target.rb_status_2 = Utils.findRequiredViewAsType(source, R.id.rb_status_2, "field 'rb_status_2'", RadioButton.class);
        target.rb_status_3 = Utils.findRequiredViewAsType(source, R.id.rb_status_3, "field 'rb_status_3'", RadioButton.class);
        target.rg_task = Utils.findRequiredViewAsType(source, R.id.rg_task, "field 'rg_task'", RadioGroup.class);
        target.vp_task = Utils.findRequiredViewAsType(source, R.id.vp_task, "field 'vp_task'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The message names only the method because the icon is not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.iv_member_info_task, "method 'onViewClicked'");
        viewIvMemberInfoTask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskFragment target = this.target;
        // A repeated unbind fails here before touching views that were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rb_status_1 = null;
        target.rb_status_2 = null;
        target.rb_status_3 = null;
        target.rg_task = null;
        target.vp_task = null;
        target.toolbar = null;

        // Drops the listener so the icon no longer holds the fragment through it.
        viewIvMemberInfoTask.setOnClickListener(null);
        viewIvMemberInfoTask = null;
    }
}
