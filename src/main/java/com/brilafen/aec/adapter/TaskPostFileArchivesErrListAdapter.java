/*
 * RecyclerView adapter listing archive-project entries, with each row showing a numbered file
 * name, a monitoring time and a completion time. onBindViewHolder reads the entry at the position
 * and attaches the optional click and long-click listeners to the row. It then fills the three
 * TextViews that the Holder receives through ButterKnife binding. A listener takes effect on rows
 * bound after it is set.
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
import com.brilafen.aec.bean.ArchiveProjectList;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

public class TaskPostFileArchivesErrListAdapter extends RecyclerView.Adapter<TaskPostFileArchivesErrListAdapter.Holder> {
    private Activity activity;
    private List<ArchiveProjectList.ArchiveProject> archiveProjects;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public TaskPostFileArchivesErrListAdapter(Activity activity,List<ArchiveProjectList.ArchiveProject> archiveProjects) {
        this.activity = activity;
        this.archiveProjects = archiveProjects;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ArchiveProjectList.ArchiveProject archiveProject = archiveProjects.get(position);
        if (itemClickListener != null) {
            // The lambda captures the position passed to this bind, so the row reports that index
            // until it is bound again.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder.itemView, position);
                // Returning true marks the long press as consumed, so no ordinary click is
                // delivered after it.
                return true;
            });
        }
        // Numbering is one-based: position 0 with file name "a.pdf" shows "1.a.pdf".
        holder.tv_name.setText((position + 1) + "." + archiveProject.getFileName());
        holder.tv_jc_time.setText("监测时间：" + archiveProject.getCreateTime());
        // A null or empty update time shows "-" after the label instead of a value.
        if (!TextUtils.isEmpty(archiveProject.getUpdateTime()))
            holder.tv_ws_time.setText("完善时间：" + archiveProject.getUpdateTime());
        else holder.tv_ws_time.setText("完善时间：-");

    }

    @Override
    public int getItemCount() {
        return archiveProjects == null ? 0 : archiveProjects.size();
    }

    @Override
    public @NonNull Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent without being attached, leaving attachment to
        // RecyclerView.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_task_post_file_archives_err_list, parent, false));
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_jc_time)
        TextView tv_jc_time;
        @BindView(R.id.tv_ws_time)
        TextView tv_ws_time;


        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置item点击事件
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 设置item长按事件
     */
    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
