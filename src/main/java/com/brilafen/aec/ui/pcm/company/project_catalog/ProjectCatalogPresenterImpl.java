/*
 * Loads catalog entries or item attachments through the shared API client, using the current
 * token, and passes each response's data to the view.
 */
package com.brilafen.aec.ui.pcm.company.project_catalog;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.GetProjectCatalog;
import com.brilafen.aec.bean.GetProjectCatalogFile;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;

public class ProjectCatalogPresenterImpl extends BasePresenter<ProjectCatalogContract.ProjectCatalogView> implements ProjectCatalogContract.ProjectCatalogPresenter {

    public ProjectCatalogPresenterImpl(Activity context) {
        super(context);
    }

    @Override
    public void loadFileInfo(String itemId) {
        // Each request gets its own subscriber whose onSuccess forwards only to a view that is
        // still attached.
        ProgressSubscriber<GetProjectCatalogFile> subscriber = new ProgressSubscriber<GetProjectCatalogFile>(activity, this) {
            @Override
            protected void onSuccess(GetProjectCatalogFile response) {
                // Skips the callback when the view has detached, so a late response does not touch
                // a closed screen.
                if (!ProjectCatalogPresenterImpl.this.isViewAttached()) return;
                // A null response is forwarded as a null list, which the activity shows as its
                // empty state.
                if (response==null){
                    ProjectCatalogPresenterImpl.this.getView().showFileList(null);
                }else {
                    ProjectCatalogPresenterImpl.this.getView().showFileList(response.getData());
                }
            }

        };
        subscriber.setShowProgress(true);
        // Copies the refreshing flag that the view set before calling, so a pull-to-refresh
        // request carries it.
        subscriber.setRefreshing(isRefreshing());
        ApiClient.getInstance().getArchiveAttachment(AppContext.getInstance().getToken(), itemId)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void loadCatalog(String archiveId, String typeId) {
        // Builds the request parameters from the two ids; typeId is turned into a string before it
        // goes into the map.
        HashMap map = new HashMap<>();
        map.put("typeId",""+typeId);
        map.put("archiveId",archiveId);
        ProgressSubscriber<GetProjectCatalog> subscriber = new ProgressSubscriber<GetProjectCatalog>(activity, this) {
            @Override
            protected void onSuccess(GetProjectCatalog response) {
                if (!ProjectCatalogPresenterImpl.this.isViewAttached()) return;
                if (response == null){
                    ProjectCatalogPresenterImpl.this.getView().showCatalog(null);
                }else {
                    ProjectCatalogPresenterImpl.this.getView().showCatalog(response.getData());
                }
            }

        };
        subscriber.setShowProgress(true);
        subscriber.setRefreshing(isRefreshing());
        ApiClient.getInstance().listArchivesProblems(AppContext.getInstance().getToken(), map)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }
}
