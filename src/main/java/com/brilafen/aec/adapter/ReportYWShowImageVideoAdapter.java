/*
 * Shows thumbnails of a record's uploaded files from the caller's list, deciding for each file
 * from its name whether it is a video. ImageLoader loads each thumbnail from the file's ossName
 * and is told whether that source is a video. A tap passes the same ossName on: to
 * PlayVideoActivity as the "url" extra, or to SeeBigImgActivity together with the row position.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.ui.common.play_video.PlayVideoActivity;
import com.brilafen.aec.ui.common.see_big_img.SeeBigImgActivity;
import com.zys.baselib.utils.ImageLoader;

import java.util.List;

/**
 * Thumbnails of a record's attachments: the pictures, and the video (the file named "video") with a
 * play mark. A tap shows the picture large or plays the video.
 */
public class ReportYWShowImageVideoAdapter extends RecyclerView.Adapter<ReportYWShowImageVideoAdapter.Holder> {
    private Activity activity;
    private List<UploadFileInfo> files;

    public ReportYWShowImageVideoAdapter(Activity activity, List<UploadFileInfo> files) {
        this.activity = activity;
        this.files = files;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_report_yw_image_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        UploadFileInfo file = files.get(position);
        // This is an exact, case-sensitive match on the name "video"; any other name, including
        // null, is treated as a picture.
        boolean video = TextUtils.equals("video", file.getName());
        // Set on every bind, because a recycled holder may still show the play mark from a video
        // row.
        holder.iv_play.setVisibility(video ? View.VISIBLE : View.GONE);
        ImageLoader.with(activity).load(file.getOssName()).setVideo(video).into(holder.iv_image);
        // Set on every row, since taps are handled here and not by a caller-supplied listener.
        holder.itemView.setOnClickListener(v -> {
            if (video) {
                Intent intent = new Intent(activity, PlayVideoActivity.class);
                intent.putExtra("url", file.getOssName());
                activity.startActivity(intent);
            } else {
                // Passes the row position, which counts video rows as well, together with this
                // single image address.
                SeeBigImgActivity.start(activity, position, file.getOssName());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return files == null ? 0 : files.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView iv_image;
        ImageView iv_play;

        Holder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            iv_play = itemView.findViewById(R.id.iv_play);
        }
    }
}
