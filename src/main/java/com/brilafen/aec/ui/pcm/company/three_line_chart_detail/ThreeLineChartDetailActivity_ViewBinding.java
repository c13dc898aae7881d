/*
 * Binds ThreeLineChartDetailActivity's toolbar, title text and line chart fields to views under a
 * root view, and clears those fields on unbind. The one-argument constructor uses the window's
 * decor view as the root. A missing view or a view of the wrong type fails at once, so no field is
 * left null.
 */
package com.brilafen.aec.ui.pcm.company.three_line_chart_detail;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brilafen.aec.R;
import com.github.mikephil.charting.charts.LineChart;

public class ThreeLineChartDetailActivity_ViewBinding implements Unbinder {
    private ThreeLineChartDetailActivity target;

    @UiThread
    public ThreeLineChartDetailActivity_ViewBinding(ThreeLineChartDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThreeLineChartDetailActivity_ViewBinding(final ThreeLineChartDetailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.chartLine = Utils.findRequiredViewAsType(source, R.id.chart_line, "field 'chartLine'", LineChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThreeLineChartDetailActivity target = this.target;
        // unbind may run only once per binding, because target is nulled on the first call and a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.chartLine = null;
    }
}
