package com.brilafen.aec.api;

import android.app.Activity;

import com.zys.baselib.base.BasePresenter;

/**
 * The subscriber of the company selection request; it behaves as ProgressSubscriber.
 */
public abstract class SelectionResponseObserver<T> extends ProgressSubscriber<T> {

    public SelectionResponseObserver(Activity activity, BasePresenter<?> presenter) {
        super(activity, presenter);
    }
}
