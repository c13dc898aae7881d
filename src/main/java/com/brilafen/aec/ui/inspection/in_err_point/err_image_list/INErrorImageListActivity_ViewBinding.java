/*
 * Binds INErrorImageListActivity's toolbar, list, search box and refresh layout by id, checking
 * each view's type. It gives tv_search a debounced listener that calls onViewClicked(). tv_search
 * is not stored on the activity and is kept only here, so unbind() can remove its listener after
 * nulling the four fields. unbind() is single-use and throws IllegalStateException if the bindings
 * are already cleared.
 */
package com.brilafen.aec.ui.inspection.in_err_point.err_image_list;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class INErrorImageListActivity_ViewBinding implements Unbinder {
    private INErrorImageListActivity target;

    private View tvSearchView;

    @UiThread
    public INErrorImageListActivity_ViewBinding(INErrorImageListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public INErrorImageListActivity_ViewBinding(INErrorImageListActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
        // Only the view is looked up, with no cast, because it backs a click method rather than a
        // field.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        INErrorImageListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rcvList = null;
        target.et_search = null;
        target.refreshlayout = null;

        // Removing the listener drops the anonymous instance that holds the activity.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
