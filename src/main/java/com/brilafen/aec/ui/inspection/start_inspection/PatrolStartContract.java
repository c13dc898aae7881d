package com.brilafen.aec.ui.inspection.start_inspection;

import com.brilafen.aec.bean.in_bean.GetImageSimilarity;
import com.brilafen.aec.bean.in_bean.PatrolLogShiftVo;
import com.brilafen.aec.bean.in_bean.PatrolStartQo;
import com.brilafen.aec.bean.in_bean.PostPointData;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

/**
 * The patrol run: the point map screen reloads the run, the point screen checks its photos and
 * submits the point. Each screen overrides only the answers of the requests it makes.
 */
public class PatrolStartContract {

    public interface Presenter extends BasePresenter2 {

        void patrolStart(PatrolStartQo data);

        void submitPointData(PostPointData data);

        void getImageSimilarity(String url, String shootUrl, int position);
    }

    public interface View2 extends BaseView {

        /**
         * The run with every plan and point; 69656 goes to onErrorCode when it has no plan.
         */
        default void onShiftLoaded(PatrolLogShiftVo data) {
        }

        /**
         * The similarity of the photo at position, null when it could not be had.
         */
        default void onImageSimilarity(GetImageSimilarity.ImageSimilarity similarity, int position) {
        }

        default void onSubmitResult(boolean success) {
        }

        default void onSubmitFailed(String msg) {
        }

        default void setLoading(boolean loading) {
        }
    }
}
