/*
 * Connects RealtimeDataActivity's fields to the views in its layout and routes taps on the line
 * name and the time to onViewClicked. The constructor looks up each view by id under the given
 * root, casts it to the field's type and stores it in the activity. The two clickable views are
 * also kept here so that unbind can take their listeners off again. unbind runs once and nulls
 * every field it set.
 */
package com.brilafen.aec.ui.pcm.company.realtime_data;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brilafen.aec.R;

public class RealtimeDataActivity_ViewBinding implements Unbinder {
    private RealtimeDataActivity target;
    private View viewTvLineName;
    private View viewTvTime;

    @UiThread
    public RealtimeDataActivity_ViewBinding(RealtimeDataActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the activity's
        // whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealtimeDataActivity_ViewBinding(final RealtimeDataActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rgLineType = Utils.findRequiredViewAsType(source, R.id.rg_line_type, "field 'rgLineType'", RadioGroup.class);
        target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", TextView.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        // The view is looked up once and then cast, so the same view both fills tvLineName and
        // receives the click listener. The message names the field and the method for the case
        // where the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_line_name, "field 'tvLineName' and method 'onViewClicked'");
        target.tvLineName = Utils.castView(view, R.id.tv_line_name, "field 'tvLineName'", TextView.class);
        viewTvLineName = view;
        // The debouncing listener drops rapid repeat taps and passes the tapped view on, so
        // onViewClicked can tell the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        viewTvTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RealtimeDataActivity target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rgLineType = null;
        target.tvLineName = null;
        target.tvTime = null;
        target.tvFrequency = null;
        target.rcvList = null;
        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous click handlers.
        viewTvLineName.setOnClickListener(null);
        viewTvLineName = null;
        viewTvTime.setOnClickListener(null);
        viewTvTime = null;
    }
}
