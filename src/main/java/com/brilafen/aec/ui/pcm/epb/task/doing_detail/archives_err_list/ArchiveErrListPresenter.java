/*
 * Requests the files and projects behind an archive error and submits corrections, each through
 * the shared ApiClient with the token AppContext holds when the call is made. Every public method
 * follows the same order: build a ProgressSubscriber whose onSuccess maps the response to one view
 * callback, give it the loading dialog, then bind the request to this presenter and subscribe. A
 * null response is turned into a neutral value instead of being read: null files, a false submit
 * result, or a null project list.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.archives_err_list;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.GetUploadFileInfo;
import com.brilafen.aec.bean.MissArchiveProjectList;
import com.brilafen.aec.bean.PostErrorArchivesFile;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.bean.BaseBoolData;
import com.zys.baselib.net.RxHelper;

/**
 * Each request below shows the shared loading dialog, is bound to this presenter through
 * RxHelper, and drops its result once the view has detached.
 */
public class ArchiveErrListPresenter extends BasePresenter<TaskPostArchivesFileContract.View2> implements TaskPostArchivesFileContract.Presenter{
    /**
     * The activity is kept by the base class and later handed to each ProgressSubscriber as its
     * context.
     */
    public ArchiveErrListPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadMissFiles(String problemDetailId) {
        ProgressSubscriber<GetUploadFileInfo> mSubscriber = new ProgressSubscriber<GetUploadFileInfo>(activity,this) {
            @Override
            protected void onSuccess(GetUploadFileInfo result) {
                if (!isViewAttached()) return;
                // A null body is passed on as null, so the view must treat null as no files.
                if (result==null){
                    getView().showUploadFiles(null);
                    return;
                }
                getView().showUploadFiles(result.getData());
            }
        };
        // Progress display and the dialog are configured before subscribe, which is the call that
        // starts the request.
        mSubscriber.setShowProgress(true);
        mSubscriber.setLoadingDialog(getLoadingDialog());
        ApiClient.getInstance().getUploadFileInfo(AppContext.getInstance().getToken(),problemDetailId)
                .compose(RxHelper.bind(this))
                .subscribe(mSubscriber);
    }

    @Override
    public void submitErrorFiles(PostErrorArchivesFile errorArchivesFile) {
        ProgressSubscriber<BaseBoolData> mSubscriber = new ProgressSubscriber<BaseBoolData>(activity,this) {
            @Override
            protected void onSuccess(BaseBoolData result) {
                if (!isViewAttached()) return;
                // With no body there is no result to read, so the submit is reported as failed.
                if (result==null){
                    getView().onSubmitted(false);
                    return;
                }
                getView().onSubmitted(result.isData());
            }
        };
        mSubscriber.setShowProgress(true);
        mSubscriber.setLoadingDialog(getLoadingDialog());
        ApiClient.getInstance().commitMissArchiveFile(AppContext.getInstance().getToken(),errorArchivesFile)
                .compose(RxHelper.bind(this))
                .subscribe(mSubscriber);
    }

    @Override
    public void removeFile(String fileId) {
        // Unlike the two methods above, this subscriber expects a MissArchiveProjectList and
        // refreshes the project list, not the file list.
        ProgressSubscriber<MissArchiveProjectList> mSubscriber = new ProgressSubscriber<MissArchiveProjectList>(activity,this) {
            @Override
            protected void onSuccess(MissArchiveProjectList result) {
                if (!isViewAttached()) return;
                if (result==null){
                    getView().showMissArchiveProject(null);
                    return;
                }
                getView().showMissArchiveProject(result.getData());
            }
        };
        mSubscriber.setShowProgress(true);
        mSubscriber.setLoadingDialog(getLoadingDialog());
        // Sends fileId to getMissArchiveDetail; the view is refreshed with the returned project
        // list, or with null.
        ApiClient.getInstance().getMissArchiveDetail(AppContext.getInstance().getToken(),fileId)
                .compose(RxHelper.bind(this))
                .subscribe(mSubscriber);
    }
}
