/*
 * Lists alert companies (AlertComanyList.AlertComany) in a RecyclerView, showing name, start date,
 * warning count and industry on each row. A flag fixed at construction decides whether the extra
 * tv_txt view appears on every row. onCreateViewHolder inflates rows through the activity, and
 * Holder binds their views with ButterKnife. onBindViewHolder copies the item at a position into
 * them and attaches any listeners that were set beforehand.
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
import com.brilafen.aec.bean.AlertComanyList;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

public class EPBAlertCompanyListAdapter extends RecyclerView.Adapter<EPBAlertCompanyListAdapter.Holder> {

  private Activity activity;
  private List<AlertComanyList.AlertComany> items;
  private OnItemClickListener itemClickListener;
  private OnItemLongClickListener itemLongClickListener;

  /**
   * Defaults to false, so the two-argument constructor hides tv_txt on all rows. Only the
   * three-argument constructor can change it, since no setter exists.
   */
  boolean showTxt = false;

  public EPBAlertCompanyListAdapter(Activity activity, List<AlertComanyList.AlertComany> list){
    this.activity = activity;
    this.items = list;
  }

  public EPBAlertCompanyListAdapter(Activity activity, List<AlertComanyList.AlertComany> list, boolean showTxt){
    this.activity = activity;
    this.items = list;
    this.showTxt = showTxt;
  }

  /**
   * 子条目view
   */
  @NonNull
  @Override
  public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new Holder(
        LayoutInflater.from(activity).inflate(R.layout.item_alert_company_list, parent, false));
  }

  /**
   * 填充数据
   */
  @Override
  public void onBindViewHolder(@NonNull final Holder holder, final int position) {
    // 告警对象
    final AlertComanyList.AlertComany item = items.get(position);

    // 点击事件
    if (itemClickListener != null) {
      holder.itemView.setOnClickListener(
          v -> itemClickListener.onItemClick(holder.itemView, position));
    }
    // 长按事件
    if (itemLongClickListener != null) {
      holder.itemView.setOnLongClickListener(v -> {
        itemLongClickListener.onItemLongClick(holder.itemView, position);
        // Returning true consumes the long press, so the click listener does not also fire for it.
        return true;
      });
    }

    holder.tv_name.setText(item.getCompanyName());
    holder.tv_time.setText(item.getStartDate());
    // Appending an empty string turns the count into text, which keeps an int value from reaching
    // the setText overload that treats it as a string resource id.
    holder.tv_count.setText(item.getWarningNum()+"");
    holder.tv_industry.setText(item.getIndustry());
    // Set on every bind, so a row's visibility never depends on what a recycled row last showed.
    holder.tv_txt.setVisibility(showTxt ? View.VISIBLE : View.GONE);
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows.
    return items == null ? 0 : items.size();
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
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.tv_txt)
    TextView tv_txt;


    public Holder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

}
