/*
 * Asks the user to choose between two buttons whose labels have fixed defaults or come from the
 * four-argument constructor. onCreate fills in the message and labels and gives each button its
 * own ChoiceClickListener. A click reports the choice to the optional callback and then dismisses.
 * No cancel settings are changed, so the Dialog defaults apply, and closing by the back key never
 * reaches the callback.
 */
package com.brilafen.aec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brilafen.aec.R;

public class SureCancelDialog extends Dialog {
    private String content;

    private String cancelText = "取消";
    private String confirmText = "确定";
    ChoiceCallback callback;

    public SureCancelDialog(@NonNull Context context, String content) {
        super(context, R.style.custom_dialog);
        this.content = content;
    }

    public SureCancelDialog(@NonNull Context context, String content, String cancelText, String confirmText) {
        super(context, R.style.custom_dialog);
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public void setCallback(ChoiceCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sure_and_cancle);
        TextView tvInfo = this.findViewById(R.id.tv_info);
        TextView tvLeft = this.findViewById(R.id.tv_left);
        TextView tvRight = findViewById(R.id.tv_right);

        tvInfo.setText(this.content);
        tvLeft.setText(this.cancelText);
        tvRight.setText(this.confirmText);

        tvLeft.setOnClickListener(new ChoiceClickListener());
        tvRight.setOnClickListener(new ChoiceClickListener());

    }


    /**
     * One class serves both buttons and tells them apart by view id. A view with any other id is
     * ignored, and the dialog stays open.
     */
    private class ChoiceClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_left) {
                if (callback != null) callback.onChoice(0);
                dismiss();
            } else if (id == R.id.tv_right) {
                if (callback != null) callback.onChoice(1);
                dismiss();
            }
        }
    }

    /** choice: 0 = left (cancel), 1 = right (confirm) */
    public interface ChoiceCallback {
        void onChoice(int choice);
    }
}
