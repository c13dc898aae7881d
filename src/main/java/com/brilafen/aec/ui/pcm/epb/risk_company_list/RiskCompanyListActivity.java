/*
 * Lists one page at a time of the companies at a chosen risk level, narrowed by division and
 * search text. The list state lives in riskStatus, divisionCode, searchKey and pageNum. Every
 * change (a tab, a division, a search, a pull or a load-more) first updates that state and then
 * calls loadCompanies. The presenter's answers arrive in showCompanyList, onErrorCode and
 * hideLoading, and these read pageNum to decide whether a result replaces the list or extends it.
 * So pageNum must already hold the requested page when a request is sent.
 */
package com.brilafen.aec.ui.pcm.epb.risk_company_list;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.adapter.EPBCompanyListAdapter;
import com.brilafen.aec.adapter.SelectIdAndName;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.bean.CompanySelection;
import com.brilafen.aec.bean.RiskCompanyCount;
import com.brilafen.aec.ui.pcm.company.main.CompanyMainActivity;
import com.brilafen.aec.utils.DialogUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 风险企业列表: the companies of one risk level (extra riskStatus: absent or 1 high, 2 medium,
 * 3 low; health code = riskStatus - 1), with the counts of the three levels from the home screen
 * (extra mRiskCompanyCount) on the level tabs. Filtered by division and name, 20 rows a page; a
 * row opens the company.
 */
public class RiskCompanyListActivity extends BaseActivity<RiskCompanyListContract.View2, RiskCompanyListPresenter> implements RiskCompanyListContract.View2 {

    /**
     * Filled in by RiskCompanyListActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rg_risk)
    RadioGroup rgRisk;
    @BindView(R.id.rb_gfx)
    RadioButton rbGfx;
    @BindView(R.id.rb_zfx)
    RadioButton rbZfx;
    @BindView(R.id.rb_wfx)
    RadioButton rbWfx;
    @BindView(R.id.tv_division)
    TextView tvDivision;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;

    /**
     * Wraps refreshlayout and switches it between the data view and the empty view.
     */
    DefaultLoadingLayout loadingLayout;
    EPBCompanyListAdapter adapter;
    List<CompanyList.Company> companies = new ArrayList<>();
    List<SelectIdAndName> divisions = new ArrayList<>();
    int riskStatus = 1;
    /**
     * The 1-based page most recently requested; the result handlers compare it with 1.
     */
    int pageNum = 1;
    /**
     * The position in the division dialog, where 0 is "全部区域" and n is divisions[n-1].
     */
    int divisionIndex = 0;
    /**
     * Empty means all divisions.
     */
    String divisionCode = "";
    String searchKey = "";

    @Override
    protected int getLayoutId() {
        return R.layout.ac_risk_company_list;
    }

    @Override
    protected RiskCompanyListPresenter createPresenter() {
        return new RiskCompanyListPresenter(this);
    }

    @Override
    protected int getTopViewId() {
        return R.id.view_top;
    }

    @Override
    protected boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        loadingLayout = SmartLoadingLayout.createDefaultLayout(this, refreshlayout);
        loadingLayout.hideErrorButton();
        loadingLayout.hideEmptyAgreen();
        loadingLayout.replaceEmptyIcon(R.mipmap.ic_no_search_data);
        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts at page 1, so showCompanyList replaces the list.
                pageNum = 1;
                loadCompanies();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; onErrorCode lowers it again if that page fails or
                // comes back empty.
                pageNum += 1;
                loadCompanies();
            }
        });
    }

    @Override
    protected void initData() {
        RiskCompanyCount count = (RiskCompanyCount) getIntent().getSerializableExtra("mRiskCompanyCount");
        riskStatus = getIntent().getIntExtra("riskStatus", 1);
        if (count != null) {
            rbGfx.setText("高风险(" + count.getRedNum() + ")");
            rbZfx.setText("中风险(" + count.getYellowNum() + ")");
            rbWfx.setText("低风险(" + count.getGreenNum() + ")");
        }
        // The tab is checked before the listener is attached, so this does not trigger a load; the
        // first load is the explicit call at the end. Any extra value other than 2 or 3 shows the
        // high tab, yet riskStatus keeps that value until a tab is tapped.
        rgRisk.check(riskStatus == 2 ? R.id.rb_zfx : (riskStatus == 3 ? R.id.rb_wfx : R.id.rb_gfx));
        rgRisk.setOnCheckedChangeListener((group, checkedId) -> {
            riskStatus = checkedId == R.id.rb_zfx ? 2 : (checkedId == R.id.rb_wfx ? 3 : 1);
            pageNum = 1;
            loadCompanies();
        });

        adapter = new EPBCompanyListAdapter(this, companies);
        rcvList.setAdapter(adapter);
        // Copies companyId into id, so the CompanyInfo extra carries the company id in both
        // fields.
        adapter.setItemClickListener((view, position) -> {
            CompanyList.Company company = companies.get(position);
            company.setId(company.getCompanyId());
            Intent intent = new Intent(this, CompanyMainActivity.class);
            intent.putExtra("CompanyInfo", company);
            intent.putExtra("isFromEPB", true);
            startActivity(intent);
        });

        // Divisions arrive only once. Until showCompanySelection runs, the division dialog offers
        // only "全部区域".
        presenter.loadCompanySelection(AppContext.getInstance().getUserInfo().getId());
        loadCompanies();
    }

    private void loadCompanies() {
        presenter.loadCompanies(AppContext.getInstance().getUserInfo().getId(), divisionCode, searchKey, riskStatus - 1, pageNum);
    }

    @OnClick({R.id.tv_division, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_division:
                List<String> names = new ArrayList<>();
                names.add("全部区域");
                for (SelectIdAndName division : divisions) {
                    names.add(division.getName());
                }
                // The picked index is shifted by the leading "全部区域". For example, index 3 maps to
                // divisions.get(2), and index 0 clears divisionCode.
                DialogUtils.showOptionDialog(this, "选择区域", names, divisionIndex, (index, item) -> {
                    divisionIndex = index;
                    divisionCode = index == 0 ? "" : divisions.get(index - 1).getId();
                    tvDivision.setText(item);
                    pageNum = 1;
                    loadCompanies();
                });
                break;
            case R.id.tv_search:
                // Trimmed text becomes the name filter, and an empty box searches for all names.
                searchKey = etSearch.getText().toString().trim();
                pageNum = 1;
                loadCompanies();
                break;
        }
    }

    @Override
    public void showCompanyList(List<CompanyList.Company> list) {
        loadingLayout.onShowData();
        // Only a full page of 20 (the presenter's page size) can have a next page.
        refreshlayout.setEnableLoadMore(list.size() == 20);
        // Page 1 replaces the rows and later pages append to them.
        if (pageNum == 1) {
            companies.clear();
        }
        companies.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCompanySelection(CompanySelection.SelectionData selectionData) {
        // Cleared first, so a null answer leaves no divisions rather than stale ones.
        divisions.clear();
        if (selectionData != null && selectionData.getDivision() != null) {
            divisions.addAll(selectionData.getDivision());
        }
    }

    @Override
    public void onErrorCode(int code) {
        // 69673: the page came back empty.
        if (code == 69673) {
            // An empty first page shows the empty view. An empty later page ends load-more and
            // steps pageNum back, so for example an empty page 3 leaves pageNum at 2, the last
            // page with rows.
            if (pageNum == 1) {
                companies.clear();
                adapter.notifyDataSetChanged();
                loadingLayout.onEmpty("暂无企业");
            } else {
                refreshlayout.setEnableLoadMore(false);
                pageNum--;
            }
        } else if (code == LOAD_FAILED && pageNum > 1) {
            // A failed load-more steps back too, so the next one asks for that page again.
            pageNum--;
        }
    }

    @Override
    public void hideLoading() {
        // Both are finished because either a refresh or a load-more may be running.
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }
}
