/*
 * Shows one row per PatrolLogPlanPointImageVo in a RecyclerView, pairing a reference image from
 * getUrl with the photo taken for it. The taken photo is the shoot URL if present, else the local
 * image path, else an add-photo placeholder. onCreateViewHolder inflates the row, and Holder binds
 * its views through ButterKnife. onBindViewHolder then sets text, visibility and click handling
 * from the item's fields and the editable and landscape flags. Delete and photo-count taps go to
 * the ItemActionListener as a position, and whole-row taps go to the optional click listeners,
 * which must be set before rows are bound to take effect.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanPointImageVo;
import com.brilafen.aec.ui.common.see_big_img.SeeBigImgActivity;
import com.brilafen.aec.ui.common.see_big_img.SeeBigImgLandcapeActivity;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;
import com.zys.baselib.utils.ImageLoader;

import java.util.List;

public class INDynamicImageChildAdapter extends RecyclerView.Adapter<INDynamicImageChildAdapter.Holder> {
    private Activity activity;
    /**
     * The list is kept by reference, not copied, so changes the caller makes show up on the next
     * bind or notify call.
     */
    private List<PatrolLogPlanPointImageVo> images;
    private boolean editable;//是否可编辑
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    /**
     * Receives delete and photo-count taps. It may be null, in which case those taps do nothing.
     */
    private ItemActionListener actionListener;
    /**
     * Selects SeeBigImgLandcapeActivity instead of SeeBigImgActivity when URL images are tapped.
     * The four-argument constructor leaves it false.
     */
    private boolean landscape = false;

    public INDynamicImageChildAdapter(Activity activity, List<PatrolLogPlanPointImageVo> images, boolean editable, ItemActionListener actionListener) {
        this.activity = activity;
        this.images = images;
        this.editable = editable;
        this.actionListener = actionListener;
    }

    public INDynamicImageChildAdapter(Activity activity, List<PatrolLogPlanPointImageVo> images, boolean editable, boolean landscape, ItemActionListener actionListener) {
        this.activity = activity;
        this.images = images;
        this.editable = editable;
        this.landscape = landscape;
        this.actionListener = actionListener;
    }

    /**
     * Callbacks carry only the adapter position, so the caller must look the item up in its own
     * list.
     */
    public interface ItemActionListener {
        void onDeleteClick(int position);

        void onImageNumClick(int position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, though onBindViewHolder itself reads images without a
        // null check.
        return images == null ? 0 : images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // pos is captured by every click handler set below. A handler therefore reports the
        // position the row had when it was last bound.
        final int pos = position;
        final PatrolLogPlanPointImageVo pointImageVo = images.get(pos);
        // The row listeners are attached only when set; they are never removed here.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener((View.OnClickListener) v -> {
                itemClickListener.onItemClick(holder.itemView, pos);
            });
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener((View.OnLongClickListener) v -> {
                itemLongClickListener.onItemLongClick(holder.itemView, pos);
                return true;
            });
        }

        holder.tv_name.setText(pointImageVo.getName());
        // The reference image comes from getUrl, and tapping it opens the viewer at index 0 with
        // just that one URL.
        ImageLoader.with(activity).load(pointImageVo.getUrl()).into(holder.iv_image_old);
        holder.iv_image_old.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (landscape) {
                    SeeBigImgLandcapeActivity.start(activity, 0, pointImageVo.getUrl());
                } else {
                    SeeBigImgActivity.start(activity, 0, pointImageVo.getUrl());
                }
            }
        });

        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onDeleteClick(pos);
                }
            }
        });

        holder.ll_image_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onImageNumClick(pos);
                }
            }
        });

        // Only an unusual value of exactly 1 shows the status tag; any other value hides it.
        if (pointImageVo.getUnusual() == 1) {//异常
            holder.tv_status.setVisibility(View.VISIBLE);
        } else {//正常
            holder.tv_status.setVisibility(View.GONE);
        }

        // The similarity row shows only when a similarity value exists and isClickDelete is false.
        // For example, a value of 85% with isClickDelete true keeps both tv_is and its divider
        // hidden.
        if (!TextUtils.isEmpty(pointImageVo.getSimilarity())) {
            holder.tv_is.setText("图片相似度：" + pointImageVo.getSimilarity());
            if (pointImageVo.isClickDelete()) {
                holder.tv_is.setVisibility(View.GONE);
                holder.view_is_line.setVisibility(View.GONE);
            } else {
                holder.tv_is.setVisibility(View.VISIBLE);
                holder.view_is_line.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tv_is.setVisibility(View.GONE);
            holder.view_is_line.setVisibility(View.GONE);
            // The text is reset while hidden so that a recycled row never carries the previous
            // item's similarity.
            holder.tv_is.setText("图片相似度：0%");
        }

        // The counter is 1/1 whenever either photo source is set and 0/1 only when both are empty,
        // mirroring the three-way branch below.
        if (!TextUtils.isEmpty(pointImageVo.getShootUrl())) {
            holder.tv_num.setText("1/1");
        } else if (!TextUtils.isEmpty(pointImageVo.getImagePath())) {
            holder.tv_num.setText("1/1");
        } else {
            holder.tv_num.setText("0/1");
        }

        // The shoot URL wins over the image path when both are set. In both photo branches, delete
        // shows only if editable and the photo-count button is always hidden.
        if (!TextUtils.isEmpty(pointImageVo.getShootUrl())) {
            if (!editable) {
                holder.iv_delete.setVisibility(View.GONE);
                holder.ll_image_num.setVisibility(View.GONE);
            } else {
                holder.iv_delete.setVisibility(View.VISIBLE);
                holder.ll_image_num.setVisibility(View.GONE);
            }
            ImageLoader.with(activity).load(pointImageVo.getShootUrl()).into(holder.iv_image);
            holder.iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (landscape) {
                        SeeBigImgLandcapeActivity.start(activity, 0, pointImageVo.getShootUrl());
                    } else {
                        SeeBigImgActivity.start(activity, 0, pointImageVo.getShootUrl());
                    }
                }
            });
        } else if (!TextUtils.isEmpty(pointImageVo.getImagePath())) {
            if (!editable) {
                holder.iv_delete.setVisibility(View.GONE);
                holder.ll_image_num.setVisibility(View.GONE);
            } else {
                holder.iv_delete.setVisibility(View.VISIBLE);
                holder.ll_image_num.setVisibility(View.GONE);
            }
            ImageLoader.with(activity).load(pointImageVo.getImagePath()).into(holder.iv_image);
            holder.iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SeeBigImgActivity.start(activity, 0, pointImageVo.getImagePath());
                }
            });
        } else {
            // No photo: the placeholder is shown with the photo-count button, and the label
            // depends on editable, shown as no photos when read-only and as take a photo when
            // editable.
            holder.iv_delete.setVisibility(View.GONE);
            holder.ll_image_num.setVisibility(View.VISIBLE);
            ImageLoader.with(activity).load(R.mipmap.ic_add_img_line_bg).into(holder.iv_image);
            // Clearing the listener matters because holders are reused; otherwise the placeholder
            // would still open the photo of whatever item this row showed before.
            holder.iv_image.setOnClickListener(null);
            if (!editable) {
                holder.tv_txt.setText("暂无照片");
            } else {
                holder.tv_txt.setText("拍摄照片");
            }
        }

        // Hides the divider only under the last row. For example, with 3 images, pos 2 hides it
        // and pos 0 and 1 show it.
        if (pos == images.size() - 1) {
            holder.view_line_bottom.setVisibility(View.GONE);
        } else {
            holder.view_line_bottom.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity rather than the parent's context, and with attachToRoot false
        // as RecyclerView requires.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_in_dynamic_image_child_list, parent, false));
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. Its fields are
     * assigned by INDynamicImageChildAdapter$Holder_ViewBinding through ButterKnife.bind.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_txt)
        TextView tv_txt;
        @BindView(R.id.tv_is)
        TextView tv_is;
        @BindView(R.id.iv_image_old)
        ImageView iv_image_old;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;
        @BindView(R.id.ll_image_content)
        LinearLayout ll_image_content;
        @BindView(R.id.ll_image_num)
        LinearLayout ll_image_num;
        @BindView(R.id.rl_img)
        RelativeLayout rl_img;
        @BindView(R.id.rl_title)
        RelativeLayout rl_title;
        @BindView(R.id.view_line_bottom)
        View view_line_bottom;
        @BindView(R.id.view_is_line)
        View view_is_line;

        public Holder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Only rows bound after this call get the listener, since handlers are attached in
     * onBindViewHolder.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
