/*
 * Draws one horizontal stacked bar for each device of a line. Each segment is a run of consecutive
 * samples with the same status, and each sample adds one unit of length. initData takes the line
 * and day from the intent and calls load; picking another day calls load again. showDeviceStatus
 * turns the answer into bars, colours, axis labels and a marker. The devices list is shared by the
 * axis label formatter and the marker, so it is refilled in place.
 */
package com.brilafen.aec.ui.pcm.company.show_all_hbar_data;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.bean.GetLineDeviceStatusData;
import com.brilafen.aec.util.ResourceUtils;
import com.brilafen.aec.utils.DialogUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.views.HBarClickMarkerView;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every device of a line as one horizontal bar over the day, split into runs of the same status
 * (coloured as on the company home, "&lt;异常&gt;" after a device with an abnormal status). Started
 * from the company home's "more" with "companyId", "lineId", "lineName", "selectTime" and
 * "isFromHome".
 */
public class ShowAllHbarData2Activity extends BaseActivity<ShowAllHbarContract.ShowAllHbarView, ShowAllHbarPresenter>
        implements ShowAllHbarContract.ShowAllHbarView {

    /**
     * Colour of each status 0-8, as on the company home.
     */
    private static final String[] STATUS_COLORS = {"#EDF0F4", "#83CFFF", "#FA3E25", "#E4AD15", "#DCDCDC",
            "#F99172", "#FFC301", "#FF8F1F", "#EE6200"};

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_line_name)
    TextView tvLineName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.chart_hbar)
    HorizontalBarChart chartHbar;

    /**
     * The line's id, sent to the presenter as its configId.
     */
    String lineId;
    String selectedDate;
    /**
     * Also read later by the axis label formatter and the marker, so it must keep the same order
     * as the bar entries.
     */
    List<GetLineDeviceStatusData.DeviceStatus> devices = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ac_show_all_hbar_data2;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected ShowAllHbarPresenter createPresenter() {
        return new ShowAllHbarPresenter(this);
    }

    @Override
    protected void initView() {
        chartHbar.setNoDataText("暂无数据");
        chartHbar.getDescription().setEnabled(false);
        chartHbar.getLegend().setEnabled(false);
        chartHbar.setScaleYEnabled(false);
        chartHbar.setDrawValueAboveBar(false);
        chartHbar.setHighlightFullBarEnabled(false);
        // Both value axes start at 0, so every bar starts at the axis line.
        chartHbar.getAxisLeft().setAxisMinimum(0);
        chartHbar.getAxisRight().setAxisMinimum(0);
        // The left value axis shows no labels; the right axis carries the sample times.
        chartHbar.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        XAxis xAxis = chartHbar.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
    }

    @Override
    protected void initData() {
        lineId = getIntent().getStringExtra("lineId");
        tvLineName.setText(getIntent().getStringExtra("lineName"));
        // The day arrives in the form the presenter sends, and the picker writes it back in that
        // same form.
        selectedDate = getIntent().getStringExtra("selectTime");
        tvDate.setText(TimeUtils.toDisplayDate(selectedDate));
        load();
    }

    private void load() {
        presenter.queryDeviceStatus(AppContext.getInstance().getUserInfo().getId(), lineId, selectedDate);
    }

    @OnClick(R.id.tv_date)
    public void onViewClicked(View view) {
        DialogUtils.showDatePicker(this, selectedDate, TimeUtils.getCurrentDate(), new DialogUtils.DateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                selectedDate = TimeUtils.toDateString(TimeUtils.formatDate(date));
                tvDate.setText(TimeUtils.toDisplayDate(selectedDate));
                load();
            }

            @Override
            public void cancel() {
            }
        });
    }

    @Override
    public void showDeviceStatus(List<GetLineDeviceStatusData.DeviceStatus> list) {
        // The list is never empty here, because the presenter reports an empty answer through
        // onErrorCode(69640). That is what makes the devices.get(0) call below safe to reach.
        devices.clear();
        devices.addAll(list);
        List<BarEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // Per device, the status of each of its segments, for the marker.
        Map<Integer, Map<Integer, Integer>> segmentStatus = new HashMap<>();
        int max = 0;
        for (int i = 0; i < devices.size(); i++) {
            GetLineDeviceStatusData.DeviceStatus device = devices.get(i);
            List<Float> runs = new ArrayList<>();
            Map<Integer, Integer> statuses = new HashMap<>();
            // -1 matches no sample status, and runs.isEmpty() starts the first segment in any
            // case.
            int last = -1;
            for (GetLineDeviceStatusData.RunStatusTime sample : device.getRunningStatuses()) {
                int status = sample.getStatus();
                // These statuses mark the device as abnormal, which adds "<异常>" to its axis label;
                // the flag is set on the device object itself.
                if (status == 2 || status == 5 || status == 6 || status == 7 || status == 8) {
                    device.setError(true);
                }
                // A new status starts a segment of length 1 with its own colour, and statuses
                // records which status that segment has. Samples [1,1,2,2,2,1] give runs [2,3,1],
                // statuses {0:1, 1:2, 2:1} and three colours.
                if (runs.isEmpty() || status != last) {
                    statuses.put(runs.size(), status);
                    runs.add(1f);
                    // A status outside 0-8 gets a transparent segment, so the bar keeps its length
                    // and no array index goes out of range.
                    colors.add(status >= 0 && status < STATUS_COLORS.length ? Color.parseColor(STATUS_COLORS[status]) : Color.TRANSPARENT);
                } else {
                    // The same status as the previous sample lengthens the current segment by one.
                    runs.set(runs.size() - 1, runs.get(runs.size() - 1) + 1);
                }
                last = status;
            }
            float[] values = new float[runs.size()];
            for (int k = 0; k < values.length; k++) {
                values[k] = runs.get(k);
            }
            // The axis maximum is the longest sample count, so the device with the most samples
            // fills the full width.
            max = Math.max(max, device.getRunningStatuses().size());
            segmentStatus.put(i, statuses);
            entries.add(new BarEntry(i, values));
        }
        BarDataSet set = new BarDataSet(entries, "");
        // One colour per segment, appended across all devices in the same order as the segments
        // are added.
        int[] colorArray = new int[colors.size()];
        for (int k = 0; k < colorArray.length; k++) {
            colorArray[k] = colors.get(k);
        }
        set.setColors(colorArray);
        set.setDrawValues(false);
        set.setHighLightAlpha(20);
        set.setHighLightColor(Color.BLACK);
        chartHbar.setData(new BarData(set));
        chartHbar.getAxisLeft().setAxisMaximum(max);
        chartHbar.getAxisRight().setAxisMaximum(max);
        // Time labels come from the first device's samples: a value k shows the time of its k-th
        // sample, and values outside that range show nothing.
        final List<GetLineDeviceStatusData.RunStatusTime> times = devices.get(0).getRunningStatuses();
        chartHbar.getAxisRight().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int k = (int) value;
                return value < 0 || k >= times.size() ? "" : times.get(k).getTime();
            }
        });
        // One label per device, so every bar is named.
        chartHbar.getXAxis().setLabelCount(devices.size());
        chartHbar.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int k = (int) value;
                if (value < 0 || k >= devices.size()) {
                    return "";
                }
                return devices.get(k).getEquipName() + (devices.get(k).isError() ? "<异常>" : "");
            }
        });
        HBarClickMarkerView marker = new HBarClickMarkerView(this, devices, segmentStatus);
        marker.setChartView(chartHbar);
        chartHbar.setMarker(marker);
        // Every bar keeps the same thickness, so the chart grows with the number of devices.
        ViewGroup.LayoutParams params = chartHbar.getLayoutParams();
        // 5 devices give 180dp; 1 to 3 devices stay at the 120dp floor.
        params.height = Math.max(ResourceUtils.dp2px(120), ResourceUtils.dp2px(36) * devices.size());
        chartHbar.setLayoutParams(params);
        chartHbar.animateY(800);
    }

    @Override
    public void onErrorCode(int code) {
        // No data for the day: the chart is cleared and shows its no-data text.
        if (code == 69640) {
            devices.clear();
            chartHbar.clear();
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }
}
