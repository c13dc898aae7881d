/*
 * Shows the check records of one problem detail in a RecyclerView, loaded through
 * TaskCheckPresenterImpl. newInstance stores the id in the fragment arguments; initData reads it
 * back, attaches the adapter over the records list, and asks the presenter to load, which later
 * answers through showCheckRecords. Tapping a row opens CheckRecordDetailActivity with that
 * record's id. showInRecords does nothing, since only check records are requested here.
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
import com.brilafen.aec.ui.pcm.epb.task.doing_detail.task_check.check_record_detail.CheckRecordDetailActivity;
import com.zys.baselib.base.BaseMvpFragment;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckRecordListFragment extends BaseMvpFragment<TaskCheckContract.View2, TaskCheckPresenterImpl> implements TaskCheckContract.View2 {


    TaskINAndCheckRecordListAdapter adapter;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.tv_no_list)
    TextView tv_no_list;
    /**
     * Handed to the adapter at creation and afterwards only cleared and refilled in place, never
     * reassigned.
     */
    List<GetPointINRecord.PointINRecord> records = new ArrayList<>();
    String problemDetailId;


    /**
     * The id travels in the arguments Bundle under the key initData reads, so it is available
     * again if the system re-creates the fragment.
     */
    public static Fragment newInstance(String problemDetailId) {
        CheckRecordListFragment fragment = new CheckRecordListFragment();
        Bundle args = new Bundle();
        args.putString("problemDetailId", problemDetailId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        problemDetailId = getArguments().getString("problemDetailId");
        // The third argument is 2 here and 1 in INRecordListFragment, which uses the same adapter
        // class.
        adapter = new TaskINAndCheckRecordListAdapter(activity, records, 2);
        rcvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, CheckRecordDetailActivity.class);
                intent.putExtra("id", records.get(position).getId());
                startActivity(intent);
            }
        });
        // The load is started only after the adapter exists, so showCheckRecords can always notify
        // it.
        presenter.loadCheckRecords(problemDetailId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_record_list;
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

    }

    @Override
    public void showCheckRecords(List<GetPointINRecord.PointINRecord> list) {
        records.clear();
        // A null list is treated as empty: records stay cleared and the empty label is shown.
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
    public void showToast(String msg) {
        ToastUtils.show(msg);
        // The empty label is shown on any message, even when rows from an earlier load are still
        // listed.
        tv_no_list.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorCode(int page) {

    }

    @Override
    public void hideLoading() {

    }
}
