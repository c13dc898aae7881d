/*
 * Shows one inspection point's summary and its yearly inspection records, and opens a record's
 * detail screen when a dated row is tapped. initData reads the point name and id from the
 * launching intent, wires the record list, sets the year to the current one and asks the presenter
 * for the point detail and that year's records. The presenter answers through the view callbacks:
 * onPointDetail fills the status and rate fields, onPointRecords refills the shared records list,
 * and onErrorCode empties it. Picking another year from the time label reloads only the records.
 */
package com.brilafen.aec.ui.pcm.company.inspection.home_point_detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.INInspectionRecordListAdapter;
import com.brilafen.aec.bean.GetPointINRecord;
import com.brilafen.aec.bean.in_bean.GetINCompanyImageDetail;
import com.brilafen.aec.bean.in_bean.GetINPointDetail;
import com.brilafen.aec.utils.DialogUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.utils.TimeUtils;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class INHomePointDetailActivity extends BaseActivity<PointDetailContract.PointDetailView, PointDetailPresenterImpl> implements
        PointDetailContract.PointDetailView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Point id read from the "mPointId" intent extra. Every presenter request and the opened
     * detail screen use it, so initData must set it before loadData runs.
     */
    String mPointId;

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_xjl)
    TextView tvXjl;
    @BindView(R.id.tv_ljl)
    TextView tvLjl;
    @BindView(R.id.tv_cll)
    TextView tvCll;
    @BindView(R.id.tv_ycl)
    TextView tvYcl;
    @BindView(R.id.tv_jhxjzs)
    TextView tvJhxjzs;
    @BindView(R.id.ll_top_t_s)
    LinearLayout llTopTS;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;

    DefaultLoadingLayout loadingLayout;
    INInspectionRecordListAdapter recordAdapter;
    /**
     * Selected year as text, sent with each records request. It starts as the current year and
     * changes only through the year picker.
     */
    String year;

    /**
     * Backing list handed to the record adapter. The callbacks clear and refill this same instance
     * and then notify, so it must not be swapped for a new list.
     */
    List<GetPointINRecord.PointINRecord> records = new ArrayList<>();

    @Override
    public void onPointDetail(GetINPointDetail.INPointDetail checkPoint) {
        // "异常", "正常", "漏检", "未巡查"
        if (checkPoint != null) {
            // Only codes 1 to 4 set a label; any other value leaves whatever the status view
            // already shows. A null checkPoint leaves every field unchanged.
            int status = checkPoint.getPatrolStatus();
            if (status == 1) {
                tvStatus.setText("状态:正常");
            }
            if (status == 2) {
                tvStatus.setText("状态:异常");
            }
            if (status == 3) {
                tvStatus.setText("状态:漏检");
            }
            if (status == 4) {
                tvStatus.setText("状态:未巡查");
            }

            tvType.setText("所属类型：" + checkPoint.getPatrolType());
            // Rates are shown with a percent sign appended, e.g. 85 shows as "85%". The total has
            // an empty string appended only to turn it into text.
            tvXjl.setText(checkPoint.getPatrolRate() + "%");
            tvLjl.setText(checkPoint.getMissPatrolRate() + "%");
            tvCll.setText(checkPoint.getHandleRate() + "%");
            tvYcl.setText(checkPoint.getExceptionRate() + "%");
            tvJhxjzs.setText(checkPoint.getPatrolTotal() + "");
        }
    }

    @Override
    public void onImagePointDetail(GetINCompanyImageDetail.INCompanyImagePoint point) {

    }

    @Override
    public void onPointRecords(List<GetPointINRecord.PointINRecord> result) {
        // result must not be null, since ArrayList.addAll throws on a null collection.
        loadingLayout.onShowData();
        records.clear();
        records.addAll(result);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onErrorCode(int type) {
        // Only this one code is handled: it switches to the empty state and clears stale rows.
        // Every other code is ignored, so earlier records stay visible.
        if (type == 69697) {
            loadingLayout.onEmpty("暂无数据");
            records.clear();
            recordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.tv_time})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_time:
                DialogUtils.showYearPicker(this, year, TimeUtils.getCurrentYear() + "", new DialogUtils.DateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        // Both assignments write the outer field. It first holds the formatted
                        // date, then is overwritten by the year parsed from it, which is what the
                        // label and the reload use.
                        year = TimeUtils.formatDate(date);
                        INHomePointDetailActivity.this.year = TimeUtils.parseYear(year);
                        tvTime.setText(year + "年");
                        // Only the records are refetched for the new year; the point summary stays
                        // as loaded.
                        loadRecords();
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_in_home_point_detail;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        // showPointRecords and onErrorCode use loadingLayout and recordAdapter, so both must
        // exist before any request returns.
        loadingLayout = SmartLoadingLayout.createDefaultLayout(this, rcvList);
        loadingLayout.hideEmptyAgreen();
        loadingLayout.hideErrorButton();
    }

    @Override
    protected void initData() {
        String pointName = getIntent().getStringExtra("mPointName");
        tvName.setText(pointName);
        mPointId = getIntent().getStringExtra("mPointId");
        rcvList.setAdapter(recordAdapter = new INInspectionRecordListAdapter(this, records));

        recordAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 跳转到详情
                if (!TextUtils.isEmpty(records.get(position).getPatrolDate()) && !TextUtils.equals("-",
                        records.get(position).getPatrolDate())) {
                    Intent intent = new Intent(INHomePointDetailActivity.this, INPointCheckDetailActivity.class);
                    intent.putExtra("pointName", tvName.getText().toString());
                    intent.putExtra("PointINRecord", records.get(position));
                    intent.putExtra("mPointId", mPointId);
                    startActivity(intent);
                }
            }
        });
        // Set before loadData so the first records request asks for the current year.
        year = TimeUtils.getCurrentYear() + "";
        tvTime.setText(year + "年");
        loadData();
    }

    @Override
    protected PointDetailPresenterImpl createPresenter() {
        return new PointDetailPresenterImpl(this);
    }

    /**
     * Requests the summary first and then the records. Each response arrives separately through
     * its own view callback.
     */
    private void loadData() {
        presenter.getPointDetail(mPointId);
        loadRecords();
    }

    private void loadRecords() {
        presenter.getPointRecords(mPointId, year);
    }

    boolean firstLoad = true;

}
