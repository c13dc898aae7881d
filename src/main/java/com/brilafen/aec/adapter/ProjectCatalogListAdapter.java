/*
 * Lists a project's catalogue entries as numbered rows and reports taps, with the tapped row's
 * position, to the listener given by setOnItemClickListener. ButterKnife binds the Holder fields
 * from item_epb_company_project_catalog_list, so all three ids must exist in that layout. The list
 * is held by reference; the caller updates it and notifies the adapter.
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
import com.brilafen.aec.bean.ProjectCatalog;
import com.zys.baselib.listener.OnItemClickListener;

import java.util.List;

/**
 * Numbered catalogue of an archive project; each row has the arrow that opens its files. The
 * catalogue has no file count, so tv_num stays hidden (its space kept, as in the shared layout).
 */
public class ProjectCatalogListAdapter extends RecyclerView.Adapter<ProjectCatalogListAdapter.Holder> {
    private Activity activity;
    private List<ProjectCatalog> catalogs;
    private OnItemClickListener itemClickListener;

    public ProjectCatalogListAdapter(Activity activity, List<ProjectCatalog> catalogs) {
        this.activity = activity;
        this.catalogs = catalogs;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        ProjectCatalog catalog = catalogs.get(position);
        if (itemClickListener != null) {
            // Attached only while a listener is present; a listener set later reaches a row only
            // once that row is bound again.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        // Numbering follows list order from 1: position 0 with name "Plans" reads "1.Plans".
        holder.tv_name.setText((position + 1) + "." + catalog.getFileName());
        // The arrow is forced visible and the count hidden on every bind, so these rows do not
        // depend on the shared layout's defaults.
        holder.iv_enter.setVisibility(View.VISIBLE);
        holder.tv_num.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return catalogs == null ? 0 : catalogs.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_epb_company_project_catalog_list, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_enter)
        ImageView iv_enter;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_num)
        TextView tv_num;

        /**
         * bind fills iv_enter, tv_name and tv_num, and throws if any of those ids is absent or has
         * another view type.
         */
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
