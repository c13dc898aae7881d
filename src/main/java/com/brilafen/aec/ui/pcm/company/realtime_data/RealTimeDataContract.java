package com.brilafen.aec.ui.pcm.company.realtime_data;

import com.brilafen.aec.bean.GetLineRealTimeData;
import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.bean.GetTimeLimit;
import com.brilafen.aec.bean.ProductLineList;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

/**
 * The real-time data screen: the company's control lines (configId) and production lines (id), the
 * devices' readings of each at a time, and how often the devices report. An empty answer comes
 * back as onErrorCode: 69638 no control line, 69686 no production line, 69687/69688 no readings.
 */
public class RealTimeDataContract {

    public interface Presenter extends BasePresenter2 {

        void loadProductLines(String companyId);

        void loadLineRealTimeData(String loginUserId, String companyId, String configId, String dateTime);

        void loadProductLineList(String companyId);

        void loadTimeLimit(String loginUserId, String companyId);

        void loadLineListData(String loginUserId, String companyId, String lineId, String dateTime);
    }

    public interface View2 extends BaseView {

        void showProductLines(List<ProductLineList.ProductLine2> list);

        void showLineRealTimeData(List<GetLineRealTimeData.LineListData> list);

        void showProductLineList(List<GetProductLineList.ProductLineData> list);

        void showTimeLimit(GetTimeLimit.TimeLimit timeLimit);

        void showLineListData(List<GetLineRealTimeData.LineListData> list);
    }
}
