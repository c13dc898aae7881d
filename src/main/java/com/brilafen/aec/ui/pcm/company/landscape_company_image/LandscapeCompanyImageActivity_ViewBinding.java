/*
 * Binds the landscape image activity's toolbar, thumbnail list and tag layout to its fields by id
 * under a root view, using the window's decor view when none is given. unbind clears those three
 * fields and may run only once; a second call throws. No click listeners are installed here.
 */
package com.brilafen.aec.ui.pcm.company.landscape_company_image;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.brilafen.aec.views.CompanyHomeImageTagLayout;

public class LandscapeCompanyImageActivity_ViewBinding implements Unbinder {
    private LandscapeCompanyImageActivity target;

    @UiThread
    public LandscapeCompanyImageActivity_ViewBinding(LandscapeCompanyImageActivity target) {
        // The lookups search the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LandscapeCompanyImageActivity_ViewBinding(LandscapeCompanyImageActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rcvImage = Utils.findRequiredViewAsType(source, R.id.rcv_image, "field 'rcvImage'", RecyclerView.class);
        target.imageTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'imageTag'", CompanyHomeImageTagLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LandscapeCompanyImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rcvImage = null;
        target.imageTag = null;
    }
}
