/*
 * Fills the view fields of an INDynamicContentAdapter.InputHolder from an inflated row and later
 * releases them. The constructor looks up the title bar, name text, arrow image, content container
 * and edit box by id in the source view and casts each one to its widget type. unbind then nulls
 * the same five fields. It works once per binding, because it clears its target first.
 */
package com.brilafen.aec.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class INDynamicContentAdapter$InputHolder_ViewBinding implements Unbinder {
    private INDynamicContentAdapter.InputHolder target;

    @UiThread
    public INDynamicContentAdapter$InputHolder_ViewBinding(INDynamicContentAdapter.InputHolder target, View source) {
        this.target = target;
        // Each lookup is required, so the layout passed in must contain all five ids with matching
        // widget types, or binding fails.
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        INDynamicContentAdapter.InputHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rl_title = null;
        target.tv_name = null;
        target.iv_show = null;
        target.ll_content = null;
        target.et_content = null;
    }
}
