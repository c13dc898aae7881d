/*
 * Butter Knife view binding for AlertDetail2Activity. The constructor looks up each required view
 * by id in the source view and assigns it to the matching activity field, so the layout must
 * already be set when it runs. unbind() nulls the same fields and can only succeed once per
 * binding.
 */
package com.brilafen.aec.ui.pcm.company.alert_detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

/**
 * Binds AlertDetail2Activity's views.
 */
public class AlertDetail2Activity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields were filled; set to null by unbind() so a second call can be detected.
     */
    private AlertDetail2Activity target;

    @UiThread
    public AlertDetail2Activity_ViewBinding(AlertDetail2Activity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlertDetail2Activity_ViewBinding(AlertDetail2Activity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception naming the field if the id is absent or
        // the view has a different type, so a layout change without a matching field change
        // surfaces here.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvLineName = Utils.findRequiredViewAsType(source, R.id.tv_line_name, "field 'tvLineName'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
        target.vpVideo = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'vpVideo'", ViewPager.class);
        target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
        target.vpImage = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'vpImage'", ViewPager.class);
        target.rcvAttachment = Utils.findRequiredViewAsType(source, R.id.rcv_attachment, "field 'rcvAttachment'", RecyclerView.class);
        target.tvNoAttachment = Utils.findRequiredViewAsType(source, R.id.tv_no_attachment, "field 'tvNoAttachment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlertDetail2Activity target = this.target;
        // A second unbind() throws rather than silently passing, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer references the activity, even though
        // its views are released next.
        this.target = null;
        target.toolbar = null;
        target.tvCompanyName = null;
        target.tvLineName = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.rcvContent = null;
        target.tvMore = null;
        target.llVideo = null;
        target.vpVideo = null;
        target.llImage = null;
        target.vpImage = null;
        target.rcvAttachment = null;
        target.tvNoAttachment = null;
    }
}
