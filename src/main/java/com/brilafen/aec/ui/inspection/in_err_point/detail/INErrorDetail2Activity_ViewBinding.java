/*
 * Binds INErrorDetail2Activity's view fields by looking up each layout id under a root view,
 * checking the view's type and assigning it to the activity. It also gives three RelativeLayouts
 * debounced click listeners that call target.onViewClicked(View). Construct once, after the layout
 * is inflated; then call unbind() once to null every field and remove the listeners. A second
 * unbind() throws IllegalStateException.
 */
package com.brilafen.aec.ui.inspection.in_err_point.detail;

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

public class INErrorDetail2Activity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind(); a null value marks the bindings as already
     * cleared.
     */
    private INErrorDetail2Activity target;

    /**
     * The three clickable roots are kept here as well as on the activity. unbind() nulls the
     * activity's fields first and still needs these references to remove the listeners.
     */
    private View rlSiteView;
    private View rlVideoSiteView;
    private View rlVideoDoView;

    @UiThread
    public INErrorDetail2Activity_ViewBinding(INErrorDetail2Activity target) {
        // Searches from the window's decor view, so any view in the activity's content can be
        // bound by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public INErrorDetail2Activity_ViewBinding(INErrorDetail2Activity target, View source) {
        this.target = target;

        View view;
        // If the id is missing or the view has the wrong type, ButterKnife's Utils throws
        // IllegalStateException. The quoted description names the offending field in that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvPointName = Utils.findRequiredViewAsType(source, R.id.tv_point_name, "field 'tvPointName'", TextView.class);
        target.tvDepName = Utils.findRequiredViewAsType(source, R.id.tv_dep_name, "field 'tvDepName'", TextView.class);
        target.llDep = Utils.findRequiredViewAsType(source, R.id.ll_dep, "field 'llDep'", LinearLayout.class);
        target.tv_xj_user_name = Utils.findRequiredViewAsType(source, R.id.tv_xj_user_name, "field 'tv_xj_user_name'", TextView.class);
        target.tvPointTime = Utils.findRequiredViewAsType(source, R.id.tv_point_time, "field 'tvPointTime'", TextView.class);
        target.llOkTimeU = Utils.findRequiredViewAsType(source, R.id.ll_ok_time_u, "field 'llOkTimeU'", LinearLayout.class);
        target.rcvDynamicContent = Utils.findRequiredViewAsType(source, R.id.rcv_dynamic_content, "field 'rcvDynamicContent'", RecyclerView.class);
        target.rcvDynamicImage = Utils.findRequiredViewAsType(source, R.id.rcv_dynamic_image, "field 'rcvDynamicImage'", RecyclerView.class);
        target.ivSiteShow = Utils.findRequiredViewAsType(source, R.id.iv_site_show, "field 'ivSiteShow'", ImageView.class);
        // A clickable view is fetched as a plain View first so the listener can be attached and
        // the reference kept. castView then does the same type check for the activity's field.
        view = Utils.findRequiredView(source, R.id.rl_site, "field 'rlSite' and method 'onViewClicked'");
        target.rlSite = Utils.castView(view, R.id.rl_site, "field 'rlSite'", RelativeLayout.class);
        rlSiteView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession. Each
        // listener captures the constructor's target parameter, not the field, so nulling
        // this.target alone would not stop it; unbind() removes it explicitly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etSiteDescription = Utils.findRequiredViewAsType(source, R.id.et_site_description, "field 'etSiteDescription'", EditText.class);
        target.tvSiteFjMs = Utils.findRequiredViewAsType(source, R.id.tv_site_fj_ms, "field 'tvSiteFjMs'", TextView.class);
        target.imgAddSite = Utils.findRequiredViewAsType(source, R.id.img_add_site, "field 'imgAddSite'", ImageView.class);
        target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
        target.ll_image_num_site = Utils.findRequiredViewAsType(source, R.id.ll_image_num_site, "field 'llImageNumSite'", LinearLayout.class);
        target.rlImgSite = Utils.findRequiredViewAsType(source, R.id.rl_img_site, "field 'rlImgSite'", RelativeLayout.class);
        target.llAddImageSite = Utils.findRequiredViewAsType(source, R.id.ll_add_image_site, "field 'llAddImageSite'", LinearLayout.class);
        target.iv_video_add_site = Utils.findRequiredViewAsType(source, R.id.iv_video_add_site, "field 'ivVideoAddSite'", ImageView.class);
        target.tvAddVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_add_video_num, "field 'tvAddVideoNum'", TextView.class);
        target.ll_video_num_site = Utils.findRequiredViewAsType(source, R.id.ll_video_num_site, "field 'llVideoNumSite'", LinearLayout.class);
        target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
        target.iv_delete_video = Utils.findRequiredViewAsType(source, R.id.iv_delete_video, "field 'ivDeleteVideo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_video_site, "field 'rlVideoSite' and method 'onViewClicked'");
        target.rlVideoSite = Utils.castView(view, R.id.rl_video_site, "field 'rlVideoSite'", RelativeLayout.class);
        rlVideoSiteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_add_video_site = Utils.findRequiredViewAsType(source, R.id.ll_add_video_site, "field 'llAddVideoSite'", LinearLayout.class);
        target.llSiteInfo = Utils.findRequiredViewAsType(source, R.id.ll_site_info, "field 'llSiteInfo'", LinearLayout.class);
        target.tvPointBz = Utils.findRequiredViewAsType(source, R.id.tv_point_bz, "field 'tvPointBz'", TextView.class);
        target.etDoContent = Utils.findRequiredViewAsType(source, R.id.et_do_content, "field 'etDoContent'", EditText.class);
        target.tvDoFjMs = Utils.findRequiredViewAsType(source, R.id.tv_do_fj_ms, "field 'tvDoFjMs'", TextView.class);
        target.imgAddDo = Utils.findRequiredViewAsType(source, R.id.img_add_do, "field 'imgAddDo'", ImageView.class);
        target.tv_image_num_do = Utils.findRequiredViewAsType(source, R.id.tv_image_num_do, "field 'tv_image_num_do'", TextView.class);
        target.ll_image_num_do = Utils.findRequiredViewAsType(source, R.id.ll_image_num_do, "field 'll_image_num_do'", LinearLayout.class);
        target.rlImgDo = Utils.findRequiredViewAsType(source, R.id.rl_img_do, "field 'rlImgDo'", RelativeLayout.class);
        target.llAddImageDo = Utils.findRequiredViewAsType(source, R.id.ll_add_image_do, "field 'llAddImageDo'", LinearLayout.class);
        target.iv_video_add_do = Utils.findRequiredViewAsType(source, R.id.iv_video_add_do, "field 'iv_video_add_do'", ImageView.class);
        target.tv_add_video_num_do = Utils.findRequiredViewAsType(source, R.id.tv_add_video_num_do, "field 'tv_add_video_num_do'", TextView.class);
        target.llVideoNumDo = Utils.findRequiredViewAsType(source, R.id.ll_video_num_do, "field 'llVideoNumDo'", LinearLayout.class);
        target.iv_video_play_do = Utils.findRequiredViewAsType(source, R.id.iv_video_play_do, "field 'iv_video_play_do'", ImageView.class);
        target.iv_delete_video_do = Utils.findRequiredViewAsType(source, R.id.iv_delete_video_do, "field 'iv_delete_video_do'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_video_do, "field 'rl_video_do' and method 'onViewClicked'");
        target.rl_video_do = Utils.castView(view, R.id.rl_video_do, "field 'rl_video_do'", RelativeLayout.class);
        rlVideoDoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_add_video_do = Utils.findRequiredViewAsType(source, R.id.ll_add_video_do, "field 'll_add_video_do'", LinearLayout.class);
        target.ll_do_body = Utils.findRequiredViewAsType(source, R.id.ll_do_body, "field 'll_do_body'", LinearLayout.class);
        target.ll_do_info = Utils.findRequiredViewAsType(source, R.id.ll_do_info, "field 'll_do_info'", LinearLayout.class);
        target.ll_err_content_body = Utils.findRequiredViewAsType(source, R.id.ll_err_content_body, "field 'll_err_content_body'", LinearLayout.class);
        target.tv_do_user = Utils.findRequiredViewAsType(source, R.id.tv_do_user, "field 'tv_do_user'", TextView.class);
        target.tv_do_time = Utils.findRequiredViewAsType(source, R.id.tv_do_time, "field 'tv_do_time'", TextView.class);
        target.tvPointStatus = Utils.findRequiredViewAsType(source, R.id.tv_point_status, "field 'tvPointStatus'", TextView.class);
        target.tv_do_content = Utils.findRequiredViewAsType(source, R.id.tv_do_content, "field 'tv_do_content'", TextView.class);
        target.tv_err_time = Utils.findRequiredViewAsType(source, R.id.tv_err_time, "field 'tv_err_time'", TextView.class);
        target.ll_do_content = Utils.findRequiredViewAsType(source, R.id.ll_do_content, "field 'll_do_content'", LinearLayout.class);
        // view_dep_line is bound as a plain View with no cast, so any view type with that id is
        // accepted.
        target.view_dep_line = Utils.findRequiredView(source, R.id.view_dep_line, "field 'view_dep_line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        INErrorDetail2Activity target = this.target;
        // Makes unbind() single-use: the target is read, checked and cleared before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's hold on the view tree; any activity code that
        // uses them after unbind() gets null.
        target.toolbar = null;
        target.tvPointName = null;
        target.tvDepName = null;
        target.llDep = null;
        target.tv_xj_user_name = null;
        target.tvPointTime = null;
        target.llOkTimeU = null;
        target.rcvDynamicContent = null;
        target.rcvDynamicImage = null;
        target.ivSiteShow = null;
        target.rlSite = null;
        target.etSiteDescription = null;
        target.tvSiteFjMs = null;
        target.imgAddSite = null;
        target.tvImageNum = null;
        target.ll_image_num_site = null;
        target.rlImgSite = null;
        target.llAddImageSite = null;
        target.iv_video_add_site = null;
        target.tvAddVideoNum = null;
        target.ll_video_num_site = null;
        target.ivVideoPlay = null;
        target.iv_delete_video = null;
        target.rlVideoSite = null;
        target.ll_add_video_site = null;
        target.llSiteInfo = null;
        target.tvPointBz = null;
        target.etDoContent = null;
        target.tvDoFjMs = null;
        target.imgAddDo = null;
        target.tv_image_num_do = null;
        target.ll_image_num_do = null;
        target.rlImgDo = null;
        target.llAddImageDo = null;
        target.iv_video_add_do = null;
        target.tv_add_video_num_do = null;
        target.llVideoNumDo = null;
        target.iv_video_play_do = null;
        target.iv_delete_video_do = null;
        target.rl_video_do = null;
        target.ll_add_video_do = null;
        target.ll_do_body = null;
        target.ll_do_info = null;
        target.ll_err_content_body = null;
        target.tv_do_user = null;
        target.tv_do_time = null;
        target.tvPointStatus = null;
        target.tv_do_content = null;
        target.tv_err_time = null;
        target.ll_do_content = null;
        target.view_dep_line = null;

        // Removing the listeners drops the anonymous instances that reference the activity. These
        // calls run after the fields are nulled, so they must use this class's own saved views.
        rlSiteView.setOnClickListener(null);
        rlSiteView = null;
        rlVideoSiteView.setOnClickListener(null);
        rlVideoSiteView = null;
        rlVideoDoView.setOnClickListener(null);
        rlVideoDoView = null;
    }
}
