/*
 * Shows a set of images full screen, with a horizontal strip of thumbnails and a tag layout that
 * draws device tags on the selected image. initData reads the list and start index from the
 * intent, marks that image as selected and loads its tags; picking another thumbnail repeats this
 * for the new one, and a tag's detail click opens the device screen. A background thread polls
 * every 100 ms and, through hideHandler, hides the toolbar after five seconds without a touch; the
 * volatile flags are shared between that thread and the main thread. onDestroy stops the thread
 * and clears pending messages.
 */
package com.brilafen.aec.ui.pcm.company.landscape_company_image;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.CompanyHomeImageListAdapter;
import com.brilafen.aec.bean.CompanyImageList;
import com.brilafen.aec.bean.Device;
import com.brilafen.aec.ui.pcm.company.device_detail.DeviceDetail2Activity;
import com.brilafen.aec.views.CompanyHomeImageTagLayout;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

public class LandscapeCompanyImageActivity extends BaseActivity<LandscapeCompanyImageContract.LandscapeView, LandscapePresenterImpl> implements LandscapeCompanyImageContract.LandscapeView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rcv_image)
    RecyclerView rcvImage;
    @BindView(R.id.iv_tag)
    CompanyHomeImageTagLayout imageTag;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_landscape_company_image;
    }

    /**
     * Replaced in initData by the intent's list; each item's check flag marks the one shown in the
     * tag layout.
     */
    List<CompanyImageList.CompanyImage> companyImages = new ArrayList<>();

    CompanyHomeImageListAdapter imageAdapter;
    /**
     * Rebuilt by loadTags for the selected image; onDetailClick indexes into it.
     */
    List<CompanyHomeImageTagLayout.DeviceTagItem> imageTags = new ArrayList<>();

    /**
     * Index into companyImages of the image on display, starting from the intent's "position"
     * extra.
     */
    int currentPosition = 0;

    @Override
    public void onErrorCode(int e) {

    }

    /**
     * toolbarVisible and lastTouchTime are read by the polling thread and written on the main
     * thread, hence volatile.
     */
    volatile boolean toolbarVisible = true;
    volatile long lastTouchTime = 0;
    Thread thread;
    /**
     * Set by the polling thread when it posts a hide message and cleared when that message runs,
     * so at most one hide is pending at a time.
     */
    private volatile boolean hideScheduled = false;

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it; this field
     * initializer runs while the activity is built on the main thread, so handleMessage can touch
     * the toolbar.
     */
    private Handler hideHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                if (toolbarVisible) {
                    toolbarVisible = false;
                    toolbar.setVisibility(View.GONE);
                }
                // Clearing the flag lets the thread schedule another hide once the toolbar is
                // shown again.
                hideScheduled = false;
            }
        }
    };

    @Override
    protected int getStatusBarColor() {
        return 0;
    }
    @Override
    public Resources getResources() {
        // Scales density so the shorter screen side spans 375 units. For a 1080 by 1920 screen,
        // scale is 1080/375 = 2.88, densityDpi is 460 (160 × 2.88 = 460.8, truncated), the
        // expected height is 1080/2.88 = 375 and the expected width is 1920/2.88, truncated to
        // 666; the screen width feeds the expected height and the screen height feeds the expected
        // width.
        float scale = (Math.min(AutoSizeConfig.getInstance().getScreenWidth(), AutoSizeConfig.getInstance().getScreenHeight()) * 1.0f) / 375;
        Resources res = super.getResources();
        int expectScreenHeight = (int) (AutoSizeConfig.getInstance().getScreenWidth() / scale);
        int expectScreenWidth = (int) (AutoSizeConfig.getInstance().getScreenHeight() / scale);
        setDensity(res, scale, (int) (160 * scale), scale);
        setScreenSize(res, expectScreenHeight, expectScreenWidth);
        return res;
    }

    @Override
    protected LandscapePresenterImpl createPresenter() {
        return new LandscapePresenterImpl(this);
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        rcvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageTag.setClickCanChangeBig(true);
        imageTag.setShowDWButton(true);
        imageTag.setOnImageClickListener(new CompanyHomeImageTagLayout.OnImageClickListener() {
            @Override
            public void onImageClick() {
                // Showing the toolbar restarts the five-second countdown; hiding it by tap needs
                // no timer.
                if (!toolbarVisible) {
                    lastTouchTime = System.currentTimeMillis();
                    toolbar.setVisibility(View.VISIBLE);
                    toolbarVisible = true;
                } else {
                    toolbar.setVisibility(View.GONE);
                    toolbarVisible = false;
                }
            }
        });
        // Starts the countdown, so the toolbar, visible at launch, hides five seconds after the
        // screen opens unless it is touched.
        lastTouchTime = System.currentTimeMillis();
        // Hides the toolbar once it has been shown for five seconds without a touch
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop ends on the interrupt flag, or when sleep is interrupted, which clears
                // that flag, hence the break below.
                while (!Thread.currentThread().isInterrupted()) {
                    if (toolbarVisible && !hideScheduled) {
                        long curTime = System.currentTimeMillis();
                        if (curTime - lastTouchTime >= 5000) {
                            // Read into a local because onDestroy may null the field between the
                            // null check and the send.
                            Handler handler = hideHandler;
                            if (handler != null) {
                                hideScheduled = true;
                                handler.sendEmptyMessage(1);
                            }
                        }
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
        });
        thread.start();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Both window changes come before super.onCreate, because Android rejects
        // requestWindowFeature once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        // Interrupting ends the polling loop within one 100 ms sleep.
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
        if (hideHandler != null) {
            // Drops any hide message still queued; nulling the field stops the thread from posting
            // another if it loops once more.
            hideHandler.removeCallbacksAndMessages(null);
            hideHandler = null;
        }
        // Released while imageTag is still set, ahead of the base class teardown.
        imageTag.release();
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // The list arrives as a Serializable extra; when it is non-empty, currentPosition must be
        // a valid index, since the initial selection below calls get with it.
        companyImages = (List<CompanyImageList.CompanyImage>) getIntent().getSerializableExtra("list");
        currentPosition = getIntent().getIntExtra("position", 0);
        rcvImage.setAdapter(imageAdapter = new CompanyHomeImageListAdapter(this, companyImages));
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Any thumbnail tap counts as a touch for the auto-hide timer, even one on the
                // image already selected.
                lastTouchTime = System.currentTimeMillis();
                if (companyImages.get(position).isCheck()) {
                    return;
                }
                currentPosition = position;
                String id = companyImages.get(position).getId();
                // Selection is by id: each item whose id equals the tapped one is checked and all
                // others cleared, so duplicate ids would mark several thumbnails.
                for (CompanyImageList.CompanyImage item : companyImages) {
                    item.setCheck(TextUtils.equals(id, item.getId()));
                }
                imageAdapter.notifyDataSetChanged();
                imageTag.setImage(companyImages.get(position).getUrl());
                loadTags(companyImages.get(position).getPositions());
            }
        });
        imageTag.setOnSeeDetailClickListener(new CompanyHomeImageTagLayout.ImageTagDetailListener() {
            @Override
            public void onDetailClick(View image, int position) {
                Device device = new Device();
                // equipId is turned into a String by concatenation with an empty string.
                device.setEquipId(imageTags.get(position).equipId + "");
                device.setEquipName(imageTags.get(position).equipName);
                Intent intent = new Intent(LandscapeCompanyImageActivity.this, DeviceDetail2Activity.class);
                intent.putExtra("device", device);
                startActivity(intent);
            }
        });
        // With a null or empty list the listeners stay installed, but nothing is selected and no
        // tags load.
        if (companyImages == null || companyImages.size() == 0) {
            return;
        }
        companyImages.get(currentPosition).setCheck(true);
        imageAdapter.notifyDataSetChanged();
        imageTag.setImage(companyImages.get(currentPosition).getUrl());
        loadTags(companyImages.get(currentPosition).getPositions());
    }

    private void loadTags(List<CompanyImageList.DevicePoint> tags) {
        // The item list and the drawn tags are both cleared first, so a null or empty tag list
        // leaves the image without tags; a failure in clearTags is printed and loading goes on.
        imageTags.clear();
        try {
            imageTag.clearTags();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (tags == null) {
            return;
        }

        for (int i = 0; i < tags.size(); i++) {
            // Each tag carries its index i. onDetailClick's position indexes imageTags, so the list
            // order must match these indexes.
            CompanyHomeImageTagLayout.DeviceTagItem item = new CompanyHomeImageTagLayout.DeviceTagItem(i, tags.get(i));
            imageTags.add(item);
        }

        try {
            // setTags is skipped for an empty list, since the layout was already cleared above.
            if (imageTags.size() != 0) {
                imageTag.setTags(imageTags);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
