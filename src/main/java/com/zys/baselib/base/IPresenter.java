package com.zys.baselib.base;

/**
 * Marker for a contract's presenter side.
 */
public interface IPresenter {
}
