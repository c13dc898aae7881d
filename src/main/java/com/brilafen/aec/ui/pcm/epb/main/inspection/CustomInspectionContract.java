package com.brilafen.aec.ui.pcm.epb.main.inspection;

import com.brilafen.aec.bean.CustomInspectionDetail;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

/**
 * Contract between the custom inspection list view and its presenter.
 */
public class CustomInspectionContract {
    /**
     * The presenter calls showCustomInspections only with a non-empty list, and shows the empty
     * state otherwise.
     */
    public interface View2 extends BaseView {
        /**
         * 展示自定义工程列表
         * @param data  自定义工程列表
         */
        void showCustomInspections(List<CustomInspectionDetail> data);
    }

    /**
     * A rectifyStatus of 0 and an empty companyId or positionName are left out of the request;
     * each page holds 30 items.
     */
    public interface Presenter extends BasePresenter2 {
        /**
         * 加载自定义工程列表
         * @param userId 登录用户
         * @param rectifyStatus 整改状态
         * @param companyId 企业Id
         * @param positionName 工程名称
         * @param pageNum 页码
         */
        void loadCustomInspections(String userId, int rectifyStatus, String companyId, String positionName, int pageNum);
    }
}
