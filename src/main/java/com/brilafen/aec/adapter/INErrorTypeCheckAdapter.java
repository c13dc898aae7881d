/*
 * Binds each CommonCode of the caller's list to its name and a check icon chosen by isCheck. The
 * adapter keeps no selection: the listener set via setItemClickListener gets the position, the
 * caller changes that item's check flag and notifies the adapter, and the next bind picks the
 * icon. The setter is named setItemClickListener, unlike the setOnItemClickListener of the other
 * adapters here.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.CommonCodeList;
import com.zys.baselib.listener.OnItemClickListener;

import java.util.List;

/**
 * The problem types of a point report (common codes) as labelled check icons, like
 * INSingleCheckAdapter; a tap reports the position, the screen flips the type's check.
 */
public class INErrorTypeCheckAdapter extends RecyclerView.Adapter<INErrorTypeCheckAdapter.Holder> {

    private Activity context;
    private OnItemClickListener itemClickListener;
    private List<CommonCodeList.CommonCode> items;

    public INErrorTypeCheckAdapter(Activity context, List<CommonCodeList.CommonCode> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CommonCodeList.CommonCode item = items.get(position);
        if (itemClickListener != null) {
            // The listener is read here, at bind time; it receives the position captured now.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        holder.tv_name.setText(item.getName());
        // The icon is set on every bind so a recycled row matches its item: checked shows
        // ic_in_xx_check_s, unchecked ic_in_xx_check_n2.
        holder.iv_check.setImageResource(item.isCheck() ? R.mipmap.ic_in_xx_check_s : R.mipmap.ic_in_xx_check_n2);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the single-check row layout, which must contain tv_name and iv_check for
        // ButterKnife to bind.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_in_single_check_list, parent, false));
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_check)
        ImageView iv_check;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Set this before the list first binds; rows already shown get no click handler until they are
     * bound again.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
