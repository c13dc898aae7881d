/*
 * Shows the option list of one radio control, one row per INPointCheck.INPointCheckControlDetail,
 * each with its label and a check icon. It only displays the check state: taps go to the item
 * click listener, and the caller decides what changes. INPointDynamicContentAdapter builds one of
 * these per radio row and passes in its own editable flag.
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
import com.brilafen.aec.bean.in_bean.INPointCheck;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

public class INPointSingleCheckAdapter extends RecyclerView.Adapter<INPointSingleCheckAdapter.Holder> {

    private Activity context;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener longClickListener;
    private List<INPointCheck.INPointCheckControlDetail> items;

    /**
     * The constructor argument always replaces this initial value.
     */
    private boolean editable = true;

    public INPointSingleCheckAdapter(Activity context, List<INPointCheck.INPointCheckControlDetail> items, boolean editable) {
        this.context = context;
        this.items = items;
        this.editable = editable;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        INPointCheck.INPointCheckControlDetail item = items.get(position);
        // Click listeners are attached only if they were set before binding, and the position they
        // report is the one at bind time.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        if (longClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                longClickListener.onItemLongClick(holder.itemView, position);
                return true;
            });
        }
        holder.tv_name.setText(item.getLabel());
        // There are three icons. A checked item shows ic_in_xx_check_s whatever editable is; an
        // unchecked one shows ic_in_xx_check_n2 when editable and ic_in_xx_check_n1 when not, so
        // isCheck false with editable false gives n1.
        holder.iv_check.setImageResource(item.isCheck() ? R.mipmap.ic_in_xx_check_s : (editable ? R.mipmap.ic_in_xx_check_n2 : R.mipmap.ic_in_xx_check_n1));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses item_in_single_check_list; there is a single view type.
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

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
}
