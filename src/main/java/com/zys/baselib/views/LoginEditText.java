/*
 * An AppCompatEditText with only the two standard constructors and no added behaviour, usable from
 * code or from XML.
 */
package com.zys.baselib.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The login screen's input field.
 */
public class LoginEditText extends AppCompatEditText {

    public LoginEditText(Context context) {
        super(context);
    }

    public LoginEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
