/*
 * Lets the user choose one line of a company and hands the choice back through an event instead of
 * a result. initData reads the event code and asks the alert presenter for the company's lines.
 * showProductLines rebuilds the shared list with the "all" entry first and refreshes the adapter.
 * A tap posts the chosen SelectIdAndName and closes the screen.
 */
package com.brilafen.aec.ui.pcm.company.select_line;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.SelectIdAndName;
import com.brilafen.aec.adapter.SelectLineAdapter;
import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.ui.pcm.epb.main.alert.AlertListContract;
import com.brilafen.aec.ui.pcm.epb.main.alert.AlertListPresenter;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.LoadingDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a line of the company ("companyId") to filter its alerts by: "全部分线" (id "") and the
 * company's lines, the current one ("id") checked. The choice is posted as a SelectIdAndName under
 * the event code the caller passed ("evenCode"), and the screen closes.
 */
public class SelectLineActivity extends BaseActivity<AlertListContract.AlertListView, AlertListPresenter>
        implements AlertListContract.AlertListView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;

    /**
     * Shared with the adapter and refilled in place; index 0 is the "all" entry once lines have
     * arrived.
     */
    List<SelectIdAndName> lines = new ArrayList<>();
    SelectLineAdapter adapter;
    /**
     * Caller-chosen code under which the choice is posted; it is 0 when the caller passed none.
     */
    int eventCode;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_select_line;
    }

    @Override
    protected AlertListPresenter createPresenter() {
        return new AlertListPresenter(this);
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void initView() {
        rcvList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void setupAdapter() {
        rcvList.setAdapter(adapter = new SelectLineAdapter(this, lines, getIntent().getStringExtra("id")));
    }

    @Override
    protected void initListeners() {
        // Needs adapter to exist already, so it relies on setupAdapter having run before this
        // method; otherwise the call fails on a null adapter.
        adapter.setOnItemClickListener((View view, int position) -> {
            // The position indexes lines directly, so the object posted is the same one the row
            // displayed.
            EventUtils.post(eventCode, lines.get(position));
            finish();
        });
    }

    @Override
    protected void initData() {
        eventCode = getIntent().getIntExtra("evenCode", 0);
        LoadingDialogUtils.showLoading(this, "");
        presenter.getProductLines(getIntent().getStringExtra("companyId"));
    }

    @Override
    public void showProductLines(List<GetProductLineList.ProductLineData> data) {
        // Cleared first so that a repeated answer does not duplicate rows. The id "" for the "all"
        // entry is what the caller gets when no single line is chosen.
        lines.clear();
        lines.add(new SelectIdAndName("", "全部分线"));
        for (GetProductLineList.ProductLineData line : data) {
            lines.add(new SelectIdAndName(line.getConfigId(), line.getConfigName()));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }
}
