/*
 * Shows one of a set of images received with the launching intent, with tags marking devices whose
 * points are in warning, and lets the user switch images and open a device's detail screen.
 * initData reads the list and start position, then refreshView shows the current image, copies its
 * positions into devicePoints and rebuilds tagList through buildTags. Choosing another image in
 * the option dialog runs the same refresh path. Tapping a tag's detail opens DeviceDetail2Activity
 * with a Device built from that tag.
 */
package com.brilafen.aec.ui.pcm.company.device_image;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.CompanyImageList;
import com.brilafen.aec.bean.Device;
import com.brilafen.aec.utils.DialogUtils;
import com.brilafen.aec.ui.pcm.company.device_detail.DeviceDetail2Activity;
import com.brilafen.aec.views.CompanyHomeImageTagLayout;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class DeviceImageActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_line_name)
    TextView tvLineName;
    @BindView(R.id.rl_line_name)
    RelativeLayout rlLineName;
    @BindView(R.id.iv_tag)
    CompanyHomeImageTagLayout ivTag;

    /**
     * Tags currently drawn on the image; the detail listener's position indexes this list, so it
     * is rebuilt together with the layout's tags.
     */
    List<CompanyHomeImageTagLayout.DeviceTagItem> tagList = new ArrayList<>();

    /**
     * imageList and imageNames share indices, filled together in initData; selectedIndex points
     * into both.
     */
    List<CompanyImageList.CompanyImage> imageList = new ArrayList<>();
    List<String> imageNames = new ArrayList<>();
    List<CompanyImageList.DevicePoint> devicePoints = new ArrayList<>();

    int selectedIndex = 0;
    CompanyImageList.CompanyImage currentImage;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: all data arrives through the intent.
        return null;
    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_device_image;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        // Reapplies the current tagList whenever the tag layout reports it is ready.
        ivTag.setOnLayoutReadyListener(() -> {
            ivTag.clearTags();
            ivTag.setTags(tagList);
        });
        ivTag.setOnLayoutReadyListener(() -> {
            ivTag.clearTags();
            ivTag.setTags(tagList);
        });
        //标记可以全屏显示
        ivTag.setClickCanChangeBig(true);
        //隐藏定位按钮
        ivTag.setShowDWButton(false);

        ivTag.setOnSeeDetailClickListener(new CompanyHomeImageTagLayout.ImageTagDetailListener() {
            @Override
            public void onDetailClick(View view, int position) {
                Device device = new Device();
                // The tag's equipId is turned into text with +"" for setEquipId; position indexes
                // tagList.
                device.setEquipId(tagList.get(position).equipId+"");
                device.setEquipName(tagList.get(position).equipName);
                Intent intent = new Intent(DeviceImageActivity.this, DeviceDetail2Activity.class);
                intent.putExtra("device", device);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the tag layout before the base teardown; any exception is printed so
        // super.onDestroy still runs.
        try {
            if (ivTag != null) {
                ivTag.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void refreshView() {
        // currentImage must already be set; name and image are shown before the points are
        // reloaded.
        tvLineName.setText(currentImage.getName());
        ivTag.setImage(currentImage.getUrl());
        loadDevicePoints();
    }

    private void loadDevicePoints() {
        // Cleared first so points from the previously shown image never carry over; an image
        // without positions still rebuilds the tags, which leaves none.
        devicePoints.clear();
        if (currentImage.getPositions() != null) {
            devicePoints.addAll(currentImage.getPositions());
        }
        buildTags();
    }

    @OnClick(R.id.rl_line_name)
    public void onViewClicked() {
        // With no images there is nothing to choose, so no dialog opens.
        if (imageList == null) return;
        if (imageList.size() == 0) return;
        DialogUtils.showOptionDialog(
                this, "选择平面图",
                imageNames, selectedIndex, new DialogUtils.OptionSelectListener() {
                    @Override
                    public void onOptionSelected(int optionIndex, String optionValue) {
                        // Stores the chosen index, which is passed into the next dialog, then
                        // makes the image at that index current.
                        selectedIndex = optionIndex;
                        tvLineName.setText(optionValue);
                        currentImage = imageList.get(selectedIndex);
                        refreshView();
                    }
                }
        );
    }

    @Override
    protected void initData() {
        // position defaults to 0 when the extra is absent and picks the first image shown.
        int position = getIntent().getIntExtra("position", 0);
        imageList = (List<CompanyImageList.CompanyImage>) getIntent().getSerializableExtra("list");
        //把公司图纸生成选择列表
        imageNames.clear();
        // Names are added in list order, so an option index from the dialog maps straight back
        // into imageList.
        for (CompanyImageList.CompanyImage companyImage : imageList) {
            imageNames.add(companyImage.getName());
        }
        currentImage = imageList.get(position);
        refreshView();
    }

    private void buildTags() {
        // Clearing both tagList and the layout's tags first keeps tags from a previous image off
        // the new one.
        tagList.clear();
        try {
            ivTag.clearTags();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //只保留异常的设备
        List<CompanyImageList.DevicePoint> devicePointList = new ArrayList<>();
        for (int i = 0; i < devicePoints.size(); i++) {
            if (devicePoints.get(i).getIsWarn() == 1) {
                devicePointList.add(devicePoints.get(i));
            }
        }
        // Each kept point gets abnormal status 1 and is wrapped with its new index i; warnings at
        // point indices 2 and 5 become tags 0 and 1.
        for (int i = 0; i < devicePointList.size(); i++) {
            devicePointList.get(i).setAbnormalStatus(1);
            CompanyHomeImageTagLayout.DeviceTagItem deviceTagItem = new CompanyHomeImageTagLayout.DeviceTagItem(i, devicePointList.get(i));
            tagList.add(deviceTagItem);
        }
        try {
            // With no warning points setTags is skipped, leaving the already cleared layout empty.
            if (tagList.size() != 0) {
                ivTag.setTags(tagList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
