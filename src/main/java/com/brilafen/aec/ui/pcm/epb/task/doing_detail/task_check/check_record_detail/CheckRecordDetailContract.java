/*
 * Pairs the view that renders one check record with the presenter that loads it by id; the view's
 * showRecord receives null when nothing was loaded.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.task_check.check_record_detail;

import com.brilafen.aec.bean.GetPointINRecord;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

public class CheckRecordDetailContract {

    public interface CheckRecordDetailView extends BaseView{
        void showRecord(GetPointINRecord.PointINRecord record);
    }


    public interface CheckRecordDetailPresenter extends BasePresenter2{
        /**
         * The activity passes its "id" intent extra here.
         */
        void loadRecordDetail(String pointInId);

    }
}
