package com.zys.baselib.base;

/**
 * What every screen shows for a request: a message, the end of a request, and a status code.
 */
public interface BaseView {

    /** The code a failed list load reports, so that a screen can step its page back. */
    int LOAD_FAILED = -1;

    default void showToast(String message) {
    }

    default void hideLoading() {
    }

    default void onErrorCode(int code) {
    }
}
