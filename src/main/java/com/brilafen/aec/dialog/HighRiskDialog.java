/*
 * Shows a list of risk statuses with a status label, background image and accent color chosen from
 * an integer risk level. The constructor stores both values. onCreate inflates the layout, binds
 * the list through RiskChildStrAdapter and then styles the views from the level. The tv_know view
 * dismisses the dialog, and taps outside it do not.
 */
package com.brilafen.aec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.RiskChildStrAdapter;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.util.ResourceUtils;

import java.util.List;

public class HighRiskDialog extends Dialog {
    List<CompanyList.RiskStatus> riskStatuses;
    /**
     * Expected values are 0, 1 or 2, and any other value is styled like 2.
     */
    int riskLevel;

    public HighRiskDialog(@NonNull Context context, int riskLevel, List<CompanyList.RiskStatus> risks) {
        super(context, R.style.custom_dialog);
        this.riskStatuses = risks;
        this.riskLevel = riskLevel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_hight_risk);
        setCanceledOnTouchOutside(false);
        ImageView ivBg = this.findViewById(R.id.iv_bg);
        TextView tvKnow = this.findViewById(R.id.tv_know);
        TextView tvRiskStatus = this.findViewById(R.id.tv_risk_status);
        RecyclerView rcvList = this.findViewById(R.id.rcv_list);

        tvKnow.setOnClickListener(new HighRiskKnowListener());
        rcvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvList.setAdapter(new RiskChildStrAdapter(getContext(),riskStatuses));
        // Each branch sets four things from one color group: the background image, the status
        // text, its color and the button background, so the button always matches the label. Level
        // 2 and the final else branch set identical values, so a level of 5 or -1 looks the same
        // as 2.
        if(this.riskLevel==2){
            ivBg.setImageResource(R.mipmap.ic_w_risk_bg);
            tvRiskStatus.setText("绿码");
            tvRiskStatus.setTextColor(ResourceUtils.getColor(R.color.color_wfx));
            tvKnow.setBackgroundColor(ResourceUtils.getColor(R.color.color_wfx));
        }else if(this.riskLevel==1){
            ivBg.setImageResource(R.mipmap.ic_z_risk_bg);
            tvRiskStatus.setText("黄码");
            tvRiskStatus.setTextColor(ResourceUtils.getColor(R.color.color_zfx));
            tvKnow.setBackgroundColor(ResourceUtils.getColor(R.color.color_zfx));
        }else if(this.riskLevel==0){
            ivBg.setImageResource(R.mipmap.ic_hight_risk_bg);
            tvRiskStatus.setText("红码");
            tvRiskStatus.setTextColor(ResourceUtils.getColor(R.color.color_gfx));
            tvKnow.setBackgroundColor(ResourceUtils.getColor(R.color.color_gfx));
        }else{
            ivBg.setImageResource(R.mipmap.ic_w_risk_bg);
            tvRiskStatus.setText("绿码");
            tvRiskStatus.setTextColor(ResourceUtils.getColor(R.color.color_wfx));
            tvKnow.setBackgroundColor(ResourceUtils.getColor(R.color.color_wfx));
        }



    }

    private class HighRiskKnowListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            int i = v.getId();
            // The id check means this listener dismisses only when attached to tv_know, and on any
            // other view it does nothing.
            if (i == R.id.tv_know) {
                dismiss();
            }
        }
    }
}
