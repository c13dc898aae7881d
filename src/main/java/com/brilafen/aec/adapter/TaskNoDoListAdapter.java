/*
 * Lists ErrorTask items in a RecyclerView using the item_task_company_list row. Each row shows the
 * company and division names, a health-code label and the formatted create time. It takes the same
 * create, bind and count path as TaskDoingListAdapter, without the user name and update time. The
 * list is held by reference and read on every bind and count. Click and long-click listeners are
 * optional and are attached only while a row is being bound.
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
import com.brilafen.aec.util.ResourceUtils;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;
import com.zys.baselib.utils.TimeUtils;

import java.util.List;

public class TaskNoDoListAdapter extends RecyclerView.Adapter<TaskNoDoListAdapter.Holder> {

    private Activity activity;
    private List<ErrorTaskList.ErrorTask> errorTasks;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public TaskNoDoListAdapter(Activity activity, List<ErrorTaskList.ErrorTask> errorTasks) {
        this.activity = activity;
        this.errorTasks = errorTasks;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The position comes from RecyclerView and is always below getItemCount.
        ErrorTaskList.ErrorTask errorTask = errorTasks.get(position);
        if (itemClickListener != null) {
            // Rows bound before a listener setter is called get no listener until they are bound
            // again.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder.itemView, position);
                // true consumes the long press, so no click follows it.
                return true;
            });
        }

        holder.tv_name.setText(errorTask.getCompanyName());
        holder.tv_area.setText(errorTask.getDivisionName());

        // Status 0 is the only case with the red background and white text; 1 and 2 share the
        // white background and color_333 text. A status outside 0 to 2 matches none of the checks
        // and leaves the label's text, background and color as they were.
        if (errorTask.getHealthyStatus() == 0) {
            holder.tv_code_status.setText("红码");
            holder.tv_code_status.setBackgroundResource(R.drawable.shape_red_code_bg_2r);
            holder.tv_code_status.setTextColor(ResourceUtils.getColor(R.color.white));
        }
        if (errorTask.getHealthyStatus() == 1) {
            holder.tv_code_status.setText("黄码");
            holder.tv_code_status.setBackgroundResource(R.drawable.shape_white_bg_2r);
            holder.tv_code_status.setTextColor(ResourceUtils.getColor(R.color.color_333));
        }
        if (errorTask.getHealthyStatus() == 2) {
            holder.tv_code_status.setText("绿码");
            holder.tv_code_status.setBackgroundResource(R.drawable.shape_white_bg_2r);
            holder.tv_code_status.setTextColor(ResourceUtils.getColor(R.color.color_333));
        }

        // A null or empty create time shows "-"; otherwise TimeUtils.formatTime renders it.
        if(!TextUtils.isEmpty(errorTask.getCreateTime())){
            holder.tv_time.setText(TimeUtils.formatTime(errorTask.getCreateTime()));
        }else{
            holder.tv_time.setText("-");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return errorTasks == null ? 0 : errorTasks.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: RecyclerView adds the row, and parent only supplies the layout
        // params.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_task_company_list, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    /**
     * ButterKnife.bind in the constructor fills these four fields, so they are ready before any
     * onBindViewHolder call.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_area)
        TextView tv_area;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_code_status)
        TextView tv_code_status;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
