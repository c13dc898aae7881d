/*
 * Connects the activity's annotated view fields to the views in its layout. The constructor looks
 * up each id in the source view and assigns it to the matching field, and unbind sets every one of
 * those fields back to null. The one-argument constructor uses the activity window's decor view as
 * the source, so the activity's content view must already be in place when it runs.
 */
package com.brilafen.aec.ui.pcm.epb.custom_inspection.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class CustomINChildDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here means the bindings have already been cleared.
   */
  private CustomINChildDetailActivity target;

  @UiThread
  public CustomINChildDetailActivity_ViewBinding(CustomINChildDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomINChildDetailActivity_ViewBinding(CustomINChildDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws an exception
    // instead of leaving the field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_people_name = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tv_people_name'", TextView.class);
    target.tv_no_image = Utils.findRequiredViewAsType(source, R.id.tv_no_image, "field 'tv_no_image'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_day_number = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'tv_day_number'", TextView.class);
    target.ll_day_number = Utils.findRequiredViewAsType(source, R.id.ll_day_number, "field 'll_day_number'", LinearLayout.class);
    target.rcv_image = Utils.findRequiredViewAsType(source, R.id.rcv_image, "field 'rcv_image'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomINChildDetailActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    target.toolbar = null;
    target.tv_address = null;
    target.tv_content = null;
    target.tv_time = null;
    target.tv_people_name = null;
    target.tv_no_image = null;
    target.tv_type = null;
    target.tv_day_number = null;
    target.ll_day_number = null;
    target.rcv_image = null;
  }
}
