/*
 * Shows one company's devices and their readings on a chosen day, filtered by line. initData reads
 * "companyId", sets the day to today, asks once for the report frequency and then for the lines of
 * the current kind. Each lines answer goes through setLines, which puts "全部" first and requests
 * devices. Each devices answer goes through showDevices, which flattens it into the list.
 * Switching the kind reloads the lines, while picking a line or a day reloads only the devices;
 * each request reads the shared controlLines, lineIds/lineIndex and selectedDate fields.
 */
package com.brilafen.aec.ui.pcm.company.realtime_data;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.adapter.RealTimeDeviceListAdapter;
import com.brilafen.aec.bean.Device;
import com.brilafen.aec.bean.GetLineRealTimeData;
import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.bean.GetTimeLimit;
import com.brilafen.aec.bean.ProductLineList;
import com.brilafen.aec.ui.pcm.company.device_detail.DeviceDetail2Activity;
import com.brilafen.aec.utils.DialogUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.utils.TimeUtils;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A company's devices with their readings at a time, by control line (监管线) or production line
 * (生产线): pick the kind, the line ("全部" for all) and the day; a device opens its detail.
 * Started from the company home with "companyId".
 */
public class RealtimeDataActivity extends BaseActivity<RealTimeDataContract.View2, RealTimeDataPresenter> implements RealTimeDataContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rg_line_type)
    RadioGroup rgLineType;
    @BindView(R.id.tv_line_name)
    TextView tvLineName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_frequency)
    TextView tvFrequency;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;

    /**
     * Stands in for rcvList when there is nothing to show, carrying the empty message.
     */
    DefaultLoadingLayout loadingLayout;
    RealTimeDeviceListAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never replaced;
     * item clicks index into it.
     */
    List<Device> devices = new ArrayList<>();
    /**
     * Names and ids of the lines of the current kind; index 0 is "全部" with an empty id.
     */
    List<String> lineNames = new ArrayList<>();
    /**
     * Runs parallel to lineNames: the id at each index belongs to the name at that index.
     */
    List<String> lineIds = new ArrayList<>();
    /**
     * Index into lineNames and lineIds; loadLines sets it back to 0, the "全部" entry, on every
     * reload.
     */
    int lineIndex = 0;
    /**
     * true: control lines (by configId), false: production lines (by id).
     */
    boolean controlLines = true;
    String companyId;
    /**
     * The day in the form TimeUtils.getCurrentDate returns, sent with every device request.
     */
    String selectedDate;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_realtime_data;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected RealTimeDataPresenter createPresenter() {
        return new RealTimeDataPresenter(this);
    }

    @Override
    protected void initView() {
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        loadingLayout = SmartLoadingLayout.createDefaultLayout(this, rcvList);
        loadingLayout.hideEmptyAgreen();
        loadingLayout.hideErrorButton();
        rcvList.setAdapter(adapter = new RealTimeDeviceListAdapter(this, devices));
        // The position indexes devices, so it matches the adapter only because both share one
        // list; the Device goes to the detail screen as the "device" extra.
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, DeviceDetail2Activity.class);
            intent.putExtra("device", devices.get(position));
            startActivity(intent);
        });
        rgLineType.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            // Reloading the lines also reloads the devices, once setLines gets the answer.
            controlLines = checkedId == R.id.rb_control_line;
            loadLines();
        });
    }

    @Override
    protected void initData() {
        companyId = getIntent().getStringExtra("companyId");
        selectedDate = TimeUtils.getCurrentDate();
        tvTime.setText(TimeUtils.toDisplayDate(selectedDate));
        // Asked only here, because the frequency depends on the company and not on the line or the
        // day.
        presenter.loadTimeLimit(userId(), companyId);
        loadLines();
    }

    private String userId() {
        return AppContext.getInstance().getUserInfo().getId();
    }

    /**
     * Clears the lines before asking again, so a tap on the line name while the answer is pending
     * shows the "no lines" toast instead of lines of the other kind.
     */
    private void loadLines() {
        lineNames.clear();
        lineIds.clear();
        lineIndex = 0;
        tvLineName.setText("全部");
        if (controlLines) {
            presenter.loadProductLineList(companyId);
        } else {
            presenter.loadProductLines(companyId);
        }
    }

    private void loadDevices() {
        // Before any lines arrive the id is "", the same id "全部" gets, so the request covers all
        // lines. With ids ["", a, b] and lineIndex 2, the id sent is b.
        String id = lineIds.isEmpty() ? "" : lineIds.get(lineIndex);
        if (controlLines) {
            presenter.loadLineRealTimeData(userId(), companyId, id, selectedDate);
        } else {
            presenter.loadLineListData(userId(), companyId, id, selectedDate);
        }
    }

    @OnClick({R.id.tv_line_name, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_line_name:
                // Empty means no lines have arrived yet, or the last lines request ended in
                // onErrorCode.
                if (lineNames.isEmpty()) {
                    ToastUtils.show(controlLines ? "企业暂无监管线" : "企业暂无生产线");
                    return;
                }
                // The chosen index is a position in lineNames, which also fits lineIds because
                // setLines fills both in the same order.
                DialogUtils.showOptionDialog(this, controlLines ? "选择监管线" : "选择生产线", lineNames, lineIndex, (index, text) -> {
                    lineIndex = index;
                    tvLineName.setText(text);
                    loadDevices();
                });
                break;
            case R.id.tv_time:
                DialogUtils.showDatePicker(this, selectedDate, TimeUtils.getCurrentDate(), new DialogUtils.DateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        // Converts the picked Date into the same string form as selectedDate
                        // before it is shown and sent.
                        selectedDate = TimeUtils.toDateString(TimeUtils.formatDate(date));
                        tvTime.setText(TimeUtils.toDisplayDate(selectedDate));
                        loadDevices();
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
        }
    }

    /**
     * Puts "全部" with id "" at index 0, so index 0 always means every line. It then asks for
     * devices at lineIndex, which loadLines left at 0.
     */
    private void setLines(List<String> names, List<String> ids) {
        lineNames.clear();
        lineIds.clear();
        lineNames.add("全部");
        lineIds.add("");
        lineNames.addAll(names);
        lineIds.addAll(ids);
        loadDevices();
    }

    @Override
    public void showProductLineList(List<GetProductLineList.ProductLineData> list) {
        // Drops a control-line answer that arrives after the user has switched to production
        // lines; without this check it would replace the other kind's lines.
        if (!controlLines) return;
        List<String> names = new ArrayList<>(), ids = new ArrayList<>();
        for (GetProductLineList.ProductLineData line : list) {
            names.add(line.getConfigName());
            ids.add(line.getConfigId());
        }
        setLines(names, ids);
    }

    @Override
    public void showProductLines(List<ProductLineList.ProductLine2> list) {
        // Same check in the other direction: a production-line answer is ignored while control
        // lines are selected.
        if (controlLines) return;
        List<String> names = new ArrayList<>(), ids = new ArrayList<>();
        for (ProductLineList.ProductLine2 line : list) {
            names.add(line.getName());
            ids.add(line.getId());
        }
        setLines(names, ids);
    }

    @Override
    public void showLineRealTimeData(List<GetLineRealTimeData.LineListData> list) {
        showDevices(list);
    }

    @Override
    public void showLineListData(List<GetLineRealTimeData.LineListData> list) {
        showDevices(list);
    }

    /**
     * Joins the keyFactorData of every line into one list and skips a line whose data is null. Two
     * lines with 3 devices and null give 3 rows.
     */
    private void showDevices(List<GetLineRealTimeData.LineListData> list) {
        devices.clear();
        for (GetLineRealTimeData.LineListData line : list) {
            if (line.getKeyFactorData() != null) {
                devices.addAll(line.getKeyFactorData());
            }
        }
        adapter.notifyDataSetChanged();
        if (devices.isEmpty()) {
            loadingLayout.onEmpty("暂无实时数据");
        } else {
            loadingLayout.onShowData();
        }
    }

    @Override
    public void showTimeLimit(GetTimeLimit.TimeLimit timeLimit) {
        // A null limit leaves the frequency label as it was.
        if (timeLimit != null) {
            tvFrequency.setText("数据频率：" + timeLimit.getFrequency() + "分钟");
        }
    }

    @Override
    public void onErrorCode(int code) {
        // These codes mean the company has no lines of this kind. The list is emptied so rows from
        // the previous kind do not stay on screen. The line lists stay as loadLines cleared them.
        if (code == 69638 || code == 69686) {
            devices.clear();
            adapter.notifyDataSetChanged();
            loadingLayout.onEmpty(code == 69638 ? "企业暂无监管线" : "企业暂无生产线");
        }
        // No readings for the line and day: the list is cleared and the empty message shown. Any
        // other code is ignored here.
        if (code == 69687 || code == 69688) {
            devices.clear();
            adapter.notifyDataSetChanged();
            loadingLayout.onEmpty("暂无实时数据");
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }
}
