package com.brilafen.aec.ui.pcm.company.alert_detail;

import com.brilafen.aec.bean.GetAlertDetailData;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

/**
 * One alert's detail: a running (today) alert or an ended (history) one.
 */
public class AlertDetailContract {

    public interface Presenter extends BasePresenter2 {

        void loadDetail(String alertId, boolean isHistory);
    }

    public interface AlertDetailView extends BaseView {

        void showDetail(GetAlertDetailData.AlertDetailData detail);
    }
}
