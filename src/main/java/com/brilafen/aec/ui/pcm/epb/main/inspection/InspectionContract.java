package com.brilafen.aec.ui.pcm.epb.main.inspection;

import com.brilafen.aec.bean.INFrequencyList;
import com.brilafen.aec.bean.InspectionCompanyList;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

/**
 * Contract between the inspection view and its presenter; the show methods receive only non-empty
 * lists.
 */
public class InspectionContract {
    public interface View2 extends BaseView{

        /**
         * 显示检查频次
         * @param frequencies 检查频次列表
         */
        void showFrequencies(List<INFrequencyList.INFrequency> frequencies);

        /**
         * 显示检查企业列表
         * @param data 检查企业列表
         */
        void showInspectionCompanies(List<InspectionCompanyList.EPBInspectionCompany> data);
    }

    /**
     * insuranceId is sent as the government id; frequency and keyword are dropped when empty.
     */
    public interface Presenter extends BasePresenter2{
        /**
         * 加载频次列表
         */
        void loadFrequencies();

        /**
         * 加载检查企业列表
         * @param insuranceId 政府ID
         * @param userId 登录用户ID
         * @param frequency 频次，可为空
         * @param keyword 关键词，可为空
         * @param page 页码
         */
        void loadInspectionCompanies(String insuranceId,String userId,String frequency,String keyword,int page);
    }
}
