/*
 * Binds each ErrorImage of the caller's list to a row with its plan name, its count followed by 个,
 * and its flat image, loaded through ImageLoader using the activity. A click listener set through
 * setOnItemClickListener is attached during binding and receives only the position, which the
 * caller uses to find the plan in its own list.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.in_bean.ErrorImageList;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.utils.ImageLoader;

import java.util.List;

/**
 * The floor plans of a company that have abnormal patrol points: plan image, name and the number
 * of abnormal points. A tap reports the position.
 */
public class INAllErrorImageListAdapter extends RecyclerView.Adapter<INAllErrorImageListAdapter.Holder> {

    private Activity activity;
    private List<ErrorImageList.ErrorImage> errorImages;
    private OnItemClickListener itemClickListener;

    public INAllErrorImageListAdapter(Activity activity, List<ErrorImageList.ErrorImage> errorImages) {
        this.activity = activity;
        this.errorImages = errorImages;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ErrorImageList.ErrorImage errorImage = errorImages.get(position);
        if (itemClickListener != null) {
            // Rows bound before the listener is set get no handler until they are bound again.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        holder.tv_name.setText(errorImage.getPlanName());
        // The count is turned into text with the suffix appended, e.g. a count of 3 shows "3个".
        holder.tv_num.setText(errorImage.getCount() + "个");
        // A load is requested on every bind, so a recycled holder is pointed at the current item's
        // image.
        ImageLoader.with(activity).load(errorImage.getFlatImage()).into(holder.iv_image);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return errorImages == null ? 0 : errorImages.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_in_all_error_image_list, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_num)
        TextView tv_num;

        public Holder(View itemView) {
            super(itemView);
            // ButterKnife fills iv_image, tv_name and tv_num through the generated binding before
            // any bind uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
