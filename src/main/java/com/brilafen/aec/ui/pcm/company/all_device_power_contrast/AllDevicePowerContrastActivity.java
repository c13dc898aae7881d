/*
 * Screen comparing the power of one line's devices, drawing a line chart for the chosen day and a
 * bar chart of totals over the seven days ending on it. initData takes the line either from a
 * serialized workshop line or from plain extras. It defaults the date to today, asks the presenter
 * for the company's lines and calls loadPower. loadPower issues both power requests, and the
 * presenter answers through showDevicePowerByDate and showAllDevicePower. Picking another line or
 * date updates lineId, workshopId or selectedDate and calls loadPower again. The chart formatters
 * read the dayPowers and totalPowers fields at draw time.
 */
package com.brilafen.aec.ui.pcm.company.all_device_power_contrast;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.AllDevicePowerTime;
import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.util.ResourceUtils;
import com.brilafen.aec.utils.DialogUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The power of a line's devices side by side: each device's power through the chosen day, and
 * each device's total over the seven days up to it. Started from the company home's power chart
 * ("companyId", "lineId", "selectTime") or from a workshop's line ("WorkShop", "companyId").
 */
public class AllDevicePowerContrastActivity extends BaseActivity<PowerContrastContract.PowerContrastView, PowerContrastPresenterImpl>
        implements PowerContrastContract.PowerContrastView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_line_name)
    TextView tvLineName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.chart_line)
    LineChart chartLine;
    @BindView(R.id.chart_bar)
    BarChart chartBar;

    /**
     * Null unless started with a workshop line or changed by the picker; passed through to both
     * power requests.
     */
    String companyId;
    String lineId;
    String workshopId;
    /**
     * Date in yyyy-MM-dd form, as parsed by loadPower; also the default in the date picker.
     */
    String selectedDate;
    /**
     * Company lines from showProductLines; the line picker reads names and ids from here.
     */
    List<GetProductLineList.ProductLineData> lines = new ArrayList<>();
    /**
     * Kept as fields because the x-axis formatters read them when the chart redraws, not only when
     * set.
     */
    List<AllDevicePowerTime.EquipPower> dayPowers = new ArrayList<>();
    List<AllDevicePowerTime.EquipPower> totalPowers = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ac_all_device_power_contrast;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected PowerContrastPresenterImpl createPresenter() {
        return new PowerContrastPresenterImpl(this);
    }

    @Override
    protected void initView() {
        chartLine.setNoDataText("暂无数据");
        chartLine.getDescription().setEnabled(false);
        chartLine.getAxisRight().setEnabled(false);
        // Granularity 1 keeps x labels on whole numbers, matching the integer indexes the
        // formatters turn into hours or device names.
        chartLine.getXAxis().setGranularity(1f);
        chartBar.setNoDataText("暂无数据");
        chartBar.getDescription().setEnabled(false);
        // The bar set has an empty label, so the legend would show nothing useful.
        chartBar.getLegend().setEnabled(false);
        chartBar.getAxisRight().setEnabled(false);
        chartBar.getXAxis().setGranularity(1f);
    }

    @Override
    protected void initData() {
        companyId = getIntent().getStringExtra("companyId");
        GetProductLineList.ProductLineData workShop = (GetProductLineList.ProductLineData) getIntent().getSerializableExtra("WorkShop");
        // A workshop extra supplies the line id, workshop id and the title at once; otherwise only
        // lineId is known and the title waits for showProductLines.
        if (workShop != null) {
            lineId = workShop.getConfigId();
            workshopId = workShop.getWorkshopId();
            tvLineName.setText(workShop.getConfigName());
        } else {
            lineId = getIntent().getStringExtra("lineId");
        }
        selectedDate = getIntent().getStringExtra("selectTime");
        // Missing or empty "selectTime" falls back to today.
        if (TextUtils.isEmpty(selectedDate)) {
            selectedDate = TimeUtils.getCurrentDate();
        }
        tvDate.setText(TimeUtils.toDisplayDate(selectedDate));
        // Lines load independently of power; the title set from them may arrive before or after
        // the charts.
        presenter.loadProductLines(companyId);
        loadPower();
    }

    private void loadPower() {
        presenter.loadDevicePower(lineId, selectedDate, workshopId);
        // Start is the selected day minus six days of milliseconds, so the range covers seven days
        // including the selected one, e.g. selected day D gives D−6 to D.
        String start = TimeUtils.toDateString(TimeUtils.formatDate(new Date(
                TimeUtils.stringToMillis(selectedDate, "yyyy-MM-dd") - 6 * 24 * 3600 * 1000L)));
        presenter.loadPowerContrast(lineId, start, selectedDate, workshopId);
    }

    @OnClick({R.id.tv_line_name, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_line_name:
                // With no lines loaded the picker would be empty, so the user is told instead.
                if (lines.isEmpty()) {
                    ToastUtils.show("企业暂无监管线");
                    return;
                }
                List<String> names = new ArrayList<>();
                // Index preselects the current line in the dialog; stays 0 when lineId matches
                // none.
                int index = 0;
                for (int i = 0; i < lines.size(); i++) {
                    names.add(lines.get(i).getConfigName());
                    if (TextUtils.equals(lineId, lines.get(i).getConfigId())) {
                        index = i;
                    }
                }
                DialogUtils.showOptionDialog(this, "选择监管线", names, index, (position, text) -> {
                    lineId = lines.get(position).getConfigId();
                    // Only updates workshopId when it already has a value, so a screen opened
                    // without a workshop keeps sending none, while a workshop screen follows the
                    // chosen line's workshop.
                    workshopId = TextUtils.isEmpty(workshopId) ? workshopId : lines.get(position).getWorkshopId();
                    tvLineName.setText(text);
                    loadPower();
                });
                break;
            case R.id.tv_date:
                DialogUtils.showDatePicker(this, selectedDate, TimeUtils.getCurrentDate(), new DialogUtils.DateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        // Normalised back to yyyy-MM-dd so loadPower can parse it with the same
                        // pattern.
                        selectedDate = TimeUtils.toDateString(TimeUtils.formatDate(date));
                        tvDate.setText(TimeUtils.toDisplayDate(selectedDate));
                        loadPower();
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
        }
    }

    @Override
    public void showProductLines(List<GetProductLineList.ProductLineData> productLine) {
        // Replaced, not appended, so repeated loads leave no duplicates; a null list just empties
        // it.
        lines.clear();
        if (productLine != null) {
            lines.addAll(productLine);
        }
        for (GetProductLineList.ProductLineData line : lines) {
            // Matches on either id field; if several lines match, the last one's name wins.
            if (TextUtils.equals(lineId, line.getConfigId()) || TextUtils.equals(lineId, line.getLineId())) {
                tvLineName.setText(line.getConfigName());
            }
        }
    }

    /**
     * One line per device over the hours of the day; x labels are the first device's hours.
     */
    @Override
    public void showDevicePowerByDate(AllDevicePowerTime allDevicePowerTime) {
        // A null device list is treated as empty, which then clears the chart below.
        dayPowers.clear();
        if (allDevicePowerTime.getEquipList() != null) {
            dayPowers.addAll(allDevicePowerTime.getEquipList());
        }
        List<ILineDataSet> sets = new ArrayList<>();
        for (AllDevicePowerTime.EquipPower equip : dayPowers) {
            List<Entry> entries = new ArrayList<>();
            // Devices with no readings still get a data set, just with no entries.
            for (int i = 0; equip.getRunningPowers() != null && i < equip.getRunningPowers().size(); i++) {
                entries.add(new Entry(i, (float) equip.getRunningPowers().get(i).getPower()));
            }
            LineDataSet set = new LineDataSet(entries, equip.getEquipName());
            set.setDrawCircles(false);
            set.setDrawValues(false);
            set.setLineWidth(2f);
            // Colours are random on every load, so a device's colour is not stable between
            // reloads.
            set.setColor(ResourceUtils.randomColor());
            sets.add(set);
        }
        // Emptiness is judged on the first device only: if it has no readings the chart is cleared
        // even when later devices have some.
        if (sets.isEmpty() || dayPowers.get(0).getRunningPowers() == null || dayPowers.get(0).getRunningPowers().isEmpty()) {
            chartLine.clear();
            return;
        }
        chartLine.setData(new LineData(sets));
        chartLine.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int i = (int) value;
                // Labels come from the first device's readings, e.g. value 3.0 gives index 3 and
                // that reading's HM; out-of-range or negative values give an empty label.
                return value < 0 || i >= dayPowers.get(0).getRunningPowers().size() ? "" : dayPowers.get(0).getRunningPowers().get(i).getHM();
            }
        });
        chartLine.animateX(800);
    }

    /**
     * One bar per device: its total power over the seven days.
     */
    @Override
    public void showAllDevicePower(AllDevicePowerTime allDevicePowerTime) {
        totalPowers.clear();
        if (allDevicePowerTime.getEquipList() != null) {
            totalPowers.addAll(allDevicePowerTime.getEquipList());
        }
        if (totalPowers.isEmpty()) {
            chartBar.clear();
            return;
        }
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < totalPowers.size(); i++) {
            entries.add(new BarEntry(i, (float) totalPowers.get(i).getTotalPower()));
        }
        // Empty label because the legend is disabled in initView.
        BarDataSet set = new BarDataSet(entries, "");
        set.setColor(Color.parseColor("#1890FF"));
        chartBar.setData(new BarData(set));
        // One label per device so every bar gets its name rather than a subset chosen by the
        // chart.
        chartBar.getXAxis().setLabelCount(totalPowers.size());
        chartBar.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int i = (int) value;
                // Bar x value i maps to totalPowers[i], the same order the entries were built in.
                return value < 0 || i >= totalPowers.size() ? "" : totalPowers.get(i).getEquipName();
            }
        });
        chartBar.animateY(800);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }
}
