package com.zys.baselib.base;

import android.app.Activity;

import com.zys.baselib.dialog.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the screen (view) while it is attached; requests end when it detaches.
 */
public class BasePresenter<V> {

    protected Activity activity;
    private V view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private LoadingDialog loadingDialog;
    private boolean refreshing;

    public BasePresenter(Activity activity) {
        this.activity = activity;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        disposables.clear();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    /**
     * The loading dialog this presenter's requests show, made on first use.
     */
    public LoadingDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity, "", "");
        }
        return loadingDialog;
    }

    /**
     * Whether requests of this presenter show the loading dialog.
     */
    public boolean isShowLoading() {
        return true;
    }

    /**
     * True while the screen runs a pull-to-refresh load, which shows its own indicator.
     */
    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }
}
