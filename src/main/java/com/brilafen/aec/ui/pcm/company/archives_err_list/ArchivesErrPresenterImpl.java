/*
 * Carries out both archive-problem loads for the two activities that use this presenter. Each
 * builds a ProgressSubscriber that drops the result if the view is detached, sends null to the
 * view when the response is null, and otherwise forwards the response's data. Requests carry the
 * app token, are bound through RxHelper.bind(this) and show the progress indicator.
 */
package com.brilafen.aec.ui.pcm.company.archives_err_list;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.ErrorTaskDetail;
import com.brilafen.aec.bean.MissArchiveProjectList;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;

public class ArchivesErrPresenterImpl extends BasePresenter<ArchivesErrContract.ArchivesErrView> implements ArchivesErrContract.ArchivesErrPresenter {

    public ArchivesErrPresenterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void loadMissArchiveProject(String problemDetailId) {
        ProgressSubscriber<MissArchiveProjectList> subscriber = new ProgressSubscriber<MissArchiveProjectList>(activity,this) {
            @Override
            protected void onSuccess(MissArchiveProjectList bean) {
                if(!ArchivesErrPresenterImpl.this.isViewAttached()){
                    return;
                }
                if (bean == null){
                    // A null response is passed on as null so the view can show its empty state.
                    // The view is not simply left unchanged.
                    ArchivesErrPresenterImpl.this.getView().showMissArchiveProject(null);
                    return;
                }
                ArchivesErrPresenterImpl.this.getView().showMissArchiveProject(bean.getData());
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        // getMissArchiveDetail takes only the token and the problem detail id.
        ApiClient.getInstance().getMissArchiveDetail(AppContext.getInstance().getToken(),problemDetailId)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void loadErrorTasks(String companyId) {
        // One request asks for page 1 with page size 999. For example, a company with 1200
        // problems gets only its first 999 listed, since no later page is ever requested.
        HashMap<String,String> para = new HashMap<>();
        para.put("companyId",companyId);
        para.put("pageSize","999");
        para.put("pageNum","1");
        ProgressSubscriber<ErrorTaskDetail> subscriber = new ProgressSubscriber<ErrorTaskDetail>(activity,this) {
            @Override
            protected void onSuccess(ErrorTaskDetail bean) {
                if (!ArchivesErrPresenterImpl.this.isViewAttached()){
                    return;
                }
                if (bean == null){
                    ArchivesErrPresenterImpl.this.getView().showErrorTask(null);
                    return;
                }
                // The response's data is handed to the view unchecked. showErrorTask handles any
                // null levels inside it.
                ArchivesErrPresenterImpl.this.getView().showErrorTask(bean.getData());
            }
        };
        subscriber.setShowProgress(true);
        subscriber.setLoadingDialog(getLoadingDialog());
        ApiClient.getInstance().listArchiveProblemDetails(AppContext.getInstance().getToken(),para)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }
}
