/*
 * Keeps status-coloured round markers pinned to points on a plan image while the image scales. On
 * each layout pass, every marker's fractional position is mapped through the image view's current
 * drawable and image matrix into this layout's pixels, and the marker is centred there. A new
 * drawable on the image view requests a fresh layout, so the markers follow the picture. Selection
 * lives in each IconBean; a tap changes the flag on every bean whose state flips and swaps that
 * marker's drawable and size. Markers are inserted in child order before the locate button.
 */
package com.zys.baselib.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zys.baselib.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A plan image with point icons on it. Each icon sits at its bean's x and y, given as fractions
 * (0 to 1) of the image's width and height, and is drawn by status: 1 normal, 2 abnormal, others
 * not yet checked; the selected icon is drawn larger. Tapping an icon selects it (and with
 * canClickSmallIcon a tap on the selected one deselects it) and reports the icon view, whose tag
 * is its IconBean. The locate button, when shown, reports onDWClick.
 * <p>
 * The ready listener fires after each layout that gives the layout a new size (and once a listener
 * is set on a layout that already has one); icons are placed only from there.
 */
public class ImageTagLayout extends FrameLayout {

    public interface OnLayoutReadyListener {
        void onLayoutReady();
    }

    public interface OnIconClickListener {
        void onIconClick(View view, boolean isSelected);
    }

    public interface OnImageDWClickListener {
        void onDWClick();
    }

    /**
     * The tap handler changes selected in place, so a caller holding the bean sees the current
     * selection. size is the unselected diameter in pixels, 16dp; at density 3 it is 48 px, and a
     * selected marker is 96 px.
     */
    public static class IconBean {
        public int id;
        float x;
        float y;
        int status;
        boolean selected;
        final int size;

        public IconBean(Context context, int id, float x, float y, int status, boolean selected) {
            this.id = id;
            this.x = x;
            this.y = y;
            this.status = status;
            this.selected = selected;
            this.size = (int) (16 * context.getResources().getDisplayMetrics().density);
        }
    }

    /**
     * FIT_CENTER can leave empty bands around the picture, so marker positions go through this
     * view's image matrix instead of the layout size.
     */
    private final PlanImageView imageView;
    private final TextView dwButton;
    /**
     * Tracks only the marker views, so removeAllIcon and the tap loop leave the image and the
     * button alone.
     */
    private final List<View> iconViews = new ArrayList<>();
    private OnLayoutReadyListener layoutReadyListener;
    private OnIconClickListener iconClickListener;
    private OnImageDWClickListener dwClickListener;
    private boolean canClickSmallIcon = true;
    /**
     * The last size the ready listener was notified for. Starting at -1 makes the first layout
     * count as a change.
     */
    private int readyWidth = -1;
    private int readyHeight = -1;

    public ImageTagLayout(Context context) {
        this(context, null);
    }

    public ImageTagLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        imageView = new PlanImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        float density = context.getResources().getDisplayMetrics().density;
        dwButton = new TextView(context);
        dwButton.setText("定位");
        dwButton.setTextColor(Color.WHITE);
        dwButton.setGravity(Gravity.CENTER);
        int padding = (int) (8 * density);
        dwButton.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable dwBackground = new GradientDrawable();
        dwBackground.setColor(Color.argb(160, 0, 0, 0));
        dwBackground.setCornerRadius(4 * density);
        dwButton.setBackground(dwBackground);
        dwButton.setVisibility(GONE);
        dwButton.setOnClickListener(v -> {
            if (dwClickListener != null) {
                dwClickListener.onDWClick();
            }
        });
        // Pinned to the bottom-right corner with an 8dp margin on every side.
        LayoutParams dwParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.BOTTOM);
        dwParams.setMargins(padding, padding, padding, padding);
        addView(dwButton, dwParams);
    }

    /**
     * Until a drawable with a positive size is set, imagePoint places markers by fractions of the
     * whole layout.
     */
    public void setImage(String url) {
        ImageLoader.with(getContext()).load(url).into(imageView);
    }

    /**
     * The marker is not placed here; adding it requests a layout, and onLayout centres it on its
     * image point. Adding the same bean twice gives two views that share one bean.
     */
    public void addIcon(IconBean bean) {
        View icon = new View(getContext());
        icon.setTag(bean);
        icon.setBackground(iconDrawable(bean));
        icon.setOnClickListener(this::onIconTapped);
        // A bean that is already selected starts at double size, for example 96 px when size is
        // 48.
        int size = bean.selected ? bean.size * 2 : bean.size;
        // Added below the locate button, so the button stays on top.
        addView(icon, indexOfChild(dwButton), new LayoutParams(size, size));
        iconViews.add(icon);
    }

    public void addIcons(List<IconBean> beans) {
        for (IconBean bean : beans) {
            addIcon(bean);
        }
    }

    /**
     * Only the views are removed; the beans keep their selected flags.
     */
    public void removeAllIcon() {
        for (View icon : iconViews) {
            removeView(icon);
        }
        iconViews.clear();
    }

    public void setShowDWButton(boolean show) {
        dwButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void setCanClickSmallIcon(boolean canClickSmallIcon) {
        this.canClickSmallIcon = canClickSmallIcon;
    }

    /**
     * Once the layout has a size, onLayout fires again only when the size changes, so a
     * notification is posted here. The post runs it after this call returns.
     */
    public void setOnLayoutReadyListener(OnLayoutReadyListener listener) {
        this.layoutReadyListener = listener;
        if (listener != null && isLaidOut()) {
            post(this::notifyReady);
        }
    }

    public void setOnIconClickListener(OnIconClickListener listener) {
        this.iconClickListener = listener;
    }

    public void setOnImageDWClickListener(OnImageDWClickListener listener) {
        this.dwClickListener = listener;
    }

    /** Drops the listeners and icons; the layout does nothing more afterwards. */
    public void destroy() {
        layoutReadyListener = null;
        iconClickListener = null;
        dwClickListener = null;
        removeAllIcon();
        // Clearing the drawable also requests a layout through PlanImageView.
        imageView.setImageDrawable(null);
    }

    /**
     * Tapping an unselected marker selects it and deselects all others. Tapping the selected one
     * deselects it only when canClickSmallIcon is true; otherwise the tap is ignored and no
     * callback fires.
     */
    private void onIconTapped(View icon) {
        IconBean bean = (IconBean) icon.getTag();
        boolean select;
        if (bean.selected) {
            if (!canClickSmallIcon) {
                return;
            }
            select = false;
        } else {
            select = true;
        }
        for (View other : iconViews) {
            IconBean otherBean = (IconBean) other.getTag();
            // The target state is true only for the tapped marker, and only when selecting; it is
            // false for every other marker, and for the tapped one when deselecting.
            boolean selected = other == icon && select;
            // Only markers whose state flips are restyled. The new layout params trigger a layout,
            // which recentres them at their new size.
            if (otherBean.selected != selected) {
                otherBean.selected = selected;
                other.setBackground(iconDrawable(otherBean));
                int size = selected ? otherBean.size * 2 : otherBean.size;
                other.setLayoutParams(new LayoutParams(size, size));
            }
        }
        if (iconClickListener != null) {
            iconClickListener.onIconClick(icon, select);
        }
    }

    /**
     * Status 1 is blue, 2 is red and anything else is grey. A selected marker gets a white ring of
     * size/6 px, at least 2; for size 48 the ring is 8 px.
     */
    private static Drawable iconDrawable(IconBean bean) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        int color = bean.status == 1 ? Color.parseColor("#409EFF")
                : bean.status == 2 ? Color.parseColor("#F56C6C") : Color.parseColor("#999999");
        drawable.setColor(color);
        if (bean.selected) {
            drawable.setStroke(Math.max(2, bean.size / 6), Color.WHITE);
        }
        return drawable;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super places the image and the button. The markers are then placed by hand, replacing
        // the position FrameLayout gave them.
        super.onLayout(changed, left, top, right, bottom);
        float[] point = new float[2];
        for (View icon : iconViews) {
            IconBean bean = (IconBean) icon.getTag();
            imagePoint(bean.x, bean.y, point);
            int w = icon.getMeasuredWidth();
            int h = icon.getMeasuredHeight();
            // A 48 px marker whose point maps to x 300 gets left 276 and right 324, so its centre
            // sits on the point.
            int l = Math.round(point[0]) - w / 2;
            int t = Math.round(point[1]) - h / 2;
            icon.layout(l, t, l + w, t + h);
        }
        // Notifying only on a size change keeps marker relayouts from firing the listener again.
        // The post lets the listener add markers or request a layout outside this pass.
        if (getWidth() != readyWidth || getHeight() != readyHeight) {
            readyWidth = getWidth();
            readyHeight = getHeight();
            post(this::notifyReady);
        }
    }

    /** Where the fractions x and y of the shown image fall in this layout. */
    private void imagePoint(float x, float y, float[] out) {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Fractions are scaled to the drawable's own pixels, and the matrix then applies the
            // fit scale and inset. For example, x 0.5 on a 1000 px picture is 500, which a 0.6
            // scale and a 20 px inset map to 320.
            out[0] = x * drawable.getIntrinsicWidth();
            out[1] = y * drawable.getIntrinsicHeight();
            Matrix matrix = imageView.getImageMatrix();
            matrix.mapPoints(out);
            // The matrix maps into the image view's content area, so the view's padding and its
            // position in this layout are added.
            out[0] += imageView.getLeft() + imageView.getPaddingLeft();
            out[1] += imageView.getTop() + imageView.getPaddingTop();
        } else {
            // With no drawable of positive size, the fractions are taken of the whole layout.
            out[0] = x * getWidth();
            out[1] = y * getHeight();
        }
    }

    private void notifyReady() {
        if (layoutReadyListener != null) {
            layoutReadyListener.onLayoutReady();
        }
    }

    /** The plan image; a new picture moves the icons to their places on it. */
    private class PlanImageView extends AppCompatImageView {

        PlanImageView(Context context) {
            super(context);
        }

        @Override
        public void setImageDrawable(@Nullable Drawable drawable) {
            super.setImageDrawable(drawable);
            // Requesting a layout on the outer layout, not just this view, reruns onLayout, so the
            // markers move with the new picture's matrix.
            ImageTagLayout.this.requestLayout();
        }
    }
}
