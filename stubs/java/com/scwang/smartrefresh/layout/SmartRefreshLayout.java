/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which
 * no registry here serves. A FrameLayout that holds its content child and runs the refresh and
 * load-more listeners: on a pull down (content at its top) or up (content at its end) past a
 * threshold, or through autoRefresh()/autoLoadMore(). finishRefresh()/finishLoadMore() end the
 * busy state. No header or footer views and no animation.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean refreshing;
    private boolean loading;

    private final int touchSlop;
    private final float triggerDistance;
    private float downX;
    private float downY;
    private boolean dragging;
    private float dragDy;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.refreshListener = listener;
        this.loadMoreListener = listener;
        // As in the library, a load-more listener turns load-more on unless the app set it itself.
        if (!manualLoadMore) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.manualLoadMore = true;
        this.enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The busy flag clears at once and nothing is animated, whereas the library animates the
        // header back before it finishes a refresh.
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        // The refresh listener runs synchronously inside this call, whereas the library first
        // animates its header open and calls the listener afterwards.
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || refreshing || loading) {
            return false;
        }
        loading = true;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    /**
     * Pulls are found only by intercepting raw touches. The library also takes nested-scroll
     * events from scrolling children, and this stub does not handle them.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                dragDy = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDrag(ev);
                break;
            default:
                break;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                dragDy = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !checkDrag(ev)) {
                    return true;
                }
                dragDy = (ev.getY() - downY) / 2;
                View content = getChildCount() > 0 ? getChildAt(0) : null;
                if (content != null) {
                    content.setTranslationY(dragDy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getChildCount() > 0) {
                    getChildAt(0).setTranslationY(0);
                }
                boolean pulled = dragging && ev.getActionMasked() == MotionEvent.ACTION_UP;
                dragging = false;
                if (pulled && dragDy >= triggerDistance) {
                    autoRefresh();
                } else if (pulled && dragDy <= -triggerDistance) {
                    autoLoadMore();
                }
                dragDy = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Starts a pull when the finger moved far enough up or down and the content can't scroll that way. */
    private boolean checkDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (!dragging && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
            if (dy > 0 && enableRefresh && !canScroll(this, -1, downX, downY)) {
                dragging = true;
            } else if (dy < 0 && enableLoadMore && !canScroll(this, 1, downX, downY)) {
                dragging = true;
            }
        }
        return dragging;
    }

    /** Whether the view under (x, y), or one inside it, can still scroll in direction dir. */
    private static boolean canScroll(View view, int dir, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(dir)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, dir, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
}
