package com.zys.baselib.base;

/**
 * What every screen shows for a request: a message, the end of a request, and a status code.
 */
public interface BaseView {

    default void showToast(String message) {
    }

    default void hideLoading() {
    }

    default void onErrorCode(int code) {
    }
}
