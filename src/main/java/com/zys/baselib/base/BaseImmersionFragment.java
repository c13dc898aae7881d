package com.zys.baselib.base;

/**
 * Fragment whose top view stands in for the status bar; the lifecycle and hooks are BaseFragment's.
 */
public abstract class BaseImmersionFragment<V, P extends BasePresenter<V>> extends BaseFragment<V, P> {
}
