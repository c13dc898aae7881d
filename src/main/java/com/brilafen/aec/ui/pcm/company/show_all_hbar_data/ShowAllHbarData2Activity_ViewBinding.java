/*
 * Binds ShowAllHbarData2Activity's toolbar, line name, date and chart fields from its layout. A
 * tap on the date is sent to onViewClicked through a debouncing listener. The date view is kept
 * here so that unbind can remove that listener. unbind nulls each field and may run only once.
 */
package com.brilafen.aec.ui.pcm.company.show_all_hbar_data;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brilafen.aec.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;

public class ShowAllHbarData2Activity_ViewBinding implements Unbinder {
    private ShowAllHbarData2Activity target;
    private View viewTvDate;

    @UiThread
    public ShowAllHbarData2Activity_ViewBinding(ShowAllHbarData2Activity target) {
        // Searches the ids within the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowAllHbarData2Activity_ViewBinding(final ShowAllHbarData2Activity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvLineName = Utils.findRequiredViewAsType(source, R.id.tv_line_name, "field 'tvLineName'", TextView.class);
        target.chartHbar = Utils.findRequiredViewAsType(source, R.id.chart_hbar, "field 'chartHbar'", HorizontalBarChart.class);
        // One lookup gives both the tvDate field and the view that gets the listener.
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
        ShowAllHbarData2Activity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvLineName = null;
        target.tvDate = null;
        target.chartHbar = null;
        // Detaching the listener lets the view stop holding the activity through the handler.
        viewTvDate.setOnClickListener(null);
        viewTvDate = null;
    }
}
