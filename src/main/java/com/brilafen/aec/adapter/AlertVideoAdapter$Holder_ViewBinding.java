/*
 * Connects an AlertVideoAdapter.Holder to the video player and cover image inside one item view,
 * and later clears those references. The constructor fills both fields by id and fails if a view
 * is absent or has the wrong type.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.brilafen.aec.views.ListVideoPlayer;

public class AlertVideoAdapter$Holder_ViewBinding implements Unbinder {
  private AlertVideoAdapter.Holder target;

  @UiThread
  public AlertVideoAdapter$Holder_ViewBinding(AlertVideoAdapter.Holder target, View source) {
    this.target = target;

    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", ListVideoPlayer.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertVideoAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_player = null;
    target.iv_img = null;
  }
}
