/*
 * Shows InspectionCompanyList.EPBInspectionCompany records as patrol rows: company name, division,
 * patrol frequency, last patrol time and a colored health badge. Every row shows the same member
 * name, given once to the constructor rather than read from each company. onCreateViewHolder
 * inflates the rows from item_epb_in_companylist and onBindViewHolder fills them. The click and
 * long-click listeners from the setters are attached during binding, so they must be set before
 * rows are bound.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.InspectionCompanyList;
import com.brilafen.aec.util.ResourceUtils;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;
import com.zys.baselib.utils.TimeUtils;

import java.util.List;

/**
 * 巡查企业 列表适配器
 */

public class EPBINCompanyListAdapter extends RecyclerView.Adapter<EPBINCompanyListAdapter.Holder> {
    private Activity activity;
    private List<InspectionCompanyList.EPBInspectionCompany> companies;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    /**
     * A single name, written into tv_member_name of every row.
     */
    String memberName;

    public EPBINCompanyListAdapter(Activity activity, List<InspectionCompanyList.EPBInspectionCompany> companies, String memberName) {
        this.activity = activity;
        this.companies = companies;
        this.memberName = memberName;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final InspectionCompanyList.EPBInspectionCompany company = companies.get(position);
        // The position captured at bind time is what both listeners report, even if the row later
        // moves without rebinding.
        final int pos = position;
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, pos));
        }

        if (itemLongClickListener != null) {
            // Returning true consumes the long press, so the click listener does not also fire.
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder.itemView, pos);
                return true;
            });
        }
        holder.tv_name.setText(company.getCompanyName());
        holder.tv_area.setText(company.getDivisionName());
        holder.tv_member_name.setText(memberName);
        holder.tv_frequency.setText(company.getPatrolFrequency());
        // A null or empty previous patrol time shows "-" instead of being formatted.
        if (TextUtils.isEmpty(company.getPrePatrolTime())) {
            holder.tv_last_time.setText("-");
        } else {
            holder.tv_last_time.setText(TimeUtils.formatTime(company.getPrePatrolTime()));
        }
        // The text color is reset before the branch because only the red case switches it to
        // white. Without this reset, a recycled row that was red would keep white text on the
        // white background.
        holder.tv_risk.setTextColor(ResourceUtils.getColor(R.color.color_333));
        // Status 2 maps to green code and 1 to yellow code. Status 0 maps to red code, with white
        // text on the red background drawable. Any other value falls back to green code, the same
        // as 2.
        if (company.getHealthyStatus() == 2) {
            holder.tv_risk.setText("绿码");
            holder.tv_risk.setBackgroundResource(R.drawable.shape_tv_risk_white_bg);
        } else if (company.getHealthyStatus() == 1) {
            holder.tv_risk.setText("黄码");
            holder.tv_risk.setBackgroundResource(R.drawable.shape_tv_risk_white_bg);
        } else if (company.getHealthyStatus() == 0) {
            holder.tv_risk.setText("红码");
            holder.tv_risk.setTextColor(ResourceUtils.getColor(R.color.white));
            holder.tv_risk.setBackgroundResource(R.drawable.shape_tv_risk_red_bg);
        } else {
            holder.tv_risk.setText("绿码");
            holder.tv_risk.setBackgroundResource(R.drawable.shape_tv_risk_white_bg);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never reads it.
        return companies == null ? 0 : companies.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_epb_in_companylist, parent, false));
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_risk)
        TextView tv_risk;
        @BindView(R.id.tv_area)
        TextView tv_area;
        @BindView(R.id.tv_member_name)
        TextView tv_member_name;
        @BindView(R.id.tv_last_time)
        TextView tv_last_time;
        @BindView(R.id.tv_frequency)
        TextView tv_frequency;

        public Holder(View itemView) {
            super(itemView);
            // ButterKnife fills the six fields through the matching _ViewBinding class, and a
            // missing id fails here when the row is created.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
