/*
 * Lists companies (CompanyList.Company) in a RecyclerView with a name, production status,
 * industry, regulatory time and risk code per row. onCreateViewHolder inflates rows via the
 * activity, and Holder binds five TextViews with ButterKnife. onBindViewHolder translates the
 * item's numeric status and healthy status into labels, text colors and backgrounds. Listeners set
 * through the setters are attached on binding and report the row view and its position.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.util.ResourceUtils;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

public class EPBCompanyListAdapter extends RecyclerView.Adapter<EPBCompanyListAdapter.Holder> {

  private Activity activity;
  private List<CompanyList.Company> items;
  private OnItemClickListener itemClickListener;
  private OnItemLongClickListener itemLongClickListener;


  public EPBCompanyListAdapter(Activity activity, List<CompanyList.Company> messageEntities) {
    this.activity = activity;
    this.items = messageEntities;
  }

  @Override
  public void onBindViewHolder(final Holder holder, final int position) {
    final CompanyList.Company item = items.get(position);

    if (holder instanceof Holder) {
      // 点击事件
      if (itemClickListener != null) {
        holder.itemView.setOnClickListener(
            v -> itemClickListener.onItemClick(holder.itemView, position));
      }
      // 长按事件
      if (itemLongClickListener != null) {
        holder.itemView.setOnLongClickListener(v -> {
          itemLongClickListener.onItemLongClick(holder.itemView, position);
          return true;
        });
      }

      holder.tv_name.setText(item.getCompanyName());
      // Status 0 shows 正常 (normal), 1 shows 限产 (restricted production) and 2 shows 停产 (production
      // stopped). Any other value sets no status text in this call.
      if(item.getStatus() == 0){
        holder.tv_status.setText("正常");
      }
      if(item.getStatus() == 1){
        holder.tv_status.setText("限产");
      }
      if(item.getStatus() == 2){
        holder.tv_status.setText("停产");
      }

      holder.tv_industry.setText(item.getIndustryClass());
      holder.tv_time.setText(item.getRegulatoryTime());

      // The text color is reset before the branches because only the red case changes it to white.
      // Without this reset, a recycled row that was red would keep white text when later bound as
      // green or yellow.
      holder.tv_risk.setTextColor(ResourceUtils.getColor(R.color.color_333));

      // Healthy status 2 shows 绿码 (green code), 1 shows 黄码 (yellow code) and 0 shows 红码 (red
      // code). Any other value falls back to the green label. For example, status 0 sets the text,
      // then white text color, then the shape_tv_risk_red_bg background, while every other case
      // uses the white background drawable.
      if(item.getHealthyStatus() == 2){
        holder.tv_risk.setText("绿码");
        holder.tv_risk.setBackgroundResource(R.drawable.shape_tv_risk_white_bg);
      }else if(item.getHealthyStatus() == 1){
        holder.tv_risk.setText("黄码");
        holder.tv_risk.setBackgroundResource(R.drawable.shape_tv_risk_white_bg);
      }else if(item.getHealthyStatus() == 0){
        holder.tv_risk.setText("红码");
        holder.tv_risk.setTextColor(ResourceUtils.getColor(R.color.white));
        holder.tv_risk.setBackgroundResource(R.drawable.shape_tv_risk_red_bg);
      }else {
        holder.tv_risk.setText("绿码");
        holder.tv_risk.setBackgroundResource(R.drawable.shape_tv_risk_white_bg);
      }

    }
  }

  @Override
  public int getItemCount() {
    // A null list yields no rows, so items.get is never reached.
    return items == null ? 0 : items.size();
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself.
    return new Holder(
        LayoutInflater.from(activity).inflate(R.layout.item_epb_company_list, parent, false));
  }

  public void setItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public void setItemLongClickListener(
      OnItemLongClickListener itemLongClickListener) {
    this.itemLongClickListener = itemLongClickListener;
  }

  class Holder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_risk)
    TextView tv_risk;

    public Holder(View view) {
      super(view);
      // Must run after super(view); it fills the five fields from the row view.
      ButterKnife.bind(this, view);
    }
  }

}
