package com.brilafen.aec.ui.pcm.company.main.archives.line_list;

import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.bean.ProductLineList;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

/**
 * Contract between the product line fragments and ProductLinePresenter.
 */
public class ProductLineContract {

    public interface View2 extends BaseView {
        /**
         * ProductLinePresenter calls this only with a non-empty list; null or empty results arrive
         * through onErrorCode instead.
         */
        void showProductLines(List<GetProductLineList.ProductLineData> data);
        void showProductLinePage(List<ProductLineList.ProductLine2> data);
    }

    public interface Presenter extends BasePresenter2 {
        /**
         * 请求监管线
         * @param companyId 企业id
         */
        void loadProductLines(String companyId);

        /**
         * 分页请求监管线
         * @param companyId 企业id
         * @param userId 登录用户id
         */
        void loadProductLinePage(String companyId, String userId);
    }
}
