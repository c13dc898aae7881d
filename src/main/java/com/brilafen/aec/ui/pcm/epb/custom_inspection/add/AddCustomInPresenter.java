/*
 * Turns the form's values into a CustomInspectionDetail and posts it to the server, passing the
 * boolean reply to the attached view. submit fills the record and folds the uploaded image and
 * video names into attachments. It then subscribes a progress-showing subscriber to the API call.
 * The subscriber is tied to this presenter's disposables and binding.
 */
package com.brilafen.aec.ui.pcm.epb.custom_inspection.add;

import android.app.Activity;
import android.text.TextUtils;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.CustomInspectionDetail;
import com.brilafen.aec.bean.UploadFileInfo;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.bean.BaseBoolData;
import com.zys.baselib.net.RxHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddCustomInPresenter extends BasePresenter<AddCustomInContract.View2> implements AddCustomInContract.Presenter {

    public AddCustomInPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void submit(String id, String taskId, String taskName, String describe, String userId,String governmentId, int patrolStatus, String dueDealDays, Map<String, String> images, String video) {
        CustomInspectionDetail data = new CustomInspectionDetail();
        // An empty or null id leaves the company id unset rather than sending an empty string.
        if (!TextUtils.isEmpty(id)) {
            data.setCompanyId(id);
        }
        data.setGovernmentId(governmentId);
        data.setPositionId(taskId);
        data.setPositionName(taskName);
        data.setPatrolContent(describe);
        data.setPatrolUser(userId);
        data.setPatrolStatus(patrolStatus);
        // A patrol status of 1 always sends "0" due-deal days, ignoring the dueDealDays argument;
        // any other status sends the argument as given.
        if (patrolStatus==1){
            data.setDueDealDays("0");
        } else {
            data.setDueDealDays(dueDealDays);
        }
        // Attachments are set only when there is at least one image or a video; otherwise the
        // record carries none.
        if (images.size() > 0 || !TextUtils.isEmpty(video)) {
            List<UploadFileInfo> uploadFileInfos = new ArrayList<>();
            if (images.size() > 0) {
                int i = 0;
                // Only the map values, the uploaded names, are sent; the keys are ignored, and
                // names are numbered in the map's iteration order. For two images plus video "v",
                // the list is image_0, image_1, video.
                for (Map.Entry<String, String> entry : images.entrySet()) {
                    UploadFileInfo uploadFileInfo = new UploadFileInfo();
                    uploadFileInfo.setName("image_" + i);
                    uploadFileInfo.setOssName(entry.getValue());
                    uploadFileInfos.add(uploadFileInfo);
                    i++;
                }
            }
            if (!TextUtils.isEmpty(video)) {
                UploadFileInfo uploadFileInfo = new UploadFileInfo();
                uploadFileInfo.setName("video");
                uploadFileInfo.setOssName(video);
                uploadFileInfos.add(uploadFileInfo);
            }

            data.setAttachments(uploadFileInfos);
        }
        ProgressSubscriber<BaseBoolData> subscriber = new ProgressSubscriber<BaseBoolData>(activity, this) {
            @Override
            protected void onSuccess(BaseBoolData data) {
                // The reply can arrive after the view has detached, so it is dropped in that case
                // instead of calling a missing view.
                if (!AddCustomInPresenter.this.isViewAttached()) return;

                AddCustomInPresenter.this.getView().onResult(data.isData());
            }
        };
        // Registering with the presenter's disposables lets the presenter cancel this request
        // together with its other work.
        subscriber.setDisposables(getDisposables());
        subscriber.setShowProgress(true);
        ApiClient.getInstance().submitCustomInspection(AppContext.getInstance().getToken(), data)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }
}
