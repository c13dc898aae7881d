/*
 * Presenterless player screen. initView gives the ListVideoPlayer the address from the starting
 * intent, initData starts playback, and onDestroy releases the player.
 */
package com.brilafen.aec.ui.common.play_video;

import butterknife.BindView;

import com.brilafen.aec.R;
import com.brilafen.aec.views.ListVideoPlayer;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.base.BasePresenter;

/**
 * Plays the video at the extra "url".
 */
public class PlayVideoActivity extends BaseActivity {

    @BindView(R.id.video_player)
    ListVideoPlayer videoPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_play_video;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        videoPlayer.setVideoUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initData() {
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class does its own destroy work.
        videoPlayer.release();
        super.onDestroy();
    }
}
