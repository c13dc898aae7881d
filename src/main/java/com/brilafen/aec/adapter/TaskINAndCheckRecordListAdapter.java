/*
 * Shows PointINRecord entries in a RecyclerView, one item_task_in_record_list row each, in one of
 * two modes fixed at construction. recordType 1 selects patrol records and any other value selects
 * check records. For each row, onBindViewHolder picks the person caption, the name, the time and a
 * status icon for the mode. It then sets view_one and view_two visible or invisible depending on
 * whether the row is first, last or in between.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.brilafen.aec.bean.GetPointINRecord;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

public class TaskINAndCheckRecordListAdapter extends RecyclerView.Adapter<TaskINAndCheckRecordListAdapter.Holder> {

    private Activity activity;
    /**
     * Held by reference. Its size is read again in onBindViewHolder to find the last row.
     */
    private List<GetPointINRecord.PointINRecord> records;
    //1：巡查记录  其他：核查记录
    int recordType;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public TaskINAndCheckRecordListAdapter(Activity activity, List<GetPointINRecord.PointINRecord> records, int recordType) {
        this.activity = activity;
        this.records = records;
        this.recordType = recordType;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GetPointINRecord.PointINRecord PointINRecord = records.get(position);
        if (itemClickListener != null) {
            // Listeners receive the position captured at bind time and are attached only if set
            // beforehand.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder.itemView, position);
                return true;
            });
        }
        // The mode decides both this caption and which record fields are read below.
        holder.tv_user_type.setText(recordType == 1 ? "巡查人：" : "核查人：");
        if (recordType == 1) {
            holder.tv_user.setText(PointINRecord.getPatrolUserName());
            // In patrol mode, a null or empty abnormal time shows "-".
            if (!TextUtils.isEmpty(PointINRecord.getAbnormalTime())) {
                holder.tv_time.setText(PointINRecord.getAbnormalTime());
            } else {
                holder.tv_time.setText("-");
            }
            // Type 1 gets ic_status_shtg, and every other type gets ic_err_status_n2.
            holder.iv_status.setImageResource(PointINRecord.getType() == 1 ? R.mipmap.ic_status_shtg : R.mipmap.ic_err_status_n2);
        } else {
            holder.tv_user.setText(PointINRecord.getCheckUserName());
            // In check mode the check date is shown as given. Check status 1 gets ic_status_dzg
            // and any other status gets ic_status_shtg.
            holder.tv_time.setText(PointINRecord.getCheckDate());
            holder.iv_status.setImageResource(PointINRecord.getCheckStatus() == 1 ? R.mipmap.ic_status_dzg : R.mipmap.ic_status_shtg);
        }
        // Both views are set on every bind, so recycled rows get the state for their new position.
        // INVISIBLE keeps their space in the layout. For 3 records, row 0 hides view_one, row 2
        // hides view_two, and row 1 shows both. With a single record only this first branch runs,
        // so its view_two stays visible.
        if (position == 0) {
            holder.view_one.setVisibility(View.INVISIBLE);
            holder.view_two.setVisibility(View.VISIBLE);
        } else {
            if (position == records.size() - 1) {
                holder.view_one.setVisibility(View.VISIBLE);
                holder.view_two.setVisibility(View.INVISIBLE);
            } else {
                holder.view_one.setVisibility(View.VISIBLE);
                holder.view_two.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return records == null ? 0 : records.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row; parent supplies the layout
        // params.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_task_in_record_list, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    /**
     * Holder for one row. ButterKnife.bind fills the six fields, including the two plain Views
     * used for the first/last visibility.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_status)
        ImageView iv_status;
        @BindView(R.id.tv_user)
        TextView tv_user;
        @BindView(R.id.tv_user_type)
        TextView tv_user_type;
        @BindView(R.id.view_one)
        View view_one;
        @BindView(R.id.view_two)
        View view_two;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
