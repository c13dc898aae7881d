/*
 * Shows the current user's adjust records in a list. initView sets up the toolbar, the list's
 * layout manager and a loading layout around the content area. setupAdapter attaches the adapter
 * and starts the load. The presenter then calls either showRecords with a non-empty list or
 * onErrorCode(69683), which shows the empty state. Both callbacks use loadingLayout and adapter,
 * so both must exist before a result arrives.
 */
package com.brilafen.aec.ui.pcm.company.adjust_record;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.AdjustRecordListAdapter;
import com.brilafen.aec.bean.AdjustRecord;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class AdjustRecordActivity extends BaseActivity<AdjustRecordContract.View2,
    AdjustRecordPresenter> implements AdjustRecordContract.View2 {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.rcv_list)
  RecyclerView rcvList;

  /**
   * The adapter is built on this same list object, so updates change its contents instead of
   * replacing the reference.
   */
  List<AdjustRecord> records = new ArrayList<>();
  AdjustRecordListAdapter adapter;
  @BindView(R.id.rl_content)
  RelativeLayout rl_content;
  DefaultLoadingLayout loadingLayout;

  @Override
  protected int getLayoutId() {
    return R.layout.ac_adjust_record;
  }

  @Override
  public void showRecords(List<AdjustRecord> records) {
    // Switches the loading layout from the loading or empty state to the data.
    loadingLayout.onShowData();
    // Copies into the shared list instead of assigning a new one, which the adapter would never
    // see.
    this.records.clear();
    this.records.addAll(records);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showToast(String msg) {
    ToastUtils.show(msg);
  }

  @Override
  protected int getToolbarId() {
    return R.id.toolbar;
  }

  @Override
  protected void initView() {
    initToolbar(toolbar);
    rcvList.setLayoutManager(new LinearLayoutManager(this));
    // Wraps rl_content, so the loading, empty and error states replace that area.
    loadingLayout = SmartLoadingLayout.createDefaultLayout(this, rl_content);
    loadingLayout.hideEmptyAgreen();
    loadingLayout.hideErrorButton();
  }

  @Override
  protected void setupAdapter() {
    adapter = new AdjustRecordListAdapter(this, records);
    rcvList.setAdapter(adapter);
    // The load starts only after the adapter is attached, so the results have a list to fill.
    presenter.loadAdjustRecords();
  }

  @Override
  protected boolean isToolbarEnabled() {
    return true;
  }

  @Override
  protected AdjustRecordPresenter createPresenter() {
    return new AdjustRecordPresenter(this);
  }

  /**
   * Left empty: this screen hides no extra loading indicator here.
   */
  @Override
  public void hideLoading() {

  }

  @Override
  public void onErrorCode(int code) {
    // 69683: the presenter got no adjust records
    if (code == 69683) {
      // Shows the empty message and removes any rows left from an earlier load. Other codes are
      // ignored.
      loadingLayout.onEmpty("暂无调整记录");
      records.clear();
      adapter.notifyDataSetChanged();
    }
  }
}
