/*
 * Lists danger-point problems in a RecyclerView. Each row shows the point name, patrol date,
 * problem types, update time and a status text. A detailMode flag, fixed at construction, sets the
 * row's action label. The Activity supplies the list and may register click and long-click
 * listeners, which onBindViewHolder attaches to each row with its position. Rows are inflated from
 * the task-doing point layout.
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
import com.brilafen.aec.bean.ErrorTaskList;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

public class TaskDoingDangerPointListAdapter extends RecyclerView.Adapter<TaskDoingDangerPointListAdapter.Holder> {

    /**
     * Chosen once in the constructor: true labels every row's action "详情" (details), false labels
     * it "核查" (check).
     */
    boolean detailMode = false;
    private Activity activity;
    private List<ErrorTaskList.DangerProblem> items;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public TaskDoingDangerPointListAdapter(Activity context, List<ErrorTaskList.DangerProblem> items, boolean detailMode){
        this.activity = context;
        this.items = items;
        this.detailMode = detailMode;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // items must be non-null here; getItemCount returns zero for a null list, so binding is
        // not reached in that case.
        ErrorTaskList.DangerProblem item = items.get(position);

        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder.itemView, position);
                return true;
            });
        }

        // The label is set on every bind so a recycled row never keeps text from another adapter
        // state.
        if (detailMode) {
            holder.tv_check.setText("详情");
        } else {
            holder.tv_check.setText("核查");
        }
        holder.tv_name.setText(item.getPointName());
        // Both label views get fixed text on every bind, whatever the item holds: patrol time and
        // check result.
        holder.tv_time1.setText("巡查时间:");
        holder.tv_result_type.setText("核查结果:");
        // A null or empty patrol date shows "-"; otherwise the raw string is shown unformatted.
        if (!TextUtils.isEmpty(item.getPatrolDate())) {
            holder.tv_in_time.setText(item.getPatrolDate());
        } else {
            holder.tv_in_time.setText("-");
        }
        if (item.getStatus() == 0) { // 未审查
            // Status maps 0, 1 and 2 to their matching labels; each value is checked by its own
            // if.
            holder.tv_result.setText("未审查");
        } if (item.getStatus() == 1) { // 待整改
            holder.tv_result.setText("待整改");
        } if (item.getStatus() == 2) { // 已整改
            holder.tv_result.setText("已整改");
        }

        // The type list is shown as a single string, with "-" when it is null or empty.
        if (TextUtils.isEmpty(item.getTypeList())) {
            holder.tv_point_type.setText("-");
        } else {
            holder.tv_point_type.setText(item.getTypeList());
        }
        // The update time is shown raw, like the patrol date, with "-" when absent.
        if (!TextUtils.isEmpty(item.getUpdateTime())) {
            holder.tv_update_time.setText(item.getUpdateTime());
        } else {
            holder.tv_update_time.setText("-");
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated layout must contain all eight ids the Holder binds, because each lookup is
        // required.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_task_doing_point_list, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_check)
        TextView tv_check;
        @BindView(R.id.tv_result)
        TextView tv_result;
        @BindView(R.id.tv_point_type)
        TextView tv_point_type;
        @BindView(R.id.tv_update_time)
        TextView tv_update_time;
        @BindView(R.id.tv_in_time)
        TextView tv_in_time;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time1)
        TextView tv_time1;
        @BindView(R.id.tv_result_type)
        TextView tv_result_type;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
