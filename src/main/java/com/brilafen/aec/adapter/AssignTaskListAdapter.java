/*
 * Lists archive records with their name, type, creation time, update time, editing user and miss
 * count. Rows use the same layout as AssignDangerTaskListAdapter, and binding hides ll_yh and
 * iv_enter while showing ll_archives. onCreateViewHolder inflates a row, Holder binds its ten
 * views, and onBindViewHolder fills them from the list and attaches click handlers when listeners
 * are set.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class AssignTaskListAdapter extends RecyclerView.Adapter<AssignTaskListAdapter.Holder> {

    private Activity activity;
    private List<ErrorTaskList.ErrArchivesList.ErrArchives> archiveList;

    public AssignTaskListAdapter(Activity activity, List<ErrorTaskList.ErrArchivesList.ErrArchives> archiveList) {
        this.activity=activity;
        this.archiveList=archiveList;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ErrorTaskList.ErrArchivesList.ErrArchives archives=archiveList.get(position);

        if(itemClickListener!=null){
            // Click lambdas keep the bind-time position and look up the listener when tapped;
            // returning true from the long-click handler consumes the press.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView,position));
        }
        if(itemLongClickListener!=null){
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder.itemView,position);
                return true;
            });
        }
        // Name and type are set as given, with no "-" fallback.
        holder.tv_name.setText(archives.getArchiveName());
        holder.tv_point_type.setText(archives.getArchiveTypeName());
        // An empty or null time string shows "-"; both "" and null display the placeholder.
        if(!TextUtils.isEmpty(archives.getArchiveCreateTime())){
            holder.tv_in_time.setText(archives.getArchiveCreateTime());
        }else {
            holder.tv_in_time.setText("-");
        }
        if(!TextUtils.isEmpty(archives.getArchiveCreateUpdate())){
            holder.tv_update_time.setText(archives.getArchiveCreateUpdate());
        }else {
            holder.tv_update_time.setText("-");
        }
        // The opposite of the danger list's choice, so only the archives section and its text
        // views show in this list.
        holder.ll_yh.setVisibility(View.GONE);
        holder.iv_enter.setVisibility(View.GONE);
        holder.ll_archives.setVisibility(View.VISIBLE);
        // tv_user_name is never written by this adapter.
        holder.tv_edit_user.setText(archives.getEditUserName());
        // Concatenating with "" makes a String, so setText takes its text overload; a count of 3
        // shows "3".
        holder.tv_loss_num.setText(""+archives.getMissCount());
    }

    @Override
    public int getItemCount() {
        // Zero rows for a null list.
        return (null==archiveList?0:archiveList.size());
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, which RecyclerView handles.
        return new AssignTaskListAdapter.Holder(LayoutInflater.from(activity).inflate(R.layout.item_assign_task_list,parent,false));
    }

    /**
     * Declares the same ten ids as the danger adapter's holder; ButterKnife fills them in the
     * constructor.
     */
    class Holder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_point_type)
        TextView tv_point_type;
        @BindView(R.id.tv_in_time)
        TextView tv_in_time;
        @BindView(R.id.tv_update_time)
        TextView tv_update_time;
        @BindView(R.id.tv_loss_num)
        TextView tv_loss_num;
        @BindView(R.id.tv_edit_user)
        TextView tv_edit_user;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;

        @BindView(R.id.ll_yh)
        LinearLayout ll_yh;
        @BindView(R.id.ll_archives)
        LinearLayout ll_archives;
        @BindView(R.id.iv_enter)
        ImageView iv_enter;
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
