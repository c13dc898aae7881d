/*
 * Shows each file's name as a numbered row and forwards row taps to a listener set with
 * setOnItemClickListener. ButterKnife fills the Holder's tv_name through the matching _ViewBinding
 * class when the Holder is built. A listener only reaches rows bound after it is set, because
 * onBindViewHolder attaches click handling only while one is present.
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
import com.brilafen.aec.bean.UploadFileInfo;
import com.zys.baselib.listener.OnItemClickListener;

import java.util.List;

/**
 * Files of an archive item, one numbered row per file name. The caller's list is kept as given
 * and refilled by the caller.
 */
public class ProjectCatalogChildItemListAdapter extends RecyclerView.Adapter<ProjectCatalogChildItemListAdapter.Holder> {
    private Activity activity;
    private List<UploadFileInfo> files;
    private OnItemClickListener itemClickListener;

    public ProjectCatalogChildItemListAdapter(Activity activity, List<UploadFileInfo> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        UploadFileInfo file = files.get(position);
        if (itemClickListener != null) {
            // The tap reports the row view and the position this holder was bound at.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        // Numbering starts at 1 from the adapter position: position 0 with file "a.pdf" shows
        // "1.a.pdf".
        holder.tv_name.setText((position + 1) + "." + file.getFileName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return files == null ? 0 : files.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_project_catalog_child_item_list, parent, false));
    }

    /**
     * Affects only rows bound after this call; rows already on screen keep their earlier click
     * handling until they are bound again.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
