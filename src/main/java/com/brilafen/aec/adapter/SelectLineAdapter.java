/*
 * Shows a list of id/name pairs in a RecyclerView and marks the one whose id equals selectedId
 * with a check image. The Activity passes in the list and the selected id when it builds the
 * adapter, and may register click and long-click listeners. onBindViewHolder attaches those
 * listeners to each row and reports the row's position. Rows are inflated from the select-line
 * layout, and the Holder's ButterKnife binding fills in their views.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

public class SelectLineAdapter extends RecyclerView.Adapter<SelectLineAdapter.Holder> {

    private Activity activity;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private List<SelectIdAndName> items;
    /**
     * Id of the row to show as checked; null or empty leaves every row unchecked.
     */
    String selectedId;

    public SelectLineAdapter(Activity context, List<SelectIdAndName> items, String selectedId){
        this.activity = context;
        this.items = items;
        this.selectedId = selectedId;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        SelectIdAndName item = items.get(position);

        if (itemClickListener != null) {
            // A click passes the row view and the position this row was bound at to the listener;
            // the long-click handler returns true so the long press is consumed.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder.itemView, position);
                return true;
            });
        }

        holder.tv_name.setText(item.getName());

        // Example: with selectedId "3", only the row whose id is "3" shows the check. INVISIBLE
        // rather than GONE keeps the image's space, so the row layout does not shift between
        // checked and unchecked rows.
        if (!TextUtils.isEmpty(selectedId)) {
            if (TextUtils.equals(selectedId, item.getId()) ) {
                holder.iv_check.setVisibility(View.VISIBLE);
            } else {
                holder.iv_check.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.iv_check.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding is never asked to index into it.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout params with attachToRoot false, because RecyclerView
        // adds the row view itself.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_epb_select_line_list, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_check)
        ImageView iv_check;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
