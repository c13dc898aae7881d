/*
 * Supplies ViewPager pages showing a company's images. Each page inflates a layout, loads the
 * image URL into its ImageView through ImageLoader, and is added to the container and returned as
 * its own key. destroyItem removes that same view, which matches the identity check in
 * isViewFromObject.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.CompanyImageList;
import com.zys.baselib.utils.ImageLoader;

import java.util.List;

public class CompanyImagePagerAdapter extends PagerAdapter {
    private Activity activity;
    private List<CompanyImageList.CompanyImage> images;

    public CompanyImagePagerAdapter(Activity activity, List<CompanyImageList.CompanyImage> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so instantiateItem is never asked for an index into
        // it.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_vp_alert_company_image, null);
        ImageView iv_image = view.findViewById(R.id.iv_image);
        // An image entry with an empty URL leaves the ImageView unloaded and gets no click
        // listener.
        if (!TextUtils.isEmpty(images.get(position).getUrl())) {
            ImageLoader.with(activity).load(images.get(position).getUrl()).into(iv_image);
            iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        // The view must be attached here, and it is returned so the pager can later hand it back
        // to destroyItem as the page object.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
