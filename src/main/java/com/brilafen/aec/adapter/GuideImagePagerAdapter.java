/*
 * Supplies ViewPager pages from an array of drawable resource ids, one page per id. Each page
 * inflates a layout and loads its id into an ImageView through ImageLoader. Pages are their own
 * keys: instantiateItem adds and returns the view, and destroyItem removes it.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brilafen.aec.R;
import com.zys.baselib.utils.ImageLoader;

public class GuideImagePagerAdapter extends PagerAdapter {
    private Activity activity;
    private int[] guideImageResIds;

    public GuideImagePagerAdapter(Activity activity,int[] guideImageResIds) {
        this.activity = activity;
        this.guideImageResIds = guideImageResIds;
    }

    @Override
    public int getCount() {
        // A null array and an empty array both give zero pages.
        return guideImageResIds == null ? 0 : guideImageResIds.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_vp_guide_image, null);
        ImageView iv_guide = view.findViewById(R.id.iv_guide);
        // position stays within 0 to length-1 because getCount bounds the page count by the array
        // length.
        ImageLoader.with(activity).load(guideImageResIds[position]).setVideo(true).into(iv_guide);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
