/*
 * Fetches the logged-in user's adjust records and hands them to the view. A non-null, non-empty
 * list goes to showRecords. A null or empty list becomes onErrorCode(69683), and a detached view
 * gets nothing.
 */
package com.brilafen.aec.ui.pcm.company.adjust_record;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.AdjustRecord;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.List;

public class AdjustRecordPresenter extends BasePresenter<AdjustRecordContract.View2>
    implements AdjustRecordContract.Presenter {

  public AdjustRecordPresenter(Activity activity) {
    super(activity);
  }

  @Override
  public void loadAdjustRecords() {
    ProgressSubscriber<List<AdjustRecord>> subscriber =
        new ProgressSubscriber<List<AdjustRecord>>(activity, this) {
          @Override
          protected void onSuccess(List<AdjustRecord> data) {
            if (!AdjustRecordPresenter.this.isViewAttached()) {
              return;
            }
            // 69683: no adjust records were returned
            if (data == null) {
              AdjustRecordPresenter.this.getView().onErrorCode(69683);
              return;
            }
            // An empty list gets the same code as null, so the view shows its empty state in both
            // cases.
            if (data.size() == 0) {
              AdjustRecordPresenter.this.getView().onErrorCode(69683);
              return;
            }
            AdjustRecordPresenter.this.getView().showRecords(data);
          }
        };
    // Only the disposable set is given; this subscriber gets no loading dialog.
    subscriber.setDisposables(getDisposables());
    // Sends the token and the user id from AppContext's user info, so user info must be present
    // before this call.
    ApiClient.getInstance().listAdjustRecords(
        AppContext.getInstance().getToken(),
        AppContext.getInstance().getUserInfo().getId()
    ).compose(RxHelper.bind(this)).subscribe(subscriber);
  }
}
