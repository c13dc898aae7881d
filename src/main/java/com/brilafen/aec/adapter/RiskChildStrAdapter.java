/*
 * Lists each risk status's content text in its own row, using the item_alert_detail_content layout
 * and a list the caller keeps and may change. The adapter has no click handling.
 * onCreateViewHolder inflates rows with the given Context, and the Holder caches tv_content for
 * each bind.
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
import com.brilafen.aec.bean.CompanyList;

import java.util.List;

/**
 * The reasons behind a company's risk code, one per row.
 */
public class RiskChildStrAdapter extends RecyclerView.Adapter<RiskChildStrAdapter.Holder> {
    private Context context;
    private List<CompanyList.RiskStatus> risks;

    public RiskChildStrAdapter(Context context, List<CompanyList.RiskStatus> risks) {
        this.context = context;
        this.risks = risks;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_alert_detail_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Only getContent is read; a null content shows an empty row, since TextView.setText
        // treats null as empty text.
        holder.tv_content.setText(risks.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return risks == null ? 0 : risks.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tv_content;

        Holder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
