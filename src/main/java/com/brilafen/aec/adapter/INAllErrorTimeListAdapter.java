/*
 * Turns each ErrorPoint of the caller's list into a row showing its time, its content, a status
 * label and the people involved, in the order the list has. getType decides the branch: 1 means
 * handled and shows both the patrol and the solving user, while any other value is treated as
 * still abnormal and shows only the patrol user. The click listener is optional and attached
 * during binding.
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
import com.brilafen.aec.bean.in_bean.ErrorPointList;
import com.zys.baselib.listener.OnItemClickListener;

import java.util.List;

/**
 * The abnormal records of one patrol point, newest first: when it was found, by whom, what was
 * found and whether it has been handled (type 1) and by whom. A tap reports the position.
 */
public class INAllErrorTimeListAdapter extends RecyclerView.Adapter<INAllErrorTimeListAdapter.Holder> {

    private Activity activity;
    private List<ErrorPointList.ErrorPoint> errorPoints;
    private OnItemClickListener itemClickListener;

    public INAllErrorTimeListAdapter(Activity activity, List<ErrorPointList.ErrorPoint> errorPoints) {
        this.activity = activity;
        this.errorPoints = errorPoints;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ErrorPointList.ErrorPoint errorPoint = errorPoints.get(position);
        if (itemClickListener != null) {
            // The lambda reports the position captured at this bind; rows bound while the listener
            // is null have no handler.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        holder.tv_time.setText(errorPoint.getAbnormalTime());
        holder.tv_content.setText(errorPoint.getAbnormalContent());
        // Every branch sets the label, its colour and the user line, so a recycled holder never
        // keeps a previous row's status. Type 0 and any other value besides 1 both show "异常" in
        // color_jl_yc.
        if (errorPoint.getType() == 1) {
            holder.tv_status.setText("已处理");
            holder.tv_status.setTextColor(activity.getResources().getColor(R.color.color_jl_zc));
            // Patrol user A and solver B give "巡查人：A  处理人：B", with two spaces between the parts.
            holder.tv_user.setText("巡查人：" + errorPoint.getPatrolUserName() + "  处理人：" + errorPoint.getSolveUserName());
        } else {
            holder.tv_status.setText("异常");
            holder.tv_status.setTextColor(activity.getResources().getColor(R.color.color_jl_yc));
            holder.tv_user.setText("巡查人：" + errorPoint.getPatrolUserName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return errorPoints == null ? 0 : errorPoints.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_in_all_error_time_list, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_user)
        TextView tv_user;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public Holder(View itemView) {
            super(itemView);
            // ButterKnife assigns the four text fields through the generated binding before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
