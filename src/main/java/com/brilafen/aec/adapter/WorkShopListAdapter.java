/*
 * RecyclerView adapter for workshops in which each row nests two more lists: the workshop's
 * devices, shown through WorkShopDeviceAdapter, and its production lines, shown through
 * LineListAdapter. Binding gives both nested lists non-scrolling vertical layouts and sets the
 * workshop name. It then builds fresh nested adapters whose item clicks open DeviceDetail2Activity
 * for a device or AllDevicePowerContrastActivity for a line. The companyId given at construction
 * is sent with every line click.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.WorkShop;
import com.brilafen.aec.ui.pcm.company.all_device_power_contrast.AllDevicePowerContrastActivity;
import com.brilafen.aec.ui.pcm.company.device_detail.DeviceDetail2Activity;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.io.Serializable;
import java.util.List;

public class WorkShopListAdapter extends RecyclerView.Adapter<WorkShopListAdapter.Holder> {
    private Activity activity;
    private List<WorkShop> workShops;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    /**
     * Used only as the "companyId" extra when a production line is opened.
     */
    private String companyId;

    public WorkShopListAdapter(Activity activity, List<WorkShop> workShops,String companyId) {
        this.activity = activity;
        this.workShops = workShops;
        this.companyId = companyId;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WorkShop workShop = workShops.get(position);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder.itemView, position);
                return true;
            });
        }
        // A new layout manager is set on each bind; reporting that it cannot scroll vertically
        // keeps the nested list from scrolling on its own, so vertical drags are left to the outer
        // list.
        holder.rcv_line.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        holder.rcv_device.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        holder.tv_ws_name.setText(workShop.getWorkshopName());

        // A workshop with a null or empty id has its device section hidden, and no device adapter
        // is created for this bind.
        if (TextUtils.isEmpty(workShop.getWorkshopId())) {
            holder.rl_work.setVisibility(View.GONE);
        } else {
            holder.rl_work.setVisibility(View.VISIBLE);
            // A new adapter is built on each bind, so the device list is read from the workshop
            // every time the row is bound.
            WorkShopDeviceAdapter workShopDeviceAdapter = new WorkShopDeviceAdapter(activity, workShop.getWorkshopEquips());
            holder.rcv_device.setAdapter(workShopDeviceAdapter);
            workShopDeviceAdapter.setOnItemClickListener((view, pos) -> {
                Intent intent = new Intent(activity, DeviceDetail2Activity.class);
                // pos indexes the same getWorkshopEquips() list handed to the adapter, and the
                // device travels as a Serializable extra under "device"; the cast throws if that
                // element is not Serializable.
                intent.putExtra("device", (Serializable) workShop.getWorkshopEquips().get(pos));
                activity.startActivity(intent);
            });
        }

        // Built on every bind whatever the workshop id, so production lines still show when the
        // device section is hidden.
        LineListAdapter lineListAdapter = new LineListAdapter(activity, workShop.getProductLine());
        holder.rcv_line.setAdapter(lineListAdapter);
        lineListAdapter.setOnItemClickListener((view, pos) -> {
            Intent intent = new Intent(activity, AllDevicePowerContrastActivity.class);
            // The line element is sent under the key "WorkShop", together with the adapter's
            // companyId.
            intent.putExtra("WorkShop", (Serializable)workShop.getProductLine().get(pos));
            intent.putExtra("companyId", companyId);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null workshop list counts as zero rows.
        return workShops == null ? 0 : workShops.size();
    }

    @Override
    public @NonNull Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_work_shop_list, parent, false));
    }

    /**
     * Its four fields are filled by ButterKnife.bind through the matching binding class before any
     * bind writes to them.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ws_name)
        TextView tv_ws_name;
        @BindView(R.id.rcv_device)
        RecyclerView rcv_device;
        @BindView(R.id.rl_work)
        RelativeLayout rl_work;
        @BindView(R.id.rcv_line)
        RecyclerView rcv_line;

        public Holder(View itemView) {
            super(itemView);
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
