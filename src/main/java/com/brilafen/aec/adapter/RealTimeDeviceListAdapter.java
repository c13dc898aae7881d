/*
 * Binds one row per device on the real-time data screen from the caller's list, which is held by
 * reference, and reports taps through the listener set by setOnItemClickListener. Each bind
 * rebuilds the name, a run state chosen from two flags, power and current, and a one-line summary
 * of the device's reported readings. ButterKnife binds the Holder views from
 * item_real_time_device.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.Device;
import com.brilafen.aec.bean.KeyValueStr;
import com.brilafen.aec.util.ResourceUtils;
import com.brilafen.aec.utils.KeyboardUtils;
import com.zys.baselib.listener.OnItemClickListener;

import java.util.List;

/**
 * The devices of the real-time data screen: name and line, run state, power and current, and the
 * readings the device reports.
 */
public class RealTimeDeviceListAdapter extends RecyclerView.Adapter<RealTimeDeviceListAdapter.Holder> {

    private Activity activity;
    private OnItemClickListener itemClickListener;
    private List<Device> items;

    public RealTimeDeviceListAdapter(Activity activity, List<Device> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        Device item = items.get(position);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        // The line name is appended after a middle dot only when it is non-empty: "Pump" on line
        // "L2" reads "Pump · L2", and with no line just "Pump".
        holder.tv_name.setText(item.getEquipName() + (TextUtils.isEmpty(item.getLineName()) ? "" : " · " + item.getLineName()));
        // isRunning is checked first, so a stopped device shows as stopped even when runningStatus
        // is 1. Only a device with isRunning 1 is split into abnormal (runningStatus 1) and normal
        // running.
        if (item.getIsRunning() != 1) {
            holder.tv_status.setText("已停止");
            holder.tv_status.setTextColor(ResourceUtils.getColor(R.color.color_gj_line));
        } else if (item.getRunningStatus() == 1) {
            holder.tv_status.setText("运行异常");
            holder.tv_status.setTextColor(ResourceUtils.getColor(R.color.color_yc));
        } else {
            holder.tv_status.setText("运行中");
            holder.tv_status.setTextColor(ResourceUtils.getColor(R.color.color_kj_line));
        }
        // Both numbers pass through KeyboardUtils.formatNumber and get fixed kW and A units.
        holder.tv_value.setText("功率：" + KeyboardUtils.formatNumber(item.getPower()) + "kW  电流："
                + KeyboardUtils.formatNumber(item.getCurrent()) + "A");
        // Readings are joined with two spaces, each written as name, full-width colon, value and
        // unit.
        StringBuilder data = new StringBuilder();
        if (item.getData() != null) {
            for (KeyValueStr kv : item.getData()) {
                // The separator goes before every reading except the first, so the text has no
                // leading gap.
                if (data.length() > 0) {
                    data.append("  ");
                }
                // A null unit is dropped: readings ("A", "1", null) and ("B", "2", "mg") give "A：1
                // B：2mg".
                data.append(kv.getName()).append("：").append(kv.getValue()).append(kv.getUnit() == null ? "" : kv.getUnit());
            }
        }
        // A null or empty data list shows "-", so the row is never blank.
        holder.tv_data.setText(data.length() == 0 ? "-" : data.toString());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_real_time_device, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_value)
        TextView tv_value;
        @BindView(R.id.tv_data)
        TextView tv_data;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
