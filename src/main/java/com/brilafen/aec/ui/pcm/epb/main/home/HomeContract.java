/*
 * Declares the presenter and view roles of the EPB home screen: the view asks the Presenter to
 * load each block, and the presenter answers through the matching HomeView show method.
 */
package com.brilafen.aec.ui.pcm.epb.main.home;

import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.bean.GetEPBTopNumData;
import com.brilafen.aec.bean.RiskCompanyCount;
import com.brilafen.aec.bean.TrendData;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

public class HomeContract {


    /**
     * Each load starts one request and returns at once; the result comes back later through
     * HomeView.
     */
    public interface Presenter extends BasePresenter2 {

        void loadTopNum();

        void loadRiskCount(String type);

        void loadNotice();

        /**
         * beforeDay is the number of past days the trend should cover.
         */
        void loadTrend(int beforeDay, String type);

        void loadCompanyList();


    }


    /**
     * The show methods get only data that has passed the presenter's checks; failures go through
     * BaseView.
     */
    public interface HomeView extends BaseView {

        void showTopNum(GetEPBTopNumData.EPBTopNumData epbTopNumData);

        void showRiskCount(RiskCompanyCount riskCompanyCount);

        void showNotice(String version, String content);

        void showTrend(List<TrendData> list);

        void showCompanyList(List<CompanyList.Company> list);

    }
}
