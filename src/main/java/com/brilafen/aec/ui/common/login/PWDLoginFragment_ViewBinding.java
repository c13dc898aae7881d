/*
 * Connects PWDLoginFragment's annotated fields and click handler to views under the layout root
 * passed in as source, and undoes this in unbind. The three fields are looked up with
 * findRequiredViewAsType, which throws if the id is absent or of another type. The two click rows
 * forward debounced clicks to onViewClicked, which tells them apart by view id.
 */
package com.brilafen.aec.ui.common.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class PWDLoginFragment_ViewBinding implements Unbinder {
    private PWDLoginFragment target;

    /**
     * Kept only so unbind can remove the listeners.
     */
    private View viewRememberPwd;
    private View viewFindPwd;

    @UiThread
    public PWDLoginFragment_ViewBinding(final PWDLoginFragment target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.ivRememberPwd = Utils.findRequiredViewAsType(source, R.id.iv_remember_pwd, "field 'ivRememberPwd'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_remember_pwd, "method 'onViewClicked'");
        viewRememberPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_find_pwd, "method 'onViewClicked'");
        viewFindPwd = view;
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
        PWDLoginFragment target = this.target;
        // A second unbind throws. Otherwise the target and the fragment's view fields are cleared,
        // so the layout is no longer reachable through them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etPwd = null;
        target.ivRememberPwd = null;

        viewRememberPwd.setOnClickListener(null);
        viewRememberPwd = null;
        viewFindPwd.setOnClickListener(null);
        viewFindPwd = null;
    }
}
