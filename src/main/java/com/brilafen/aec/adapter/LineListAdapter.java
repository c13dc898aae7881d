/*
 * Binds each ProductLineData of the caller's list to a row with the line name and a coloured
 * status word. Only a getLineStatus of 1 counts as abnormal; every other value, not just 0, shows
 * 正常. The optional click listener is attached during binding and reports the row position.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.util.ResourceUtils;
import com.zys.baselib.listener.OnItemClickListener;

import java.util.List;

/**
 * The product lines of one workshop, inside its workshop row: the line's name and its state
 * (0 normal, 1 abnormal).
 */
public class LineListAdapter extends RecyclerView.Adapter<LineListAdapter.Holder> {
    private Activity activity;
    private List<GetProductLineList.ProductLineData> lines;
    private OnItemClickListener itemClickListener;

    public LineListAdapter(Activity activity, List<GetProductLineList.ProductLineData> lines) {
        this.activity = activity;
        this.lines = lines;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GetProductLineList.ProductLineData line = lines.get(position);
        if (itemClickListener != null) {
            // Captures the bind-time position; rows bound before a listener exists have no
            // handler.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        holder.tv_name.setText(line.getLineName());
        // Text and colour come from the same test: status 1 gives "异常" in color_yc, while status 0
        // or 2 gives "正常" in color_kj_line.
        holder.tv_status.setText(line.getLineStatus() == 1 ? "异常" : "正常");
        holder.tv_status.setTextColor(ResourceUtils.getColor(line.getLineStatus() == 1 ? R.color.color_yc : R.color.color_kj_line));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return lines == null ? 0 : lines.size();
    }

    @Override
    public @NonNull Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_line_list, parent, false));
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_status;

        public Holder(View itemView) {
            super(itemView);
            // The views are looked up directly rather than through ButterKnife, so this Holder
            // needs no generated binding class.
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_status = itemView.findViewById(R.id.tv_status);
        }
    }

    /**
     * 设置item点击事件
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        // Read only in onBindViewHolder; rows already bound keep their old handler, or none, until
        // they are bound again.
        this.itemClickListener = itemClickListener;
    }
}
