/*
 * Shows a company's product lines grouped by workshop in a pull-to-refresh list, with the company
 * id taken from the fragment arguments. initView reads the arguments and wires pull-to-refresh to
 * ProductLinePresenter.loadProductLines. initData attaches WorkShopListAdapter to the shared
 * workShops list and starts the first load unless the id is empty. Results come back through
 * showProductLines, which regroups the flat rows into WorkShop entries and refills workShops in
 * place. Empty results reach onErrorCode and messages reach showToast, and both switch to the
 * no-lines empty state.
 */
package com.brilafen.aec.ui.pcm.company.main.archives.line_list;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.WorkShopListAdapter;
import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.bean.ProductLineList;
import com.brilafen.aec.bean.WorkShop;
import com.brilafen.aec.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zys.baselib.base.BaseFragment;
import com.zys.baselib.utils.LogUtils;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ControlLineListFragment extends BaseFragment<ProductLineContract.View2, ProductLinePresenter> implements ProductLineContract.View2 {

    @BindView(R.id.rcv_list)
    RecyclerView rcv_list;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    DefaultLoadingLayout loadingLayout;

    /**
     * The adapter built in initData holds this same list, so it is only cleared and refilled and
     * never reassigned.
     */
    List<WorkShop> workShops = new ArrayList<>();
    WorkShopListAdapter adapter;
    String companyId = "";
    boolean isEPBCompany = false;
    boolean isSeeError=false;

    /**
     * 获取实例
     */
    public static Fragment newInstance(boolean isEPBCompany, String companyId) {
        // Both factories store the three argument keys that initView reads back; this one always
        // stores isSeeError as false.
        Fragment mineFragment = new ControlLineListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEPBCompany", isEPBCompany);
        bundle.putString("companyId", companyId);
        bundle.putBoolean("isSeeError", false);
        mineFragment.setArguments(bundle);
        return mineFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_control_line_list;
    }

    @Override
    protected ProductLinePresenter createPresenter() {
        return new ProductLinePresenter(activity);
    }


    @Override
    public void initView() {

        rcv_list.setLayoutManager(new LinearLayoutManager(activity));
        loadingLayout = SmartLoadingLayout.createDefaultLayout(activity, refreshlayout);
        loadingLayout.replaceEmptyIcon(R.mipmap.ic_no_data_xf);
        loadingLayout.hideErrorButton();
        loadingLayout.hideEmptyAgreen();
        loadingLayout.replaceEmptyBg(Color.WHITE);
        // The empty view serves as a loading placeholder until showProductLines switches to the
        // data view.
        loadingLayout.onEmpty("加载中");
        refreshlayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // Flags the load as a pull-to-refresh before requesting it. The lambda reads companyId
            // only when a pull happens, which is after the arguments below have been read.
            presenter.setRefreshing(true);
            presenter.loadProductLines(companyId);
        });
        isEPBCompany = getArguments().getBoolean("isEPBCompany");
        isSeeError=getArguments().getBoolean("isSeeError");
        companyId = getArguments().getString("companyId");
    }

    @Override
    public void initData() {
        // The adapter receives companyId at construction, so initView must already have read it
        // from the arguments.
        adapter = new WorkShopListAdapter(activity, workShops, companyId);
        rcv_list.setAdapter(adapter);
        if (TextUtils.isEmpty(companyId)) {
            refreshlayout.setEnableRefresh(false);
            loadingLayout.onEmpty("企业暂无监管线");
        } else {
            presenter.loadProductLines(companyId);
        }
    }


    @Override
    public void showProductLines(List<GetProductLineList.ProductLineData> data) {
        loadingLayout.onShowData();
        List<WorkShop> wsl = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            WorkShop workShop = new WorkShop();
            // Rows with a blank workshop id map to entries whose id and name are set to empty
            // strings, so a null id and an empty id both end up as an empty string.
            if (!TextUtils.isEmpty(data.get(i).getWorkshopId())) {
                workShop.setWorkshopEquips(data.get(i).getWorkshopEquips());
                workShop.setWorkshopId(data.get(i).getWorkshopId());
                workShop.setWorkshopName(data.get(i).getWorkshopName());
                workShop.setWorkshopName(data.get(i).getWorkshopName());
            } else {
                workShop.setWorkshopId("");
                workShop.setWorkshopEquips(null);
                workShop.setWorkshopName("");
            }
            workShop.setProductLine(new ArrayList<>());
            wsl.add(workShop);
        }
        LogUtils.d("wsl.size1=" + wsl.size());
        // Works in place on wsl, so the returned list is the same object and can be ignored.
        // Whether repeated workshops collapse depends on how WorkShop defines equality.
        dedupeWorkShops(wsl);
        LogUtils.d("wsl.size2=" + wsl.size());
        // Each row is appended to every entry it matches. Example: rows A(w1), B(no id) and C(w1)
        // give entries w1, blank, w1. If deduplication folds the two w1 entries, w1 holds A and C
        // and the blank entry holds B.
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < wsl.size(); j++) {
                // The blank check comes first because TextUtils.equals treats a null row id and
                // the entry's empty string as different. The second branch then needs an exact
                // match of non-blank ids.
                if (TextUtils.isEmpty(wsl.get(j).getWorkshopId()) && TextUtils.isEmpty(data.get(i).getWorkshopId())) {
                    List<GetProductLineList.ProductLineData> linList = new ArrayList<>();
                    linList.add(data.get(i));
                    List<GetProductLineList.ProductLineData> linList2 = wsl.get(j).getProductLine();
                    linList2.addAll(linList);
                    wsl.get(j).setProductLine(linList2);
                } else if (TextUtils.equals(wsl.get(j).getWorkshopId(), data.get(i).getWorkshopId())) {
                    List<GetProductLineList.ProductLineData> linList = new ArrayList<>();
                    linList.add(data.get(i));
                    List<GetProductLineList.ProductLineData> linList2 = wsl.get(j).getProductLine();
                    linList2.addAll(linList);
                    wsl.get(j).setProductLine(linList2);
                }
            }
        }
        // Refills the shared list in place, then notifies the adapter of a full data change.
        workShops.clear();
        workShops.addAll(wsl);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProductLinePage(List<ProductLineList.ProductLine2> data) {

    }

    @Override
    public void hideLoading() {
        refreshlayout.finishRefresh();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
        // Any message shown here also switches the page to the no-lines empty state.
        loadingLayout.onEmpty("企业暂无监管线");

    }

    /**
     * LinkedHashSet keeps the first of any equal elements in insertion order, so the original
     * order of distinct workshops is preserved.
     */
    private List<WorkShop> dedupeWorkShops(List<WorkShop> workShops) {
        Set set = new LinkedHashSet<WorkShop>(workShops.size());
        set.addAll(workShops);
        workShops.clear();
        workShops.addAll(set);
        return workShops;
    }

    public static Fragment newInstance(boolean isEPBCompany,
                                       String id, boolean isSeeError) {
        Fragment mineFragment = new ControlLineListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEPBCompany", isEPBCompany);
        bundle.putString("companyId", id);
        bundle.putBoolean("isSeeError", isSeeError);
        mineFragment.setArguments(bundle);
        return mineFragment;
    }

    @Override
    public void onErrorCode(int errorCode) {
       // The presenter sends 69638 when the result, its data or its list is empty. Any other code
       // leaves the current view unchanged.
       if (errorCode==69638){
           loadingLayout.onEmpty("企业暂无监管线");
       }
    }
}
