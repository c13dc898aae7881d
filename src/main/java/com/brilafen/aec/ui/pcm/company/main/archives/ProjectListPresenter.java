/*
 * Puts companyId into a parameter map and sends it with the app token through
 * ApiClient.listEnvArchives. The result goes to a ProgressSubscriber that receives this presenter,
 * shows progress and carries the current refreshing flag. RxHelper.bind(this) ties the request to
 * this presenter.
 */
package com.brilafen.aec.ui.pcm.company.main.archives;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.ArchiveProjectList;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;

/**
 * Loads a company's archive projects. A null or empty result reaches the view only as
 * onErrorCode(69639).
 */
public class ProjectListPresenter extends BasePresenter<ProjectListContract.View2> implements ProjectListContract.Presenter {

    public ProjectListPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadProjects(String companyId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        ProgressSubscriber<ArchiveProjectList> subscriber = new ProgressSubscriber<ArchiveProjectList>(activity, this) {
            @Override
            protected void onSuccess(ArchiveProjectList data) {
                // A result that arrives after the view has detached is dropped.
                if (!ProjectListPresenter.this.isViewAttached()) {
                    return;
                }
                if (data == null || data.getData() == null || data.getData().size() == 0) {
                    ProjectListPresenter.this.getView().onErrorCode(69639);
                    return;
                }
                ProjectListPresenter.this.getView().showProjects(data.getData());
            }
        };
        subscriber.setShowProgress(true);
        // Picks up the flag that ProjectListFragment sets before a pull-to-refresh, so only that
        // load is marked as refreshing.
        subscriber.setRefreshing(isRefreshing());
        ApiClient.getInstance().listEnvArchives(AppContext.getInstance().getToken(), params)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }
}
