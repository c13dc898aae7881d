/*
 * RecyclerView adapter for a list of Electricity items that chooses a holder class per row from
 * the item's type value. Types 0, 1 and 2 map to three holder classes, all inflated from the same
 * item layout. Click and long-click listeners are stored through the two setters.
 */
package com.brilafen.aec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.Electricity;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

public class ElectricityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<Electricity> electricities;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public ElectricityListAdapter(Context context, List<Electricity> electricities) {
        this.context = context;
        this.electricities = electricities;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return electricities == null ? 0 : electricities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's getType() becomes the view type that onCreateViewHolder switches on.
        // getItemCount returns zero for a null list, so in practice this is reached only with a
        // non-null list.
        return electricities == null ? 0 : electricities.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Example: an item whose getType() returns 1 gets an ElectricityTypeOneHolder; a type
        // outside 0, 1 and 2 falls through every branch to the null return.
        if (viewType == 0) {
            // The parent is passed so the layout's XML layout params apply, while attachToRoot
            // false leaves attaching the row to RecyclerView.
            return new ElectricityTypeZeroHolder(LayoutInflater.from(context).inflate(R.layout.item_electricity_list, parent, false));
        } else if (viewType == 1) {
            return new ElectricityTypeOneHolder(LayoutInflater.from(context).inflate(R.layout.item_electricity_list, parent, false));
        } else if (viewType == 2) {
            return new ElectricityTypeTwoHolder(LayoutInflater.from(context).inflate(R.layout.item_electricity_list, parent, false));
        }
        return null;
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

    /**
     * Each holder runs ButterKnife.bind on its row; none of the three declares bound fields, so
     * they differ only in class.
     */
    class ElectricityTypeZeroHolder extends RecyclerView.ViewHolder {
        public ElectricityTypeZeroHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ElectricityTypeOneHolder extends RecyclerView.ViewHolder {

        public ElectricityTypeOneHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ElectricityTypeTwoHolder extends RecyclerView.ViewHolder {

        public ElectricityTypeTwoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
