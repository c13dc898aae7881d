package com.zys.baselib.net;

import com.zys.baselib.base.BasePresenter;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request off the main thread, delivers its result on the main thread, and ends it when
 * the presenter's view detaches.
 */
public class RxHelper {

    public static <T> ObservableTransformer<T, T> bind(BasePresenter<?> presenter) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(presenter.getDisposables()::add);
    }
}
