/*
 * Looks up every widget StartInspectionActivity uses inside one root view, stores each in the
 * matching activity field, and gives five views a debounced click listener that forwards to the
 * activity's onViewClicked. That method receives the tapped view and has to tell the five apart by
 * id. The five clickable views are also kept in this object's own fields, so unbind can later
 * detach their listeners. Each lookup is required, so a layout without any of these ids fails
 * while binding. unbind clears the activity's fields and the listeners, and a second call throws.
 */
package com.brilafen.aec.ui.inspection.start_inspection;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.zys.baselib.views.ImageTagLayout;

/**
 * Binds StartInspectionActivity's views into its fields and sends taps on the commit button, the
 * video delete button and the image, site and video rows to onViewClicked.
 */
public class StartInspectionActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets this to null, and that null is how a
     * repeated unbind is detected.
     */
    private StartInspectionActivity target;

    /**
     * The clickable views are held here as well as in the activity, so unbind can remove their
     * listeners. rlSiteView has no matching activity field at all.
     */
    private View btnCommitView;
    private View ivDeleteVideoView;
    private View rlImgSiteView;
    private View rlSiteView;
    private View rlVideoSiteView;

    /**
     * Uses the window's decor view as the root, so lookups cover the whole activity layout,
     * toolbar included.
     */
    @UiThread
    public StartInspectionActivity_ViewBinding(StartInspectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartInspectionActivity_ViewBinding(final StartInspectionActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
        target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
        target.ll_single_use_time = Utils.findRequiredViewAsType(source, R.id.ll_single_use_time, "field 'll_single_use_time'", LinearLayout.class);
        target.tv_single_use_time = Utils.findRequiredViewAsType(source, R.id.tv_single_use_time, "field 'tv_single_use_time'", TextView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.rcv_dynamic_content = Utils.findRequiredViewAsType(source, R.id.rcv_dynamic_content, "field 'rcv_dynamic_content'", RecyclerView.class);
        target.rcv_dynamic_image = Utils.findRequiredViewAsType(source, R.id.rcv_dynamic_image, "field 'rcv_dynamic_image'", RecyclerView.class);
        target.llSiteInfo = Utils.findRequiredViewAsType(source, R.id.ll_site_info, "field 'llSiteInfo'", LinearLayout.class);
        target.ivSiteShow = Utils.findRequiredViewAsType(source, R.id.iv_site_show, "field 'ivSiteShow'", ImageView.class);
        target.et_site_description = Utils.findRequiredViewAsType(source, R.id.et_site_description, "field 'et_site_description'", EditText.class);
        // The view is first found as a plain View, so the same object can be cast into the field
        // and also given a listener.
        view = Utils.findRequiredView(source, R.id.rl_img_site, "field 'rlImgSite' and method 'onViewClicked'");
        target.rlImgSite = Utils.castView(view, R.id.rl_img_site, "field 'rlImgSite'", RelativeLayout.class);
        rlImgSiteView = view;
        // DebouncingOnClickListener drops taps that follow too quickly after one it has just
        // handled. Only the forwarded view tells onViewClicked which control was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llAddImageSite = Utils.findRequiredViewAsType(source, R.id.ll_add_image_site, "field 'llAddImageSite'", LinearLayout.class);
        target.llImageNumSite = Utils.findRequiredViewAsType(source, R.id.ll_image_num_site, "field 'llImageNumSite'", LinearLayout.class);
        target.tv_image_num = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tv_image_num'", TextView.class);
        target.imgAddSite = Utils.findRequiredViewAsType(source, R.id.img_add_site, "field 'imgAddSite'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_video_site, "field 'rlVideoSite' and method 'onViewClicked'");
        target.rlVideoSite = Utils.castView(view, R.id.rl_video_site, "field 'rlVideoSite'", RelativeLayout.class);
        rlVideoSiteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llAddVideoSite = Utils.findRequiredViewAsType(source, R.id.ll_add_video_site, "field 'llAddVideoSite'", LinearLayout.class);
        target.llVideoNumSite = Utils.findRequiredViewAsType(source, R.id.ll_video_num_site, "field 'llVideoNumSite'", LinearLayout.class);
        target.iv_video_add_site = Utils.findRequiredViewAsType(source, R.id.iv_video_add_site, "field 'iv_video_add_site'", ImageView.class);
        target.iv_video_play = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'iv_video_play'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete_video, "field 'iv_delete_video' and method 'onViewClicked'");
        target.iv_delete_video = Utils.castView(view, R.id.iv_delete_video, "field 'iv_delete_video'", ImageView.class);
        ivDeleteVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageTagLayout.class);
        // No class is checked here, so any view type with this id is accepted.
        target.view_line_bottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'view_line_bottom'");
        target.tv_point_bz = Utils.findRequiredViewAsType(source, R.id.tv_point_bz, "field 'tv_point_bz'", TextView.class);
        // rl_site only gets a listener and is stored in no activity field. From here on it is
        // reachable only through rlSiteView.
        view = Utils.findRequiredView(source, R.id.rl_site, "method 'onViewClicked'");
        rlSiteView = view;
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
        // this.target is copied and then nulled before the fields are cleared, so a second call
        // hits the null check and throws instead of running again.
        StartInspectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_title = null;
        target.tv_day = null;
        target.tv_member_name = null;
        target.ll_single_use_time = null;
        target.tv_single_use_time = null;
        target.rlBottom = null;
        target.rcv_dynamic_content = null;
        target.rcv_dynamic_image = null;
        target.llSiteInfo = null;
        target.ivSiteShow = null;
        target.et_site_description = null;
        target.rlImgSite = null;
        target.llAddImageSite = null;
        target.llImageNumSite = null;
        target.tv_image_num = null;
        target.imgAddSite = null;
        target.rlVideoSite = null;
        target.llAddVideoSite = null;
        target.llVideoNumSite = null;
        target.iv_video_add_site = null;
        target.iv_video_play = null;
        target.iv_delete_video = null;
        target.btnCommit = null;
        target.ivTag = null;
        target.view_line_bottom = null;
        target.tv_point_bz = null;

        // The listeners are removed as well as the references dropped, so the views no longer
        // point back to the activity through the anonymous listener objects.
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
        ivDeleteVideoView.setOnClickListener(null);
        ivDeleteVideoView = null;
        rlImgSiteView.setOnClickListener(null);
        rlImgSiteView = null;
        rlSiteView.setOnClickListener(null);
        rlSiteView = null;
        rlVideoSiteView.setOnClickListener(null);
        rlVideoSiteView = null;
    }
}
