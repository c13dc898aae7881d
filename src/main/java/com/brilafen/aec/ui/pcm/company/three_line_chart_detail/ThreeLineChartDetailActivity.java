/*
 * Draws the trend that the caller passes in the intent and makes no request of its own. initView
 * sets up the chart and x-axis labels that read the shared trendList. initData fills trendList and
 * builds three lines over the same day indexes: risk on the right axis, the two rates on the left.
 * The marker receives the same list, so a touched point and its label refer to the same day.
 */
package com.brilafen.aec.ui.pcm.company.three_line_chart_detail;

import android.graphics.Color;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.TrendData;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.views.Home3LineClickMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The company home's trend chart full size: risk (right axis) and the report and feedback rates
 * (left axis, %) over the days passed in "list"; "day" (1 or 7) names the range. No request.
 */
public class ThreeLineChartDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.chart_line)
    LineChart chartLine;

    /**
     * Filled once in initData and read afterwards by the x-axis formatter and the marker.
     */
    List<TrendData> trendList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ac_three_line_chart_detail;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter, because all the data comes in through the intent.
        return null;
    }

    @Override
    protected void initView() {
        chartLine.setNoDataText("暂无数据");
        chartLine.getDescription().setEnabled(false);
        chartLine.getLegend().setEnabled(false);
        chartLine.setDoubleTapToZoomEnabled(false);
        XAxis xAxis = chartLine.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int i = (int) value;
                // Turns an x value into that day's label. Values outside the list, such as -1 or
                // the size, show nothing.
                return value < 0 || i >= trendList.size() ? "" : trendList.get(i).getDate_MD();
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        // Any value other than 7, including a missing extra, is titled as a single day.
        tvTitle.setText(getIntent().getIntExtra("day", 1) == 7 ? "7日趋势" : "单日趋势");
        List<TrendData> list = (List<TrendData>) getIntent().getSerializableExtra("list");
        if (list != null) {
            trendList.addAll(list);
        }
        // With no trend the chart is never given data, so it shows its no-data text.
        if (trendList.isEmpty()) {
            return;
        }
        List<Entry> risk = new ArrayList<>(), report = new ArrayList<>(), feedback = new ArrayList<>();
        float rateMax = 0;
        for (int i = 0; i < trendList.size(); i++) {
            TrendData d = trendList.get(i);
            risk.add(new Entry(i, (float) d.getExptRisk()));
            report.add(new Entry(i, (float) d.getExptReport()));
            feedback.add(new Entry(i, (float) d.getExptFeedBack()));
            // The left axis is scaled to the larger of the two rates; risk does not count toward
            // it.
            rateMax = Math.max(rateMax, (float) Math.max(d.getExptReport(), d.getExptFeedBack()));
        }
        chartLine.setData(new LineData(series(risk, "#FF6C40", YAxis.AxisDependency.RIGHT),
                series(report, "#1890FF", YAxis.AxisDependency.LEFT), series(feedback, "#FFCC01", YAxis.AxisDependency.LEFT)));
        YAxis left = chartLine.getAxisLeft();
        left.setAxisMinimum(0f);
        // Adds 0.06 of headroom above the highest rate, so a peak of 0.9 gives 0.96. If every rate
        // is 0 the maximum is 1, so the axis still has a range.
        left.setAxisMaximum(rateMax == 0 ? 1f : rateMax + 0.06f);
        left.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels above 100 are capped at 100 before the percent sign is added.
                return value < 0 ? "" : KeyboardUtils.formatNumber(Math.min(100, value)) + "%";
            }
        });
        // Only the minimum is fixed on the risk axis, so its upper end follows the data.
        chartLine.getAxisRight().setAxisMinimum(0f);
        Home3LineClickMarkerView marker = new Home3LineClickMarkerView(this, trendList);
        marker.setChartView(chartLine);
        chartLine.setMarker(marker);
        chartLine.animateX(800);
    }

    /**
     * Smooth line of the given colour on the given axis, with no point circles or value labels.
     */
    private LineDataSet series(List<Entry> entries, String color, YAxis.AxisDependency axis) {
        LineDataSet set = new LineDataSet(entries, "");
        set.setAxisDependency(axis);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        set.setLineWidth(2f);
        set.setColor(Color.parseColor(color));
        return set;
    }
}
