/*
 * Wires the four view fields of an INDynamicImageAdapter.Holder (name text, arrow image, title bar
 * and the nested image RecyclerView) to the views found by id in the inflated row, casting each to
 * its declared type. unbind clears those fields and may run only once per binding.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class INDynamicImageAdapter$Holder_ViewBinding implements Unbinder {
    private INDynamicImageAdapter.Holder target;

    @UiThread
    public INDynamicImageAdapter$Holder_ViewBinding(INDynamicImageAdapter.Holder target, View source) {
        this.target = target;
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        // The lookups are required, so the group row layout must hold all four ids, the last one
        // as a RecyclerView, or binding fails.
        target.rcv_image_child = Utils.findRequiredViewAsType(source, R.id.rcv_image_child, "field 'rcv_image_child'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        INDynamicImageAdapter.Holder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_name = null;
        target.iv_show = null;
        target.rl_title = null;
        target.rcv_image_child = null;
    }
}
