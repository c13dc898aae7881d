/*
 * Declares the two sides of the feedback-error screen. The presenter loads common codes, loads a
 * point's existing feedback and submits new feedback. The view receives each result through a
 * matching show method.
 */
package com.brilafen.aec.ui.inspection.start_inspection.feedback_err;

import com.brilafen.aec.bean.CommonCodeList;
import com.brilafen.aec.bean.in_bean.PostFeedBackErrorPointData;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

public class FeedBackErrorContract {

  public interface View2 extends BaseView {
    void showCommonCodes(List<CommonCodeList.CommonCode> data);

    /**
     * Gets the boolean that the submit response carries.
     */
    void showSubmitResult(boolean b);

    void showErrorPoint(PostFeedBackErrorPointData data);

  }

  public interface Presenter extends BasePresenter2 {
    void submitErrorPoint(PostFeedBackErrorPointData dataList);

    void loadCommonCodes();

    void loadErrorPoint(String inspectionId);
  }
}
