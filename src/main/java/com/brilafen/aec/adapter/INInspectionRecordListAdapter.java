/*
 * Lists inspection records for a point in a RecyclerView, one row per
 * GetPointINRecord.PointINRecord, with the inspector, a colored status badge, the scheduled period
 * and the actual patrol time. onCreateViewHolder inflates the row layout, Holder binds its views,
 * and onBindViewHolder fills them from the record at that position. Row tap and long-tap listeners
 * are optional and apply only to rows bound after they are set.
 */
package com.brilafen.aec.adapter;

import android.content.Context;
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
import com.brilafen.aec.util.ResourceUtils;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

public class INInspectionRecordListAdapter extends RecyclerView.Adapter<INInspectionRecordListAdapter.Holder> {
    private Context context;
    /**
     * Held by reference; the caller owns the list and must call a notify method after changing it.
     */
    private List<GetPointINRecord.PointINRecord> records;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public INInspectionRecordListAdapter(Context context, List<GetPointINRecord.PointINRecord> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final int pos = position;
        // pos is captured by the row listeners, so they report the position from this bind.
        final GetPointINRecord.PointINRecord pointINRecord = records.get(pos);

        // Listeners are only added, never removed, when the field is null.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener((View.OnClickListener) v -> {
                itemClickListener.onItemClick(holder.itemView, pos);
            });
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener((View.OnLongClickListener) v -> {
                itemLongClickListener.onItemLongClick(holder.itemView, pos);
                return true;
            });
        }

        holder.tv_people_name.setText(pointINRecord.getPatrolUserName());

        // Status 1, 2 and 3 each set text, color and background together as normal, abnormal and
        // missed. Any other value leaves the badge as it was from the row's last binding.
        int status = pointINRecord.getStatus();
        if (status == 1) {
            holder.tv_status.setText("正常");
            holder.tv_status.setTextColor(ResourceUtils.getColor(R.color.color_jl_zc));
            holder.tv_status.setBackgroundResource(R.drawable.shape_in_record_states_zc);
        }
        if (status == 2) {
            holder.tv_status.setText("异常");
            holder.tv_status.setTextColor(ResourceUtils.getColor(R.color.color_jl_yc));
            holder.tv_status.setBackgroundResource(R.drawable.shape_in_record_states_yc);
        }
        if (status == 3) {
            holder.tv_status.setText("漏检");
            holder.tv_status.setTextColor(ResourceUtils.getColor(R.color.color_jl_lj));
            holder.tv_status.setBackgroundResource(R.drawable.shape_in_record_states_lj);
        }

        // Plain concatenation, so a missing start or end date is shown as the word null on either
        // side of the tilde.
        holder.tv_pb_time.setText(pointINRecord.getStartDate() + "~" + pointINRecord.getEndDate());
        // An empty or null patrol date is shown as a dash.
        if (!TextUtils.isEmpty(pointINRecord.getPatrolDate())) {
            holder.tv_xj_time.setText(pointINRecord.getPatrolDate());
        } else {
            holder.tv_xj_time.setText("-");
        }
        // The enter arrow shows only for a real patrol date. For example, null, an empty string or
        // a record value of "-" all hide it, while any other non-empty string shows it.
        if (TextUtils.isEmpty(pointINRecord.getPatrolDate())) {
            holder.iv_enter.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals("-", pointINRecord.getPatrolDate())) {
                holder.iv_enter.setVisibility(View.GONE);
            } else {
                holder.iv_enter.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public INInspectionRecordListAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates into the parent without attaching, as RecyclerView requires.
        return new INInspectionRecordListAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_in_inspection_record_list, parent, false));
    }

    /**
     * Inner holder whose annotated fields are filled by
     * INInspectionRecordListAdapter$Holder_ViewBinding when ButterKnife.bind runs in the
     * constructor.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_people_name)
        TextView tv_people_name;
        @BindView(R.id.tv_pb_time)
        TextView tv_pb_time;
        @BindView(R.id.tv_xj_time)
        TextView tv_xj_time;
        @BindView(R.id.iv_enter)
        ImageView iv_enter;

        public Holder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Takes effect only on rows bound after this call.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
