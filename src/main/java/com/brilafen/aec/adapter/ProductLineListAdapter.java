/*
 * Binds one card per production line from the list passed to the constructor. That list is kept by
 * reference, so the caller changes it and then notifies the adapter. onCreateViewHolder inflates
 * the card, and the Holder looks up its views once. onBindViewHolder then writes the line's fields
 * and rebuilds the device rows in ll_device from scratch on each bind. The device rows are plain
 * TextViews built in code, not separate recycled items.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.Device;
import com.brilafen.aec.bean.ProductLineList;
import com.brilafen.aec.util.ResourceUtils;

import java.util.List;

/**
 * Production line archive cards: the line's name, state, craft, operator and time, then its
 * devices (allEquipList), pollution-control devices (type 1) marked as such.
 */
public class ProductLineListAdapter extends RecyclerView.Adapter<ProductLineListAdapter.Holder> {
    /**
     * Used to inflate the card layout and as the context of each device TextView built during
     * binding.
     */
    private Activity activity;
    private List<ProductLineList.ProductLine2> productLines;

    public ProductLineListAdapter(Activity activity, List<ProductLineList.ProductLine2> productLines) {
        this.activity = activity;
        this.productLines = productLines;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ProductLineList.ProductLine2 line = productLines.get(position);
        holder.tv_name.setText(line.getName());
        // A lineStatus of 1 gives the abnormal label and colour; any other value, including 0 or
        // an unknown code, shows the normal label.
        holder.tv_status.setText(line.getLineStatus() == 1 ? "异常" : "正常");
        holder.tv_status.setTextColor(ResourceUtils.getColor(line.getLineStatus() == 1 ? R.color.color_yc : R.color.color_kj_line));
        // A null craft, operator or time shows "-" after its prefix, so the label never reads
        // "null".
        holder.tv_craft.setText("工艺：" + (line.getCraftName() == null ? "-" : line.getCraftName()));
        holder.tv_user.setText("操作人：" + (line.getOperateUserName() == null ? "-" : line.getOperateUserName()));
        holder.tv_time.setText("创建时间：" + (line.getTime() == null ? "-" : line.getTime()));
        // Cleared before the null check below, so a recycled card whose new line has no device
        // list shows no rows rather than the previous line's devices.
        holder.ll_device.removeAllViews();
        List<Device> devices = line.getAllEquipList();
        if (devices == null) {
            return;
        }
        for (Device device : devices) {
            TextView tv = new TextView(activity);
            tv.setTextColor(ResourceUtils.getColor(R.color.color_333));
            // Type 1 gets the pollution-control tag and every other type the production tag; e.g.
            // a device named "Fan" with type 2 reads as Fan followed by the production tag.
            tv.setText(device.getEquipName() + (device.getProduct_line_device_type() == 1 ? "（治污设备）" : "（生产设备）"));
            holder.ll_device.addView(tv);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of failing.
        return productLines == null ? 0 : productLines.size();
    }

    @Override
    public @NonNull Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_product_line_list, parent, false));
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_status;
        TextView tv_craft;
        TextView tv_user;
        TextView tv_time;
        LinearLayout ll_device;

        /**
         * Views are looked up once here, so each bind only sets values; an id absent from
         * item_product_line_list leaves its field null.
         */
        public Holder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_craft = itemView.findViewById(R.id.tv_craft);
            tv_user = itemView.findViewById(R.id.tv_user);
            tv_time = itemView.findViewById(R.id.tv_time);
            ll_device = itemView.findViewById(R.id.ll_device);
        }
    }
}
