/*
 * Shows a ranked list of CompanyList.Company rows, each with a 1-based rank badge, the company
 * name, total days and start time. onCreateViewHolder inflates item_epb_home_company_list, and
 * onBindViewHolder styles the rank badge from the adapter position alone, so the order of the list
 * given decides the ranking. getItemCount caps the row count at ten when the limited flag was set
 * at construction. The click and long-click listeners come from the two setters and are attached
 * during binding.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.util.ResourceUtils;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

/**
 * 企业排名 列表适配器
 */
public class EPBHomeCompanyListAdapter extends RecyclerView.Adapter<EPBHomeCompanyListAdapter.Holder> {
    private Activity activity;
    private List<CompanyList.Company> companies;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    // 为 true 时最多显示 10 条
    boolean limited = false;

    public EPBHomeCompanyListAdapter(Activity activity, List<CompanyList.Company> companies) {
        this.activity = activity;
        this.companies = companies;
    }

    /**
     * This form sets limited, while the two-argument form leaves it false and so shows every
     * company.
     */
    public EPBHomeCompanyListAdapter(Activity activity, List<CompanyList.Company> companies, boolean limited) {
        this.activity = activity;
        this.companies = companies;
        this.limited = limited;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final CompanyList.Company company = companies.get(position);
        // The position captured at bind time is what both listeners report.
        final int pos = position;
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, pos));
        }

        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder.itemView, pos);
                return true;
            });
        }
        holder.tv_name.setText(company.getCompanyName());
        // Prefixing "" makes the number a String, so setText does not treat it as a resource id.
        holder.tv_num.setText("" + company.getTotalDays());
        // Colors, background and width are reset before the branch, because a recycled row may
        // carry the top-three styling or the widened badge of its earlier position.
        holder.tv_num.setTextColor(Color.parseColor("#EE7700"));
        holder.tv_position.setTextColor(Color.parseColor("#FFFFFF"));
        holder.tv_position.setBackgroundResource(R.color.white);
        ViewGroup.LayoutParams layoutParams = holder.tv_position.getLayoutParams();
        // The default badge width is a fixed 20dp, converted to pixels by ResourceUtils.dp2px.
        layoutParams.width = ResourceUtils.dp2px(20);
        holder.tv_position.setLayoutParams(layoutParams);
        // Positions 0 to 2 (ranks 1 to 3) each get their own badge drawable and keep the colors
        // set above. All later positions switch to #333333 and #666666 text on the white
        // background.
        if (position == 0) {
            holder.tv_position.setBackgroundResource(R.drawable.shape_position_1_point);
        } else if (position == 1) {
            holder.tv_position.setBackgroundResource(R.drawable.shape_position_2_point);
        } else if (position == 2) {
            holder.tv_position.setBackgroundResource(R.drawable.shape_position_3_point);
        } else {
            holder.tv_num.setTextColor(Color.parseColor("#333333"));
            holder.tv_position.setTextColor(Color.parseColor("#666666"));
            // From position 99 the rank has three digits ("100"), so the fixed 20dp width is
            // replaced by WRAP_CONTENT to fit it. Position 98 shows "99", which still uses the
            // fixed width.
            if (position > 98) {
                layoutParams = holder.tv_position.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.tv_position.setLayoutParams(layoutParams);
            }
        }
        // The rank is the position plus one, so position 0 shows "1".
        holder.tv_position.setText("" + (position + 1));
        holder.tv_date.setText(company.getStartTime());
    }

    @Override
    public int getItemCount() {
        if (limited){
            // With limited set, 15 companies give 10 rows and 7 give 7, while a null list gives 0
            // either way. Rows past the count are never bound, so the list itself is left whole.
            return companies == null ? 0 : companies.size() > 10 ? 10 :companies.size();
        }
        return companies == null ? 0 : companies.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_epb_home_company_list, parent, false));
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_position)
        TextView tv_position;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_num)
        TextView tv_num;

        public Holder(View itemView) {
            super(itemView);
            // ButterKnife fills the four fields through the matching _ViewBinding class, and a
            // missing id fails here.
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
