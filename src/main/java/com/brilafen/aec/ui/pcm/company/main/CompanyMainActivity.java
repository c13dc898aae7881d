/*
 * Runs a four-tab company screen: a NoScrollViewPager shows the pages held in fragments, and tab
 * changes from clicks or bus events all go through selectTab, which recolors the four icon and
 * label pairs and jumps to the page. initView reads the company and EPB flag from the Intent,
 * publishes the company to AppContext, then builds the fragment list before attaching the adapter
 * so the pager reads a filled list. mCMEvent turns bus events into tab switches plus follow-up
 * events, and onDestroy stops the inspection timer and clears the shared company.
 */
package com.brilafen.aec.ui.pcm.company.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.utils.InspectionTimerManager;
import com.brilafen.aec.util.ResourceUtils;
import com.brilafen.aec.ui.pcm.company.main.alert.company.CompanyAlertListFragment;
import com.brilafen.aec.ui.pcm.company.main.archives.ArchivesFragment;
import com.brilafen.aec.ui.pcm.company.main.home.CompanyHomeFragment;
import com.brilafen.aec.ui.pcm.company.main.inspection.CompanyInspectionExecuteFragment;
import com.brilafen.aec.ui.pcm.company.main.inspection.CompanyInspectionNewFragment;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.views.NoScrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 企业主界面
 */
public class CompanyMainActivity extends BaseActivity {

    @BindView(R.id.vp_company_main)
    NoScrollViewPager vpCompanyMain;
    @BindView(R.id.iv_icon_c1)
    ImageView ivIcon1;
    @BindView(R.id.tv_text_c1)
    TextView tvText1;
    @BindView(R.id.iv_icon_c2)
    ImageView ivIcon2;
    @BindView(R.id.tv_text_c2)
    TextView tvText2;
    @BindView(R.id.iv_icon_c3)
    ImageView ivIcon3;
    @BindView(R.id.tv_text_c3)
    TextView tvText3;
    @BindView(R.id.iv_icon_c4)
    ImageView ivIcon4;
    @BindView(R.id.tv_text_c4)
    TextView tvText4;
    /**
     * Set from the "CompanyInfo" extra; initFragments reads its id and name, so the activity needs
     * this extra to start.
     */
    CompanyList.Company company;
    private ArrayList<Fragment> fragments = null;
    /**
     * Index 0 to 3 of the shown page, starting at 0 like the pager; callers compare against it to
     * skip reselecting the current tab.
     */
    int currentTab = 0;
    /**
     * Chooses the third page: CompanyInspectionNewFragment when true,
     * CompanyInspectionExecuteFragment otherwise.
     */
    private boolean isFromEpb = false;

    /**
     * Each case gives one tab the selected icon (suffix _s) and main_blue text and the other three
     * the normal icon (_n) and color_3f; an index outside 0 to 3 still updates currentTab and the
     * pager but recolors nothing.
     */
    private void selectTab(int index) {
        currentTab = index;
        switch (index) {
            case 0:
                ivIcon1.setImageResource(R.mipmap.ic_home_1_s);
                ivIcon2.setImageResource(R.mipmap.ic_home_2_n);
                ivIcon3.setImageResource(R.mipmap.ic_home_5_n);
                ivIcon4.setImageResource(R.mipmap.ic_home_3_n);

                tvText1.setTextColor(ResourceUtils.getColor(R.color.main_blue));
                tvText2.setTextColor(ResourceUtils.getColor(R.color.color_3f));
                tvText3.setTextColor(ResourceUtils.getColor(R.color.color_3f));
                tvText4.setTextColor(ResourceUtils.getColor(R.color.color_3f));
                break;
            case 1:
                ivIcon1.setImageResource(R.mipmap.ic_home_1_n);
                ivIcon2.setImageResource(R.mipmap.ic_home_2_s);
                ivIcon3.setImageResource(R.mipmap.ic_home_5_n);
                ivIcon4.setImageResource(R.mipmap.ic_home_3_n);

                tvText1.setTextColor(ResourceUtils.getColor(R.color.color_3f));
                tvText2.setTextColor(ResourceUtils.getColor(R.color.main_blue));
                tvText3.setTextColor(ResourceUtils.getColor(R.color.color_3f));
                tvText4.setTextColor(ResourceUtils.getColor(R.color.color_3f));
                break;
            case 2:
                ivIcon1.setImageResource(R.mipmap.ic_home_1_n);
                ivIcon2.setImageResource(R.mipmap.ic_home_2_n);
                ivIcon3.setImageResource(R.mipmap.ic_home_5_s);
                ivIcon4.setImageResource(R.mipmap.ic_home_3_n);

                tvText1.setTextColor(ResourceUtils.getColor(R.color.color_3f));
                tvText2.setTextColor(ResourceUtils.getColor(R.color.color_3f));
                tvText3.setTextColor(ResourceUtils.getColor(R.color.main_blue));
                tvText4.setTextColor(ResourceUtils.getColor(R.color.color_3f));
                break;
            case 3:
                ivIcon1.setImageResource(R.mipmap.ic_home_1_n);
                ivIcon2.setImageResource(R.mipmap.ic_home_2_n);
                ivIcon3.setImageResource(R.mipmap.ic_home_5_n);
                ivIcon4.setImageResource(R.mipmap.ic_home_3_s);

                tvText1.setTextColor(ResourceUtils.getColor(R.color.color_3f));
                tvText2.setTextColor(ResourceUtils.getColor(R.color.color_3f));
                tvText3.setTextColor(ResourceUtils.getColor(R.color.color_3f));
                tvText4.setTextColor(ResourceUtils.getColor(R.color.main_blue));
                break;
        }
        // No smooth scroll, so switching from tab 0 to 3 jumps straight there without sliding past
        // tabs 1 and 2.
        vpCompanyMain.setCurrentItem(index, false);
    }

    private void initViewPager() {
        // Registering here ties bus delivery to initView, so mCMEvent receives events only after
        // the views and pages exist.
        EventUtils.register(this);
        // A limit of 5 exceeds the four pages, so the pager keeps every page it has created
        // instead of destroying distant ones, and each fragment keeps its state across tab
        // switches.
        vpCompanyMain.setOffscreenPageLimit(5);
        vpCompanyMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 0) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instances in list order, so positions match tab indexes: 0
                // home, 1 archives, 2 inspection, 3 alerts.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // Zero pages while the list is still null.
                return fragments == null ? 0 : fragments.size();
            }
        });
    }

    @Override
    protected void initView() {
        company = (CompanyList.Company) getIntent().getSerializableExtra("CompanyInfo");
        isFromEpb = getIntent().getBooleanExtra("isFromEPB", false);
        // Only a present company replaces the one in AppContext.
        if (company != null) AppContext.getInstance().setCompany(company);
        initFragments();
        initViewPager();
    }

    /**
     * Each code is tested with its own if, but one event carries one code, so at most one branch
     * runs; the tab is switched before any follow-up is posted, so for example 4105 first shows
     * tab 1 and then posts 4178.
     */
    @Subscribe
    public void mCMEvent(EventBean e) {
        if (e.getEvent() == 4105) {
            if (currentTab != 1) selectTab(1);
            EventUtils.post(4178);

        }
        if (e.getEvent() == 4176) {
            if (currentTab != 1) selectTab(1);
            EventUtils.post(4177);

        }
        // 4104 only switches to the alert tab and posts nothing.
        if (e.getEvent() == 4104) {
            if (currentTab != 3) selectTab(3);
        }
        if (e.getEvent() == 4117) {
            if (currentTab != 3) selectTab(3);
            // The alert tab to open is set before 4118 is posted, so whatever handles 4118 can
            // already read it.
            AppContext.getInstance().setPendingTab(1);
            EventUtils.post(4118);
        }
        if (e.getEvent() == 4167) {
            if (currentTab != 3) selectTab(3);
            EventUtils.post(4168);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the company set in initView so AppContext no longer refers to it once this screen
        // is gone.
        InspectionTimerManager.getInstance().stop();
        AppContext.getInstance().setCompany(null);
    }

    /**
     * Maps each tab container to its index 0 to 3; clicking the tab already shown does nothing.
     */
    @OnClick({R.id.ll_tab_1, R.id.ll_tab_2, R.id.ll_tab_3, R.id.rl_tab_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_1:
                if (currentTab != 0) selectTab(0);
                break;
            case R.id.ll_tab_2:
                if (currentTab != 1) selectTab(1);
                break;
            case R.id.ll_tab_3:
                if (currentTab != 2) selectTab(2);
                break;
            case R.id.rl_tab_4:
                if (currentTab != 3) selectTab(3);
                break;
        }
    }

    /**
     * Builds the four pages in tab order; only the third depends on isFromEpb, and the alert list
     * gets false with two empty strings.
     */
    public void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(CompanyHomeFragment.newInstance(company));
        // Uses the one-argument factory, unlike LineListActivity which also passes the error and
        // SCX flags.
        fragments.add(ArchivesFragment.newInstance(company.getCompanyId()));
        if (isFromEpb) {
            fragments.add(CompanyInspectionNewFragment.newInstance(company.getCompanyId(), company.getCompanyName()));
        } else {
            fragments.add(CompanyInspectionExecuteFragment.newInstance(false, company.getCompanyId(), company.getCompanyName()));
        }
        fragments.add(CompanyAlertListFragment.newInstance(company.getCompanyId(), company.getCompanyName(), false, "", ""));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_company_main;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getTopViewId() {
        return 0;
    }

    @Override
    protected void initData() {
    }
}
