/*
 * Builds the query for one page of tasks and returns the result to the attached view. loadTasks
 * always sends the two ids, status, target, a page size of 30 and the page number, and adds the
 * other filters only when they are set. A response holding at least one task goes to showTasks; a
 * null body, null data or an empty list goes to onErrorCode(69698).
 */
package com.brilafen.aec.ui.pcm.epb.main.task;

import android.app.Activity;
import android.text.TextUtils;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.bean.ErrorTaskList;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;

public class TaskPresenter extends BasePresenter<TaskContract.View2> implements TaskContract.Presenter {

    public TaskPresenter(Activity context) {
        super(context);
    }

    /**
     * @param healthyStatus 健康状态 -1.全部 0.红码 1.黄码 2.绿码
     * @param searchKey     关键字
     * @param pageNum       页码
     */
    @Override
    public void loadTasks(String governmentId, String loginUserId, int type, int status,
                          int target, int healthyStatus,
                          String startTime, String endTime,
                          String searchKey, int pageNum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("governmentId", governmentId);
        params.put("loginUserId", loginUserId);


        params.put("status", "" + status);
        params.put("target", "" + target);
        // Fixed at 30; NoDoFragment compares each result's size with 30 to decide whether
        // load-more stays on.
        params.put("pageSize", "" + 30);
        params.put("pageNum", "" + pageNum);
        if (!TextUtils.isEmpty(searchKey)) {
            params.put("searchKey", searchKey);
        }
        // endTime is sent only together with a non-empty startTime, and then even when it is
        // itself empty.
        if (!TextUtils.isEmpty(startTime)) {
            params.put("startTime", startTime);
            params.put("endTime", endTime);
        }
        // -1 means all codes and leaves the parameter out; healthyStatus 1, for example, is sent
        // as "1".
        if (healthyStatus != -1) {
            params.put("healthyStatus", "" + healthyStatus);
        }
        // NoDoFragment passes -1 here, so its requests carry no type.
        if (type != -1) {
            params.put("type", "" + type);
        }
        ProgressSubscriber<ErrorTaskList> subscriber = new ProgressSubscriber<ErrorTaskList>(activity, this) {
            @Override
            protected void onSuccess(ErrorTaskList errorTaskList) {
                // A response that arrives after the view detaches is dropped, so no callback
                // reaches a fragment that is gone.
                if (!TaskPresenter.this.isViewAttached()) return;
                if (errorTaskList == null) {
                    TaskPresenter.this.getView().onErrorCode(69698);
                    return;
                }
                if (errorTaskList.getData() == null) {
                    TaskPresenter.this.getView().onErrorCode(69698);
                    return;
                }
                if (errorTaskList.getData().size() == 0) {
                    TaskPresenter.this.getView().onErrorCode(69698);
                    return;
                }
                TaskPresenter.this.getView().showTasks(errorTaskList.getData());
            }
        };
        subscriber.setShowProgress(true);
        // Copies the presenter's refreshing flag, which NoDoFragment sets before pull-to-refresh
        // and load-more requests.
        subscriber.setRefreshing(isRefreshing());
        subscriber.setReportFailure(true);
        ApiClient.getInstance().listArchiveProblems(AppContext.getInstance().getToken(), params)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

}
