/*
 * Supplies ViewPager pages for an alert's videos. Each page inflates a layout and loads a preview
 * of the video's download URL into its ImageView through ImageLoader with the video flag set.
 * Tapping the image opens PlayVideoActivity with that URL under the "url" extra. The page view
 * itself is the page key, so isViewFromObject compares by identity and destroyItem casts the key
 * back to a View to remove it.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.GetAlertDetailData;
import com.brilafen.aec.ui.common.play_video.PlayVideoActivity;
import com.zys.baselib.utils.ImageLoader;

import java.util.List;

public class AlertVideoPagerAdapter extends PagerAdapter {
    private Activity activity;
    private List<GetAlertDetailData.AlertVideo> videos;

    public AlertVideoPagerAdapter(Activity activity, List<GetAlertDetailData.AlertVideo> videos) {
        this.activity = activity;
        this.videos = videos;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager never calls instantiateItem and the
        // unguarded videos.get calls below are not reached in that case.
        return videos == null ? 0 : videos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with a null parent, so the view is not attached yet; it is added to the
        // container explicitly further down.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_vp_video, null);
        ImageView iv_image = view.findViewById(R.id.iv_image);
        // A page whose URL is empty keeps the bare layout, with no image loaded and no click
        // handler.
        if (!TextUtils.isEmpty(videos.get(position).getDownloadURL())) {
            ImageLoader.with(activity).load(videos.get(position).getDownloadURL()).setVideo(true).into(iv_image);
            iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, PlayVideoActivity.class);
                    // The URL is read again from the list at click time, so if the list changes
                    // after the page is built, the entry now at this position is the one played.
                    intent.putExtra("url", videos.get(position).getDownloadURL());
                    activity.startActivity(intent);
                }
            });
        }
        // The pager needs instantiateItem to attach the view itself, and returning the same view
        // makes it the key that isViewFromObject and destroyItem expect.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
