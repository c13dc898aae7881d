/*
 * Shows alarm and warning reports in a RecyclerView. Each row takes its line name, creation time
 * and declaration status from a report. A chain of checks on the report type then picks a label
 * and background for tv_start_info and trims the warning content into tv_info. Types 10 to 12
 * instead replace the name with a fixed title and hide the label. Holders are recycled, so
 * onBindViewHolder first makes the label visible and empties tv_type before the branches change
 * them.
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
import com.brilafen.aec.bean.GetReportList;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

public class CompanyReportListAdapter extends RecyclerView.Adapter<CompanyReportListAdapter.Holder> {
    private Activity activity;
    private List<GetReportList.Report> reports;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public CompanyReportListAdapter(Activity activity, List<GetReportList.Report> reports) {
        this.activity = activity;
        this.reports = reports;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        GetReportList.Report report=reports.get(position);
        // Click callbacks get the position captured at this bind.
        if (itemClickListener != null) holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        if (itemLongClickListener != null) holder.itemView.setOnLongClickListener(v -> {
            itemLongClickListener.onItemLongClick(holder.itemView, position);
            return true;
        });

        // Every report sets the line name here; types 10 to 12 overwrite it further down.
        holder.tv_name.setText(report.getLineName());
        holder.tv_time.setText(report.getCreateTime());
        //1:启停预警 2:启停告警 3:省电告警 4:离线告警 5:低功率预警 6:低功率告警 7:故障告警
        holder.tv_start_info.setVisibility(View.VISIBLE);

        // Status 0 is not declared, 1 is declared, 2 shows a dash and 4 is declared in advance.
        // Any other value leaves tv_type empty.
        holder.tv_type.setText("");
        // These are separate ifs rather than an else chain, but each tests a different value, so
        // at most one matches; any other status, such as 3, keeps the empty text set just above.
        if (report.getDeclareStatus()==0){
            holder.tv_type.setText("未申报");
        }
        if (report.getDeclareStatus()==1){
            holder.tv_type.setText("已申报");
        }
        if (report.getDeclareStatus()==2){
            holder.tv_type.setText("-");
        }
        if (report.getDeclareStatus()==4){
            holder.tv_type.setText("已提前申报");
        }

        // Types 1 to 4 share one trimming rule. If the content contains 】 and is longer than 6
        // characters, everything up to and including the first 】 is dropped, so "ab】cdefg" becomes
        // "cdefg". Without 】, content longer than 5 characters loses its first 5, so "abcdefgh"
        // becomes "fgh". Shorter content is shown whole.
        if (report.getType()==4){
            holder.tv_start_info.setText("离线告警");
            // Types 1 and 2 share one background drawable, as do types 5 and 6; types 3, 4, 7, 8
            // and 9 each use their own.
            holder.tv_start_info.setBackgroundResource(R.drawable.shape_alert_list_lxgj_bg);
            if (report.getWarningContent()!=null){
                String content=report.getWarningContent();
                if (content.contains("】")){
                    if (content.length()>6){
                        content=content.substring(content.indexOf("】")+1);
                    }
                }else {
                    if (content.length()>5){
                        content=content.substring(5);
                    }
                }
                // The prefix is five ideographic spaces (U+3000) plus two ASCII spaces. Across the
                // branches, the number of ideographic spaces is one more than the character length
                // of the label put in tv_start_info. It is five for the four-character labels, six
                // for types 5 and 6, and seven for type 9.
                holder.tv_info.setText("\u3000\u3000\u3000\u3000\u3000  " + content);
            }else {
                // Null content keeps the same indent, followed by a dash.
                holder.tv_info.setText("\u3000\u3000\u3000\u3000\u3000  -");
            }
        }else if (report.getType()==3){
            holder.tv_start_info.setText("省电告警");
            holder.tv_start_info.setBackgroundResource(R.drawable.shape_alert_list_sdgj_bg);
            if (report.getWarningContent()!=null){
                String content=report.getWarningContent();
                if (content.contains("】")){
                    if (content.length()>6){
                        content=content.substring(content.indexOf("】")+1);
                    }
                }else {
                    if (content.length()>5){
                        content=content.substring(5);
                    }
                }
                holder.tv_info.setText("\u3000\u3000\u3000\u3000\u3000  " + content);
            }else {
                holder.tv_info.setText("\u3000\u3000\u3000\u3000\u3000  -");
            }
        }else if (report.getType()==2){
            holder.tv_start_info.setText("启停告警");
            holder.tv_start_info.setBackgroundResource(R.drawable.shape_alert_list_wggj_bg);
            if (report.getWarningContent()!=null){
                String content=report.getWarningContent();
                if (content.contains("】")){
                    if (content.length()>6){
                        content=content.substring(content.indexOf("】")+1);
                    }
                }else {
                    if (content.length()>5){
                        content=content.substring(5);
                    }
                }
                holder.tv_info.setText("\u3000\u3000\u3000\u3000\u3000  " + content);
            }else {
                holder.tv_info.setText("\u3000\u3000\u3000\u3000\u3000  -");
            }
        }else if (report.getType()==1){
            holder.tv_start_info.setText("启停预警");
            holder.tv_start_info.setBackgroundResource(R.drawable.shape_alert_list_wggj_bg);
            if (report.getWarningContent()!=null){
                String content=report.getWarningContent();
                if (content.contains("】")){
                    if (content.length()>6){
                        content=content.substring(content.indexOf("】")+1);
                    }
                }else {
                    if (content.length()>5){
                        content=content.substring(5);
                    }
                }
                holder.tv_info.setText("\u3000\u3000\u3000\u3000\u3000  " + content);
            }else {
                holder.tv_info.setText("\u3000\u3000\u3000\u3000\u3000  -");
            }
        } else if (report.getType()==5){
            holder.tv_start_info.setText("低功率预警");
            holder.tv_start_info.setBackgroundResource(R.drawable.shape_alert_list_dgl_bg);
            if (report.getWarningContent()!=null){
                String content=report.getWarningContent();
                // Types 5 to 9 do not test for 】 first. If it is missing, indexOf returns -1 and
                // substring(0) keeps the whole string, so only the length check decides what is
                // shown. For example, "abc】defgh" (9 characters) becomes "defgh". The threshold is
                // 7 here and for type 6, 6 for types 7 and 8, and 8 for type 9.
                if (content.length()>7){
                    content=content.substring(content.indexOf("】")+1);
                }
                holder.tv_info.setText("\u3000\u3000\u3000\u3000\u3000\u3000  " + content);
            }else {
                holder.tv_info.setText("\u3000\u3000\u3000\u3000\u3000\u3000  -");
            }
        }else if (report.getType()==6){
            holder.tv_start_info.setText("低功率告警");
            holder.tv_start_info.setBackgroundResource(R.drawable.shape_alert_list_dgl_bg);
            if (report.getWarningContent()!=null){
                String content=report.getWarningContent();
                if (content.length()>7){
                    content=content.substring(content.indexOf("】")+1);
                }
                holder.tv_info.setText("\u3000\u3000\u3000\u3000\u3000\u3000  " + content);
            }else {
                holder.tv_info.setText("\u3000\u3000\u3000\u3000\u3000\u3000  -");
            }
        }else if (report.getType()==7){
            holder.tv_start_info.setText("故障告警");
            holder.tv_start_info.setBackgroundResource(R.drawable.shape_alert_list_gzgj_bg);
            if (report.getWarningContent()!=null){
                String content=report.getWarningContent();
                if (content.length()>6){
                    content=content.substring(content.indexOf("】")+1);
                }
                holder.tv_info.setText("\u3000\u3000\u3000\u3000\u3000  " + content);
            }else {
                holder.tv_info.setText("\u3000\u3000\u3000\u3000\u3000  -");
            }
        }else if (report.getType()==8){
            holder.tv_start_info.setText("破坏告警");
            holder.tv_start_info.setBackgroundResource(R.drawable.shape_alert_list_phgj_bg);
            if (report.getWarningContent()!=null){
                String content=report.getWarningContent();
                if (content.length()>6){
                    content=content.substring(content.indexOf("】")+1);
                }
                holder.tv_info.setText("\u3000\u3000\u3000\u3000\u3000  " + content);
            }else {
                holder.tv_info.setText("\u3000\u3000\u3000\u3000\u3000  -");
            }
        }else if (report.getType()==9){
            holder.tv_start_info.setText("错峰生产告警");
            holder.tv_start_info.setBackgroundResource(R.drawable.shape_alert_list_cfgj_bg);
            if (report.getWarningContent()!=null){
                String content=report.getWarningContent();
                if (content.length()>8){
                    content=content.substring(content.indexOf("】")+1);
                }
                holder.tv_info.setText("\u3000\u3000\u3000\u3000\u3000\u3000\u3000  " + content);
            }else {
                holder.tv_info.setText("\u3000\u3000\u3000\u3000\u3000\u3000\u3000  -");
            }
        }else if (report.getType()==10){
            //PH异常告警
            holder.tv_name.setText("PH异常告警");
            // Types 10 to 12 hide the label entirely, which is why every bind first makes it
            // visible again; their content is shown untrimmed and without the indent.
            holder.tv_start_info.setVisibility(View.GONE);
            if (report.getWarningContent()!=null){
                holder.tv_info.setText(report.getWarningContent());
            }else {
                holder.tv_info.setText("-");
            }
        }else if (report.getType()==11){
            //温度异常告警
            holder.tv_name.setText("温度异常告警");
            holder.tv_start_info.setVisibility(View.GONE);
            if (report.getWarningContent()!=null){
                holder.tv_info.setText(report.getWarningContent());
            }else {
                holder.tv_info.setText("-");
            }
        }else if (report.getType()==12){
            //压力异常告警
            holder.tv_name.setText("压力异常告警");
            holder.tv_start_info.setVisibility(View.GONE);
            if (report.getWarningContent()!=null){
                holder.tv_info.setText(report.getWarningContent());
            }else {
                holder.tv_info.setText("-");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null report list shows zero rows.
        return reports == null ? 0 : reports.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // parameters without adding it; RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_company_report_list, parent, false));
    }

    /**
     * Applies only to rows bound after this call, because listeners are attached in
     * onBindViewHolder.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * The six row views are assigned when ButterKnife.bind runs in the constructor and are null
     * before that call.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_alert_type)
        TextView tv_alert_type;
        @BindView(R.id.tv_start_info)
        TextView tv_start_info;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
