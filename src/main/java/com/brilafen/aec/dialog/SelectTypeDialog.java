/*
 * Builds its whole view in code, with no layout file. The view is a white vertical list of three
 * 50dp text rows separated by lines, pinned to the bottom of the screen at full width. Taps on the
 * first two rows go through choose, which calls the listener and then dismisses, so the listener
 * runs while the dialog is still showing.
 */
package com.brilafen.aec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Bottom sheet offering two kinds of item (such as "图片" and "文件") and a cancel row. A tap on
 * a kind reports 0 for the first, 1 for the second, then closes; cancel just closes.
 */
public class SelectTypeDialog extends Dialog {

    private final String first;
    private final String second;
    /**
     * Optional and replaceable at any time before a tap. When it is null, picking a kind only
     * closes the dialog.
     */
    private OnSelectListener listener;

    public SelectTypeDialog(@NonNull Context context, String first, String second) {
        super(context);
        this.first = first;
        this.second = second;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout body = new LinearLayout(getContext());
        body.setOrientation(LinearLayout.VERTICAL);
        body.setBackgroundColor(Color.WHITE);
        body.addView(row(first, 0xFF333333, v -> choose(0)));
        body.addView(divider());
        body.addView(row(second, 0xFF333333, v -> choose(1)));
        body.addView(divider());
        body.addView(row("取消", 0xFF999999, v -> dismiss()));
        setContentView(body);
        Window window = getWindow();
        if (window != null) {
            // The transparent window background hides the default dialog frame, so only the white
            // body shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Runs after setContentView, so the window takes full width and wraps its height
            // around the three rows and two lines.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void choose(int type) {
        if (listener != null) {
            listener.onSelect(type);
        }
        dismiss();
    }

    private TextView row(String text, int color, View.OnClickListener click) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        tv.setOnClickListener(click);
        return tv;
    }

    private View divider() {
        View line = new View(getContext());
        line.setBackgroundColor(0xFFEEEEEE);
        // Height 1 is in raw pixels, not dp, so the line stays one pixel thick on every screen.
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return line;
    }

    private int dp(int value) {
        // Converts dp to pixels, rounding to the nearest value: at density 2.75, 50 dp gives 137.5
        // + 0.5 = 138 px.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * type: 0 = the first kind, 1 = the second.
     */
    public interface OnSelectListener {
        void onSelect(int type);
    }
}
