/*
 * Finds the ListVideoPlayer under the given root, or under the window's decor view, and stores it
 * in videoPlayer. The lookup fails if the id is missing or the view is not a ListVideoPlayer.
 * unbind nulls the field and refuses a second call with IllegalStateException.
 */
package com.brilafen.aec.ui.common.play_video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.brilafen.aec.views.ListVideoPlayer;

/**
 * Binds PlayVideoActivity's player.
 */
public class PlayVideoActivity_ViewBinding implements Unbinder {
    private PlayVideoActivity target;

    @UiThread
    public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayVideoActivity_ViewBinding(PlayVideoActivity target, View source) {
        this.target = target;
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", ListVideoPlayer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, and that is what makes a repeated unbind throw.
        this.target = null;
        target.videoPlayer = null;
    }
}
