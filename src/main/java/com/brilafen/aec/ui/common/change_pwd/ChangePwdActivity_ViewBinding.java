/*
 * Binds ChangePwdActivity's view fields and click handler by resource id. The constructor looks up
 * each view in the given root, assigns it to the activity's field, and routes clicks on the OK
 * button to onViewClicked through a debouncing listener that collapses rapid repeat clicks. unbind
 * reverses this by setting the fields to null and removing the listener, and it may run only once.
 */
package com.brilafen.aec.ui.common.change_pwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
    private ChangePwdActivity target;
    /**
     * Kept so unbind can remove the listener from the same button it was set on.
     */
    private View btnOkView;

    @UiThread
    public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
        // Without an explicit root, views are searched in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
        target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
        target.etNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_again, "field 'etNewPwdAgain'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onViewClicked'");
        target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePwdActivity target = this.target;
        // A second call throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etOldPwd = null;
        target.etNewPwd = null;
        target.etNewPwdAgain = null;
        target.btn_ok = null;

        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
