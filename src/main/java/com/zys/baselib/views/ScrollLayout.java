/*
 * The panel moves through translationY between offset 0 and maxOffset, which is its top edge in
 * the parent, while its layout position stays fixed. The intercept step decides who owns a
 * vertical drag. Upward drags are taken until the panel is fully closed. Downward drags are taken
 * only when the panel has moved and its content is at the top. onTouchEvent then follows the
 * finger from the down point, and settle snaps the panel to an end. Scrolls of the associated
 * ContentScrollView are relayed to the same listener.
 */
package com.zys.baselib.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A panel that can be dragged up over the views above it. OPENED is where the layout puts it;
 * CLOSED is slid up by its top offset, so it covers its parent from the top. A drag up moves the
 * panel; a drag down moves it back once its scroll view and list are scrolled to their tops. On
 * release it settles at the nearer end and reports the new status.
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        OPENED, CLOSED
    }

    public interface OnScrollChangedListener {
        /** 0 when opened, 1 when closed. */
        void onScrollProgressChanged(float progress);

        void onScrollFinished(Status status);

        /** The scroll position of the panel's scroll view. */
        void onChildScroll(int scrollY);
    }

    /**
     * The minimum vertical travel, in pixels, before a drag is claimed, so taps and small jitters
     * still reach the children.
     */
    private final int touchSlop;
    /**
     * The current upward shift in pixels, kept within 0 to maxOffset by setOffset.
     */
    private int offset;
    private ContentScrollView scrollView;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private OnScrollChangedListener listener;
    private float downRawY;
    private float downRawX;
    /**
     * The offset when the gesture started. Moves are applied relative to it, not step by step.
     */
    private int downOffset;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The panel reads only this view's scrollY and relays its scrolls. This call replaces the
     * view's previous content listener.
     */
    public void setAssociatedScrollView(ContentScrollView scrollView) {
        this.scrollView = scrollView;
        scrollView.setOnContentScrollListener(scrollY -> {
            if (listener != null) {
                listener.onChildScroll(scrollY);
            }
        });
    }

    public void setRecycleView(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Jumps to offset 0 at once, with no animation, and still reports onScrollFinished(OPENED).
     */
    public void scrollToOpen() {
        settle(Status.OPENED);
    }

    /**
     * The panel can rise exactly as far as its top sits below the parent's top. A negative top
     * gives 0, and then the panel cannot move.
     */
    private int maxOffset() {
        return Math.max(0, getTop());
    }

    private void setOffset(int value) {
        // Clamps the value into range: 500 with a maxOffset of 300 becomes 300, and -20 becomes 0.
        offset = Math.max(0, Math.min(maxOffset(), value));
        setTranslationY(-offset);
        if (listener != null) {
            // Progress is offset divided by maxOffset, so 150 of 300 is 0.5. A zero range reports
            // 0 instead of dividing by zero.
            listener.onScrollProgressChanged(maxOffset() == 0 ? 0 : (float) offset / maxOffset());
        }
    }

    private void settle(Status target) {
        setOffset(target == Status.CLOSED ? maxOffset() : 0);
        if (listener != null) {
            listener.onScrollFinished(target);
        }
    }

    private boolean contentAtTop() {
        if (scrollView != null && scrollView.getScrollY() > 0) {
            return false;
        }
        if (layoutManager != null && recyclerView != null && recyclerView.getChildCount() > 0) {
            // Also true when no item is completely visible, because the position is then -1.
            return layoutManager.findFirstCompletelyVisibleItemPosition() <= 0;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                downOffset = offset;
                // The down itself is never claimed, so children still receive it; its start point
                // is kept for the move checks.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - downRawY;
                float dx = ev.getRawX() - downRawX;
                // Moves within the slop, or mostly horizontal ones, stay with the child; for
                // example, dy 30 with dx 40 is left alone.
                if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
                    return false;
                }
                if (dy < 0) {
                    // Upward: claim the drag unless the panel is already fully closed.
                    return offset < maxOffset();
                }
                // Downward: claim the drag only if the panel has moved up and the content is
                // scrolled to its top.
                return offset > 0 && contentAtTop();
            default:
                return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child consumed the down, so the start point is recorded here as
                // well.
                downRawY = ev.getRawY();
                downOffset = offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up lowers rawY, so the offset grows; from offset 0, a 120 px
                // upward move gives 120 before clamping.
                setOffset(downOffset - (int) (ev.getRawY() - downRawY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The panel closes past the midpoint: with a maxOffset of 300, offset 160 closes
                // and 150 opens. With no range it always opens.
                settle(maxOffset() > 0 && offset * 2 > maxOffset() ? Status.CLOSED : Status.OPENED);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
