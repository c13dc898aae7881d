/*
 * Binds DeviceDetail2Activity's view fields to views found under a root view and routes clicks on
 * tv_date and tv_more_run_time to its onViewClicked. unbind reverses both. The one-argument
 * constructor uses the activity's decor view as the root, so the whole window is searched. Each
 * lookup throws if the id is absent or the view has another type, so a layout missing any id fails
 * at binding time, not later.
 */
package com.brilafen.aec.ui.pcm.company.device_detail;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brilafen.aec.R;
import com.github.mikephil.charting.charts.LineChart;

public class DeviceDetail2Activity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A second unbind call then finds null and throws.
     */
    private DeviceDetail2Activity target;
    /**
     * The two clickable views are kept here only so that unbind can remove their listeners.
     */
    private View viewTvDate;
    private View viewTvMoreRunTime;

    @UiThread
    public DeviceDetail2Activity_ViewBinding(DeviceDetail2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceDetail2Activity_ViewBinding(final DeviceDetail2Activity target, View source) {
        this.target = target;

        View view;
        // Each call throws an exception naming the quoted field if the id is missing or the view
        // is not of the given class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
        target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
        target.tvTodayPower = Utils.findRequiredViewAsType(source, R.id.tv_today_power, "field 'tvTodayPower'", TextView.class);
        target.tvElectricQuantity = Utils.findRequiredViewAsType(source, R.id.tv_electric_quantity, "field 'tvElectricQuantity'", TextView.class);
        target.tvEffect = Utils.findRequiredViewAsType(source, R.id.tv_effect, "field 'tvEffect'", TextView.class);
        target.rcvFactor = Utils.findRequiredViewAsType(source, R.id.rcv_factor, "field 'rcvFactor'", RecyclerView.class);
        target.tvFactorName = Utils.findRequiredViewAsType(source, R.id.tv_factor_name, "field 'tvFactorName'", TextView.class);
        target.chartFactor = Utils.findRequiredViewAsType(source, R.id.chart_factor, "field 'chartFactor'", LineChart.class);
        target.chartPower = Utils.findRequiredViewAsType(source, R.id.chart_power, "field 'chartPower'", LineChart.class);
        target.rcvRunTime = Utils.findRequiredViewAsType(source, R.id.rcv_run_time, "field 'rcvRunTime'", RecyclerView.class);
        target.tvNoRunTime = Utils.findRequiredViewAsType(source, R.id.tv_no_run_time, "field 'tvNoRunTime'", TextView.class);
        // tv_date is both a field and a click source, so it is found once as a View and then cast
        // to TextView for the field.
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        viewTvDate = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap does
        // not open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_more_run_time has no field; it is bound only for its click.
        view = Utils.findRequiredView(source, R.id.tv_more_run_time, "method 'onViewClicked'");
        viewTvMoreRunTime = view;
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
        DeviceDetail2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so any later unbind call throws.
        this.target = null;

        // Clears every bound field so the activity no longer holds its views after unbinding.
        target.toolbar = null;
        target.tvName = null;
        target.tvStatus = null;
        target.tvPower = null;
        target.tvCurrent = null;
        target.tvTodayPower = null;
        target.tvElectricQuantity = null;
        target.tvEffect = null;
        target.tvDate = null;
        target.rcvFactor = null;
        target.tvFactorName = null;
        target.chartFactor = null;
        target.chartPower = null;
        target.rcvRunTime = null;
        target.tvNoRunTime = null;
        // The listeners refer to target, so they are removed before the view references are
        // dropped.
        viewTvDate.setOnClickListener(null);
        viewTvDate = null;
        viewTvMoreRunTime.setOnClickListener(null);
        viewTvMoreRunTime = null;
    }
}
