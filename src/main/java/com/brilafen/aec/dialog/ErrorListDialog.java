/*
 * Shows a list of error strings in a RecyclerView inside a dialog that ignores taps outside it and
 * closes through its tv_close view. The list comes from the constructor and is bound to an
 * AlertDetailContentAdapter in onCreate, after the list height has been capped for long lists.
 */
package com.brilafen.aec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.AlertDetailContentAdapter;

import java.util.List;

public class ErrorListDialog extends Dialog {
    /**
     * Read in onCreate and must be non-null there, since size() is called on it before the adapter
     * is created.
     */
    private List<String> errorList;

    public ErrorListDialog(@NonNull Context context, List<String> errorList) {
        super(context, R.style.custom_dialog);
        this.errorList=errorList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_show_all_err_content);
        setCanceledOnTouchOutside(false);
        RecyclerView rcvList = this.findViewById(R.id.rcv_list);
        TextView tvClose = this.findViewById(R.id.tv_close);
        LinearLayout llBody = this.findViewById(R.id.ll_body);
        // Up to six items keep the layout's own height, and from seven on the height is fixed. The
        // cast below requires the RecyclerView's parent to be a LinearLayout, or it throws
        // ClassCastException. Example: a 1920-pixel display gives (int)(1920*0.6) = 1152 pixels,
        // and 1001 pixels gives 600 after truncation.
        if(errorList.size()>6){
            Display display =getWindow().getWindowManager().getDefaultDisplay();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rcvList.getLayoutParams();
            linearParams.height=(int)(display.getHeight()*0.6);// 列表高度限制为屏幕高度的60%
            rcvList.setLayoutParams(linearParams); //触发view的布局属性发生改变
        }

        tvClose.setOnClickListener(new ErrorListCloseListener());
        rcvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvList.setAdapter(new AlertDetailContentAdapter(getContext(),errorList));
    }

    private class ErrorListCloseListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.tv_close) {
                dismiss();
            }
        }
    }
}
