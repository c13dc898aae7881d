/*
 * Switches between the content view and a built-in empty view by visibility: onShowData shows the
 * content and onEmpty shows the message. The constructor swaps the content out of its parent for a
 * FrameLayout that stacks both views, each filling the frame. The remaining methods adjust the
 * empty view's icon, background and extra texts.
 */
package com.zys.baselib.views.pagestatus;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The empty view is built in code: an optional icon, the message, a "try again" text and an error
 * button, the last two of which the screens hide. The content and the empty view share a frame
 * that takes the content's place and layout parameters in its parent.
 */
public class DefaultLoadingLayout extends SmartLoadingLayout {

    private final View content;
    private final LinearLayout emptyView;
    private final ImageView ivEmpty;
    private final TextView tvEmpty;
    private final TextView tvAgain;
    private final TextView btnError;

    /**
     * The content must already be attached to a parent. Without a parent, the empty view is built
     * but never added, so onEmpty only hides the content.
     */
    DefaultLoadingLayout(Context context, View content) {
        this.content = content;
        float density = context.getResources().getDisplayMetrics().density;

        emptyView = new LinearLayout(context);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        ivEmpty = new ImageView(context);
        ivEmpty.setVisibility(View.GONE);
        tvEmpty = new TextView(context);
        tvEmpty.setTextColor(Color.GRAY);
        tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvEmpty.setPadding(0, (int) (12 * density), 0, 0);
        tvAgain = new TextView(context);
        tvAgain.setText("点击重试");
        tvAgain.setTextColor(Color.GRAY);
        btnError = new TextView(context);
        btnError.setText("重新加载");
        btnError.setVisibility(View.GONE);
        emptyView.addView(ivEmpty);
        emptyView.addView(tvEmpty);
        emptyView.addView(tvAgain);
        emptyView.addView(btnError);

        // The index and layout params are read before the removal, so the frame lands in the same
        // slot with the same sizing rules; the content then gets fresh FrameLayout params.
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeViewAt(index);
            FrameLayout frame = new FrameLayout(context);
            frame.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Added after the content, so it is drawn above it.
            frame.addView(emptyView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(frame, index, params);
        }
    }

    @Override
    public void onShowData() {
        emptyView.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmpty(String message) {
        // The icon and the try-again text keep whatever visibility they already have.
        tvEmpty.setText(message);
        content.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    public void hideErrorButton() {
        btnError.setVisibility(View.GONE);
    }

    public void hideEmptyAgreen() {
        // Nothing in this class shows the text again.
        tvAgain.setVisibility(View.GONE);
    }

    public void replaceEmptyBg(int color) {
        emptyView.setBackgroundColor(color);
    }

    public void replaceEmptyIcon(int drawableRes) {
        ivEmpty.setImageResource(drawableRes);
        // The icon starts hidden, so setting one also makes it visible.
        ivEmpty.setVisibility(View.VISIBLE);
    }
}
