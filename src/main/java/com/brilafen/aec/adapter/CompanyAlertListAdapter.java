/*
 * Turns each AlertMessage of the caller's list into a row, putting "-" in place of missing text
 * and joining the start and end into one time range. The fromEpb flag is fixed at construction and
 * affects only whether the unread mark may appear. The click listener is read while a row binds,
 * so it must be set before rows bind, or the adapter notified afterwards, to reach rows already on
 * screen.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.AlertMessageList;
import com.zys.baselib.listener.OnItemClickListener;

import java.util.List;

/**
 * One alert per row: line, alert type, content, and its time span ("至今" while it goes on). An
 * unread alert carries the unread mark, except for EPB viewers, who never mark alerts read.
 */
public class CompanyAlertListAdapter extends RecyclerView.Adapter<CompanyAlertListAdapter.Holder> {
    private Activity activity;
    private List<AlertMessageList.AlertMessage> alerts;
    /**
     * When true, the unread mark stays hidden on every row, whatever the alert's read state.
     */
    private boolean fromEpb;
    private OnItemClickListener itemClickListener;

    public CompanyAlertListAdapter(Activity activity, List<AlertMessageList.AlertMessage> alerts, boolean fromEpb) {
        this.activity = activity;
        this.alerts = alerts;
        this.fromEpb = fromEpb;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_company_alert_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        AlertMessageList.AlertMessage alert = alerts.get(position);
        // Rows bound while the listener is null get no click handler until they are bound again;
        // the lambda reports the position captured at this bind.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        holder.tv_name.setText(TextUtils.isEmpty(alert.getLineName()) ? "-" : alert.getLineName());
        holder.tv_type.setText(TextUtils.isEmpty(alert.getTypeName()) ? "-" : alert.getTypeName());
        holder.tv_info.setText(TextUtils.isEmpty(alert.getWarningContent()) ? "-" : alert.getWarningContent());
        // An empty or null end date means the alert is still open: a start of S with no end shows
        // "S ~ 至今". The start date gets no dash substitution.
        String end = TextUtils.isEmpty(alert.getEndDate()) ? "至今" : alert.getEndDate();
        holder.tv_time.setText(alert.getStartDate() + " ~ " + end);
        // Both conditions must hold: not an EPB viewer and isRead equal to 0; any other isRead
        // value counts as read. GONE takes the mark out of the layout, so a read row does not keep
        // its space.
        holder.tv_unread.setVisibility(!fromEpb && alert.getIsRead() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return alerts == null ? 0 : alerts.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_type;
        TextView tv_info;
        TextView tv_time;
        TextView tv_unread;

        Holder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_info = itemView.findViewById(R.id.tv_info);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_unread = itemView.findViewById(R.id.tv_unread);
        }
    }
}
