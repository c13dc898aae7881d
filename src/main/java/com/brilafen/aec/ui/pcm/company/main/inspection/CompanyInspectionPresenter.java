/*
 * Runs the two company inspection requests through ApiClient, each with the current token from
 * AppContext. Each result is delivered to the attached view. Each call builds a ProgressSubscriber
 * with the progress indicator on. RxHelper.bind ties the stream to this presenter. The result is
 * dropped if the view has gone.
 */
package com.brilafen.aec.ui.pcm.company.main.inspection;

import android.app.Activity;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.api.ProgressSubscriber;
import com.brilafen.aec.bean.InspectionCompanyList;
import com.brilafen.aec.bean.in_bean.GetPatrolLogShiftVo;
import com.brilafen.aec.bean.in_bean.PatrolStartQo;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.net.RxHelper;

import java.util.HashMap;

public class CompanyInspectionPresenter extends BasePresenter<CompanyInspectionContract.View2> implements CompanyInspectionContract.Presenter {
    public CompanyInspectionPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void loadPatrolLog(PatrolStartQo data) {
        ProgressSubscriber<GetPatrolLogShiftVo> subscriber = new ProgressSubscriber<GetPatrolLogShiftVo>(activity, this) {
            @Override
            protected void onSuccess(GetPatrolLogShiftVo result) {
                // The response may arrive after the view has detached; returning early avoids
                // calling getView() on a view that is no longer there.
                if (!CompanyInspectionPresenter.this.isViewAttached()) {
                    return;
                }
                // Only the inner data of the wrapper is passed on, so the view receives
                // PatrolLogShiftVo, not GetPatrolLogShiftVo.
                CompanyInspectionPresenter.this.getView().showPatrolLog(result.getData());
            }
        };
        subscriber.setShowProgress(true);
        // The token is read when the call is made. compose with RxHelper.bind(this) links the
        // request to the presenter before subscribe starts it.
        ApiClient.getInstance().startPatrolProcess(AppContext.getInstance().getToken(), data)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }

    @Override
    public void loadCompanyInfo(String governId, String companyId, String userId) {
        // Values go in under the server's key names, which differ from the parameter names:
        // governId becomes "governmentId" and userId becomes "loginUserId".
        HashMap<String, String> args = new HashMap<>();
        args.put("governmentId", governId);
        args.put("loginUserId", userId);
        args.put("companyId", companyId);

        ProgressSubscriber<InspectionCompanyList.EPBInspectionCompany> subscriber = new ProgressSubscriber<InspectionCompanyList.EPBInspectionCompany>(activity, this) {
            @Override
            protected void onSuccess(InspectionCompanyList.EPBInspectionCompany result) {
                if (!CompanyInspectionPresenter.this.isViewAttached()) {
                    return;
                }
                // Unlike loadPatrolLog, the whole result is passed on unchanged.
                CompanyInspectionPresenter.this.getView().showCompanyInfo(result);
            }
        };
        subscriber.setShowProgress(true);
        ApiClient.getInstance().getLastPatrolPlan(AppContext.getInstance().getToken(), args)
                .compose(RxHelper.bind(this))
                .subscribe(subscriber);
    }
}
