/*
 * Binds NoDoAssignListActivity's view fields to views in a layout and sends clicks on its three
 * buttons to onViewClicked. The constructor looks up each id under the source view, casts it and
 * assigns the matching field, then attaches click listeners. unbind reverses this by nulling the
 * fields and detaching the listeners, and can succeed only once per binding.
 */
package com.brilafen.aec.ui.pcm.epb.task.no_do_detail;

import android.view.View;
import android.widget.Button;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zys.baselib.views.ObservableScrollView;

public class NoDoAssignListActivity_ViewBinding implements Unbinder {
    private NoDoAssignListActivity target;

    private View viewBtnAssign;
    private View viewBtnSeeDetail;
    private View viewBtnDaycAssign;

    @UiThread
    public NoDoAssignListActivity_ViewBinding(NoDoAssignListActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoDoAssignListActivity_ViewBinding(final NoDoAssignListActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails here with an
        // exception naming the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvCodeStatus = Utils.findRequiredViewAsType(source, R.id.tv_code_status, "field 'tvCodeStatus'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
        target.tvFindTime = Utils.findRequiredViewAsType(source, R.id.tv_find_time, "field 'tvFindTime'", TextView.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
        // The three buttons are also kept in this object's own fields, so unbind can detach their
        // listeners after the target's fields are cleared.
        viewBtnAssign = Utils.findRequiredView(source, R.id.btn_assign, "field 'btnAssign' and method 'onViewClicked'");
        target.btnAssign = Utils.castView(viewBtnAssign, R.id.btn_assign, "field 'btnAssign'", Button.class);
        viewBtnSeeDetail = Utils.findRequiredView(source, R.id.btn_see_detail, "field 'btnSeeDetail' and method 'onViewClicked'");
        target.btnSeeDetail = Utils.castView(viewBtnSeeDetail, R.id.btn_see_detail, "field 'btnSeeDetail'", Button.class);
        viewBtnDaycAssign = Utils.findRequiredView(source, R.id.btn_dayc_assign, "field 'btnDaycAssign' and method 'onViewClicked'");
        target.btnDaycAssign = Utils.castView(viewBtnDaycAssign, R.id.btn_dayc_assign, "field 'btnDaycAssign'", Button.class);

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.ll_dayc_bottom = Utils.findRequiredViewAsType(source, R.id.ll_dayc_bottom, "field 'll_dayc_bottom'", LinearLayout.class);

        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap does not start two screens.
        viewBtnAssign.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewBtnSeeDetail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewBtnDaycAssign.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoDoAssignListActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvCompanyName = null;
        target.tvCodeStatus = null;
        target.tvArea = null;
        target.tvTaskType = null;
        target.tvFindTime = null;
        target.rcvList = null;
        target.refreshlayout = null;
        target.btnAssign = null;
        target.rlBottom = null;
        target.ll_dayc_bottom = null;
        target.btnSeeDetail = null;
        target.btnDaycAssign = null;
        target.tv_title = null;
        target.scrollview = null;

        // Detaching the listeners stops the buttons from keeping the activity reachable through
        // the anonymous listener classes.
        viewBtnAssign.setOnClickListener(null);
        viewBtnAssign = null;
        viewBtnSeeDetail.setOnClickListener(null);
        viewBtnSeeDetail = null;
        viewBtnDaycAssign.setOnClickListener(null);
        viewBtnDaycAssign = null;
    }
}
