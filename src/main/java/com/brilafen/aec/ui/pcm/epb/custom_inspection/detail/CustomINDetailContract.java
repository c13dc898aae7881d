/*
 * The presenter either loads one address's record list by address id or a single record by record
 * id. The view receives both results as the same CustomInspectionDetail type, through separate
 * callbacks.
 */
package com.brilafen.aec.ui.pcm.epb.custom_inspection.detail;

import com.brilafen.aec.bean.CustomInspectionDetail;
import com.zys.baselib.base.IPresenter;
import com.zys.baselib.base.BaseView;

public class CustomINDetailContract {
    public interface CustomINDetailView extends BaseView{
        void showRecordList(CustomInspectionDetail result);

        void showDetail(CustomInspectionDetail result);
    }

    public interface CustomINDetailPresenter extends IPresenter {
        void loadRecordDetail(String recordId);

        void loadRecordList(String addressId);
    }
}
