/*
 * Binds each CompanyImage of the caller's list to a chip with the image's name, blue when the item
 * is checked and white with a border otherwise. The adapter stores no selection: the caller flips
 * isCheck on its items and notifies the adapter. Optional click and long-click listeners are
 * attached during binding, so rows bound before a listener is set have no handler until they are
 * bound again.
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
import com.brilafen.aec.bean.CompanyImageList;
import com.brilafen.aec.util.ResourceUtils;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

/**
 * Chips naming a company's floor-plan images (home and landscape view). The checked item is highlighted; the caller keeps the
 * check flags.
 */
public class CompanyHomeImageListAdapter extends RecyclerView.Adapter<CompanyHomeImageListAdapter.Holder> {

    private Activity activity;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    /**
     * The caller's list itself, not a copy; the check flags it changes there are read on every
     * bind.
     */
    private List<CompanyImageList.CompanyImage> items;

    public CompanyHomeImageListAdapter(Activity context, List<CompanyImageList.CompanyImage> items) {
        this.activity = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        CompanyImageList.CompanyImage item = items.get(position);
        if (itemClickListener != null) {
            // The lambda reports the position captured when the row was bound.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        if (itemLongClickListener != null) {
            // Returns true to consume the long press, so the ordinary click listener is not
            // triggered after it.
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder.itemView, position);
                return true;
            });
        }
        holder.tv_name.setText(item.getName());
        // Each branch sets both drawable and colour because a recycled holder keeps its last
        // style; setting only one would mix the checked and unchecked looks.
        if (item.isCheck()) {
            holder.tv_name.setBackgroundResource(R.drawable.shape_blue_bg_12r);
            holder.tv_name.setTextColor(ResourceUtils.getColor(R.color.white));
        } else {
            holder.tv_name.setBackgroundResource(R.drawable.shape_white_bg_ea_line_12r);
            holder.tv_name.setTextColor(ResourceUtils.getColor(R.color.color_333));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero chips instead of an exception.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The chip layout provides the tv_name that the Holder binds.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_company_home_image_list, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;

        public Holder(View view) {
            super(view);
            // ButterKnife locates the generated Holder_ViewBinding and assigns tv_name before any
            // bind reads it.
            ButterKnife.bind(this, view);
        }
    }
}
