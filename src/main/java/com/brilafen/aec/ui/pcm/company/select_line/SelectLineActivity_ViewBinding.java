/*
 * Assigns the activity's toolbar and list fields from its layout and clears them again. No click
 * handling is wired here.
 */
package com.brilafen.aec.ui.pcm.company.select_line;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

/**
 * Binds SelectLineActivity's toolbar and list.
 */
public class SelectLineActivity_ViewBinding implements Unbinder {
    private SelectLineActivity target;

    @UiThread
    public SelectLineActivity_ViewBinding(SelectLineActivity target) {
        // Searches the ids within the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectLineActivity_ViewBinding(SelectLineActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectLineActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.rcvList = null;
    }
}
