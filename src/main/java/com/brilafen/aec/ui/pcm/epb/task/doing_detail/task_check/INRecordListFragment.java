/*
 * Shows the inspection records of one point within a problem detail, loaded through
 * TaskCheckPresenterImpl with both ids. The three ids and the patrol date arrive as fragment
 * arguments and are read back in initData, which also attaches the adapter over the records list
 * and starts the load; the presenter replies through showInRecords, which replaces the list
 * contents. Tapping a row stamps the process id and patrol date onto that record and opens
 * INPointCheckDetailActivity with it. showCheckRecords does nothing here.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.task_check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.fragment.app.Fragment;
import com.brilafen.aec.R;
import com.brilafen.aec.adapter.TaskINAndCheckRecordListAdapter;
import com.brilafen.aec.bean.GetPointINRecord;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.pcm.company.inspection.home_point_detail.INPointCheckDetailActivity;
import com.zys.baselib.base.BaseMvpFragment;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class INRecordListFragment extends BaseMvpFragment<TaskCheckContract.View2, TaskCheckPresenterImpl> implements TaskCheckContract.View2 {


    TaskINAndCheckRecordListAdapter adapter;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.tv_no_list)
    TextView tv_no_list;
    /**
     * Handed to the adapter at creation and only cleared and refilled in place, so the click
     * handler's positions refer to the rows last loaded.
     */
    List<GetPointINRecord.PointINRecord> records = new ArrayList<>();
    String pointId;
    String problemDetailId;
    /**
     * processId and patrolDate play no part in loading; they are only copied onto a record when it
     * is opened.
     */
    String processId;
    String patrolDate;


    public static Fragment newInstance(String pointId, String processId, String problemDetailId, String patrolDate) {
        INRecordListFragment fragment = new INRecordListFragment();
        Bundle args = new Bundle();
        args.putString("pointId", pointId);
        args.putString("processId", processId);
        args.putString("problemDetailId", problemDetailId);
        args.putString("patrolDate", patrolDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        pointId = getArguments().getString("pointId");
        processId = getArguments().getString("processId");
        problemDetailId = getArguments().getString("problemDetailId");
        patrolDate = getArguments().getString("patrolDate");
        // Same adapter class as CheckRecordListFragment, created here with 1 as its third argument
        // instead of 2.
        adapter = new TaskINAndCheckRecordListAdapter(activity, records, 1);
        rcvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The record is changed in place before being put in the Intent, so it carries the
                // process id and patrol date to the detail screen, and the row in records keeps
                // them too.
                records.get(position).setProcessId(processId);
                records.get(position).setPatrolDate(patrolDate);
                Intent intent = new Intent(activity, INPointCheckDetailActivity.class);
                intent.putExtra("pointName", records.get(position).getPointName());
                intent.putExtra("PointINRecord", records.get(position));
                intent.putExtra("mPointId", pointId);
                // The record's id is sent again as abnormalId, next to the full record and the
                // point id.
                intent.putExtra("abnormalId", records.get(position).getId());
                startActivity(intent);
            }
        });
        presenter.loadInRecords(problemDetailId, pointId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_in_record_list;
    }

    @Override
    protected int getToolbarId() {
        return 0;
    }

    @Override
    protected void initView() {
        rcvList.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    protected TaskCheckPresenterImpl createPresenter() {
        return new TaskCheckPresenterImpl(activity);
    }

    @Override
    public void showInRecords(List<GetPointINRecord.PointINRecord> list) {
        records.clear();
        // A null list leaves records empty, so the empty label is shown.
        if (list != null) {
            records.addAll(list);
        }
        adapter.notifyDataSetChanged();
        LogUtils.d("-------mList.size===" + records.size());
        if (records.size() == 0) {
            tv_no_list.setVisibility(View.VISIBLE);
        } else {
            tv_no_list.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCheckRecords(List<GetPointINRecord.PointINRecord> list) {

    }


    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
        // Any message also shows the empty label, even if earlier rows are still listed.
        tv_no_list.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorCode(int page) {

    }

    @Override
    public void hideLoading() {

    }
}
