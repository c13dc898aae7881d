/*
 * Shows one device's detail screen, driven by DeviceDetailPresenterImpl. initData reads the Device
 * from the intent, calls queryTodayPower and queryFactorKeys, and then calls loadDay for the
 * selected date. Results come back through the DeviceDetailView callbacks. These refill the field
 * lists in place, which the adapters share, and redraw the two line charts through drawLine.
 * selectedDate and factorIndex are the shared state: a new date re-runs loadDay, and a factor
 * click changes factorIndex and re-runs only loadFactorData. Error code 69634 swaps the run list
 * for its empty text.
 */
package com.brilafen.aec.ui.pcm.company.device_detail;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.DeviceMoreFactorAdapter;
import com.brilafen.aec.adapter.DeviceRunTimeAdapter;
import com.brilafen.aec.bean.Device;
import com.brilafen.aec.bean.DeviceFactorKeyValue;
import com.brilafen.aec.bean.DeviceRunTimePowerList;
import com.brilafen.aec.bean.DeviceTime;
import com.brilafen.aec.bean.KeyValue;
import com.brilafen.aec.utils.DialogUtils;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One device: its state now (run state, power, current, today's and the month's power, efficiency),
 * its readings with the chart of the chosen one, its power and its runs on the chosen day; "more"
 * lists its runs of the last week. Started with "device" (a Device with equipId and equipName).
 */
public class DeviceDetail2Activity extends BaseActivity<DeviceDetailContract.DeviceDetailView, DeviceDetailPresenterImpl>
        implements DeviceDetailContract.DeviceDetailView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_power)
    TextView tvPower;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.tv_today_power)
    TextView tvTodayPower;
    @BindView(R.id.tv_electric_quantity)
    TextView tvElectricQuantity;
    @BindView(R.id.tv_effect)
    TextView tvEffect;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rcv_factor)
    RecyclerView rcvFactor;
    @BindView(R.id.tv_factor_name)
    TextView tvFactorName;
    @BindView(R.id.chart_factor)
    LineChart chartFactor;
    @BindView(R.id.chart_power)
    LineChart chartPower;
    @BindView(R.id.rcv_run_time)
    RecyclerView rcvRunTime;
    @BindView(R.id.tv_no_run_time)
    TextView tvNoRunTime;

    /**
     * Read once in initData. Every presenter query uses its equipId, and the "more" click passes
     * the whole object on to RunTimeListActivity.
     */
    Device device;
    /**
     * Date string in the form TimeUtils.getCurrentDate returns. loadDay builds the day's window
     * from it: a date D becomes "D 00:00:00" to "D 23:59:59".
     */
    String selectedDate;
    /**
     * The same list object is handed to factorAdapter, so showFactorKeys refills it in place
     * rather than replacing it.
     */
    List<DeviceFactorKeyValue> factors = new ArrayList<>();
    /**
     * A value of -1 means no factor is chosen. loadFactorData ignores any value outside
     * 0..factors.size()-1. showFactorKeys resets it to 0, and a row click sets it.
     */
    int factorIndex = -1;
    DeviceMoreFactorAdapter factorAdapter;
    List<DeviceTime> runTimes = new ArrayList<>();
    DeviceRunTimeAdapter runTimeAdapter;
    /**
     * Kept as a field because the factor chart's x-axis formatter later reads it by entry index to
     * label points.
     */
    List<KeyValue> factorData = new ArrayList<>();
    /**
     * Read by index by the power chart's x-axis formatter, in the same way as factorData.
     */
    List<DeviceRunTimePowerList.DeviceRunTimePower> powers = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ac_device_detail2;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected DeviceDetailPresenterImpl createPresenter() {
        return new DeviceDetailPresenterImpl(this);
    }

    @Override
    protected void initView() {
        rcvFactor.setLayoutManager(new LinearLayoutManager(this));
        rcvFactor.setAdapter(factorAdapter = new DeviceMoreFactorAdapter(this, factors));
        // A row click reloads only the chosen factor's readings for selectedDate. The power and
        // run queries are not repeated.
        factorAdapter.setItemClickListener((view, position) -> {
            factorIndex = position;
            loadFactorData();
        });
        rcvRunTime.setLayoutManager(new LinearLayoutManager(this));
        rcvRunTime.setAdapter(runTimeAdapter = new DeviceRunTimeAdapter(this, runTimes));
        setupChart(chartFactor);
        setupChart(chartPower);
    }

    /**
     * Shared setup for both charts: no description, legend or right axis, and no vertical zoom.
     * Granularity 1 keeps x labels on whole values, which match the list indices the formatters
     * resolve.
     */
    private void setupChart(LineChart chart) {
        chart.setNoDataText("暂无数据");
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.setScaleYEnabled(false);
        chart.getXAxis().setGranularity(1f);
    }

    @Override
    protected void initData() {
        // The intent must carry "device". Without it the cast yields null and the next line
        // throws.
        device = (Device) getIntent().getSerializableExtra("device");
        tvName.setText(device.getEquipName());
        selectedDate = TimeUtils.getCurrentDate();
        tvDate.setText(TimeUtils.toDisplayDate(selectedDate));
        // factorIndex is still -1 when loadDay runs below, so no factor data is requested here.
        // The first factor request comes from showFactorKeys once the keys arrive.
        presenter.queryTodayPower(device.getEquipId());
        presenter.queryFactorKeys(device.getEquipId());
        loadDay();
    }

    private void loadDay() {
        // Power for the whole selected day, using the start and end of the day as the window.
        presenter.queryRunTimePower(device.getEquipId(), selectedDate + " 00:00:00", selectedDate + " 23:59:59");
        presenter.queryDailyRunTime(device.getEquipId(), selectedDate);
        loadFactorData();
    }

    private void loadFactorData() {
        // Also covers a refetched key list that is shorter than the old index.
        if (factorIndex < 0 || factorIndex >= factors.size()) {
            return;
        }
        DeviceFactorKeyValue factor = factors.get(factorIndex);
        tvFactorName.setText(factor.getName());
        presenter.queryFactorData(device.getEquipId(), factor.getKey(), factor.getUseCode(), selectedDate);
    }

    @OnClick({R.id.tv_date, R.id.tv_more_run_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                // The picker receives the current selection and today's date.
                DialogUtils.showDatePicker(this, selectedDate, TimeUtils.getCurrentDate(), new DialogUtils.DateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        // Converts the picked Date back into the same string form as selectedDate.
                        // loadDay then re-queries power, runs and factor data; today's figures and
                        // the factor keys are not re-queried.
                        selectedDate = TimeUtils.toDateString(TimeUtils.formatDate(date));
                        tvDate.setText(TimeUtils.toDisplayDate(selectedDate));
                        loadDay();
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
            case R.id.tv_more_run_time:
                Intent intent = new Intent(this, RunTimeListActivity.class);
                intent.putExtra("device", device);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showDeviceInfo(Device data) {
        if (data == null) {
            return;
        }
        // A device whose isRunning is not 1 shows "stopped". If it is 1, runningStatus 1 shows
        // "running abnormally" and any other value shows "running".
        if (data.getIsRunning() != 1) {
            tvStatus.setText("已停止");
        } else {
            tvStatus.setText(data.getRunningStatus() == 1 ? "运行异常" : "运行中");
        }
        // Numbers pass through formatNumber with their unit appended. Effect is shown as it comes,
        // with "%" added.
        tvPower.setText(KeyboardUtils.formatNumber(data.getPower()) + "kW");
        tvCurrent.setText(KeyboardUtils.formatNumber(data.getCurrent()) + "A");
        tvTodayPower.setText(KeyboardUtils.formatNumber(data.getTodayPower()) + "kWh");
        tvElectricQuantity.setText(KeyboardUtils.formatNumber(data.getElectricQuantity()) + "kWh");
        tvEffect.setText(data.getEffect() + "%");
    }

    @Override
    public void showFactorKeys(List<DeviceFactorKeyValue> list) {
        factors.clear();
        if (list != null) {
            factors.addAll(list);
        }
        factorAdapter.notifyDataSetChanged();
        // A new key list always starts on its first factor. An empty list leaves the index at -1,
        // so the title and chart are cleared and loadFactorData returns at its guard.
        factorIndex = factors.isEmpty() ? -1 : 0;
        if (factorIndex < 0) {
            tvFactorName.setText("");
            chartFactor.clear();
        }
        loadFactorData();
    }

    @Override
    public void showFactorData(List<KeyValue> list) {
        factorData.clear();
        if (list != null) {
            factorData.addAll(list);
        }
        List<Entry> entries = new ArrayList<>();
        // x is the position in factorData, not a time. The formatter maps it back: x = 2 is
        // labelled with factorData.get(2)'s time as hour:minute.
        for (int i = 0; i < factorData.size(); i++) {
            entries.add(new Entry(i, KeyboardUtils.toFloat(factorData.get(i).getValue())));
        }
        drawLine(chartFactor, entries, Color.parseColor("#1890FF"), new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int i = (int) value;
                // Labels outside the list, such as a negative value or one past the last index,
                // get an empty string.
                return value < 0 || i >= factorData.size() ? "" : TimeUtils.toHourMinute(factorData.get(i).getTime());
            }
        });
    }

    @Override
    public void showRunTimePower(List<DeviceRunTimePowerList.DeviceRunTimePower> list) {
        powers.clear();
        if (list != null) {
            powers.addAll(list);
        }
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < powers.size(); i++) {
            // The power value is cast to float for the chart entry.
            entries.add(new Entry(i, (float) powers.get(i).getPower()));
        }
        drawLine(chartPower, entries, Color.parseColor("#FF6C40"), new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int i = (int) value;
                // Each power point is labelled with its own getHM value.
                return value < 0 || i >= powers.size() ? "" : powers.get(i).getHM();
            }
        });
    }

    /**
     * One series; an empty one clears the chart, which then shows its no-data text.
     */
    private void drawLine(LineChart chart, List<Entry> entries, int color, ValueFormatter xLabels) {
        if (entries.isEmpty()) {
            chart.clear();
            return;
        }
        // The label is empty because setupChart hides the legend.
        LineDataSet set = new LineDataSet(entries, "");
        set.setDrawCircles(false);
        set.setDrawValues(false);
        set.setLineWidth(2f);
        set.setColor(color);
        chart.setData(new LineData(set));
        // The formatter is set again on each draw so that it matches the list just plotted.
        chart.getXAxis().setValueFormatter(xLabels);
        chart.animateX(800);
    }

    @Override
    public void showDailyRunTimes(List<DeviceTime> list) {
        runTimes.clear();
        // Replaces the old runs. It also shows the list and hides the empty text, undoing what
        // onErrorCode(69634) did.
        runTimes.addAll(list);
        runTimeAdapter.notifyDataSetChanged();
        tvNoRunTime.setVisibility(View.GONE);
        rcvRunTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRunTimes(List<DeviceTime> list) {
    }

    @Override
    public void onErrorCode(int code) {
        // Code 69634 is the only one handled. It clears the runs and shows tvNoRunTime; every
        // other code is ignored here.
        if (code == 69634) {
            runTimes.clear();
            runTimeAdapter.notifyDataSetChanged();
            rcvRunTime.setVisibility(View.GONE);
            tvNoRunTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }
}
