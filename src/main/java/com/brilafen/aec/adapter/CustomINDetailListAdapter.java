/*
 * Lists patrol records in a RecyclerView, one row per CustomINRecord showing the patrol user, time
 * and a status label. onBindViewHolder also toggles view_one and view_two by position, so the
 * first and last rows each hide one of them. Rows come from the layout inflated in
 * onCreateViewHolder, and the Holder constructor binds their views. Optional click listeners are
 * attached at bind time.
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
import com.brilafen.aec.bean.CustomINRecord;
import com.brilafen.aec.util.ResourceUtils;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

public class CustomINDetailListAdapter extends RecyclerView.Adapter<CustomINDetailListAdapter.Holder> {
    private Activity activity;
    private List<CustomINRecord> records;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public CustomINDetailListAdapter(Activity activity, List<CustomINRecord> records) {
        this.activity = activity;
        this.records = records;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        CustomINRecord record=records.get(position);
        if (itemClickListener != null) holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        if (itemLongClickListener != null) holder.itemView.setOnLongClickListener(v -> {
            itemLongClickListener.onItemLongClick(holder.itemView, position);
            return true;
        });

        holder.tv_user.setText(record.getPatrolUserName());
        // An empty or null patrol time shows a dash instead of a blank cell.
        if (!TextUtils.isEmpty(record.getPatrolTime())){
            holder.tv_time.setText(record.getPatrolTime());
        }else {
            holder.tv_time.setText("-");
        }
        // Only status 1 gets the first label in color_333; any other value, including 0 or an
        // unknown code, gets the second label in red. The color is set on every bind, so a
        // recycled row does not keep the previous row's color.
        if (record.getPatrolStatus()==1){
            holder.tv_type.setText("正常");
            holder.tv_type.setTextColor(ResourceUtils.getColor(R.color.color_333));
        }else {
            holder.tv_type.setText("异常");
            holder.tv_type.setTextColor(ResourceUtils.getColor(R.color.red));
        }

        // Position 0 is checked first. In a one-item list, where 0 is also size()-1, that row
        // hides view_one and shows view_two. Every branch sets both views, which overrides any
        // visibility left over from a recycled holder.
        if (position==0){
            holder.view_one.setVisibility(View.INVISIBLE);
            holder.view_two.setVisibility(View.VISIBLE);
        }else if (position==records.size()-1){
            holder.view_one.setVisibility(View.VISIBLE);
            holder.view_two.setVisibility(View.INVISIBLE);
        }else {
            holder.view_one.setVisibility(View.VISIBLE);
            holder.view_two.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null record list means zero rows, so onBindViewHolder is never reached.
        return records == null ? 0 : records.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_custom_in_detail_list, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_user)
        TextView tv_user;
        @BindView(R.id.tv_user_type)
        TextView tv_user_type;
        @BindView(R.id.tv_type)
        TextView tv_type;

        @BindView(R.id.view_one)
        View view_one;

        @BindView(R.id.view_two)
        View view_two;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
