/*
 * Runs the feedback-error screen's three network calls and hands each result to the attached view.
 * Each method builds a ProgressSubscriber, gives it the presenter's loading dialog and
 * disposables, sends an ApiClient request with the current token, binds it to this presenter
 * through RxHelper and subscribes. Every onSuccess first checks that the view is still attached,
 * so a result that arrives after the view has gone is dropped.
 */
package com.brilafen.aec.ui.inspection.start_inspection.feedback_err;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.CommonCodeList;
import com.brilafen.aec.bean.in_bean.GetFeedBackErrorPointData;
import com.brilafen.aec.bean.in_bean.PostFeedBackErrorPointData;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.bean.BaseBoolData;
import com.zys.baselib.net.RxHelper;

public class FeedBackErrorPresenter extends BasePresenter<FeedBackErrorContract.View2> implements
    FeedBackErrorContract.Presenter {

  public FeedBackErrorPresenter(Activity activity) {
    super(activity);
  }
  @Override
  public void submitErrorPoint(PostFeedBackErrorPointData dataList) {
    ProgressSubscriber<BaseBoolData> subscriber =
        new ProgressSubscriber<BaseBoolData>(activity, this) {
          @Override
          protected void onSuccess(BaseBoolData data) {
            // Once the view is detached there is nothing to update, so the result is discarded.
            if (!FeedBackErrorPresenter.this.isViewAttached()) {
              return;
            }
            FeedBackErrorPresenter.this.getView().showSubmitResult(data.isData());
          }
        };
    // The dialog and the disposable set are attached before subscribing, so both are in place when
    // the request starts.
    subscriber.setLoadingDialog(getLoadingDialog());
    subscriber.setDisposables(getDisposables());
    // The token is read when the call is made, so it reflects the current login state.
    ApiClient.getInstance().submitPatrolFeedback(
        AppContext.getInstance().getToken(),
        dataList
    ).compose(RxHelper.bind(this)).subscribe(subscriber);
  }

  @Override
  public void loadCommonCodes() {
    ProgressSubscriber<CommonCodeList> subscriber =
        new ProgressSubscriber<CommonCodeList>(activity, this) {
          @Override
          protected void onSuccess(CommonCodeList data) {
            if (!FeedBackErrorPresenter.this.isViewAttached()) {
              return;
            }
            // 69667: no common codes were returned
            if (data == null) {
              FeedBackErrorPresenter.this.getView().onErrorCode(69667);
              return;
            }
            // A null response, a null list and an empty list all report the same code 69667, so
            // the view cannot tell them apart; only a non-empty list reaches showCommonCodes.
            if (data.getData() == null) {
              FeedBackErrorPresenter.this.getView().onErrorCode(69667);
              return;
            }
            if (data.getData().size() == 0) {
              FeedBackErrorPresenter.this.getView().onErrorCode(69667);
              return;
            }
            FeedBackErrorPresenter.this.getView().showCommonCodes(data.getData());
          }
        };
    subscriber.setLoadingDialog(getLoadingDialog());
    subscriber.setDisposables(getDisposables());
    ApiClient.getInstance().getCommonCodeCategory(
        AppContext.getInstance().getToken()
    ).compose(RxHelper.bind(this)).subscribe(subscriber);
  }

  @Override
  public void loadErrorPoint(String inspectionId) {
    ProgressSubscriber<GetFeedBackErrorPointData> subscriber =
        new ProgressSubscriber<GetFeedBackErrorPointData>(activity, this) {
          @Override
          protected void onSuccess(GetFeedBackErrorPointData data) {
            if (!FeedBackErrorPresenter.this.isViewAttached()) {
              return;
            }
            // A null response is ignored without any error code. A response whose inner data is
            // null is still passed to showErrorPoint as null.
            if(data==null){
              return;
            }
            FeedBackErrorPresenter.this.getView().showErrorPoint(data.getData());
          }
        };
    subscriber.setLoadingDialog(getLoadingDialog());
    subscriber.setDisposables(getDisposables());
    // The inspection id is sent as given, with no check for null or empty.
    ApiClient.getInstance().getFeedbackPointDetail(
        AppContext.getInstance().getToken(),
        inspectionId
    ).compose(RxHelper.bind(this)).subscribe(subscriber);
  }
}
