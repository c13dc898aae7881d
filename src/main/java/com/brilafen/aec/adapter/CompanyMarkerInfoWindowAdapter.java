/*
 * Provides the custom info window for AMap markers whose attached object is a company. One view is
 * inflated and styled the first time a window is requested. It is then re-bound to whichever
 * marker is being shown. Binding writes the company name and makes the content area open
 * CompanyMainActivity for that company.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.brilafen.aec.R;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.ui.pcm.company.main.CompanyMainActivity;
import com.zys.baselib.views.SharpRelativeLayout;
import com.zys.baselib.views.SharpView;

public class CompanyMarkerInfoWindowAdapter implements AMap.InfoWindowAdapter {
    /**
     * Cached across calls and shared by every marker; only the text and click handler bound into
     * it change from marker to marker.
     */
    View infoWindowView;
    private Activity activity;

    public CompanyMarkerInfoWindowAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        if (infoWindowView == null) {
            infoWindowView = LayoutInflater.from(activity).inflate(R.layout.layout_company_marker_window, null);
            SharpRelativeLayout srl_content = infoWindowView.findViewById(R.id.srl_content);
            // Styling runs once, inside the null check. It gives a box with radius 4, a pointer of
            // size 10 at the bottom centre (relative position 0.5), and a grey 51,51,51 fill and
            // border. Both use alpha 180 of 255, about 70% opaque.
            srl_content.getRenderProxy().setRadius(4);
            srl_content.getRenderProxy().setSharpSize(10);
            srl_content.getRenderProxy().setBackgroundColor(Color.argb(180, 51, 51, 51));
            srl_content.getRenderProxy().setBorderColor(Color.argb(180, 51, 51, 51));
            srl_content.getRenderProxy().setArrowDirection(SharpView.ArrowDirection.BOTTOM);
            srl_content.getRenderProxy().setRelativePosition(0.5f);
        }
        // Runs on every call so the shared view shows the marker being asked for rather than the
        // first one that created it.
        bindInfoWindowContent(marker, infoWindowView);
        return infoWindowView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * 绑定信息窗Content的内容
     */
    private void bindInfoWindowContent(Marker marker, View infoWindow) {
        // Requires the marker's object to be a CompanyList.Company; any other type makes this cast
        // throw ClassCastException.
        CompanyList.Company company = (CompanyList.Company) marker.getObject();
        TextView tv_company_name = infoWindow.findViewById(R.id.tv_company_name);
        LinearLayout ll_content = infoWindow.findViewById(R.id.ll_content);
        tv_company_name.setText(company.getCompanyName());
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies companyId into id on the marker's company object before passing it as the
                // "CompanyInfo" extra, alongside "isFromEPB" set to true.
                company.setId(company.getCompanyId());
                Intent intent = new Intent(activity, CompanyMainActivity.class);
                intent.putExtra("CompanyInfo", company);
                intent.putExtra("isFromEPB", true);
                activity.startActivity(intent);
            }
        });
    }
}
