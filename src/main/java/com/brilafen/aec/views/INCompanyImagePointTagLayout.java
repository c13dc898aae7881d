package com.brilafen.aec.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.brilafen.aec.bean.in_bean.GetINCompanyImageDetail;

import java.util.List;

/**
 * A patrol plan image with its patrol points tagged on it (red when the point's status is
 * abnormal). Tap a point, then its "查看详情" bubble, to open that point.
 */
public class INCompanyImagePointTagLayout extends TagImageLayout {

    public interface PointIconClickListener {
        /**
         * @param up whether the tapped point is now selected
         */
        void onIconClick(View view, boolean up);
    }

    public interface PointTagDetailListener {
        /**
         * @param index the tapped tag's index (PointTagItem.index)
         */
        void onDetailClick(View view, int index);
    }

    /**
     * One point tag: the point's name, status and where it sits on the image.
     */
    public static class PointTagItem {
        public final int index;
        public final String pointName;
        public final float x;
        public final float y;
        public final boolean abnormal;

        public PointTagItem(int index, GetINCompanyImageDetail.INCompanyImagePoint point) {
            this.index = index;
            this.pointName = point.getPointName();
            this.x = point.getX();
            this.y = point.getY();
            this.abnormal = point.getStatus() == 2;
        }
    }

    private List<PointTagItem> tags;
    private PointIconClickListener iconClickListener;
    private PointTagDetailListener detailListener;

    public INCompanyImagePointTagLayout(Context context) {
        super(context);
    }

    public INCompanyImagePointTagLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<PointTagItem> tags) {
        clearTags();
        this.tags = tags;
        if (tags == null) {
            return;
        }
        for (PointTagItem tag : tags) {
            addTag(tag.pointName, tag.x, tag.y, tag.abnormal);
        }
    }

    public void setOnIconClickListener(PointIconClickListener listener) {
        this.iconClickListener = listener;
    }

    public void setOnSeeDetailClickListener(PointTagDetailListener listener) {
        this.detailListener = listener;
    }

    @Override
    protected void onTagClick(View tag, int index, boolean selected) {
        if (iconClickListener != null) {
            iconClickListener.onIconClick(tag, selected);
        }
    }

    @Override
    protected void onTagDetail(View view, int index) {
        if (detailListener != null && tags != null && index < tags.size()) {
            detailListener.onDetailClick(view, tags.get(index).index);
        }
    }
}
