package com.zys.baselib.base;

/**
 * Fragment with a presenter; the lifecycle and hooks are BaseFragment's.
 */
public abstract class BaseMvpFragment<V, P extends BasePresenter<V>> extends BaseFragment<V, P> {
}
