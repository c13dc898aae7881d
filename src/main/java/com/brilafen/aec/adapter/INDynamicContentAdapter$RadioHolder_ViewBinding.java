/*
 * Fills the six view fields of an INDynamicContentAdapter.RadioHolder from an inflated option row
 * and releases them on unbind. Each field is looked up by id in the source view and cast to its
 * widget type, including the nested RecyclerView that lists the options and the status text.
 * unbind nulls the same six fields after clearing the stored target, so a second call throws
 * instead of touching the holder again.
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

public class INDynamicContentAdapter$RadioHolder_ViewBinding implements Unbinder {
    private INDynamicContentAdapter.RadioHolder target;

    @UiThread
    public INDynamicContentAdapter$RadioHolder_ViewBinding(INDynamicContentAdapter.RadioHolder target, View source) {
        this.target = target;
        // All lookups are required: a layout that lacks any of these ids, or holds the wrong
        // widget type for one, makes binding fail.
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_check_name = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tv_check_name'", TextView.class);
        target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
        target.rcv_check_list = Utils.findRequiredViewAsType(source, R.id.rcv_check_list, "field 'rcv_check_list'", RecyclerView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        INDynamicContentAdapter.RadioHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rl_title = null;
        target.tv_name = null;
        target.tv_check_name = null;
        target.iv_show = null;
        target.rcv_check_list = null;
        target.tv_status = null;
    }
}
