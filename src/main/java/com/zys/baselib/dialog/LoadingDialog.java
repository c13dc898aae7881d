/*
 * Builds its whole view tree in the constructor without a layout resource: a rounded translucent
 * panel with a spinner above two text lines. setMessage and setProgress may be called again while
 * it shows, and each hides its line when the text is empty, so the panel holds only what has text.
 */
package com.zys.baselib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dialog built in code: a spinner, a message and a progress text (such as "35%"). It
 * cannot be cancelled by the user; the owner dismisses it when the work ends.
 */
public class LoadingDialog extends Dialog {

    private final TextView tvMessage;
    private final TextView tvProgress;

    public LoadingDialog(Context context, String message, String progressText) {
        super(context);
        // Sizes are in dp times the screen density; at density 2.0 the padding is 40 px, the
        // minimum width 240 px and the corner radius 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        root.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        // Alpha 200 of 255 makes the black panel about 78% opaque.
        background.setColor(Color.argb(200, 0, 0, 0));
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        root.addView(new ProgressBar(context));
        tvMessage = newText(context);
        tvProgress = newText(context);
        root.addView(tvMessage);
        root.addView(tvProgress);
        // Passing "" here, as BasePresenter does for both texts, starts with both lines hidden and
        // only the spinner showing.
        setMessage(message);
        setProgress(progressText);

        // The title feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        if (getWindow() != null) {
            // The window's own background is made transparent so that only the rounded panel
            // shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private static TextView newText(Context context) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? TextView.GONE : TextView.VISIBLE);
    }

    public void setProgress(String progressText) {
        tvProgress.setText(progressText);
        tvProgress.setVisibility(TextUtils.isEmpty(progressText) ? TextView.GONE : TextView.VISIBLE);
    }
}
