package com.brilafen.aec.ui.pcm.epb.main.alert;

import com.brilafen.aec.bean.AlertComanyList;
import com.brilafen.aec.bean.AlertMessageList;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.bean.CompanySelection;
import com.brilafen.aec.bean.GetAlertType;
import com.brilafen.aec.bean.GetProductLineList;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

/**
 * The alert lists: a company's today and history alerts (with their type and line filters), and
 * the EPB's companies with alerts. The view's callbacks are empty by default, so each screen
 * overrides those of the requests it makes. An empty list comes as onErrorCode(69635).
 */
public class AlertListContract {

    public interface Presenter extends BasePresenter2 {

        void getAlertTypes(String userId);

        void getProductLines(String companyId);

        /**
         * Today's (and still running) alerts, 30 a page; -1 and "" mean no filter.
         */
        void getAlertList(String userId, int status, int typeId, String lineId, int pageNo, String companyId,
                          int startHour, int endHour);

        /**
         * Ended alerts between the two dates, 30 a page; -1 and "" mean no filter.
         */
        void getAlertList(String userId, int status, int typeId, String lineId, String startDate, String endDate,
                          int pageNo, String companyId, int durationMin, int durationMax);

        /**
         * type 1 = a today alert, 2 = a history alert; position is handed back with the result.
         */
        void markRead(String id, int type, int position);

        /**
         * The companies with alerts now, 30 a page.
         */
        void getAlertCompanies(String userId, int pageNo);

        /**
         * The companies with ended alerts between the two dates, 30 a page.
         */
        void getHistoryAlertCompanies(String userId, String startDate, String endDate, int pageNo);
    }

    public interface AlertListView extends BaseView {

        default void setRefreshEnabled(boolean enabled) {
        }

        default void showAlertTypes(List<GetAlertType.AlertType> types) {
        }

        default void showProductLines(List<GetProductLineList.ProductLineData> lines) {
        }

        default void showAlerts(int total, List<AlertMessageList.AlertMessage> alerts) {
        }

        default void showMoreAlerts(int total, List<AlertMessageList.AlertMessage> alerts) {
        }

        default void updateReadState(boolean success, int position) {
        }

        /**
         * The companies with alerts now.
         */
        default void showCompanyAlerts(List<AlertComanyList.AlertComany> companies) {
        }

        /**
         * The companies with ended alerts in the date range.
         */
        default void showCompanyList(List<AlertComanyList.AlertComany> companies) {
        }

        default void showCompany(CompanyList.Company company) {
        }

        default void showSelection(CompanySelection.SelectionData selection) {
        }
    }
}
