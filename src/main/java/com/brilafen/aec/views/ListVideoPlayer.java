package com.brilafen.aec.views;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The video player of a list row: it is given its row's URL and, when the row is reused, goes back
 * to the cover with the play button.
 */
public class ListVideoPlayer extends StandardGSYVideoPlayer {

    public ListVideoPlayer(Context context) {
        super(context);
    }

    public ListVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoUrl(String url) {
        setUp(url, true, "");
    }

    /**
     * Stops what the row played before and shows the cover again.
     */
    public void initUIState() {
        release();
    }
}
