/*
 * Lists DeviceTime records in a RecyclerView, one row per record showing its date, start time, end
 * time and running time. onCreateViewHolder inflates a row from the parent's context, and Holder
 * binds its four TextViews via ButterKnife. onBindViewHolder writes the record at a position into
 * those views. Click and long-click listeners given to the setters are attached during binding and
 * pass back the row view and the position.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.DeviceTime;
import com.brilafen.aec.utils.KeyboardUtils;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

public class DeviceRunTimeAdapter extends RecyclerView.Adapter<DeviceRunTimeAdapter.Holder> {

    private Activity activity;
    private List<DeviceTime> items;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public DeviceRunTimeAdapter(Activity activity, List<DeviceTime> messageEntities) {
        this.activity = activity;
        this.items = messageEntities;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final DeviceTime item = items.get(position);

        if (holder instanceof Holder) {
            // 点击事件
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(
                        v -> itemClickListener.onItemClick(holder.itemView, position));
            }
            // 长按事件
            if (itemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    itemLongClickListener.onItemLongClick(holder.itemView, position);
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    return true;
                });
            }

            // Each text field falls back to a dash when null or empty, so a recycled row never
            // shows the previous record's text.
            if (!TextUtils.isEmpty(item.getDate())) {
                holder.tv_day_time.setText(item.getDate());
            } else {
                holder.tv_day_time.setText("-");
            }

            if (!TextUtils.isEmpty(item.getStartTime())) {
                holder.tv_start_hour.setText(item.getStartTime());
            } else {
                holder.tv_start_hour.setText("-");
            }

            if (!TextUtils.isEmpty(item.getEndTime())) {
                holder.tv_end_hour.setText(item.getEndTime());
            } else {
                holder.tv_end_hour.setText("-");
            }

            // Only a running time of exactly 0.0 is treated as no data and shown as a dash. Any
            // other value, including a negative one, goes through formatNumber.
            if (item.getRunningTime() == 0.0) {
                holder.tv_run_time.setText("-");
            } else {
                // The number is boxed to a Double only to pass it to KeyboardUtils.formatNumber.
                holder.tv_run_time.setText(KeyboardUtils.formatNumber(Double.valueOf(item.getRunningTime())));
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads it.
        return items == null ? 0 : items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself, while the parent
        // still supplies the row's layout params.
        return new Holder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_run_time,
                        parent,
                        false));
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(
            OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }


    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_day_time)
        TextView tv_day_time;
        @BindView(R.id.tv_start_hour)
        TextView tv_start_hour;
        @BindView(R.id.tv_end_hour)
        TextView tv_end_hour;
        @BindView(R.id.tv_run_time)
        TextView tv_run_time;

        public Holder(View view) {
            super(view);
            // Fills the four fields from the row; they stay non-null until the binding is unbound.
            ButterKnife.bind(this, view);
        }
    }

}
