/*
 * Sends the patrol run's three requests to ApiClient with the logged-in token and turns each reply
 * into a PatrolStartContract.View2 callback. Each request is subscribed with a ProgressSubscriber
 * tied to this presenter through RxHelper.bind(this), and each success handler returns early when
 * the view has detached. patrolStart turns a run without plans into an error code. submitPointData
 * and getImageSimilarity override onFailure so they hide the progress themselves and report the
 * failure through their own callbacks.
 */
package com.brilafen.aec.ui.inspection.start_inspection;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.in_bean.GetImageSimilarity;
import com.brilafen.aec.bean.in_bean.GetPatrolLogShiftVo;
import com.brilafen.aec.bean.in_bean.PatrolStartQo;
import com.brilafen.aec.bean.in_bean.PostPointData;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.bean.BaseBoolData;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;

public class PatrolStartPresenter extends BasePresenter<PatrolStartContract.View2> implements PatrolStartContract.Presenter {

    public PatrolStartPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void patrolStart(PatrolStartQo data) {
        ProgressSubscriber<GetPatrolLogShiftVo> subscriber = new ProgressSubscriber<GetPatrolLogShiftVo>(activity, this) {
            @Override
            protected void onSuccess(GetPatrolLogShiftVo result) {
                if (!isViewAttached()) {
                    return;
                }
                // 69656: the run has no floor plan
                if (result == null || result.getData() == null || result.getData().getPatrolLogPlanList() == null
                        || result.getData().getPatrolLogPlanList().size() == 0) {
                    // A null reply, null data, a null plan list and an empty plan list all end
                    // here; only a run with at least one plan reaches onShiftLoaded.
                    getView().onErrorCode(69656);
                    return;
                }
                getView().onShiftLoaded(result.getData());
            }
        };
        // Only this request sets showProgress here; the other two keep the subscriber's default.
        subscriber.setShowProgress(true);
        ApiClient.getInstance().startPatrolProcess(AppContext.getInstance().getToken(), data)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void submitPointData(PostPointData data) {
        ProgressSubscriber<BaseBoolData> subscriber = new ProgressSubscriber<BaseBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseBoolData result) {
                if (!isViewAttached()) {
                    return;
                }
                // A null reply counts as a failed submit, the same as data false.
                getView().onSubmitResult(result != null && result.isData());
            }

            @Override
            protected void onFailure(String message) {
                // Because onFailure is overridden, the progress is dismissed here before the view
                // hears of the failure.
                dismissProgress();
                if (isViewAttached()) {
                    getView().onSubmitFailed(message);
                }
            }
        };
        ApiClient.getInstance().submitPointData(AppContext.getInstance().getToken(), data)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void getImageSimilarity(String url, String shootUrl, int position) {
        // Both addresses go to the server as one map, under the keys url and shootUrl.
        HashMap<String, String> map = new HashMap<>();
        map.put("url", url);
        map.put("shootUrl", shootUrl);
        ProgressSubscriber<GetImageSimilarity> subscriber = new ProgressSubscriber<GetImageSimilarity>(activity, this) {
            @Override
            protected void onSuccess(GetImageSimilarity result) {
                if (!isViewAttached()) {
                    return;
                }
                // position is passed back unchanged so the screen can match the answer to its
                // photo when several checks are in flight; a null reply gives a null similarity.
                getView().onImageSimilarity(result == null ? null : result.getData(), position);
            }

            @Override
            protected void onFailure(String message) {
                dismissProgress();
                if (isViewAttached()) {
                    // A failed request is reported like an empty reply: null together with the
                    // position.
                    getView().onImageSimilarity(null, position);
                }
            }
        };
        ApiClient.getInstance().getImageSimilarity(AppContext.getInstance().getToken(), map)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }
}
