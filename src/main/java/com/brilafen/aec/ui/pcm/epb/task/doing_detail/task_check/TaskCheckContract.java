/*
 * Pairs the view and presenter interfaces of the task-check record lists: loadInRecords also takes
 * a point id, and each load answers through the matching show method.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.task_check;

import com.brilafen.aec.bean.GetPointINRecord;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

public class TaskCheckContract {

    public interface View2 extends BaseView {
        void showInRecords(List<GetPointINRecord.PointINRecord> listIn);

        void showCheckRecords(List<GetPointINRecord.PointINRecord> listCheck);
    }

    public interface Presenter extends BasePresenter2 {
        void loadInRecords(String problemDetailId, String pointId);
        void loadCheckRecords(String problemDetailId);
    }
}
