package com.brilafen.aec.ui.common.see_big_img;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.brilafen.aec.R;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.utils.ImageLoader;

import uk.co.senab.photoview.PhotoView;

/**
 * One picture, large and zoomable: the URL or file path it is started with.
 */
public class SeeBigImgActivity extends BaseActivity {

    @BindView(R.id.photo_view)
    PhotoView photoView;

    public static void start(Context context, int index, String url) {
        start(context, index, url, SeeBigImgActivity.class);
    }

    static void start(Context context, int index, String url, Class<?> screen) {
        Intent intent = new Intent(context, screen);
        intent.putExtra("index", index);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_see_big_img;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // PhotoView takes the touches for zooming, so a tap reaches it as a view tap.
        photoView.setOnViewTapListener((view, x, y) -> finish());
    }

    @Override
    protected void initData() {
        ImageLoader.with(this).load(getIntent().getStringExtra("url")).into(photoView);
    }
}
