/*
 * Lists device factors in a RecyclerView, each row a single text line holding a factor's name and
 * value. It inflates rows from any Context rather than an Activity. onBindViewHolder formats each
 * DeviceFactorKeyValue into tv_value. Optional click and long-click listeners are attached while
 * binding, so they must be set before rows appear.
 */
package com.brilafen.aec.adapter;

import android.content.Context;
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

public class Device3DFactorListAdapter extends RecyclerView.Adapter<Device3DFactorListAdapter.Holder> {
    private Context context;
    private List<DeviceFactorKeyValue> factors;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public Device3DFactorListAdapter(Context context, List<DeviceFactorKeyValue> factors) {
        this.context = context;
        this.factors = factors;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        DeviceFactorKeyValue factor=factors.get(position);
        if (itemClickListener != null) holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        if (itemLongClickListener != null) holder.itemView.setOnLongClickListener(v -> {
            itemLongClickListener.onItemLongClick(holder.itemView, position);
            return true;
        });

        // setTextSize with a bare float uses scaled pixels, so this is 6sp, applied on every bind
        // and overriding the size set in the row layout.
        holder.tv_value.setTextSize(6);
        // Empty, null or "-" values all become the name, a full-width colon and a dash. Otherwise
        // the value and unit are joined with no space, so name A, value 12 and unit mg/L give
        // "A：12mg/L".
        if (!TextUtils.isEmpty(factor.getFactorValue())&&!TextUtils.equals("-",factor.getFactorValue())){
            holder.tv_value.setText(factor.getName()+"："+factor.getFactorValue()+factor.getFactorValueUnit());
        }else {
            holder.tv_value.setText(factor.getName()+"："+"-");
        }
    }

    @Override
    public int getItemCount() {
        // A null factor list counts as zero rows.
        return factors == null ? 0 : factors.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_device_3d_factor_list, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Like the click setter, this affects only rows bound afterwards.
     */
    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_value)
        TextView tv_value;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
