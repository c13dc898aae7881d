/*
 * Lists archive error entries, each row showing an archive name and a type name from the list
 * given to the constructor. RecyclerView inflates rows through onCreateViewHolder, whose Holder
 * binds the two text views. onBindViewHolder then fills them and attaches click and long-click
 * handlers when listeners are set.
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
import com.brilafen.aec.bean.ErrorTaskList;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

public class ArchivesErrListAdapter extends RecyclerView.Adapter<ArchivesErrListAdapter.Holder> {

    private Activity activity;
    private List<ErrorTaskList.ErrArchivesList.ErrArchives> archiveList;

    public ArchivesErrListAdapter(Activity activity, List<ErrorTaskList.ErrArchivesList.ErrArchives> archiveList) {
        this.activity=activity;
        this.archiveList=archiveList;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ErrorTaskList.ErrArchivesList.ErrArchives danger=archiveList.get(position);

        if(itemClickListener!=null){
            // The lambdas capture the bind-time position and read the listener field only when the
            // click happens.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView,position));
        }
        if(itemLongClickListener!=null){
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder.itemView,position);
                // Returning true consumes the long press, so no plain click follows it.
                return true;
            });
        }
        // Values go in unchanged; no placeholder is shown for a missing name or type.
        holder.tv_name.setText(danger.getArchiveName());
        holder.tv_type.setText(danger.getArchiveTypeName());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return (null==archiveList?0:archiveList.size());
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the activity's inflater and not attached to the parent, which RecyclerView
        // does itself.
        return new ArchivesErrListAdapter.Holder(LayoutInflater.from(activity).inflate(R.layout.item_archives_err_list,parent,false));
    }

    class Holder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_type)
        TextView tv_type;
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
