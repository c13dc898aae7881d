/*
 * Lists ArchiveProjectList.ArchiveProject file names as numbered rows in the
 * item_epb_company_project_catalog_list layout. onBindViewHolder writes "number.fileName" into
 * tv_name and hides the count and enter views that the layout contains. The click and long-click
 * listeners set through the setters are attached during binding.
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
import com.brilafen.aec.bean.ArchiveProjectList;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

/**
 * 错误 项目目录列表适配器
 */

public class ErrProjectCatalogListAdapter extends RecyclerView.Adapter<ErrProjectCatalogListAdapter.Holder> {
    private Activity activity;
    private List<ArchiveProjectList.ArchiveProject> projects;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public ErrProjectCatalogListAdapter(Activity activity, List<ArchiveProjectList.ArchiveProject> projects) {
        this.activity = activity;
        this.projects = projects;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final ArchiveProjectList.ArchiveProject project = projects.get(position);
        // The position captured at bind time is what both listeners report.
        final int pos = position;
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, pos));
        }

        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder.itemView, pos);
                return true;
            });
        }
        // The number is the 1-based position, so position 0 with file name "a.pdf" shows
        // "1.a.pdf".
        holder.tv_name.setText((position + 1) + "." + project.getFileName());
        // INVISIBLE rather than GONE keeps the space these views take in the layout, so the row's
        // geometry stays the same while they are hidden.
        holder.iv_enter.setVisibility(View.INVISIBLE);
        holder.tv_num.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never reads it.
        return projects == null ? 0 : projects.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_epb_company_project_catalog_list, parent, false));
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_enter)
        ImageView iv_enter;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_num)
        TextView tv_num;

        public Holder(View itemView) {
            super(itemView);
            // ButterKnife fills iv_enter, tv_name and tv_num, and a missing id fails here when the
            // row is created.
            ButterKnife.bind(this, itemView);

        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
