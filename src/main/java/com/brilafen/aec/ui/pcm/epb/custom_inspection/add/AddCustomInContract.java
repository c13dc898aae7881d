/*
 * Pairs a view that reports whether a custom inspection submission succeeded with a presenter that
 * builds and sends that submission.
 */
package com.brilafen.aec.ui.pcm.epb.custom_inspection.add;

import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.Map;

public class AddCustomInContract {

    public interface View2 extends BaseView {

        void onResult(boolean reqSuccess);

    }

    public interface Presenter extends BasePresenter2 {

        void submit(String id, String taskId, String taskName, String describe, String userId,String governmentId, int patrolStatus,String dueDealDays, Map<String, String > images, String video);
    }
}
