/*
 * Shows a message with a single confirm button whose label has a fixed default unless the
 * three-argument constructor overrides it. Back key and outside touches are disabled, so the
 * confirm button is the user's only way to close it. An optional callback set through setCallback
 * runs when that button is pressed.
 */
package com.brilafen.aec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brilafen.aec.R;

public class SingleSureDialog extends Dialog {
    private String content;
    private String confirmText="确定";
    /**
     * May stay null, in which case a click only dismisses. It is read at click time, so setting it
     * any time before the click takes effect.
     */
    SingleSureCallback callback;

    public SingleSureDialog(@NonNull Context context, String content) {
        super(context, R.style.custom_dialog);
        this.content=content;
    }

    public SingleSureDialog(@NonNull Context context, String content,String confirmText) {
        super(context, R.style.custom_dialog);
        this.content=content;
        this.confirmText=confirmText;
    }
    public void setCallback(SingleSureCallback callback){
        this.callback=callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_sure);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView tvInfo = this.findViewById(R.id.tv_info);
        TextView tvRight = findViewById(R.id.tv_right);

        tvInfo.setText(this.content);
        tvRight.setText(this.confirmText);

        tvRight.setOnClickListener(new ConfirmClickListener());

    }


    private class ConfirmClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if(id==R.id.tv_right){
                // The callback runs before dismiss, while the dialog is still showing.
                if(callback!=null)callback.onConfirm();
                dismiss();
            }
        }
    }

    public interface SingleSureCallback{
        void onConfirm();
    }
}
