/*
 * Displays alert videos in a RecyclerView, one row per entry of the list passed in, each row
 * holding a ListVideoPlayer and a cover image. onCreateViewHolder inflates a row and builds a
 * Holder, whose constructor binds the views and replaces the adapter's shared option builder.
 * onBindViewHolder then sets the row's URL, wires optional click handlers and pushes one player
 * configuration through that shared builder onto the row's player. Player callbacks adjust muting
 * on the GSYVideoManager singleton.
 */
package com.brilafen.aec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.GetAlertDetailData;
import com.brilafen.aec.views.ListVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;

import java.util.List;

public class AlertVideoAdapter extends RecyclerView.Adapter<AlertVideoAdapter.Holder> {
    public static String TAG="AlertVideoAdapterTAG";
    Context context;
    List<GetAlertDetailData.AlertVideo> videos;
    /**
     * Shared by all rows: each new Holder replaces it, and onBindViewHolder configures and builds
     * from whichever instance was created last, so it is set before any bind.
     */
    GSYVideoOptionBuilder videoOptionBuilder;
    public AlertVideoAdapter(Context context, List<GetAlertDetailData.AlertVideo> videos) {
        this.context=context;
        this.videos=videos;
    }
    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never asks onBindViewHolder for a
        // position.
        return videos==null?0:videos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final AlertVideoAdapter.Holder holder, final int position) {
        final GetAlertDetailData.AlertVideo video = videos.get(position);
        // Handlers are attached only while a listener is set; they read the listener field at
        // click time and report the position captured at this bind.
        if(itemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(holder.itemView,position);
                }
            });
        }
        if(itemLongClickListener!=null){
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    itemLongClickListener.onItemLongClick(holder.itemView,position);
                    return true;
                }
            });
        }
        holder.video_player.setVideoUrl(video.getDownloadURL());
        holder.video_player.initUIState();

        // The play tag joins URL and position, so one URL at two rows gets distinct tags; for URL
        // "v.mp4" at position 3 the tag is "v.mp43". Touch gestures, auto-rotate and looping are
        // off, and caching during playback is on.
        videoOptionBuilder
                        .setThumbImageView(holder.iv_img) //设置视频封面
                        .setIsTouchWiget(false) // 设置是否可以触摸
                        .setUrl(video.getDownloadURL())
                        .setCacheWithPlay(true)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setPlayTag(video.getDownloadURL()+position)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(true)
                        .setLooping(false) // 设置是否允许循环播放
                        .setPlayPosition(position)
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onEnterFullscreen(String url, Object... objects) {
                                super.onEnterFullscreen(url, objects);
                                // Entering or leaving fullscreen always clears the mute flag.
                                GSYVideoManager.instance().setNeedMute(false);
                            }

                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);

                                // After preparation the flag is cleared only for the inline
                                // player; a fullscreen player keeps whatever flag it had.
                                if (!holder.video_player.isIfCurrentIsFullscreen()) {
                                    GSYVideoManager.instance().setNeedMute(false);
                                }
                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);

                                GSYVideoManager.instance().setNeedMute(false);
                            }
                        })
                        .build(holder.video_player);
    }

    @Override
    @NonNull
    public AlertVideoAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params are resolved.
        return new AlertVideoAdapter.Holder(LayoutInflater.from(this.context).inflate(R.layout.item_alert_video_list,parent,false));
    }

    /**
     * Inner, not static, so its constructor can assign the adapter's videoOptionBuilder.
     */
    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.video_player)
        ListVideoPlayer video_player;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            videoOptionBuilder=new GSYVideoOptionBuilder();
        }
    }

    /**
     * Rows bound before a listener is set get its handler only on their next bind.
     */
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
