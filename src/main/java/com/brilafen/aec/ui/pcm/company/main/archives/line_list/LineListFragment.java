/*
 * Shows product lines grouped by workshop under a toolbar and works in one of two modes. In EPB
 * mode the company id comes from the arguments, the toolbar gets a back button that finishes the
 * activity, and initView loads the data at once. Otherwise the id comes from the logged-in company
 * in AppContext, and the member icon posts event 4120. Loaded rows pass through showProductLines,
 * which regroups them into WorkShop entries and refills the list that is shared with the adapter.
 */
package com.brilafen.aec.ui.pcm.company.main.archives.line_list;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.fragment.app.Fragment;
import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.adapter.WorkShopListAdapter;
import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.bean.ProductLineList;
import com.brilafen.aec.bean.WorkShop;
import com.brilafen.aec.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zys.baselib.base.BaseImmersionFragment;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class LineListFragment extends BaseImmersionFragment<ProductLineContract.View2, ProductLinePresenter> implements ProductLineContract.View2 {

    @BindView(R.id.rcv_list)
    RecyclerView rcv_list;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_member_info)
    ImageView iv_member_info;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    DefaultLoadingLayout loadingLayout;

    /**
     * Shared with the adapter and only ever cleared and refilled, so the adapter always sees
     * current rows.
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
        // Stores the argument keys that initView reads back; this factory always stores isSeeError
        // as false.
        Fragment mineFragment = new LineListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEPBCompany", isEPBCompany);
        bundle.putString("companyId", companyId);
        bundle.putBoolean("isSeeError", false);
        mineFragment.setArguments(bundle);
        return mineFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_line_list;
    }

    @Override
    protected int getTopViewId() {
        return R.id.view_line_list_top;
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
        refreshlayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // Flags the load as a pull-to-refresh; companyId is read when the pull happens, after
            // the mode branch below has set it.
            presenter.setRefreshing(true);
            presenter.loadProductLines(companyId);
        });
        isEPBCompany = getArguments().getBoolean("isEPBCompany");
        isSeeError=getArguments().getBoolean("isSeeError");
        // companyId must be set before initData runs, because initData both builds the adapter
        // with it and decides whether to load.
        if (isEPBCompany) {
            iv_member_info.setVisibility(View.GONE);
            companyId = getArguments().getString("companyId");
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.mipmap.ic_black_back);
            toolbar.setNavigationOnClickListener(v -> activity.finish());
            // Only in EPB mode does initView start the load itself, right after the id is known.
            initData();
        } else {
            iv_member_info.setOnClickListener(v -> EventUtils.post(4120));
            // Outside EPB mode the argument companyId is ignored and the logged-in company's id is
            // used.
            companyId = AppContext.getInstance().getCompany().getId();
        }
    }

    @Override
    public void initData() {
        adapter = new WorkShopListAdapter(activity, workShops, companyId);
        rcv_list.setAdapter(adapter);
        if (TextUtils.isEmpty(companyId)) {
            // Refresh is switched explicitly in both branches so its state matches the current
            // companyId each time initData runs.
            refreshlayout.setEnableRefresh(false);
            loadingLayout.onEmpty("企业暂无监管线");
        } else {
            refreshlayout.setEnableRefresh(true);
            presenter.loadProductLines(companyId);
        }
    }


    @Override
    public void showProductLines(List<GetProductLineList.ProductLineData> data) {
        List<WorkShop> wsl = new ArrayList<>();
        for(int i=0;i<data.size();i++){
            WorkShop workShop=new WorkShop();
            // A null or empty workshop id becomes an empty-string entry, so all rows without a
            // workshop share one kind of blank entry.
            if (!TextUtils.isEmpty(data.get(i).getWorkshopId()))
            {
                workShop.setWorkshopEquips(data.get(i).getWorkshopEquips());
                workShop.setWorkshopId(data.get(i).getWorkshopId());
                workShop.setWorkshopName(data.get(i).getWorkshopName());
                workShop.setWorkshopName(data.get(i).getWorkshopName());
            }else {
                workShop.setWorkshopId("");
                workShop.setWorkshopEquips(null);
                workShop.setWorkshopName("");
            }
            workShop.setProductLine(new ArrayList<>());
            wsl.add(workShop);
        }
        // Modifies wsl in place; the returned list is the same object and is ignored.
        dedupeWorkShops(wsl);

        for (int i=0;i<data.size();i++){
            for (int j=0;j<wsl.size();j++){
                // Blank ids are tested first because TextUtils.equals treats null and an empty
                // string as different. Example: a row with a null id still lands in the blank
                // entry, while rows with w1 join only entries with id w1.
                if (TextUtils.isEmpty(wsl.get(j).getWorkshopId()) && TextUtils.isEmpty(data.get(i).getWorkshopId())){
                    List<GetProductLineList.ProductLineData> linList = new ArrayList<>();
                    linList.add(data.get(i));

                    List<GetProductLineList.ProductLineData> linList2 = wsl.get(j).getProductLine();
                    linList2.addAll(linList);
                    wsl.get(j).setProductLine(linList2);
                }else if (TextUtils.equals(wsl.get(j).getWorkshopId(),data.get(i).getWorkshopId())){
                    List<GetProductLineList.ProductLineData> linList = new ArrayList<>();
                    linList.add(data.get(i));

                    List<GetProductLineList.ProductLineData> linList2 = wsl.get(j).getProductLine();
                    linList2.addAll(linList);
                    wsl.get(j).setProductLine(linList2);
                }
            }
        }
        // Refills rather than replaces the list the adapter holds, then signals a full data
        // change.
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
        // Unlike ControlLineListFragment, a message here leaves the empty state as it is.
        ToastUtils.show(msg);
    }

    @Override
    public void onErrorCode(int errorCode) {
       if (errorCode==69638){
           // 69638 is what the presenter sends for an empty or missing result; no other code
           // changes the view.
           loadingLayout.onEmpty("企业暂无监管线");
       }
    }

    /**
     * Keeps the first of any equal WorkShop entries, in their original order.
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
        Fragment mineFragment = new LineListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEPBCompany", isEPBCompany);
        bundle.putString("companyId", id);
        bundle.putBoolean("isSeeError", isSeeError);
        mineFragment.setArguments(bundle);
        return mineFragment;
    }
}
