/*
 * Builds its view tree in code: a board holding the image, the tag views and the bubble, plus a
 * locate button outside the board, with image touches routed through one GestureDetector.
 * Subclasses add tags with addTag and receive taps through onTagClick, onTagDetail and onImageTap.
 * Tag positions are stored as fractions and turned into translations by placeTags. placeTags runs
 * after size changes, picture arrivals, added tags and selections, since the shown picture's
 * rectangle can change each time. Zoom scales and translates the whole board, so the tags and
 * bubble follow the image without being placed again.
 */
package com.brilafen.aec.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * An image with tags placed on it. A tag sits at (x, y), fractions of the shown image's width and
 * height. A tap on a tag selects it and shows a "查看详情" bubble above it; a tap on the bubble
 * reports the tag (see onTagDetail). A tap elsewhere on the image closes the bubble. When
 * setClickCanChangeBig(true), a double tap zooms in twice around the tap, drags then move the
 * zoomed image, and another double tap (or the locate button) brings it back.
 */
public abstract class TagImageLayout extends FrameLayout {

    /**
     * Called once the layout has a size; see setOnLayoutReadyListener and onSizeChanged.
     */
    public interface OnLayoutReadyListener {
        void onLayoutReady();
    }

    /**
     * Fixed double-tap scale; the drag bounds in onScroll also depend on it.
     */
    private static final float ZOOM = 2f;
    private static final int COLOR_NORMAL = 0xFF409EFF;
    private static final int COLOR_ABNORMAL = 0xFFF56C6C;

    /**
     * Holds the image, the tags and the bubble, so one scale and translation moves them together.
     */
    private final FrameLayout board;
    private final TagImageView imageView;
    private final TextView bubble;
    private final TextView dwButton;
    private final GestureDetector gestures;
    /**
     * tagViews and tagPositions run in parallel: entry i of each list is tag i, the index that
     * onTagClick and onTagDetail receive.
     */
    private final List<TextView> tagViews = new ArrayList<>();
    private final List<float[]> tagPositions = new ArrayList<>();

    private OnLayoutReadyListener layoutReadyListener;
    private boolean clickCanChangeBig;
    /**
     * -1 when no tag is selected; otherwise an index into tagViews, with the bubble showing.
     */
    private int selectedTag = -1;

    public TagImageLayout(Context context) {
        this(context, null);
    }

    public TagImageLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        board = new FrameLayout(context);
        addView(board, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView = new TagImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        board.addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        bubble = new TextView(context);
        bubble.setText("查看详情 >");
        bubble.setTextColor(Color.WHITE);
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        bubble.setPadding(dp(8), dp(4), dp(8), dp(4));
        bubble.setBackground(round(0xCC000000));
        bubble.setVisibility(GONE);
        bubble.setOnClickListener(v -> {
            if (selectedTag >= 0) {
                onTagDetail(v, selectedTag);
            }
        });
        // The bubble is the board's last child, and addTag inserts tags before it, so the bubble
        // stays drawn on top.
        board.addView(bubble, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dwButton = new TextView(context);
        dwButton.setText("定位");
        dwButton.setTextColor(Color.WHITE);
        dwButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        dwButton.setPadding(dp(8), dp(4), dp(8), dp(4));
        dwButton.setBackground(round(0x99000000));
        dwButton.setVisibility(GONE);
        dwButton.setOnClickListener(v -> resetZoom());
        LayoutParams dwParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.BOTTOM);
        dwParams.setMargins(0, 0, dp(10), dp(10));
        // Added to this layout rather than the board, so it stays in the corner when the board is
        // zoomed.
        addView(dwButton, dwParams);

        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector report the taps, double taps and
                // scrolls of this gesture, because the touch listener passes its result back.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                selectTag(-1);
                onImageTap();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!clickCanChangeBig) {
                    return false;
                }
                // Any scale above 1 counts as zoomed, and a double tap then resets.
                if (board.getScaleX() > 1f) {
                    resetZoom();
                } else {
                    // Zoom starts only from scale 1 with no translation, so the tap position in
                    // the image view is also the board position to pivot on.
                    board.setPivotX(e.getX());
                    board.setPivotY(e.getY());
                    board.setScaleX(ZOOM);
                    board.setScaleY(ZOOM);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (board.getScaleX() <= 1f) {
                    return false;
                }
                // Zoomed around the pivot, the image reaches past the left edge by pivotX * (ZOOM - 1)
                // and past the right edge by (width - pivotX) * (ZOOM - 1); the same holds vertically.
                float maxX = board.getPivotX() * (ZOOM - 1);
                // For example, with width 1000 and pivotX 300, the horizontal translation stays
                // between -700 and 300.
                float minX = (board.getPivotX() - getWidth()) * (ZOOM - 1);
                float maxY = board.getPivotY() * (ZOOM - 1);
                float minY = (board.getPivotY() - getHeight()) * (ZOOM - 1);
                // Scroll distances are the previous position minus the current one, so subtracting
                // them moves the image with the finger.
                board.setTranslationX(Math.max(minX, Math.min(maxX, board.getTranslationX() - dx)));
                board.setTranslationY(Math.max(minY, Math.min(maxY, board.getTranslationY() - dy)));
                return true;
            }
        });
        imageView.setOnTouchListener((v, event) -> {
            // The parent is kept from intercepting only while zoomed, so an unzoomed drag still
            // scrolls the page.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null && board.getScaleX() > 1f) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return gestures.onTouchEvent(event);
        });
    }

    public void setImage(String url) {
        // Clears the selection first, because the bubble's place depends on the old picture.
        selectTag(-1);
        Glide.with(getContext()).load(url).into(imageView);
    }

    public void setOnLayoutReadyListener(OnLayoutReadyListener listener) {
        this.layoutReadyListener = listener;
        // When the layout is already sized, onSizeChanged will not fire for this size, so the call
        // is posted here; otherwise onSizeChanged makes it.
        if (listener != null && getWidth() > 0 && getHeight() > 0) {
            post(listener::onLayoutReady);
        }
    }

    public void setClickCanChangeBig(boolean clickCanChangeBig) {
        this.clickCanChangeBig = clickCanChangeBig;
        // Turning zoom off also drops any current zoom, since double tap can no longer undo it.
        if (!clickCanChangeBig) {
            resetZoom();
        }
    }

    public void setShowDWButton(boolean show) {
        dwButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void clearTags() {
        // Deselecting while the indexes are still valid hides the bubble; after clearing, the next
        // addTag starts again at index 0.
        selectTag(-1);
        for (TextView tag : tagViews) {
            board.removeView(tag);
        }
        tagViews.clear();
        tagPositions.clear();
    }

    /**
     * Stops the image load and drops the tags.
     */
    public void release() {
        clearTags();
        try {
            Glide.with(getContext()).clear(imageView);
        } catch (IllegalArgumentException ignored) {
            // The screen is already gone; nothing is loading for it.
        }
    }

    /**
     * Adds one tag labelled name at (x, y), red when abnormal.
     */
    protected void addTag(String name, float x, float y, boolean abnormal) {
        // The index is the tag's position in both lists, captured by the click listener below.
        final int index = tagViews.size();
        TextView tag = new TextView(getContext());
        tag.setText(name == null ? "" : name);
        tag.setTextColor(Color.WHITE);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tag.setSingleLine(true);
        tag.setPadding(dp(6), dp(2), dp(6), dp(2));
        tag.setBackground(round(abnormal ? COLOR_ABNORMAL : COLOR_NORMAL));
        tag.setOnClickListener(v -> {
            // Tapping the selected tag again deselects it.
            boolean select = selectedTag != index;
            selectTag(select ? index : -1);
            onTagClick(v, index, select);
        });
        tagViews.add(tag);
        tagPositions.add(new float[]{x, y});
        // Inserted just before the last child, the bubble.
        board.addView(tag, board.getChildCount() - 1,
                new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Posted because the tag has no size until it is measured, and placeTags centres it by its
        // width and height.
        tag.post(this::placeTags);
    }

    /**
     * A tag was tapped; selected tells whether it is now the selected one.
     */
    protected void onTagClick(View tag, int index, boolean selected) {
    }

    /**
     * The bubble of the tag at index was tapped.
     */
    protected abstract void onTagDetail(View view, int index);

    /**
     * The image (not a tag) was tapped once.
     */
    protected void onImageTap() {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so the children have their new sizes before placement; the ready listener runs
        // after the tags are placed.
        if (w > 0 && h > 0) {
            post(() -> {
                placeTags();
                if (layoutReadyListener != null) {
                    layoutReadyListener.onLayoutReady();
                }
            });
        }
    }

    private void selectTag(int index) {
        selectedTag = index;
        // Any out-of-range index, including -1, means no selection.
        if (index < 0 || index >= tagViews.size()) {
            selectedTag = -1;
            bubble.setVisibility(GONE);
            return;
        }
        bubble.setVisibility(VISIBLE);
        bubble.bringToFront();
        // The bubble had no size while GONE, so placement waits until it is measured, which gives
        // the right offset above the tag.
        bubble.post(this::placeTags);
    }

    /**
     * Moves every tag (and the bubble) to its spot on the image as it is shown now.
     */
    private void placeTags() {
        RectF shown = imageRect();
        for (int i = 0; i < tagViews.size(); i++) {
            TextView tag = tagViews.get(i);
            // For example, with the shown picture at left 0, top 150 and 1000 x 500 in size, a tag
            // at (0.5, 0.2) centres at (500, 250).
            float cx = shown.left + tagPositions.get(i)[0] * shown.width();
            float cy = shown.top + tagPositions.get(i)[1] * shown.height();
            tag.setTranslationX(cx - tag.getWidth() / 2f);
            tag.setTranslationY(cy - tag.getHeight() / 2f);
            if (i == selectedTag) {
                bubble.setTranslationX(cx - bubble.getWidth() / 2f);
                // The bubble is centred on the tag, its bottom 2 dp above the tag's top.
                bubble.setTranslationY(cy - tag.getHeight() / 2f - bubble.getHeight() - dp(2));
            }
        }
    }

    /**
     * Where the picture is drawn inside the image view (the whole view until it has loaded).
     */
    private RectF imageRect() {
        // Fallback for when nothing has loaded or the drawable reports no size.
        RectF rect = new RectF(0, 0, imageView.getWidth(), imageView.getHeight());
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF picture = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The image matrix maps drawable pixels into the content area; with FIT_CENTER, a 2000
            // x 1000 picture in a 1000 x 800 view becomes 1000 x 500 at top 150.
            imageView.getImageMatrix().mapRect(picture);
            // The matrix works inside the padding, so the padding is added to get view
            // coordinates.
            picture.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
            if (picture.width() > 0 && picture.height() > 0) {
                return picture;
            }
        }
        return rect;
    }

    /**
     * Back to scale 1 with no offset, the state that onDoubleTap zooms from.
     */
    private void resetZoom() {
        board.setScaleX(1f);
        board.setScaleY(1f);
        board.setTranslationX(0);
        board.setTranslationY(0);
    }

    private GradientDrawable round(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(10));
        return drawable;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel; for example, 8 dp at density 2.75 gives 22.5, which becomes
        // 22.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Places the tags again whenever a new picture arrives.
     */
    private class TagImageView extends ImageView {

        TagImageView(Context context) {
            super(context);
        }

        @Override
        public void setImageDrawable(@Nullable Drawable drawable) {
            super.setImageDrawable(drawable);
            // Glide hands pictures in here; placement is posted so it uses the image matrix for
            // the new drawable after layout.
            post(TagImageLayout.this::placeTags);
        }
    }
}
