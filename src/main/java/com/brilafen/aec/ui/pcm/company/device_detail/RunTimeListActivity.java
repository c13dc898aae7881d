/*
 * Lists a device's start-stop runs from six days ago through today, using the same presenter and
 * view contract as the detail screen. initData reads the Device, shows its name and makes a single
 * queryStartStopTime call. showRunTimes refills runTimes, which the adapter shares, and switches
 * the loading layout to its data view. Error code 69636 clears the list and shows the empty state
 * instead. Only showRunTimes, onErrorCode and showToast do anything; the other callbacks are
 * empty.
 */
package com.brilafen.aec.ui.pcm.company.device_detail;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.DeviceRunTimeAdapter;
import com.brilafen.aec.bean.Device;
import com.brilafen.aec.bean.DeviceFactorKeyValue;
import com.brilafen.aec.bean.DeviceRunTimePowerList;
import com.brilafen.aec.bean.DeviceTime;
import com.brilafen.aec.bean.KeyValue;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.utils.TimeUtils;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A device's runs (start, end, hours) over the last seven days. Started from the device detail
 * with "device".
 */
public class RunTimeListActivity extends BaseActivity<DeviceDetailContract.DeviceDetailView, DeviceDetailPresenterImpl>
        implements DeviceDetailContract.DeviceDetailView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcv_list)
    RecyclerView rcv_list;
    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * Wraps rcv_list. It is created in initView so that it exists before any presenter callback
     * uses it.
     */
    DefaultLoadingLayout loadingLayout;
    DeviceRunTimeAdapter adapter;
    List<DeviceTime> runTimes = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ac_run_time_list;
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
        rcv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds runTimes itself, so refilling that list in place updates what is
        // shown.
        rcv_list.setAdapter(adapter = new DeviceRunTimeAdapter(this, runTimes));
        loadingLayout = SmartLoadingLayout.createDefaultLayout(this, rcv_list);
        loadingLayout.hideEmptyAgreen();
        loadingLayout.hideErrorButton();
    }

    @Override
    protected void initData() {
        // The intent must carry "device". A missing extra leaves null here, and the next line
        // throws.
        Device device = (Device) getIntent().getSerializableExtra("device");
        tv_name.setText(device.getEquipName());
        // The window is getDaysAgo(6) through today, so for today's date D it runs from D-6 to D,
        // seven days including today.
        presenter.queryStartStopTime(device.getEquipId(), TimeUtils.toDateString(TimeUtils.getDaysAgo(6)),
                TimeUtils.getCurrentDate());
    }

    @Override
    public void showRunTimes(List<DeviceTime> list) {
        runTimes.clear();
        // Replaces the previous runs rather than appending to them.
        runTimes.addAll(list);
        adapter.notifyDataSetChanged();
        loadingLayout.onShowData();
    }

    @Override
    public void onErrorCode(int code) {
        // Only code 69636 is handled: the list is emptied and the empty state is shown with its
        // text. Other codes are ignored.
        if (code == 69636) {
            runTimes.clear();
            adapter.notifyDataSetChanged();
            loadingLayout.onEmpty("暂无运行记录");
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    /**
     * This callback and the four below are required by DeviceDetailView and are left empty here.
     */
    @Override
    public void showDeviceInfo(Device data) {
    }

    @Override
    public void showFactorKeys(List<DeviceFactorKeyValue> list) {
    }

    @Override
    public void showFactorData(List<KeyValue> list) {
    }

    @Override
    public void showRunTimePower(List<DeviceRunTimePowerList.DeviceRunTimePower> list) {
    }

    @Override
    public void showDailyRunTimes(List<DeviceTime> list) {
    }
}
