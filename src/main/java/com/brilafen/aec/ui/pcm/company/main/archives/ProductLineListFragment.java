/*
 * Shows one company's production lines in a pull-to-refresh list and loads them through
 * ProductLinePresenter. initView sets up the list, its loading and empty overlay, and the refresh
 * handler, and takes the company id from the arguments or from the signed-in company. initData
 * then attaches the adapter and makes the first request. Results come back through the View2
 * callbacks: showProductLinePage merges each line's devices and refreshes the shared list,
 * onErrorCode shows the empty state, and hideLoading ends the refresh animation.
 */
package com.brilafen.aec.ui.pcm.company.main.archives;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.adapter.ProductLineListAdapter;
import com.brilafen.aec.bean.Device;
import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.bean.ProductLineList;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.pcm.company.main.archives.line_list.ProductLineContract;
import com.brilafen.aec.ui.pcm.company.main.archives.line_list.ProductLinePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zys.baselib.base.BaseMvpFragment;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 生产线档案列表
 *
 */
public class ProductLineListFragment extends BaseMvpFragment<ProductLineContract.View2, ProductLinePresenter> implements
        ProductLineContract.View2 {

    @BindView(R.id.rcv_list)
    RecyclerView rcv_list;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    ProductLineListAdapter adapter;
    DefaultLoadingLayout loadingLayout;
    /**
     * The same list instance the adapter reads; it is only cleared and refilled, never reassigned.
     */
    List<ProductLineList.ProductLine2> productLines = new ArrayList<>();
    String companyId = "";
    boolean isEpbCompany = false;//是否是环保公司

    @Override
    protected int getLayoutId() {
        return R.layout.ac_product_line_list;
    }

    @Override
    public void initView() {
        rcv_list.setLayoutManager(new LinearLayoutManager(activity));
        // The overlay wraps rcv_list and switches between the data and the empty view that
        // initData and onErrorCode show.
        loadingLayout = SmartLoadingLayout.createDefaultLayout(activity, rcv_list);
        loadingLayout.replaceEmptyIcon(R.mipmap.ic_no_data_xf);
        loadingLayout.hideErrorButton();
        loadingLayout.hideEmptyAgreen();
        loadingLayout.replaceEmptyBg(Color.WHITE);

        // A pull marks the presenter as refreshing before reloading; hideLoading later calls
        // finishRefresh.
        refreshlayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            presenter.setRefreshing(true);
            loadProductLines();
        });

        // The passed companyId is used only when isEPBCompany is true; otherwise the id comes from
        // AppContext, which must already hold a company.
        isEpbCompany = getArguments().getBoolean("isEPBCompany");
        if (isEpbCompany)
            companyId = getArguments().getString("companyId");
        else
            companyId = AppContext.getInstance().getCompany().getId();//自己的企业

    }

    /**
     * Stores the two values initView reads back; the fragment must be built here for
     * getArguments() to be set.
     */
    public static Fragment newInstance(boolean isEpbCompany, String companyId) {
        Fragment fragment = new ProductLineListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEPBCompany", isEpbCompany);
        bundle.putString("companyId", companyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void hideLoading() {
        refreshlayout.finishRefresh();
    }//结束刷新

    /**
     * Relies on initView having run first, since it reads the companyId set there.
     */
    @Override
    public void initData() {
        // The adapter shares productLines, so showProductLinePage and onErrorCode update it in
        // place and then notify.
        adapter = new ProductLineListAdapter(activity, productLines);
        rcv_list.setAdapter(adapter);
        // With no companyId no request is made and the empty state is shown.
        if (TextUtils.isEmpty(companyId)) {
            refreshlayout.setEnableRefresh(false);
            loadingLayout.onEmpty("企业暂无生产线");
        } else {
            refreshlayout.setEnableRefresh(true);
            loadProductLines();
        }
    }

    @Override
    protected ProductLinePresenter createPresenter() {
        return new ProductLinePresenter(activity);
    }

    private void loadProductLines() {//请求生产线列表
        // The refresh path also passes through here, so an empty companyId never reaches the
        // presenter; the signed-in user's id goes with the request.
        if (!TextUtils.isEmpty(companyId))
            presenter.loadProductLinePage(companyId, AppContext.getInstance().getUserInfo().getId());
    }

    @Override
    public void showProductLinePage(List<ProductLineList.ProductLine2> list) {
        loadingLayout.onShowData();
        // For each line, electricity devices come first and pollution devices after, with each
        // pollution device tagged as type 1. For example, 2 electricity and 3 pollution devices
        // give an allEquipList of 5 whose last 3 are tagged. A null sublist is skipped.
        for (int i = 0; i < list.size(); i++) {
            List<Device> allEquipList = new ArrayList<>();
            List<Device> electricityEquipList = list.get(i).getElectricityEquipList();
            List<Device> pollutionEquipList = list.get(i).getPollutionEquipList();
            //标记污染设备类型
            if (pollutionEquipList != null) {
                for (int j = 0; j < pollutionEquipList.size(); j++) {
                    pollutionEquipList.get(j).setProduct_line_device_type(1);
                }
            }
            if (electricityEquipList != null) allEquipList.addAll(electricityEquipList);
            if (pollutionEquipList != null) allEquipList.addAll(pollutionEquipList);
            list.get(i).setAllEquipList(allEquipList);
        }
        // Replaces the previous data in place so the adapter, which holds this list, sees the new
        // rows.
        productLines.clear();
        productLines.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProductLines(List<GetProductLineList.ProductLineData> datas) {

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onErrorCode(int code) {
        //该错误码表示暂无数据
        if (code == 69686) {
            // Empties the list as well, so rows from an earlier load are not left under the empty
            // view.
            loadingLayout.onEmpty("企业暂无生产线");
            productLines.clear();
            adapter.notifyDataSetChanged();
        }
    }
}
