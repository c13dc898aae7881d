/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer), which no
 * registry here serves: the base of the app's list player. A view with a video surface, a cover
 * (thumb) and a play button; it plays its URL with Android's MediaPlayer. A tap on the play
 * button (or on the view, when touch is on) starts, pauses or resumes. No full-screen mode.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected final TextureView textureView;
    protected final FrameLayout thumbImageViewLayout;
    /**
     * The play button is the only control. There is no seek bar, time, title or loading indicator
     * like the ones in the library's standard layout.
     */
    protected final ImageView startButton;

    protected String url;
    /**
     * The flag is stored but never read, so playback always streams without caching, whereas the
     * library caches the stream while it plays when the flag is set.
     */
    protected boolean cacheWithPlay;
    protected String title;
    /**
     * Play tag and position are only stored and nothing here reads them, whereas the library's
     * manager uses them to tell which list item is playing.
     */
    protected String playTag = "";
    protected int playPosition = -22;
    protected boolean looping;
    protected boolean isTouchWiget = true;
    protected VideoAllCallBack videoAllCallBack;
    protected View thumbImageView;
    protected int currentState = CURRENT_STATE_NORMAL;

    private MediaPlayer mediaPlayer;
    private Surface surface;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbImageViewLayout = new FrameLayout(context);
        addView(thumbImageViewLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton.setOnClickListener(v -> clickStartIcon());
        setOnClickListener(v -> {
            if (isTouchWiget) {
                clickStartIcon();
            }
        });
    }

    /** Sets the URL to play; stops what this view was playing. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        releaseMediaPlayer();
        currentState = CURRENT_STATE_NORMAL;
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        changeUiToNormal();
        return true;
    }

    public void setThumbImageView(View view) {
        if (view.getParent() instanceof ViewGroup && view.getParent() != thumbImageViewLayout) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbImageViewLayout.removeAllViews();
        thumbImageViewLayout.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        thumbImageView = view;
    }

    /** Whether a tap anywhere on the view (not only on the play button) starts or pauses. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        // In this stub the flag decides whether a tap on the whole view toggles playback. In the
        // library it switches on drag gestures for seeking, volume and brightness instead.
        this.isTouchWiget = isTouchWiget;
        setClickable(isTouchWiget);
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public String getUrl() {
        return url;
    }

    public boolean isIfCurrentIsFullscreen() {
        // Always false here, since the stub player never enters full screen.
        return false;
    }

    /** Prepares the URL with MediaPlayer and starts it once prepared. */
    public void startPlayLogic() {
        releaseMediaPlayer();
        if (url == null || url.isEmpty()) {
            onError();
            return;
        }
        GSYVideoManager.instance().setCurrentPlayer(this);
        currentState = CURRENT_STATE_PREPAREING;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setLooping(looping);
            mediaPlayer.setOnPreparedListener(mp -> {
                applyMute(GSYVideoManager.instance().isNeedMute());
                mp.start();
                currentState = CURRENT_STATE_PLAYING;
                thumbImageViewLayout.setVisibility(INVISIBLE);
                startButton.setImageResource(android.R.drawable.ic_media_pause);
                if (videoAllCallBack != null) {
                    videoAllCallBack.onPrepared(url, title, this);
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                currentState = CURRENT_STATE_AUTO_COMPLETE;
                changeUiToNormal();
                if (videoAllCallBack != null) {
                    videoAllCallBack.onAutoComplete(url, title, this);
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                onError();
                return true;
            });
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.setDataSource(getContext(), Uri.parse(url));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            onError();
        }
    }

    public void onVideoPause() {
        if (mediaPlayer != null && currentState == CURRENT_STATE_PLAYING) {
            mediaPlayer.pause();
            currentState = CURRENT_STATE_PAUSE;
            startButton.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    public void onVideoResume() {
        if (mediaPlayer != null && currentState == CURRENT_STATE_PAUSE) {
            mediaPlayer.start();
            currentState = CURRENT_STATE_PLAYING;
            startButton.setImageResource(android.R.drawable.ic_media_pause);
        }
    }

    /** Stops playback, frees the MediaPlayer and shows the cover again. */
    public void release() {
        releaseMediaPlayer();
        changeUiToNormal();
    }

    /** Back to the cover with the play button. */
    protected void changeUiToNormal() {
        if (currentState != CURRENT_STATE_AUTO_COMPLETE && currentState != CURRENT_STATE_ERROR) {
            currentState = CURRENT_STATE_NORMAL;
        }
        thumbImageViewLayout.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }

    /** Called by GSYVideoManager when the mute setting changes. */
    public void applyMute(boolean mute) {
        if (mediaPlayer != null) {
            float volume = mute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    protected void clickStartIcon() {
        if (currentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (currentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else if (currentState != CURRENT_STATE_PREPAREING) {
            startPlayLogic();
        }
    }

    private void onError() {
        releaseMediaPlayer();
        currentState = CURRENT_STATE_ERROR;
        changeUiToNormal();
        if (videoAllCallBack != null) {
            videoAllCallBack.onPlayError(url, title, this);
        }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            MediaPlayer mp = mediaPlayer;
            mediaPlayer = null;
            try {
                mp.release();
            } catch (Exception ignored) {
                // Already released.
            }
        }
        if (currentState != CURRENT_STATE_AUTO_COMPLETE && currentState != CURRENT_STATE_ERROR) {
            currentState = CURRENT_STATE_NORMAL;
        }
        GSYVideoManager.instance().clearCurrentPlayer(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
