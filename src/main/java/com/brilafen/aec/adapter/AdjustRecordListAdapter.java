/*
 * Binds each AdjustRecord of the caller's list to one inflated row with four texts and no click
 * handling. The list is kept by reference, not copied, so the caller edits it and then notifies
 * the adapter to refresh.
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
import com.brilafen.aec.bean.AdjustRecord;

import java.util.List;

/**
 * Read-only rows of data-adjustment records: device, what was changed, who changed it and when
 * ("-" for a missing value).
 */
public class AdjustRecordListAdapter extends RecyclerView.Adapter<AdjustRecordListAdapter.Holder> {
    private Activity activity;
    private List<AdjustRecord> records;

    public AdjustRecordListAdapter(Activity activity, List<AdjustRecord> records) {
        this.activity = activity;
        this.records = records;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The position comes from RecyclerView and indexes the list held since construction;
        // getItemCount bounds it, so binding never runs against a null list.
        AdjustRecord record = records.get(position);
        holder.tv_name.setText(orDash(record.getEquipName()));
        holder.tv_content.setText(orDash(record.getContent()));
        // Only the user line carries a fixed label in front of its value; the other three texts
        // show the raw value or a dash.
        holder.tv_user.setText("调整人：" + orDash(record.getUserName()));
        holder.tv_time.setText(orDash(record.getCreateTime()));
    }

    /**
     * Null and empty strings both become "-", so a record with no content shows "-" instead of a
     * blank line.
     */
    private static String orDash(String text) {
        return TextUtils.isEmpty(text) ? "-" : text;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return records == null ? 0 : records.size();
    }

    @Override
    public @NonNull Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_adjust_record_list, parent, false));
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_content;
        TextView tv_user;
        TextView tv_time;

        public Holder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_user = itemView.findViewById(R.id.tv_user);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
