/*
 * Screen showing a company's lines as chips, the selected line's 3D layout, chips for its devices
 * and the readings of the selected device. initData fills the lines from the intent and selects
 * one. selectLine asks the presenter for that line's layout, and show3DDevices scales the items to
 * fit the view, rebuilds the device chips and selects the first. Selecting a device filters
 * readings from the loaded items. Error code 69689 means no layout and switches to the
 * placeholder. The lists are owned by their adapters, so they are changed in place and followed by
 * notifyDataSetChanged.
 */
package com.brilafen.aec.ui.pcm.company.device_3d_image;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.CompanyHome3DLineListAdapter;
import com.brilafen.aec.adapter.Device3DFactorListAdapter;
import com.brilafen.aec.adapter.SelectNameAndIdListAdapter;
import com.brilafen.aec.bean.Device3DBean;
import com.brilafen.aec.bean.DeviceFactorKeyValue;
import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.bean.NameAndId;
import com.brilafen.aec.util.ResourceUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.views.ScrollScale3DImageView;
import com.zys.baselib.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The 3D layout of a company's lines, larger than on the company home: line chips, the drawing,
 * then chips of the line's devices and the readings of the chosen one. Started from the home with
 * "list" (the lines that have a layout), "position" and "companyId".
 */
public class Device3DImage2Activity extends BaseActivity<Device3DContract.Device3DView, Device3DPresenter>
        implements Device3DContract.Device3DView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcv_line)
    RecyclerView rcvLine;
    @BindView(R.id.ss3iv_view)
    ScrollScale3DImageView ss3ivView;
    @BindView(R.id.tv_no_3d_image)
    TextView tvNo3dImage;
    @BindView(R.id.rcv_device)
    RecyclerView rcvDevice;
    @BindView(R.id.rcv_factor)
    RecyclerView rcvFactor;

    /**
     * Sent with every layout request in selectLine.
     */
    String companyId;
    List<GetProductLineList.ProductLineData> lines = new ArrayList<>();
    CompanyHome3DLineListAdapter lineAdapter;
    /**
     * All layout items of the current line; selectDevice reads readings from here.
     */
    List<Device3DBean.Device3DBeanData> items = new ArrayList<>();
    /**
     * Device chips built from items of type 0 only.
     */
    List<NameAndId> deviceNames = new ArrayList<>();
    SelectNameAndIdListAdapter deviceAdapter;
    List<DeviceFactorKeyValue> factors = new ArrayList<>();
    Device3DFactorListAdapter factorAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_device_3d_image2;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected Device3DPresenter createPresenter() {
        return new Device3DPresenter(this);
    }

    @Override
    protected void initView() {
        rcvLine.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcvLine.setAdapter(lineAdapter = new CompanyHome3DLineListAdapter(this, lines));
        lineAdapter.setOnItemClickListener((view, position) -> selectLine(position));
        rcvDevice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcvDevice.setAdapter(deviceAdapter = new SelectNameAndIdListAdapter(this, deviceNames));
        deviceAdapter.setOnItemClickListener((view, position) -> selectDevice(position));
        rcvFactor.setLayoutManager(new LinearLayoutManager(this));
        rcvFactor.setAdapter(factorAdapter = new Device3DFactorListAdapter(this, factors));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        companyId = getIntent().getStringExtra("companyId");
        // Unchecked cast of the serialized list; a null extra leaves lines empty.
        List<GetProductLineList.ProductLineData> list = (List<GetProductLineList.ProductLineData>) getIntent().getSerializableExtra("list");
        if (list != null) {
            lines.addAll(list);
        }
        // No lines means nothing to request, so the same no-layout state as an empty response is
        // shown.
        if (lines.isEmpty()) {
            onErrorCode(69689);
            return;
        }
        // Clamps the start position to the last line, e.g. position 5 with 3 lines selects index
        // 2.
        selectLine(Math.min(getIntent().getIntExtra("position", 0), lines.size() - 1));
    }

    private void selectLine(int position) {
        for (int i = 0; i < lines.size(); i++) {
            // Exactly one line is checked, driving the chip highlight.
            lines.get(i).setCheck(i == position);
        }
        lineAdapter.notifyDataSetChanged();
        presenter.load3DDevices(companyId, lines.get(position).getConfigId());
    }

    private void selectDevice(int position) {
        for (int i = 0; i < deviceNames.size(); i++) {
            deviceNames.get(i).setCheck(i == position);
        }
        deviceAdapter.notifyDataSetChanged();
        factors.clear();
        for (Device3DBean.Device3DBeanData item : items) {
            // Collects readings of every item whose device id matches the chip, skipping items
            // without a reading list.
            if (TextUtils.equals(item.getDeviceId(), deviceNames.get(position).getId()) && item.getFactorList() != null) {
                factors.addAll(item.getFactorList());
            }
        }
        factorAdapter.notifyDataSetChanged();
    }

    /**
     * Scales the layout to fit the drawing's width and height and centres it.
     */
    @Override
    public void show3DDevices(List<Device3DBean.Device3DBeanData> list) {
        items.clear();
        items.addAll(list);
        ss3ivView.setVisibility(View.VISIBLE);
        tvNo3dImage.setVisibility(View.GONE);
        // minX and minY start at the largest float and maxX and maxY at 0, so the box spans all
        // items, but its far edge is never below 0.
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = 0, maxY = 0;
        for (Device3DBean.Device3DBeanData d : items) {
            minX = Math.min(minX, d.getX());
            minY = Math.min(minY, d.getY());
            maxX = Math.max(maxX, d.getX() + d.getW());
            maxY = Math.max(maxY, d.getY() + d.getH());
        }
        int width = ResourceUtils.getScreenWidth();
        // Uses the view's fixed height when positive; match_parent or wrap_content are negative,
        // so 240dp is used instead.
        int height = ss3ivView.getLayoutParams().height > 0 ? ss3ivView.getLayoutParams().height : ResourceUtils.dp2px(240);
        // Fits the layout box into the view keeping aspect ratio, e.g. a 540×120 box in 1080×480
        // gives scale min(2, 4) = 2; Math.max(1f, …) avoids division by zero for a zero-size box.
        float scale = Math.min(width / Math.max(1f, maxX - minX), height / Math.max(1f, maxY - minY));
        // Centres the scaled box; with the numbers above padX = 0 and padY = (480 − 240) / 2 =
        // 120.
        float padX = (width - (maxX - minX) * scale) / 2;
        float padY = (height - (maxY - minY) * scale) / 2;
        List<ScrollScale3DImageView.ScaledImageItem> drawables = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Device3DBean.Device3DBeanData d = items.get(i);
            float w = d.getW() * scale;
            // The image scale is set only for data-marked items with a positive resource width;
            // others get 0.
            drawables.add(new ScrollScale3DImageView.ScaledImageItem(i, d, (d.getX() - minX) * scale + padX,
                    (d.getY() - minY) * scale + padY, w, d.getH() * scale,
                    d.getIsDataMark() == 1 && d.getResourceW() > 0 ? w / d.getResourceW() : 0, 1.0f));
        }
        ss3ivView.setDataList(drawables);
        deviceNames.clear();
        for (Device3DBean.Device3DBeanData d : items) {
            if (d.getType() == 0) {
                NameAndId name = new NameAndId();
                name.setId(d.getDeviceId());
                name.setName(d.getEquipName());
                deviceNames.add(name);
            }
        }
        // With no devices the chips and readings are emptied; otherwise the first device is
        // selected and its readings shown.
        if (deviceNames.isEmpty()) {
            factors.clear();
            factorAdapter.notifyDataSetChanged();
            deviceAdapter.notifyDataSetChanged();
        } else {
            selectDevice(0);
        }
    }

    @Override
    public void onErrorCode(int code) {
        // Only the no-layout code is handled; other codes are ignored here.
        if (code == 69689) {
            items.clear();
            ss3ivView.setDataList(null);
            ss3ivView.setVisibility(View.GONE);
            tvNo3dImage.setVisibility(View.VISIBLE);
            deviceNames.clear();
            deviceAdapter.notifyDataSetChanged();
            factors.clear();
            factorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }
}
