/*
 * Connects SelectPointToScanCodeActivity to its layout. The constructor walks the view ids under
 * one root and stores each typed view in an activity field. For each tappable view it also keeps a
 * plain reference and attaches a debouncing listener. An absent id, or a view whose class differs
 * from the field's type, makes construction fail, so the layout and the activity fields must
 * change together. unbind reverses every assignment and listener and can run only once.
 */
package com.brilafen.aec.ui.inspection.start_inspection;

import android.view.View;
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
import com.zys.baselib.views.ShadowLayout;

/**
 * Binds SelectPointToScanCodeActivity's views into its fields and sends taps on the error report,
 * video, site, point name, plan name and scan controls to onViewClicked.
 */
public class SelectPointToScanCodeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; a null target marks the bindings as already released.
     */
    private SelectPointToScanCodeActivity target;

    /**
     * Plain references to the six views that get listeners. unbind detaches the listeners through
     * these, since the activity fields are nulled first and two of these views have no activity
     * field at all.
     */
    private View tvErrorView;
    private View rlVideoSiteView;
    private View rlSiteView;
    private View rlPointNameView;
    private View tvPatrolImageNameView;
    private View tvScanCodeView;

    /**
     * Searches the whole window through the decor view, so the activity's content view must
     * already be set.
     */
    @UiThread
    public SelectPointToScanCodeActivity_ViewBinding(SelectPointToScanCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can capture it.
     */
    @UiThread
    public SelectPointToScanCodeActivity_ViewBinding(final SelectPointToScanCodeActivity target, View source) {
        this.target = target;

        // Reused for each clickable view; it holds the untyped lookup until the field, the plain
        // reference and the listener are set.
        View view;
        // findRequiredViewAsType finds and casts in one step and fails with the description string
        // when the id is missing or the view has another class.
        target.ll_top_content = Utils.findRequiredViewAsType(source, R.id.ll_top_content, "field 'll_top_content'", LinearLayout.class);
        target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
        target.tv_all_time = Utils.findRequiredViewAsType(source, R.id.tv_all_time, "field 'tv_all_time'", TextView.class);
        // ImageTagLayout and, further down, ShadowLayout are base-library views; the layout must
        // use those classes or subclasses for the typed lookups to succeed.
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageTagLayout.class);
        target.ivSiteShow = Utils.findRequiredViewAsType(source, R.id.iv_site_show, "field 'ivSiteShow'", ImageView.class);
        // ivVideoPlay, and further down ivDeleteVideo and imgAddSite, are stored without
        // listeners; this binder wires taps only for the six views kept above.
        target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
        target.llAddImageSite = Utils.findRequiredViewAsType(source, R.id.ll_add_image_site, "field 'llAddImageSite'", LinearLayout.class);
        target.etSiteDescription = Utils.findRequiredViewAsType(source, R.id.et_site_description, "field 'etSiteDescription'", EditText.class);
        target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
        target.llImageNumSite = Utils.findRequiredViewAsType(source, R.id.ll_image_num_site, "field 'llImageNumSite'", LinearLayout.class);
        target.llSiteInfo = Utils.findRequiredViewAsType(source, R.id.ll_site_info, "field 'llSiteInfo'", LinearLayout.class);
        // Clickable views are fetched untyped first so one View can take both the field assignment
        // and the listener; castView then checks that it is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_video_site, "field 'rlVideoSite' and method 'onViewClicked'");
        target.rlVideoSite = Utils.castView(view, R.id.rl_video_site, "field 'rlVideoSite'", RelativeLayout.class);
        rlVideoSiteView = view;
        // Every listener here forwards to the same onViewClicked, so that method must tell the six
        // views apart by id; the debouncing base drops repeat taps that arrive together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_add_video_num = Utils.findRequiredViewAsType(source, R.id.tv_add_video_num, "field 'tv_add_video_num'", TextView.class);
        target.llVideoNumSite = Utils.findRequiredViewAsType(source, R.id.ll_video_num_site, "field 'llVideoNumSite'", LinearLayout.class);
        target.ivVideoAddSite = Utils.findRequiredViewAsType(source, R.id.iv_video_add_site, "field 'ivVideoAddSite'", ImageView.class);
        target.ivDeleteVideo = Utils.findRequiredViewAsType(source, R.id.iv_delete_video, "field 'ivDeleteVideo'", ImageView.class);
        target.llAddVideoSite = Utils.findRequiredViewAsType(source, R.id.ll_add_video_site, "field 'llAddVideoSite'", LinearLayout.class);
        target.imgAddSite = Utils.findRequiredViewAsType(source, R.id.img_add_site, "field 'imgAddSite'", ImageView.class);
        target.rlImgSite = Utils.findRequiredViewAsType(source, R.id.rl_img_site, "field 'rlImgSite'", RelativeLayout.class);
        target.ll_point_info = Utils.findRequiredViewAsType(source, R.id.ll_point_info, "field 'll_point_info'", LinearLayout.class);
        // The same three steps for the site row: untyped lookup, cast into rlSite, then the
        // listener.
        view = Utils.findRequiredView(source, R.id.rl_site, "field 'rlSite' and method 'onViewClicked'");
        target.rlSite = Utils.castView(view, R.id.rl_site, "field 'rlSite'", RelativeLayout.class);
        rlSiteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_image_name = Utils.findRequiredViewAsType(source, R.id.rl_image_name, "field 'rl_image_name'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
        // The two RecyclerViews are only stored; this binder sets no adapter or layout manager on
        // them.
        target.rcvDynamicContent = Utils.findRequiredViewAsType(source, R.id.rcv_dynamic_content, "field 'rcvDynamicContent'", RecyclerView.class);
        target.tv_info_xj_user = Utils.findRequiredViewAsType(source, R.id.tv_info_xj_user, "field 'tv_info_xj_user'", TextView.class);
        target.rcvDynamicImage = Utils.findRequiredViewAsType(source, R.id.rcv_dynamic_image, "field 'rcvDynamicImage'", RecyclerView.class);
        target.ll_point_bottom_xj_user = Utils.findRequiredViewAsType(source, R.id.ll_point_bottom_xj_user, "field 'll_point_bottom_xj_user'", LinearLayout.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_point_xj_time = Utils.findRequiredViewAsType(source, R.id.tv_point_xj_time, "field 'tv_point_xj_time'", TextView.class);
        target.tv_point_time = Utils.findRequiredViewAsType(source, R.id.tv_point_time, "field 'tv_point_time'", TextView.class);
        // tv_patrol_image_name is both stored as a TextView field and made tappable.
        view = Utils.findRequiredView(source, R.id.tv_patrol_image_name, "field 'tv_patrol_image_name' and method 'onViewClicked'");
        target.tv_patrol_image_name = Utils.castView(view, R.id.tv_patrol_image_name, "field 'tv_patrol_image_name'", TextView.class);
        tvPatrolImageNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_point_name = Utils.findRequiredViewAsType(source, R.id.tv_point_name, "field 'tv_point_name'", TextView.class);
        target.ll_xj_user = Utils.findRequiredViewAsType(source, R.id.ll_xj_user, "field 'll_xj_user'", LinearLayout.class);
        target.sl_bottom = Utils.findRequiredViewAsType(source, R.id.sl_bottom, "field 'sl_bottom'", ShadowLayout.class);
        // tvScanCode is bound the same way, and its taps reach onViewClicked like the others.
        view = Utils.findRequiredView(source, R.id.tv_scan_code, "field 'tvScanCode' and method 'onViewClicked'");
        target.tvScanCode = Utils.castView(view, R.id.tv_scan_code, "field 'tvScanCode'", TextView.class);
        tvScanCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_point_bz = Utils.findRequiredViewAsType(source, R.id.tv_point_bz, "field 'tv_point_bz'", TextView.class);
        target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
        // tv_error has no activity field: the description names only the method, and tvErrorView
        // is the only reference kept, used solely to detach its listener in unbind.
        view = Utils.findRequiredView(source, R.id.tv_error, "method 'onViewClicked'");
        tvErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_point_name is also listener-only and is held just in rlPointNameView.
        view = Utils.findRequiredView(source, R.id.rl_point_name, "method 'onViewClicked'");
        rlPointNameView = view;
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
        // Copying to a local first lets the nulling below reach the old target after this.target
        // is cleared.
        SelectPointToScanCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is nulled here, so the activity no longer reaches
        // these views; any field added to the constructor needs a matching line.
        target.ll_top_content = null;
        target.tv_day = null;
        target.tv_all_time = null;
        target.ivTag = null;
        target.ivSiteShow = null;
        target.ivVideoPlay = null;
        target.llAddImageSite = null;
        target.etSiteDescription = null;
        target.tvImageNum = null;
        target.llImageNumSite = null;
        target.llSiteInfo = null;
        target.rlVideoSite = null;
        target.tv_add_video_num = null;
        target.llVideoNumSite = null;
        target.ivVideoAddSite = null;
        target.ivDeleteVideo = null;
        target.llAddVideoSite = null;
        target.imgAddSite = null;
        target.rlImgSite = null;
        target.ll_point_info = null;
        target.rlSite = null;
        target.rl_image_name = null;
        target.toolbar = null;
        target.tv_title = null;
        target.tv_member_name = null;
        target.rcvDynamicContent = null;
        target.tv_info_xj_user = null;
        target.rcvDynamicImage = null;
        target.ll_point_bottom_xj_user = null;
        target.tv_user_name = null;
        target.tv_point_xj_time = null;
        target.tv_point_time = null;
        target.tv_patrol_image_name = null;
        target.tv_point_name = null;
        target.ll_xj_user = null;
        target.sl_bottom = null;
        target.tvScanCode = null;
        target.tv_point_bz = null;
        target.tv_progress = null;

        // Removing the listeners frees the views from the anonymous listeners and, through them,
        // from the activity; the references are then dropped.
        tvErrorView.setOnClickListener(null);
        tvErrorView = null;
        rlVideoSiteView.setOnClickListener(null);
        rlVideoSiteView = null;
        rlSiteView.setOnClickListener(null);
        rlSiteView = null;
        rlPointNameView.setOnClickListener(null);
        rlPointNameView = null;
        tvPatrolImageNameView.setOnClickListener(null);
        tvPatrolImageNameView = null;
        tvScanCodeView.setOnClickListener(null);
        tvScanCodeView = null;
    }
}
