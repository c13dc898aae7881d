/*
 * Pairs the feedback screen's success callback with the presenter's single send action, which
 * FeedBackPresenter implements.
 */
package com.brilafen.aec.ui.common.feedback;

import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

public class FeedBackContract {

    public interface View2 extends BaseView {
        void onFeedBackSent();
    }

    public interface Presenter extends BasePresenter2 {
        void sendFeedBack(String content, String contact);
    }
}
