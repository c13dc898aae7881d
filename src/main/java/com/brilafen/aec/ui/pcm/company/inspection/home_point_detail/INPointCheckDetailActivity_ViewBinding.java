/*
 * Binds the check-detail activity's views to its fields by looking each one up by id under a root
 * view, and wires two containers to the activity's click handler. The one-argument constructor
 * passes the window's decor view as that root, and the two-argument one does the lookups and keeps
 * the target and both clickable views. unbind may run only once: it nulls every bound field on the
 * target, detaches both click listeners and drops the stored view references, so no view outlives
 * the activity through this object.
 */
package com.brilafen.aec.ui.pcm.company.inspection.home_point_detail;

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

public class INPointCheckDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private INPointCheckDetailActivity target;

    /**
     * Kept only so unbind can remove the listener installed here; the same view instance also goes
     * into target.rlSite.
     */
    private View rlSiteView;

    private View rlVideoSiteView;

    /**
     * Searches the whole window, so this must run after the activity's content view is set or the
     * required lookups fail.
     */
    @UiThread
    public INPointCheckDetailActivity_ViewBinding(INPointCheckDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public INPointCheckDetailActivity_ViewBinding(final INPointCheckDetailActivity target, View source) {
        this.target = target;

        // Reused for the two views that need both a field and a click listener.
        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
        target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rcvDynamicContent = Utils.findRequiredViewAsType(source, R.id.rcv_dynamic_content, "field 'rcvDynamicContent'", RecyclerView.class);
        target.rcvDynamicImage = Utils.findRequiredViewAsType(source, R.id.rcv_dynamic_image, "field 'rcvDynamicImage'", RecyclerView.class);
        target.ivSiteShow = Utils.findRequiredViewAsType(source, R.id.iv_site_show, "field 'ivSiteShow'", ImageView.class);
        // Looked up once as a plain View so one instance can be cast into the field and also given
        // the listener; the description names the method too, so a failed lookup reports both
        // bindings.
        view = Utils.findRequiredView(source, R.id.rl_site, "field 'rlSite' and method 'onViewClicked'");
        target.rlSite = Utils.castView(view, R.id.rl_site, "field 'rlSite'", RelativeLayout.class);
        rlSiteView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches onViewClicked once; the handler gets the clicked view,
        // which is how it tells the two containers apart.
        rlSiteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etSiteDescription = Utils.findRequiredViewAsType(source, R.id.et_site_description, "field 'etSiteDescription'", EditText.class);
        target.tvSiteFjMs = Utils.findRequiredViewAsType(source, R.id.tv_site_fj_ms, "field 'tvSiteFjMs'", TextView.class);
        target.imgAddSite = Utils.findRequiredViewAsType(source, R.id.img_add_site, "field 'imgAddSite'", ImageView.class);
        target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
        target.llImageNumSite = Utils.findRequiredViewAsType(source, R.id.ll_image_num_site, "field 'llImageNumSite'", LinearLayout.class);
        target.rlImgSite = Utils.findRequiredViewAsType(source, R.id.rl_img_site, "field 'rlImgSite'", RelativeLayout.class);
        target.llAddImageSite = Utils.findRequiredViewAsType(source, R.id.ll_add_image_site, "field 'llAddImageSite'", LinearLayout.class);
        target.ivVideoAddSite = Utils.findRequiredViewAsType(source, R.id.iv_video_add_site, "field 'ivVideoAddSite'", ImageView.class);
        target.tvAddVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_add_video_num, "field 'tvAddVideoNum'", TextView.class);
        target.llVideoNumSite = Utils.findRequiredViewAsType(source, R.id.ll_video_num_site, "field 'llVideoNumSite'", LinearLayout.class);
        target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
        target.ivDeleteVideo = Utils.findRequiredViewAsType(source, R.id.iv_delete_video, "field 'ivDeleteVideo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_video_site, "field 'rlVideoSite' and method 'onViewClicked'");
        target.rlVideoSite = Utils.castView(view, R.id.rl_video_site, "field 'rlVideoSite'", RelativeLayout.class);
        rlVideoSiteView = view;
        // Shares onViewClicked with the rl_site container, so that method must branch on the view
        // it is given.
        rlVideoSiteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llAddVideoSite = Utils.findRequiredViewAsType(source, R.id.ll_add_video_site, "field 'llAddVideoSite'", LinearLayout.class);
        target.llSiteInfo = Utils.findRequiredViewAsType(source, R.id.ll_site_info, "field 'llSiteInfo'", LinearLayout.class);
        target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
        target.ll_no_check = Utils.findRequiredViewAsType(source, R.id.ll_no_check, "field 'll_no_check'", LinearLayout.class);
        target.tvPointBz = Utils.findRequiredViewAsType(source, R.id.tv_point_bz, "field 'tvPointBz'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the target's fields are nulled.
        INPointCheckDetailActivity target = this.target;
        // A second unbind fails here instead of touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.toolbar = null;
        target.tvPeopleName = null;
        target.tvUseTime = null;
        target.tvTime = null;
        target.rcvDynamicContent = null;
        target.rcvDynamicImage = null;
        target.ivSiteShow = null;
        target.rlSite = null;
        target.etSiteDescription = null;
        target.tvSiteFjMs = null;
        target.imgAddSite = null;
        target.tvImageNum = null;
        target.llImageNumSite = null;
        target.rlImgSite = null;
        target.llAddImageSite = null;
        target.ivVideoAddSite = null;
        target.tvAddVideoNum = null;
        target.llVideoNumSite = null;
        target.ivVideoPlay = null;
        target.ivDeleteVideo = null;
        target.rlVideoSite = null;
        target.llAddVideoSite = null;
        target.llSiteInfo = null;
        target.ll_check = null;
        target.ll_no_check = null;
        target.tvPointBz = null;

        // After the fields are cleared, these two references are the only views this object still
        // holds, so their listeners are removed and the references dropped.
        rlSiteView.setOnClickListener(null);
        rlSiteView = null;
        rlVideoSiteView.setOnClickListener(null);
        rlVideoSiteView = null;
    }
}
