/*
 * Pairs the view and presenter interfaces for the abnormal-plan screens. Each presenter load
 * method answers through the matching show method on View2: a page of error images, one patrol
 * point, or the point list of a plan.
 */
package com.brilafen.aec.ui.inspection.in_err_point;

import com.brilafen.aec.bean.in_bean.ErrorImageList;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanPointVo;
import com.brilafen.aec.bean.in_bean.PointErrorContentList;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

public class ErrorImageContract {
    public interface View2 extends BaseView {
        void showErrorImages(List<ErrorImageList.ErrorImage> data);

        void showPatrolPoint(PatrolLogPlanPointVo patrolPoint);

        void showPointList(List<PointErrorContentList.PointErrorInfo> data);
    }

    public interface Presenter extends BasePresenter2 {
        /**
         * pageNum selects the page to fetch, and planName may be empty to request all plans.
         */
        void loadErrorImages(String companyId, String planName, int pageNum);

        void loadPointDetail(String planId, String id);

        void loadPointErrorContents(String planId);
    }
}
