/*
 * Fills the four view fields of an INDynamicContentAdapter.SelectHolder (title bar, name, chosen
 * value and status text) by looking up each id in the source view and casting it. unbind sets them
 * back to null once; the target is cleared first, so a repeat call throws.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class INDynamicContentAdapter$SelectHolder_ViewBinding implements Unbinder {
    private INDynamicContentAdapter.SelectHolder target;

    @UiThread
    public INDynamicContentAdapter$SelectHolder_ViewBinding(INDynamicContentAdapter.SelectHolder target, View source) {
        this.target = target;
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_select_name = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'tv_select_name'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        INDynamicContentAdapter.SelectHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target before nulling the fields is what lets the check above reject a
        // second unbind.
        this.target = null;

        target.rl_title = null;
        target.tv_name = null;
        target.tv_select_name = null;
        target.tv_status = null;
    }
}
