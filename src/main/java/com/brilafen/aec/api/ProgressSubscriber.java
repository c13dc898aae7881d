package com.brilafen.aec.api;

import android.app.Activity;

import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.base.BaseView;
import com.zys.baselib.bean.BaseBean;
import com.zys.baselib.dialog.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Receives one response: hands its data to onSuccess when the code is the success code, and
 * otherwise, or on a network error, calls onFailure, which shows the message on the view. The
 * loading dialog is shown while the request runs when setShowProgress(true) was called, except
 * for refresh and paging loads.
 */
public abstract class ProgressSubscriber<T> implements Observer<BaseBean<T>> {

    private static final int SUCCESS_CODE = 200;

    private final Activity host;
    private final BasePresenter<?> owner;
    private boolean showProgress;
    private boolean refreshing;
    private boolean paging;
    private boolean reportFailure;
    private LoadingDialog loadingDialog;
    private CompositeDisposable disposables;

    public ProgressSubscriber(Activity activity, BasePresenter<?> presenter) {
        this.host = activity;
        this.owner = presenter;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setLoadingDialog(LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setPaging(boolean paging) {
        this.paging = paging;
    }

    /**
     * A failure also reaches the view as onErrorCode(BaseView.LOAD_FAILED).
     */
    public void setReportFailure(boolean reportFailure) {
        this.reportFailure = reportFailure;
    }

    public void setDisposables(CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (disposables != null) {
            disposables.add(d);
        }
        if (showProgress && !refreshing && !paging && host != null && !host.isFinishing()) {
            if (loadingDialog == null) {
                loadingDialog = owner.getLoadingDialog();
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void onNext(BaseBean<T> bean) {
        if (bean.getCode() != SUCCESS_CODE) {
            onFailure(bean.getMsg());
            return;
        }
        onSuccess(bean.getData());
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage() != null ? e.getMessage() : e.toString());
        finish();
    }

    @Override
    public void onComplete() {
        finish();
    }

    protected abstract void onSuccess(T data);

    /**
     * The error path: dismisses the dialog and shows the message on the attached view.
     */
    protected void onFailure(String message) {
        dismissProgress();
        Object view = owner.getView();
        if (view instanceof BaseView) {
            ((BaseView) view).showToast(message);
            if (reportFailure) {
                ((BaseView) view).onErrorCode(BaseView.LOAD_FAILED);
            }
        }
    }

    protected void dismissProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void finish() {
        dismissProgress();
        Object view = owner.getView();
        if (view instanceof BaseView) {
            ((BaseView) view).hideLoading();
        }
    }
}
