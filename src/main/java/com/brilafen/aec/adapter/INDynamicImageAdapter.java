/*
 * Shows patrol images as one collapsible group row whose nested RecyclerView lists them.
 * getItemCount yields at most one row. onBindViewHolder hands the whole list, the enabled and
 * expanded flags and the child action listener to a new INDynamicImageChildAdapter. The group's
 * open or closed state lives in the showChild flag of the first image, and tapping the title bar
 * flips it.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanPointImageVo;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

public class INDynamicImageAdapter extends RecyclerView.Adapter<INDynamicImageAdapter.Holder> {
    private Activity activity;
    private List<PatrolLogPlanPointImageVo> images;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    /**
     * Passed unchanged to each child adapter. Set it before the row is bound, since binding copies
     * the current reference into the new child adapter.
     */
    private INDynamicImageChildAdapter.ItemActionListener childListener;
    /**
     * Forwarded to the child adapter; the two-argument constructor makes it true.
     */
    private boolean enabled;
    /**
     * Forwarded to the child adapter; it stays false unless the four-argument constructor sets it.
     */
    private boolean expanded = false;

    public INDynamicImageAdapter(Activity activity, List<PatrolLogPlanPointImageVo> images) {
        this.activity = activity;
        this.images = images;
        this.enabled = true;
    }

    public INDynamicImageAdapter(Activity activity, List<PatrolLogPlanPointImageVo> images, boolean enabled) {
        this.activity = activity;
        this.images = images;
        this.enabled = enabled;
    }

    public INDynamicImageAdapter(Activity activity, List<PatrolLogPlanPointImageVo> images, boolean enabled, boolean expanded) {
        this.activity = activity;
        this.images = images;
        this.enabled = enabled;
        this.expanded = expanded;
    }

    public void setChildListener(INDynamicImageChildAdapter.ItemActionListener childListener) {
        this.childListener = childListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // With at most one row, position is always 0, so the first image's showChild flag stands
        // for the whole group.
        PatrolLogPlanPointImageVo image = images.get(position);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder.itemView, position);
                return true;
            });
        }
        holder.iv_show.setImageResource(image.isShowChild() ? R.mipmap.ic_999_up_jt : R.mipmap.ic_999_down_jt);
        holder.rcv_image_child.setVisibility(image.isShowChild() ? View.VISIBLE : View.GONE);
        // Flips the flag on that image and updates the arrow and child list directly, without a
        // rebind.
        holder.rl_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                image.setShowChild(!image.isShowChild());
                holder.iv_show.setImageResource(image.isShowChild() ? R.mipmap.ic_999_up_jt : R.mipmap.ic_999_down_jt);
                holder.rcv_image_child.setVisibility(image.isShowChild() ? View.VISIBLE : View.GONE);
            }
        });
        // Vertical scrolling is turned off for the nested list, so it does not scroll on its own
        // inside the parent list.
        holder.rcv_image_child.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // the child list shows every image of the group, not only the bound one
        INDynamicImageChildAdapter childAdapter = new INDynamicImageChildAdapter(activity,
                images,
                enabled,
                expanded,
                childListener);
        // A new child adapter is built on every bind, so changes to the list, flags or child
        // listener take effect at the next bind.
        holder.rcv_image_child.setAdapter(childAdapter);
    }

    // all images are shown inside a single group row
    @Override
    public int getItemCount() {
        return images == null || images.size() == 0 ? 0 : 1;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same group layout; viewType is not consulted.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_in_dynamic_image_list, parent, false));
    }

    /**
     * Holds the group row's views; tv_name is bound here but onBindViewHolder does not write to
     * it.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_show)
        ImageView iv_show;
        @BindView(R.id.rl_title)
        RelativeLayout rl_title;
        @BindView(R.id.rcv_image_child)
        RecyclerView rcv_image_child;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
