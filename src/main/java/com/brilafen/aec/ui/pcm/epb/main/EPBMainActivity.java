/*
 * Hosts the home, task, inspection and alert pages in a pager and switches them through the bottom
 * tab bar or bus events. initView builds the fragment list, registers for events, sets the adapter
 * and selects tab 0. selectTab updates currentTab, the four icons, the label colors and the pager
 * page together, and both clicks and events go through it. Events 4112 and 4114 only move the
 * pager to the alert tab; the alert fragment reacts to the same events to choose its list.
 */
package com.brilafen.aec.ui.pcm.epb.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.R;
import com.brilafen.aec.ui.common.mine.MineActivity;
import com.brilafen.aec.ui.pcm.epb.main.alert.EPBAlertFragment;
import com.brilafen.aec.ui.pcm.epb.main.home.EPBHomeFragment;
import com.brilafen.aec.ui.pcm.epb.main.inspection.InspectionNewFragment;
import com.brilafen.aec.ui.pcm.epb.main.task.TaskFragment;
import com.brilafen.aec.util.ResourceUtils;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.views.NoScrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 环保局主界面: the home, task, inspection and alert tabs of a government user. 4147 (the member
 * icon of each tab) opens the "mine" screen; 4098 (logout) closes this screen.
 */
public class EPBMainActivity extends BaseActivity {

    @BindView(R.id.vp_epb_main)
    NoScrollViewPager vpEpbMain;
    @BindView(R.id.iv_icon_e1)
    ImageView ivIcon1;
    @BindView(R.id.tv_text_e1)
    TextView tvText1;
    @BindView(R.id.iv_icon_e2)
    ImageView ivIcon2;
    @BindView(R.id.tv_text_e2)
    TextView tvText2;
    @BindView(R.id.iv_icon_e3)
    ImageView ivIcon3;
    @BindView(R.id.tv_text_e3)
    TextView tvText3;
    @BindView(R.id.iv_icon_e4)
    ImageView ivIcon4;
    @BindView(R.id.tv_text_e4)
    TextView tvText4;
    /**
     * Filled by initFragments before the adapter is set; getCount treats null as no pages.
     */
    private ArrayList<Fragment> fragments = null;
    /**
     * Index of the shown tab; the click and event handlers compare against it so they skip
     * reselecting the current page.
     */
    int currentTab = 0;

    /**
     * Index order matches initFragments: 0 home, 1 task, 2 inspection, 3 alerts. The chosen tab
     * gets the _s icon and main_blue text, the rest _n icons and color_3f.
     */
    private void selectTab(int index) {
        currentTab = index;
        ivIcon1.setImageResource(index == 0 ? R.mipmap.ic_home_1_s : R.mipmap.ic_home_1_n);
        ivIcon2.setImageResource(index == 1 ? R.mipmap.ic_home_2_s : R.mipmap.ic_home_2_n);
        ivIcon3.setImageResource(index == 2 ? R.mipmap.ic_home_5_s : R.mipmap.ic_home_5_n);
        ivIcon4.setImageResource(index == 3 ? R.mipmap.ic_home_3_s : R.mipmap.ic_home_3_n);
        tvText1.setTextColor(ResourceUtils.getColor(index == 0 ? R.color.main_blue : R.color.color_3f));
        tvText2.setTextColor(ResourceUtils.getColor(index == 1 ? R.color.main_blue : R.color.color_3f));
        tvText3.setTextColor(ResourceUtils.getColor(index == 2 ? R.color.main_blue : R.color.color_3f));
        tvText4.setTextColor(ResourceUtils.getColor(index == 3 ? R.color.main_blue : R.color.color_3f));
        // Passing false moves the pager straight to the page, with no slide animation.
        vpEpbMain.setCurrentItem(index, false);
    }

    @Override
    protected void initView() {
        initFragments();
        // Registers this activity so mEPBEvent receives bus events.
        EventUtils.register(this);
        // Every page stays alive once created and keeps its state across tab switches.
        vpEpbMain.setOffscreenPageLimit(3);
        // Behavior 0 is the adapter's older mode, in which pages get setUserVisibleHint calls
        // instead of having their lifecycle capped when off screen.
        vpEpbMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 0) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance for the position, so the pager shows the same
                // fragment objects that initFragments created.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }
        });
        // Runs after the adapter is set, so setCurrentItem has pages to move to and the icons
        // start matched to page 0.
        selectTab(0);
    }

    @Subscribe
    public void mEPBEvent(EventBean e) {
        if (e.getEvent() == 4147) {
            openActivity(MineActivity.class);
        }
        if (e.getEvent() == 4098) {
            finish();
        }
        // The home's realtime/today abnormal figures: the alert page switches its own list.
        if ((e.getEvent() == 4112 || e.getEvent() == 4114) && currentTab != 3) {
            // The currentTab check avoids redoing the tab bar when the alert page is already
            // shown.
            selectTab(3);
        }
    }

    @OnClick({R.id.ll_tab_1, R.id.ll_tab_2, R.id.ll_tab_3, R.id.ll_tab_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_1:
                // Each case skips selectTab when its tab is already current, so a repeated tap
                // does nothing.
                if (currentTab != 0) selectTab(0);
                break;
            case R.id.ll_tab_2:
                if (currentTab != 1) selectTab(1);
                break;
            case R.id.ll_tab_3:
                if (currentTab != 2) selectTab(2);
                break;
            case R.id.ll_tab_4:
                if (currentTab != 3) selectTab(3);
                break;
        }
    }

    public void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new EPBHomeFragment());
        fragments.add(new TaskFragment());
        fragments.add(new InspectionNewFragment());
        // The order of this list is the tab index that selectTab and the click cases use: 0 home,
        // 1 task, 2 inspection, 3 alerts.
        fragments.add(EPBAlertFragment.newInstance());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_epb_main;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, because this screen makes no requests of its own.
        return null;
    }
}
