/*
 * Lists tasks as rows in a RecyclerView. Each row shows company, division and user names, a
 * coloured health-code badge, the times a task was found and done, and an icon for its type. The
 * Activity supplies the ErrorTask list and may register click and long-click listeners, which
 * onBindViewHolder attaches per row with its position. Rows are inflated from the task-complete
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
import com.brilafen.aec.bean.ErrorTaskList;
import com.brilafen.aec.util.ResourceUtils;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;
import com.zys.baselib.utils.TimeUtils;

import java.util.List;

public class TaskCompleteListAdapter extends RecyclerView.Adapter<TaskCompleteListAdapter.Holder> {

    private Activity activity;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    /**
     * Rows come from these entries, and the list's size drives getItemCount.
     */
    private List<ErrorTaskList.ErrorTask> items;

    public TaskCompleteListAdapter(Activity context, List<ErrorTaskList.ErrorTask> items){
        this.activity = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        ErrorTaskList.ErrorTask item = items.get(position);

        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder.itemView, position);
                return true;
            });
        }

        // Name, division and user are set straight from the item with no empty check, so whatever
        // the getters return is shown as is.
        holder.tv_name.setText(item.getCompanyName());
        holder.tv_area.setText(item.getDivisionName());
        holder.tv_user_name.setText(item.getUserName());
        // 企业码颜色(0.红码 1.黄码 2.绿码)
        if(item.getHealthyStatus() == 0) {
            // Red gets a red background with white text, while yellow and green share the same
            // white background and dark text, so only the label tells those two apart.
            holder.tv_code_status.setText("红码");
            holder.tv_code_status.setBackgroundResource(R.drawable.shape_red_code_bg_2r);
            holder.tv_code_status.setTextColor(ResourceUtils.getColor(R.color.white));
        } if(item.getHealthyStatus() == 1) {
            holder.tv_code_status.setText("黄码");
            holder.tv_code_status.setBackgroundResource(R.drawable.shape_white_bg_2r);
            holder.tv_code_status.setTextColor(ResourceUtils.getColor(R.color.color_333));
        } if(item.getHealthyStatus() == 2) {
            holder.tv_code_status.setText("绿码");
            holder.tv_code_status.setBackgroundResource(R.drawable.shape_white_bg_2r);
            holder.tv_code_status.setTextColor(ResourceUtils.getColor(R.color.color_333));
        }

        // 任务发现时间
        if(!TextUtils.isEmpty(item.getCreateTime())) {
            // A non-empty creation time goes through TimeUtils.formatTime, and a null or empty one
            // shows a dash.
            holder.tv_find_time.setText(TimeUtils.formatTime(item.getCreateTime()));
        } else {
            holder.tv_find_time.setText("-");
        }

        // 任务处理时间
        if(!TextUtils.isEmpty(item.getDoneTime())) {
            // The done time follows the same rule, so a task with no done time shows "-" here.
            holder.tv_ok_time.setText(TimeUtils.formatTime(item.getDoneTime()));
        } else {
            holder.tv_ok_time.setText("-");
        }

        // 任务类型
        if (item.getType() == 0) {
            // Type 0 shows the ic_task_type_s icon, and any other type value shows ic_task_type_n.
            holder.iv_task_type.setImageResource(R.mipmap.ic_task_type_s);
        } else {
            holder.iv_task_type.setImageResource(R.mipmap.ic_task_type_n);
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
        // The parent is passed only for layout params; RecyclerView attaches the row view itself.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_task_complete_list, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_task_type)
        ImageView iv_task_type;
        @BindView(R.id.tv_area)
        TextView tv_area;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_find_time)
        TextView tv_find_time;
        @BindView(R.id.tv_ok_time)
        TextView tv_ok_time;
        @BindView(R.id.tv_code_status)
        TextView tv_code_status;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
