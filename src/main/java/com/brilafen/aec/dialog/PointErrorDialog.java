/*
 * Shows one message string in a dialog with a close view; the string passed to the constructor is
 * written into tv_content in onCreate. Touches outside the dialog are ignored, but setCancelable
 * is not called, so the back key keeps the Dialog default.
 */
package com.brilafen.aec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brilafen.aec.R;

public class PointErrorDialog extends Dialog {
    String content;

    public PointErrorDialog(@NonNull Context context, String content) {
        super(context, R.style.custom_dialog);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_show_in_point_err_content);

        setCanceledOnTouchOutside(false);
        TextView tvContent = this.findViewById(R.id.tv_content);
        TextView tvClose = this.findViewById(R.id.tv_close);
        tvContent.setText(content);
        tvClose.setOnClickListener(new PointErrorCloseListener());
    }

    private class PointErrorCloseListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            // Dismisses only when the click comes from tv_close.
            if (i == R.id.tv_close) {
                dismiss();
            }
        }
    }
}
