package com.brilafen.aec.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.brilafen.aec.bean.CompanyImageList;

import java.util.List;

/**
 * A plant image with its devices tagged on it (red when the device is abnormal or warning). Tap a
 * device, then its "查看详情" bubble, to open that device.
 */
public class CompanyHomeImageTagLayout extends TagImageLayout {

    public interface OnImageClickListener {
        void onImageClick();
    }

    public interface ImageTagDetailListener {
        /**
         * @param index the tapped tag's index (DeviceTagItem.index)
         */
        void onDetailClick(View view, int index);
    }

    /**
     * One device tag: the device's id and name and where it sits on the image.
     */
    public static class DeviceTagItem {
        public final int index;
        public final String equipId;
        public final String equipName;
        public final float x;
        public final float y;
        public final boolean abnormal;

        public DeviceTagItem(int index, CompanyImageList.DevicePoint point) {
            this.index = index;
            this.equipId = point.getEquipId();
            this.equipName = point.getEquipName();
            this.x = point.getX();
            this.y = point.getY();
            this.abnormal = point.getAbnormalStatus() == 1 || point.getIsWarn() == 1;
        }
    }

    private List<DeviceTagItem> tags;
    private OnImageClickListener imageClickListener;
    private ImageTagDetailListener detailListener;

    public CompanyHomeImageTagLayout(Context context) {
        super(context);
    }

    public CompanyHomeImageTagLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<DeviceTagItem> tags) {
        clearTags();
        this.tags = tags;
        if (tags == null) {
            return;
        }
        for (DeviceTagItem tag : tags) {
            addTag(tag.equipName, tag.x, tag.y, tag.abnormal);
        }
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.imageClickListener = listener;
    }

    public void setOnSeeDetailClickListener(ImageTagDetailListener listener) {
        this.detailListener = listener;
    }

    @Override
    protected void onImageTap() {
        if (imageClickListener != null) {
            imageClickListener.onImageClick();
        }
    }

    @Override
    protected void onTagDetail(View view, int index) {
        if (detailListener != null && tags != null && index < tags.size()) {
            detailListener.onDetailClick(view, tags.get(index).index);
        }
    }
}
