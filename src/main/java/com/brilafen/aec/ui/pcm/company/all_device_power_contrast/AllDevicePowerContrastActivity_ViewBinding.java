/*
 * Butter Knife view binding for AllDevicePowerContrastActivity. The constructor fills the toolbar,
 * chart and text fields from the source view. It attaches click listeners to the line-name and
 * date views that forward to onViewClicked. unbind() nulls the fields and detaches those
 * listeners, and fails if called twice.
 */
package com.brilafen.aec.ui.pcm.company.all_device_power_contrast;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brilafen.aec.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class AllDevicePowerContrastActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null value marks the binding as already cleared.
     */
    private AllDevicePowerContrastActivity target;
    /**
     * Kept only so unbind() can detach the click listener from the same view.
     */
    private View viewTvLineName;
    private View viewTvDate;

    @UiThread
    public AllDevicePowerContrastActivity_ViewBinding(AllDevicePowerContrastActivity target) {
        // Searches the whole decor view, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllDevicePowerContrastActivity_ViewBinding(final AllDevicePowerContrastActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.chartLine = Utils.findRequiredViewAsType(source, R.id.chart_line, "field 'chartLine'", LineChart.class);
        target.chartBar = Utils.findRequiredViewAsType(source, R.id.chart_bar, "field 'chartBar'", BarChart.class);
        // One lookup serves both the field and the click handler; the description names both so a
        // missing id reports both.
        view = Utils.findRequiredView(source, R.id.tv_line_name, "field 'tvLineName' and method 'onViewClicked'");
        target.tvLineName = Utils.castView(view, R.id.tv_line_name, "field 'tvLineName'", TextView.class);
        viewTvLineName = view;
        // Butter Knife's debouncing listener suppresses rapid repeated clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        viewTvDate = view;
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
        AllDevicePowerContrastActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvLineName = null;
        target.tvDate = null;
        target.chartLine = null;
        target.chartBar = null;
        // Listeners are removed because they capture the activity; leaving them would keep it
        // reachable through the views.
        viewTvLineName.setOnClickListener(null);
        viewTvLineName = null;
        viewTvDate.setOnClickListener(null);
        viewTvDate = null;
    }
}
