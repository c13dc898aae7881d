/*
 * Lists danger problems, each row showing a point name, type list, patrol date, update time and
 * patrol user name. The row layout is the one AssignTaskListAdapter also inflates, so binding
 * shows ll_yh and iv_enter and hides ll_archives. onCreateViewHolder inflates a row, Holder binds
 * its views, and onBindViewHolder fills them and adds click handlers when listeners are set.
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

public class AssignDangerTaskListAdapter extends RecyclerView.Adapter<AssignDangerTaskListAdapter.Holder> {

    private Activity activity;
    private List<ErrorTaskList.DangerProblem> problems;

    public AssignDangerTaskListAdapter(Activity activity, List<ErrorTaskList.DangerProblem> problems) {
        this.activity=activity;
        this.problems=problems;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ErrorTaskList.DangerProblem patrolPoint=problems.get(position);

        if(itemClickListener!=null){
            // Handlers capture this bind's position and read the listener field only when tapped;
            // rows bound before a listener was set get no handler until they are bound again.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView,position));
        }
        if(itemLongClickListener!=null){
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder.itemView,position);
                return true;
            });
        }
        holder.tv_name.setText(patrolPoint.getPointName());
        // TextUtils.isEmpty treats null and "" alike, so either shows "-"; the same fallback
        // applies to the two dates below.
        if(TextUtils.isEmpty(patrolPoint.getTypeList())){
            holder.tv_point_type.setText("-");
        }else{
            holder.tv_point_type.setText(patrolPoint.getTypeList());
        }
        if(!TextUtils.isEmpty(patrolPoint.getPatrolDate())){
            holder.tv_in_time.setText(patrolPoint.getPatrolDate());
        }else {
            holder.tv_in_time.setText("-");
        }
        if(!TextUtils.isEmpty(patrolPoint.getUpdateTime())){
            holder.tv_update_time.setText(patrolPoint.getUpdateTime());
        }else {
            holder.tv_update_time.setText("-");
        }
        // AssignTaskListAdapter inflates the same layout with the opposite visibility, so these
        // three calls decide which section this list shows.
        holder.ll_yh.setVisibility(View.VISIBLE);
        holder.iv_enter.setVisibility(View.VISIBLE);
        holder.ll_archives.setVisibility(View.GONE);
        // Unlike the fields above, the user name has no "-" fallback; tv_loss_num and tv_edit_user
        // are never written by this adapter.
        holder.tv_user_name.setText(patrolPoint.getPatrolUserName());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return (null==problems?0:problems.size());
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here; RecyclerView adds the row itself.
        return new AssignDangerTaskListAdapter.Holder(LayoutInflater.from(activity).inflate(R.layout.item_assign_task_list,parent,false));
    }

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
    /**
     * Optional listeners, each read by the click lambdas when a tap happens.
     */
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
