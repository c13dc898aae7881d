/*
 * Pairs the presenter and view interfaces for the point detail screen: each of the three presenter
 * requests has a matching view callback that receives its result.
 */
package com.brilafen.aec.ui.pcm.company.inspection.home_point_detail;

import com.brilafen.aec.bean.GetPointINRecord;
import com.brilafen.aec.bean.in_bean.GetINCompanyImageDetail;
import com.brilafen.aec.bean.in_bean.GetINPointDetail;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

public class PointDetailContract {
    public interface PointDetailPresenter extends BasePresenter2 {
        void getPointRecords(String pointId, String year);
        void getImagePointDetail(String pointId, String processId, String abnormalId);
        void getPointDetail(String pointId);
    }

    /**
     * In PointDetailPresenterImpl an empty or missing record list arrives through onErrorCode, and
     * the two detail callbacks can receive null.
     */
    public interface PointDetailView extends BaseView {
        void onPointRecords(List<GetPointINRecord.PointINRecord> data);
        void onImagePointDetail(GetINCompanyImageDetail.INCompanyImagePoint data);
        void onPointDetail(GetINPointDetail.INPointDetail data);
    }
}
