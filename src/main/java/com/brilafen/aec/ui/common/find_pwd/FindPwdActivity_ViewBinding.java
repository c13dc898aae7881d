/*
 * Connects FindPwdActivity's fields to the views of its layout and sends clicks on the get-code
 * control and the OK button to onViewClicked. The constructor looks each view up by id under a
 * root view and fails if one is missing or has the wrong type. unbind undoes all of it, after
 * which the activity's view fields are null, and a second call throws.
 */
package com.brilafen.aec.ui.common.find_pwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
    private FindPwdActivity target;
    /**
     * The two clickable views are kept as plain Views so unbind can detach their listeners after
     * the activity's fields are nulled.
     */
    private View tvGetCodeView;
    private View btnOkView;

    @UiThread
    public FindPwdActivity_ViewBinding(FindPwdActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
        target.etNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_again, "field 'etNewPwdAgain'", EditText.class);
        View view;
        // Looked up untyped first because the same view also gets a listener; castView then checks
        // that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        tvGetCodeView = view;
        // Both listeners call the same onViewClicked, which tells the controls apart by view id;
        // the debouncing base class drops repeat taps that arrive together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        FindPwdActivity target = this.target;
        // A cleared target marks the bindings as released, so a second call throws instead of
        // nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.etNewPwd = null;
        target.etNewPwdAgain = null;
        target.btn_ok = null;

        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
