/*
 * Shows a list of CustomInspectionDetail records as RecyclerView rows: position name, submitter,
 * last time, remaining days, rectification status and company name. onCreateViewHolder inflates
 * item_epb_custom_in_list into a Holder whose views ButterKnife fills. onBindViewHolder then
 * writes one record into that Holder, setting every text, color and visibility it touches because
 * rows are recycled. The click and long-click listeners are kept in fields by the two setters and
 * attached only at bind time, so they must be set before rows are bound, or the list refreshed, to
 * take effect.
 */
package com.brilafen.aec.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.CustomInspectionDetail;
import com.brilafen.aec.util.ResourceUtils;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;
import com.zys.baselib.utils.TimeUtils;

import java.util.List;

/**
 * 自定义检查信息 列表适配器
 */

public class EPBCustomINListAdapter extends RecyclerView.Adapter<EPBCustomINListAdapter.Holder> {
    private Context context;
    /**
     * The caller's list, held by reference and read on every bind. It may be null, and then
     * getItemCount reports zero rows.
     */
    private List<CustomInspectionDetail> inspections;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public EPBCustomINListAdapter(Context context, List<CustomInspectionDetail> inspections) {
        this.context = context;
        this.inspections = inspections;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final CustomInspectionDetail detail = inspections.get(position);
        // The bind-time position is captured here, and both listeners report it even if the row
        // later moves without being rebound.
        final int pos = position;
        // A listener is attached only when one is set, so rows bound before setItemClickListener
        // get no click handler until they are rebound.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, pos));
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder.itemView, pos);
                // Returning true consumes the long press, so the click listener does not also fire
                // for it.
                return true;
            });
        }
        holder.tv_name.setText(detail.getPositionName());
        holder.tv_member_name.setText(detail.getSubmitUser());
        // TextUtils.isEmpty covers both null and "", so either shows "-" instead of being passed
        // to TimeUtils.formatTime.
        if (TextUtils.isEmpty(detail.getLastTime())) {
            holder.tv_last_time.setText("-");
        } else {
            holder.tv_last_time.setText(TimeUtils.formatTime(detail.getLastTime()));
        }
        // Only a positive count gets color_ycfk, and zero or negative shows red. For example, 3
        // gives "3天" in color_ycfk and 0 gives "0天" in red.
        if (detail.getRemainDays() > 0) {
            holder.tv_day_number.setTextColor(ResourceUtils.getColor(R.color.color_ycfk));
        } else {
            holder.tv_day_number.setTextColor(ResourceUtils.getColor(R.color.red));
        }
        // The concatenation makes a String; passing the int alone would make setText treat it as a
        // resource id.
        holder.tv_day_number.setText(detail.getRemainDays() + "天");
        // Status 1 shows in progress and status 2 shows completed with the days row hidden. Any
        // other value, 0 included, shows not completed in red with the days row visible. Each
        // branch sets the text, the color and the visibility, so a recycled row keeps nothing from
        // its earlier item.
        if (detail.getRectifyStatus() == 1) {
            holder.tv_type.setText("进行中");
            holder.tv_type.setTextColor(ResourceUtils.getColor(R.color.color_333));
            holder.ll_day_number.setVisibility(View.VISIBLE);
        } else if (detail.getRectifyStatus() == 2) {
            holder.tv_type.setText("已完成");
            holder.tv_type.setTextColor(ResourceUtils.getColor(R.color.color_333));
            holder.ll_day_number.setVisibility(View.GONE);
        } else {
            holder.tv_type.setText("未完成");
            holder.tv_type.setTextColor(ResourceUtils.getColor(R.color.red));
            holder.ll_day_number.setVisibility(View.VISIBLE);
        }
        // A null or empty company name shows "--".
        if (!TextUtils.isEmpty(detail.getCompanyName())) {
            holder.tv_company_name.setText(detail.getCompanyName());
        } else {
            holder.tv_company_name.setText("--");
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return inspections == null ? 0 : inspections.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_epb_custom_in_list, parent, false));
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_last_time)
        TextView tv_last_time;
        @BindView(R.id.tv_member_name)
        TextView tv_member_name;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_day_number)
        TextView tv_day_number;
        @BindView(R.id.tv_company_name)
        TextView tv_company_name;
        @BindView(R.id.ll_company)
        LinearLayout ll_company;
        @BindView(R.id.ll_day_number)
        LinearLayout ll_day_number;

        public Holder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class. A missing id
            // fails here, when the row is created.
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
