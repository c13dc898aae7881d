/*
 * Lists the inspection records for one address and shows that address's rectification status.
 * initData takes the company and address ids and names from the Intent and wires the record
 * adapter, and when an address id is present it asks the presenter for the list. showRecordList
 * then fills the list, the remaining-days text and the status label. Tapping a record opens
 * CustomINChildDetailActivity with that record's id, and the add button opens AddCustomInActivity
 * for the same company and address. The screen listens on the event bus and reloads the list when
 * event 4200 arrives.
 */
package com.brilafen.aec.ui.pcm.epb.custom_inspection.detail;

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
import com.brilafen.aec.adapter.CustomINDetailListAdapter;
import com.brilafen.aec.bean.CustomINRecord;
import com.brilafen.aec.bean.CustomInspectionDetail;
import com.brilafen.aec.util.ResourceUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.pcm.epb.custom_inspection.add.AddCustomInActivity;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CustomINDetailActivity extends BaseActivity<CustomINDetailContract.CustomINDetailView, CustomINDetailPresenterImpl> implements CustomINDetailContract.CustomINDetailView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.tv_address_name)
    TextView tv_address_name;
    @BindView(R.id.tv_no_list)
    TextView tv_no_list;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_day_number)
    TextView tv_day_number;
    @BindView(R.id.ll_company)
    LinearLayout ll_company;
    @BindView(R.id.ll_day_number)
    LinearLayout ll_day_number;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;

    /**
     * Shared with recordAdapter; showRecordList refills it in place, and the item click handler
     * indexes it by the clicked position.
     */
    List<CustomINRecord> records = new ArrayList<>();
    CustomINDetailListAdapter recordAdapter;
    /**
     * These start empty, but initData overwrites them with the Intent extras, which are null when
     * an extra is absent.
     */
    String companyId = "";
    String addressId = "";
    String addressName = "";
    @Override
    protected int getLayoutId() {
        return R.layout.ac_custom_in_detail;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        rcvList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Subscribe
    public void mCIDAEvent(EventBean event) {
        if (event.getEvent() == 4200) {
            loadRecords();
        }
    }

    @OnClick({R.id.tv_add_in})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_add_in) {
            // The current company, address id and address name are passed on, so the add screen
            // works on the same address shown here.
            Intent intent = new Intent(this, AddCustomInActivity.class);
            intent.putExtra("companyId", companyId);
            intent.putExtra("addressId", addressId);
            intent.putExtra("addressName", addressName);
            startActivity(intent);
        }
    }

    @Override
    protected void initData() {
        // Registering first lets event 4200 reload the list for as long as the activity stays
        // registered.
        EventUtils.register(this);
        companyId = getIntent().getStringExtra("companyId");
        addressId = getIntent().getStringExtra("addressId");
        addressName = getIntent().getStringExtra("addressName");
        String companyName = getIntent().getStringExtra("companyName");
        addressName = getIntent().getStringExtra("addressName");
        // An empty or missing company name falls back to "--" so the field is never blank.
        if (!TextUtils.isEmpty(companyName)) {
            tv_company_name.setText(companyName);
        } else {
            tv_company_name.setText("--");
        }
        // The adapter is attached before any list request, so showRecordList can notify it safely.
        recordAdapter = new CustomINDetailListAdapter(this, records);
        rcvList.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(CustomINDetailActivity.this, CustomINChildDetailActivity.class);
                // The position indexes records as they stood at the last refill, which is also
                // what the adapter displays.
                intent.putExtra("recordId", records.get(position).getRecordId());
                intent.putExtra("addressName", addressName);
                startActivity(intent);
            }
        });
        // Without an address id no request is made, and the address name is not shown.
        if (!TextUtils.isEmpty(addressId)) {
            tv_address_name.setText(addressName);
            loadRecords();
        }
    }

    private void loadRecords() {
        presenter.loadRecordList(addressId);
    }

    @Override
    public void onErrorCode(int messageRes) {

    }

    /**
     * A null result shows the empty-list text and leaves the status views untouched. Remaining
     * days above 0, for example 3, display as "3天" in color_ycfk; 0 or a negative number turns
     * red. Rectify status 1 shows 进行中 with the days row, and status 2 shows 已完成 with the row
     * hidden. Any other value shows 未完成 in red with the row visible.
     */
    @Override
    public void showRecordList(CustomInspectionDetail result) {
        if (result == null) {
            rcvList.setVisibility(View.GONE);
            tv_no_list.setVisibility(View.VISIBLE);
        } else {
            // The list is cleared before the emptiness check, so a non-null result never adds rows
            // on top of older records.
            records.clear();
            if (result.getRecordList() != null && result.getRecordList().size() > 0) {
                rcvList.setVisibility(View.VISIBLE);
                tv_no_list.setVisibility(View.GONE);
                records.addAll(result.getRecordList());
                recordAdapter.notifyDataSetChanged();
            } else {
                rcvList.setVisibility(View.GONE);
                tv_no_list.setVisibility(View.VISIBLE);
            }

            if (result.getRemainDays() > 0) {
                tv_day_number.setTextColor(ResourceUtils.getColor(R.color.color_ycfk));
            } else {
                tv_day_number.setTextColor(ResourceUtils.getColor(R.color.red));
            }
            tv_day_number.setText(result.getRemainDays() + "天");
            if (result.getRectifyStatus() == 1) {
                tv_type.setText("进行中");
                tv_type.setTextColor(ResourceUtils.getColor(R.color.color_333));
                ll_day_number.setVisibility(View.VISIBLE);
            } else if (result.getRectifyStatus() == 2) {
                tv_type.setText("已完成");
                tv_type.setTextColor(ResourceUtils.getColor(R.color.color_333));
                ll_day_number.setVisibility(View.GONE);
            } else {
                tv_type.setText("未完成");
                tv_type.setTextColor(ResourceUtils.getColor(R.color.red));
                ll_day_number.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showDetail(CustomInspectionDetail result) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String toast) {
        ToastUtils.show(toast);
    }

    @Override
    protected CustomINDetailPresenterImpl createPresenter() {
        // Both activities build the same presenter type, and each uses only one of its two loads.
        return new CustomINDetailPresenterImpl(this);
    }
}
