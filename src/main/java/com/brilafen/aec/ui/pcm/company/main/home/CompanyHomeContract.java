/*
 * Declares the company home screen's contract as two nested interfaces: a view side and a
 * presenter side. The presenter side takes string ids, a keyword, a list position or page and size
 * values, and the view side receives single beans or lists of beans to display. Which request
 * method feeds which display method is decided by the implementing classes.
 */
package com.brilafen.aec.ui.pcm.company.main.home;

import com.brilafen.aec.bean.CompanyImageList;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.bean.Device3DBean;
import com.brilafen.aec.bean.GetCompanyTopNumData;
import com.brilafen.aec.bean.GetLineDeviceStatusData;
import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.bean.NameAndId;
import com.brilafen.aec.bean.TrendData;
import com.brilafen.aec.bean.in_bean.GetINCompanyImageDetail;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

public class CompanyHomeContract {
  /**
   * Display side of the contract; because it extends BaseView, implementors must also supply
   * whatever BaseView declares.
   */
  public interface CompanyHomeView extends BaseView {
    void showCompany(CompanyList.Company company);

    void showTopNumData(GetCompanyTopNumData.CompanyTopNumData topNumData);

    void showInImageDetail(GetINCompanyImageDetail.INCompanyImageDetail inImageDetail);

    void showProductLines(List<GetProductLineList.ProductLineData> lines);

    void showDeviceStatus(List<GetLineDeviceStatusData.DeviceStatus> status);

    void show3DDevices(List<Device3DBean.Device3DBeanData> devices);

    void showTrendData(List<TrendData> list);

    void showSelectedItem(int position, String lineName);

    void showLineNames(List<NameAndId> lines);

    void showCompanyImages(List<CompanyImageList.CompanyImage> list);
  }

  /**
   * Request side. Ids and paging values are all passed as strings, so callers convert any numbers
   * before calling.
   */
  public interface CompanyHomePresenter extends BasePresenter2 {

    void loadCompanyList(String keyword);

    void loadHomeTopNum(String companyId);

    void loadCompanyImages(String companyId);

    void loadTrendData(String lineId, String keyResata);

    void selectLine(int position, String lineId);

    void loadRunStatus(String companyId, String lineId);

    void queryDeviceStatus(String page, String size, String lineId);

    void loadCompanyDetail(String companyId);

    void loadDeviceList(String page, String lineId);
  }
}
