/*
 * Shows archive projects in a RecyclerView, one row per project with its name and type name.
 * onCreateViewHolder inflates the row layout through the stored Activity, and the Holder
 * constructor binds the row's views. onBindViewHolder then fills them from the list item at the
 * given position. Click and long-click listeners are optional and are attached only during
 * binding, so they must be set before rows are bound.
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
import com.brilafen.aec.bean.ArchiveProjectList;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

public class CompanyProjectListAdapter extends RecyclerView.Adapter<CompanyProjectListAdapter.Holder> {
    private Activity activity;
    private List<ArchiveProjectList.ArchiveProject> projects;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public CompanyProjectListAdapter(Activity activity, List<ArchiveProjectList.ArchiveProject> projects) {
        this.activity = activity;
        this.projects = projects;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        ArchiveProjectList.ArchiveProject project=projects.get(position);
        // The listener receives the position captured when this row was bound, not one looked up
        // at click time.
        if (itemClickListener != null) holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        // Returning true marks the long press as consumed, so no ordinary click is fired after it.
        if (itemLongClickListener != null) holder.itemView.setOnLongClickListener(v -> {
            itemLongClickListener.onItemLongClick(holder.itemView, position);
            return true;
        });

        holder.tv_name.setText(project.getProjectName());
        holder.tv_type.setText(project.getProjectTypeName());

    }

    @Override
    public int getItemCount() {
        // A null project list shows zero rows instead of throwing.
        return projects == null ? 0 : projects.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_epb_company_project, parent, false));
    }

    /**
     * Takes effect only for rows bound after this call; rows already on screen get it when they
     * are rebound.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_type)
        TextView tv_type;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
