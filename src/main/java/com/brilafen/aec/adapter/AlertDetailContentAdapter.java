/*
 * Shows each string of the caller's list as the text of one row, with no click handling. The list
 * is held by reference, so changes show only after the caller notifies the adapter.
 */
package com.brilafen.aec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilafen.aec.R;

import java.util.List;

/**
 * One line of an alert's (or a point's) error content per row.
 */
public class AlertDetailContentAdapter extends RecyclerView.Adapter<AlertDetailContentAdapter.Holder> {
    private Context context;
    private List<String> contents;

    public AlertDetailContentAdapter(Context context, List<String> contents) {
        this.context = context;
        this.contents = contents;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_alert_detail_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Entries are shown exactly as given, with no dash for missing text, so an empty string
        // gives an empty row.
        holder.tv_content.setText(contents.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return contents == null ? 0 : contents.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tv_content;

        Holder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
