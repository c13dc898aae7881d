/*
 * Gives a RelativeLayout the same bubble background as SharpView. Its RenderProxy installs the
 * drawable as this layout's background, and callers style it through getRenderProxy.
 */
package com.zys.baselib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout drawn as a SharpView bubble.
 */
public class SharpRelativeLayout extends RelativeLayout {

    private final SharpView.RenderProxy renderProxy;

    public SharpRelativeLayout(Context context) {
        this(context, null);
    }

    public SharpRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderProxy = new SharpView.RenderProxy(this);
    }

    public SharpView.RenderProxy getRenderProxy() {
        return renderProxy;
    }
}
