/*
 * Shows one inspection record. initData reads the address name and record id from the launching
 * Intent, shows the address and asks the presenter for that record. The presenter answers through
 * showDetail, which fills the content, inspector, time and status views and switches between the
 * attachment strip and the no-image text. initData creates imageAdapter and the uploadFiles list
 * it wraps before it sends the request, so showDetail always finds an adapter to refresh.
 */
package com.brilafen.aec.ui.pcm.epb.custom_inspection.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.ReportYWShowImageVideoAdapter;
import com.brilafen.aec.bean.CustomInspectionDetail;
import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.util.ResourceUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomINChildDetailActivity extends BaseActivity<CustomINDetailContract.CustomINDetailView, CustomINDetailPresenterImpl> implements CustomINDetailContract.CustomINDetailView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_people_name)
    TextView tv_people_name;
    @BindView(R.id.tv_no_image)
    TextView tv_no_image;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.ll_day_number)
    LinearLayout ll_day_number;
    @BindView(R.id.tv_day_number)
    TextView tv_day_number;
    @BindView(R.id.rcv_image)
    RecyclerView rcv_image;

    /**
     * Backing list shared with imageAdapter; showDetail replaces its contents in place, so the
     * adapter keeps the same list reference.
     */
    List<UploadFileInfo> uploadFiles = new ArrayList<>();
    ReportYWShowImageVideoAdapter imageAdapter;

    @Override
    public void showRecordList(CustomInspectionDetail result) {

    }


    /**
     * Status 1 gives the 正常 label in the default text color and hides the due-days row. Any other
     * value, such as 0 or 2, gives 异常 in red and shows the row. A null result leaves the text
     * views as they are and only shows the no-image text.
     */
    @Override
    public void showDetail(CustomInspectionDetail result) {
        if (result != null) {
            tv_content.setText(result.getPatrolContent());
            tv_people_name.setText(result.getPatrolUserName());
            tv_time.setText(result.getPatrolTime());
            // The due-days text is set for every non-null result, but its row is visible only when
            // the status is not 1, for example "5天".
            tv_day_number.setText(result.getDueDealDays() + "天");
            if (result.getPatrolStatus() == 1) {
                tv_type.setText("正常");
                tv_type.setTextColor(ResourceUtils.getColor(R.color.color_333));
                ll_day_number.setVisibility(View.GONE);
            } else {
                tv_type.setText("异常");
                tv_type.setTextColor(ResourceUtils.getColor(R.color.red));
                ll_day_number.setVisibility(View.VISIBLE);
            }

            if (result.getAttachments() != null && result.getAttachments().size() > 0) {
                tv_no_image.setVisibility(View.GONE);
                rcv_image.setVisibility(View.VISIBLE);
                // Clearing before addAll replaces the list rather than appending to it, so a
                // second callback does not duplicate attachments; notifyDataSetChanged then
                // redraws the strip.
                uploadFiles.clear();
                uploadFiles.addAll(result.getAttachments());
                imageAdapter.notifyDataSetChanged();
            } else {
                tv_no_image.setVisibility(View.VISIBLE);
                rcv_image.setVisibility(View.GONE);
            }
        } else {
            tv_no_image.setVisibility(View.VISIBLE);
            rcv_image.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_custom_in_child_detail;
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
        // A horizontal layout makes the attachments scroll as a single row.
        rcv_image.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void initData() {
        String addressName = getIntent().getStringExtra("addressName");
        String recordId = getIntent().getStringExtra("recordId");
        // The adapter is attached here, before the detail request below, so the
        // notifyDataSetChanged call in showDetail never runs on a null adapter.
        imageAdapter = new ReportYWShowImageVideoAdapter(this, uploadFiles);
        rcv_image.setAdapter(imageAdapter);
        if (!TextUtils.isEmpty(addressName)) {
            tv_address.setText(addressName);
        }
        // Without a record id no request is made, so showDetail never runs and only the address
        // can appear.
        if (!TextUtils.isEmpty(recordId)) {
            presenter.loadRecordDetail(recordId);
        }
    }

    @Override
    public void onErrorCode(int messageRes) {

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
        return new CustomINDetailPresenterImpl(this);
    }
}
