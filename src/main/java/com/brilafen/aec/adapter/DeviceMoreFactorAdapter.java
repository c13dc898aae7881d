/*
 * Shows a list of DeviceFactorKeyValue entries in a RecyclerView, one row per entry with a title
 * and a value. onCreateViewHolder inflates a row, Holder binds its two TextViews through
 * ButterKnife, and onBindViewHolder fills them from the entry at the given position. The setters
 * store click and long-click listeners, which are attached only to rows bound after they were set.
 * Each listener reports the row view and its position.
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
import com.brilafen.aec.bean.DeviceFactorKeyValue;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

public class DeviceMoreFactorAdapter extends RecyclerView.Adapter<DeviceMoreFactorAdapter.Holder> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Activity activity;
    /**
     * The caller's list is kept as given, not copied, so later changes to it reach the rows once
     * the adapter is notified.
     */
    private List<DeviceFactorKeyValue> items;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public DeviceMoreFactorAdapter(Activity activity, List<DeviceFactorKeyValue> messageEntities) {
        this.activity = activity;
        this.items = messageEntities;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        final DeviceFactorKeyValue item = items.get(position);

        // 点击事件
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(
                    v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        // 长按事件
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder.itemView, position);
                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            });
        }

        // TextUtils.isEmpty is true for null or a zero-length string, so the unit is appended only
        // when present: desc "Temperature" with unit "℃" gives "Temperature(℃)", and with no unit
        // just "Temperature".
        if (!TextUtils.isEmpty(item.getUnit())) {
            holder.tv_title.setText(item.getDesc() + "(" + item.getUnit() + ")");
        } else {
            holder.tv_title.setText(item.getDesc());
        }

        if (!TextUtils.isEmpty(item.getValue())) {
            holder.tv_value.setText(item.getValue());
        } else {
            // A null or empty value shows as a dash, so a recycled row never keeps the previous
            // entry's text.
            holder.tv_value.setText("-");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and items.get is never reached.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the row's layout params.
        return new Holder(
                LayoutInflater.from(activity).inflate(R.layout.item_device_more_factor_list, parent,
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
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_value)
        TextView tv_value;

        public Holder(View view) {
            super(view);
            // Must follow super(view); it fills tv_title and tv_value from the row, and they stay
            // non-null until unbound.
            ButterKnife.bind(this, view);
        }
    }

}
