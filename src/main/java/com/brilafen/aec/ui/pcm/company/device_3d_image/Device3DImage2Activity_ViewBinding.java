/*
 * Butter Knife view binding for Device3DImage2Activity. The constructor assigns the toolbar, the
 * three lists, the 3D view and the placeholder text from the source view. unbind() nulls them and
 * throws if called a second time.
 */
package com.brilafen.aec.ui.pcm.company.device_3d_image;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brilafen.aec.R;
import com.brilafen.aec.views.ScrollScale3DImageView;

public class Device3DImage2Activity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), marking the binding as cleared.
     */
    private Device3DImage2Activity target;

    @UiThread
    public Device3DImage2Activity_ViewBinding(Device3DImage2Activity target) {
        // Searches the activity's whole decor view, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Device3DImage2Activity_ViewBinding(final Device3DImage2Activity target, View source) {
        this.target = target;

        // Each lookup fails with the field named if the id is missing or has another view type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rcvLine = Utils.findRequiredViewAsType(source, R.id.rcv_line, "field 'rcvLine'", RecyclerView.class);
        target.ss3ivView = Utils.findRequiredViewAsType(source, R.id.ss3iv_view, "field 'ss3ivView'", ScrollScale3DImageView.class);
        target.tvNo3dImage = Utils.findRequiredViewAsType(source, R.id.tv_no_3d_image, "field 'tvNo3dImage'", TextView.class);
        target.rcvDevice = Utils.findRequiredViewAsType(source, R.id.rcv_device, "field 'rcvDevice'", RecyclerView.class);
        target.rcvFactor = Utils.findRequiredViewAsType(source, R.id.rcv_factor, "field 'rcvFactor'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Device3DImage2Activity target = this.target;
        // Guards against a double unbind, which would otherwise pass silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rcvLine = null;
        target.ss3ivView = null;
        target.tvNo3dImage = null;
        target.rcvDevice = null;
        target.rcvFactor = null;
    }
}
