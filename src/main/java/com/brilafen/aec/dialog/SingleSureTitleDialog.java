/*
 * Works like a single-button confirmation but adds a title line above the message. Title, message
 * and button label all come from the only constructor and are written into the layout in onCreate.
 * Back key and outside touches are disabled, so only the confirm button closes it, calling the
 * optional callback first and then dismissing.
 */
package com.brilafen.aec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brilafen.aec.R;

public class SingleSureTitleDialog extends Dialog {
    private String title, content;
    /**
     * The initializer is always replaced, because the only constructor assigns confirmText from
     * its argument.
     */
    private String confirmText = "确定";
    SingleSureTitleCallback callback;

    public SingleSureTitleDialog(@NonNull Context context, String title, String content, String confirmText) {
        super(context, R.style.custom_dialog);
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
    }

    public void setCallback(SingleSureTitleCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_sure_title);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView tvTitle = this.findViewById(R.id.tv_title);
        TextView tvInfo = this.findViewById(R.id.tv_info);
        TextView tvRight = findViewById(R.id.tv_right);
        tvTitle.setText(title);
        tvInfo.setText(this.content);
        tvRight.setText(this.confirmText);

        tvRight.setOnClickListener(new TitleConfirmClickListener());

    }



    public interface SingleSureTitleCallback {
        void onConfirm();
    }

    private class TitleConfirmClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_right) {
                // A null callback is skipped, so the dialog still dismisses without one.
                if (callback != null) callback.onConfirm();
                dismiss();
            }
        }
    }
}
