/*
 * Lists inspection addresses by position name and shows the check mark from each entry's own
 * isCheck flag, so the selection state lives in the data, not in the adapter. A caller that
 * changes a flag must notify the adapter for the mark to update. Row taps go, with the tapped
 * position, to the listener set by setOnItemClickListener. The Holder reads the same
 * item_epb_select_line_list layout as the assign-user picker.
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

import com.brilafen.aec.R;
import com.brilafen.aec.bean.CustomINAddress;
import com.zys.baselib.listener.OnItemClickListener;

import java.util.List;

/**
 * Custom-inspection addresses to pick from: the address name, with the check mark on the entry
 * marked as checked (the one already chosen).
 */
public class SelectINAddressListAdapter extends RecyclerView.Adapter<SelectINAddressListAdapter.Holder> {

    private Activity activity;
    private OnItemClickListener itemClickListener;
    private List<CustomINAddress> addresses;

    /**
     * The parameter is named context but must be an Activity, which is then used to inflate rows.
     */
    public SelectINAddressListAdapter(Activity context, List<CustomINAddress> addresses) {
        this.activity = context;
        this.addresses = addresses;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        CustomINAddress address = addresses.get(position);
        if (itemClickListener != null) {
            // Attached only when a listener exists at bind time; the position passed is the one
            // captured then.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        holder.tv_name.setText(address.getPositionName());
        // Set on every bind, since a recycled holder keeps the previous row's mark.
        holder.iv_check.setVisibility(address.isCheck() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return addresses == null ? 0 : addresses.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_epb_select_line_list, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Static, so the Holder keeps no reference to the adapter; it looks up both views once with
     * findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {

        TextView tv_name;
        ImageView iv_check;

        Holder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            iv_check = view.findViewById(R.id.iv_check);
        }
    }
}
