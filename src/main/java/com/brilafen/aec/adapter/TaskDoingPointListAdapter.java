/*
 * Lists ErrArchives entries in a RecyclerView, one item_task_doing_point_list row each. Each row
 * shows the archive name, type, creation and update times, and an add/miss count.
 * onCreateViewHolder inflates the row and Holder binds its views; onBindViewHolder fills them from
 * the entry at the position. The showDetail flag, fixed at construction, picks the action label
 * shared by every row. The archive list is held by reference, so changes to it need an adapter
 * notify call before rows reflect them.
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

public class TaskDoingPointListAdapter extends RecyclerView.Adapter<TaskDoingPointListAdapter.Holder> {

    private Activity activity;
    private List<ErrorTaskList.ErrArchivesList.ErrArchives> archives;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    /**
     * Affects only the action label text; acting on the choice is left to whoever handles the item
     * click.
     */
    boolean showDetail = false;

    public TaskDoingPointListAdapter(Activity activity, List<ErrorTaskList.ErrArchivesList.ErrArchives> archives, boolean showDetail) {
        this.activity = activity;
        this.archives = archives;
        this.showDetail = showDetail;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ErrorTaskList.ErrArchivesList.ErrArchives errArchives = archives.get(position);
        if (itemClickListener != null) {
            // Listeners capture this bind's position and are attached only when they were set
            // before binding.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder.itemView, position);
                return true;
            });
        }

        // The label is written on every bind, so a recycled row always shows this adapter's mode.
        if (showDetail) {
            holder.tv_check.setText("详情");
        } else {
            holder.tv_check.setText("处理");
        }

        holder.tv_time1.setText("初始建档时间:");
        holder.tv_result_type.setText("完善情况:");

        // A null or empty creation time shows "-". Otherwise the raw string is shown unchanged,
        // without the TimeUtils.formatTime step the other task adapters use.
        if(!TextUtils.isEmpty(errArchives.getArchiveCreateTime())){
            holder.tv_in_time.setText(errArchives.getArchiveCreateTime());
        }else{
            holder.tv_in_time.setText("-");
        }

        // String concatenation joins the two counts with a slash, so 3 added and 2 missing shows
        // "3/2".
        holder.tv_result.setText(errArchives.getAddCount()+"/"+errArchives.getMissCount());
        holder.tv_name.setText(errArchives.getArchiveName());
        holder.tv_point_type.setText(errArchives.getArchiveTypeName());
        // Same null-or-empty rule for the update time, again shown unformatted.
        if(!TextUtils.isEmpty(errArchives.getArchiveCreateUpdate())){
            holder.tv_update_time.setText(errArchives.getArchiveCreateUpdate());
        }else{
            holder.tv_update_time.setText("-");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return archives == null ? 0 : archives.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_task_doing_point_list, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    /**
     * Holder for one row. ButterKnife.bind fills the eight fields once, when the holder is
     * created.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_in_time)
        TextView tv_in_time;
        @BindView(R.id.tv_update_time)
        TextView tv_update_time;
        @BindView(R.id.tv_point_type)
        TextView tv_point_type;
        @BindView(R.id.tv_result_type)
        TextView tv_result_type;
        @BindView(R.id.tv_result)
        TextView tv_result;
        @BindView(R.id.tv_check)
        TextView tv_check;
        @BindView(R.id.tv_time1)
        TextView tv_time1;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
