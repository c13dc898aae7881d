/*
 * RecyclerView adapter showing one device name per row, coloured by the device's run status.
 * Binding looks up the device at the position and attaches the optional click and long-click
 * listeners with that position. It then sets the name and picks a colour resource from the status
 * code. WorkShopListAdapter nests one of these inside each workshop row that has a workshop id.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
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
import com.brilafen.aec.util.ResourceUtils;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

public class WorkShopDeviceAdapter extends RecyclerView.Adapter<WorkShopDeviceAdapter.Holder> {
    private Activity activity;
    private List<Device> devices;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public WorkShopDeviceAdapter(Activity activity, List<Device> devices) {
        this.activity = activity;
        this.devices = devices;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Device device = devices.get(position);
        if (itemClickListener != null) {
            // The listener receives the row view and the bound position, which callers use to
            // index the same device list they passed in.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder.itemView, position);
                // Returning true consumes the long press, so it is not followed by a click.
                return true;
            });
        }
        holder.tv_name.setText(device.getEquipName());
        // text color depends on the device's run status
        if (device.getRunStatus() == 1) {
            holder.tv_name.setTextColor(ResourceUtils.getColor(R.color.color_kj_line));
        } else if (device.getRunStatus() == 0) {
            holder.tv_name.setTextColor(ResourceUtils.getColor(R.color.color_gj_line));
        } else if (device.getRunStatus() == 2) {
            holder.tv_name.setTextColor(ResourceUtils.getColor(R.color.color_yc));
        } else if (device.getRunStatus() == 3) {
            holder.tv_name.setTextColor(ResourceUtils.getColor(R.color.sd_yellow));
        } else if (device.getRunStatus() == 4) {
            holder.tv_name.setTextColor(ResourceUtils.getColor(R.color.color_wsj_line));
        } else if (device.getRunStatus() == 5) {
            holder.tv_name.setTextColor(ResourceUtils.getColor(R.color.color_dgl));
        } else if (device.getRunStatus() == 6) {
            holder.tv_name.setTextColor(ResourceUtils.getColor(R.color.color_gzgj));
        } else if (device.getRunStatus() == 7) {
            holder.tv_name.setTextColor(ResourceUtils.getColor(R.color.color_phgj));
        }
    }

    @Override
    public int getItemCount() {
        // A null device list counts as zero rows.
        return devices == null ? 0 : devices.size();
    }

    @Override
    public @NonNull Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_work_shop_device, parent, false));
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;

        public Holder(View itemView) {
            super(itemView);
            // Fills tv_name through the matching binding class; this must happen before
            // onBindViewHolder writes to tv_name.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置item点击事件
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 设置item长按事件
     */
    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
