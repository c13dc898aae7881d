/*
 * Shows one alert's details. initData takes the alert id from the "id" extra, or from the
 * serialized alert when the screen was opened from a push, and then shows that alert's company and
 * line at once. The presenter's answer fills every section through showDetail. setupAdapter binds
 * adapters to the shownContents and attachments lists held here, so showDetail refills those lists
 * in place and notifies. The video and image pagers get new adapters on each call. The video, plan
 * and attachment sections are hidden when they are empty.
 */
package com.brilafen.aec.ui.pcm.company.alert_detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.AlertDetailContentAdapter;
import com.brilafen.aec.adapter.AlertVideoPagerAdapter;
import com.brilafen.aec.adapter.CompanyImagePagerAdapter;
import com.brilafen.aec.adapter.ReportYWShowImageVideoAdapter;
import com.brilafen.aec.bean.AlertMessageList;
import com.brilafen.aec.bean.CompanyImageList;
import com.brilafen.aec.bean.GetAlertDetailData;
import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.dialog.ErrorListDialog;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One alert: company, line, time span, its content (the first lines; "查看全部" lists all in a
 * dialog), the surveillance videos, the floor plan and the attachments. Opened from the alert
 * lists ("id", "isHistory" for an ended alert) or from a push ("isFromJPush", "alert").
 */
public class AlertDetail2Activity extends BaseActivity<AlertDetailContract.AlertDetailView, AlertDetailPresenter>
        implements AlertDetailContract.AlertDetailView {

    /** Content lines shown before "查看全部". */
    private static final int SHOWN_CONTENTS = 3;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_line_name)
    TextView tvLineName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.vp_video)
    ViewPager vpVideo;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.vp_image)
    ViewPager vpImage;
    @BindView(R.id.rcv_attachment)
    RecyclerView rcvAttachment;
    @BindView(R.id.tv_no_attachment)
    TextView tvNoAttachment;

    /**
     * contents holds every line for the dialog. shownContents is the adapter's list and holds at
     * most SHOWN_CONTENTS of those lines.
     */
    List<String> contents = new ArrayList<>();
    List<String> shownContents = new ArrayList<>();
    List<UploadFileInfo> attachments = new ArrayList<>();
    AlertDetailContentAdapter contentAdapter;
    ReportYWShowImageVideoAdapter attachmentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_alert_detail2;
    }

    @Override
    protected AlertDetailPresenter createPresenter() {
        return new AlertDetailPresenter(this);
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void initView() {
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        // Attachments are laid out in one horizontal row.
        rcvAttachment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void setupAdapter() {
        rcvContent.setAdapter(contentAdapter = new AlertDetailContentAdapter(this, shownContents));
        rcvAttachment.setAdapter(attachmentAdapter = new ReportYWShowImageVideoAdapter(this, attachments));
    }

    @Override
    protected void initListeners() {
        // The dialog receives the contents list itself. Since showDetail refills that list in
        // place, the dialog shows the lines of the latest detail at the moment it opens.
        tvMore.setOnClickListener(v -> new ErrorListDialog(this, contents).show());
    }

    @Override
    protected void initData() {
        String id = getIntent().getStringExtra("id");
        // For a push, the alert's own id replaces the "id" extra.
        if (getIntent().getBooleanExtra("isFromJPush", false)) {
            AlertMessageList.AlertMessage alert = (AlertMessageList.AlertMessage) getIntent().getSerializableExtra("alert");
            id = alert.getId();
            tvCompanyName.setText(alert.getCompanyName());
            tvLineName.setText(alert.getLineName());
        }
        // isHistory defaults to false, so a caller that omits it is treated as opening a current
        // alert.
        presenter.loadDetail(id, getIntent().getBooleanExtra("isHistory", false));
    }

    @Override
    public void showDetail(GetAlertDetailData.AlertDetailData detail) {
        if (detail.getCompany() != null) {
            tvCompanyName.setText(detail.getCompany().getCompanyName());
        }
        tvLineName.setText(detail.getLineName());
        tvStartTime.setText(detail.getWarningStartDate());
        // An empty end date means the alert has not ended, and "持续中" is shown in its place.
        tvEndTime.setText(TextUtils.isEmpty(detail.getWarningEndDate()) ? "持续中" : detail.getWarningEndDate());

        contents.clear();
        if (detail.getWarningContents() != null) {
            contents.addAll(detail.getWarningContents());
        }
        shownContents.clear();
        // Copies at most the first three lines. With 5 lines, 3 are shown and tvMore is visible.
        // With 2 lines, both are shown and tvMore is hidden. With exactly 3 lines, all three are
        // shown and tvMore is hidden, because the test is strictly greater than.
        shownContents.addAll(contents.subList(0, Math.min(SHOWN_CONTENTS, contents.size())));
        contentAdapter.notifyDataSetChanged();
        tvMore.setVisibility(contents.size() > SHOWN_CONTENTS ? View.VISIBLE : View.GONE);

        List<GetAlertDetailData.AlertVideo> videos = new ArrayList<>();
        if (!TextUtils.isEmpty(detail.getVideoUrl())) {
            // The video field is one comma-separated string, and each trimmed piece becomes a
            // page. For example, "a, b" gives two pages, "a" and "b".
            for (String url : detail.getVideoUrl().split(",")) {
                GetAlertDetailData.AlertVideo video = new GetAlertDetailData.AlertVideo();
                video.setDownloadURL(url.trim());
                videos.add(video);
            }
        }
        llVideo.setVisibility(videos.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter is set on every call, even an empty one, so no videos from an earlier
        // detail remain.
        vpVideo.setAdapter(new AlertVideoPagerAdapter(this, videos));

        List<CompanyImageList.CompanyImage> images = new ArrayList<>();
        // There is at most one image: the flat picture, and only when it has an oss name.
        if (detail.getFlatPicture() != null && !TextUtils.isEmpty(detail.getFlatPicture().getOssName())) {
            CompanyImageList.CompanyImage image = new CompanyImageList.CompanyImage();
            image.setName(detail.getFlatPicture().getFileName());
            image.setUrl(detail.getFlatPicture().getOssName());
            images.add(image);
        }
        llImage.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        vpImage.setAdapter(new CompanyImagePagerAdapter(this, images));

        attachments.clear();
        if (detail.getAttachment() != null) {
            attachments.addAll(detail.getAttachment());
        }
        attachmentAdapter.notifyDataSetChanged();
        // Exactly one of the attachment list and the no-attachment text is visible.
        rcvAttachment.setVisibility(attachments.isEmpty() ? View.GONE : View.VISIBLE);
        tvNoAttachment.setVisibility(attachments.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }
}
