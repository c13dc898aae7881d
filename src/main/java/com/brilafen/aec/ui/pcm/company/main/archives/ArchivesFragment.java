/*
 * Hosts three archive lists for one company in a ViewPager: control lines, production lines and
 * projects. A radio group above the pager switches between them. initData reads companyId and two
 * flags from the arguments that newInstance stores, then links the radio group and pager both
 * ways, so a tap turns the pager, a swipe checks the matching button, and only the checked label
 * is bold. The control-line and production-line pages can also be chosen from elsewhere through
 * EventBus events, which afEvent handles once initView has registered the fragment. currentTab
 * mirrors the visible page and is the state these paths share.
 */
package com.brilafen.aec.ui.pcm.company.main.archives;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brilafen.aec.R;
import com.brilafen.aec.ui.pcm.company.main.archives.line_list.ControlLineListFragment;
import com.zys.baselib.base.BaseFragment;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class ArchivesFragment extends BaseFragment {

    @BindView(R.id.rb_control_line)
    RadioButton rbControlLine;
    @BindView(R.id.rb_product_line)
    RadioButton rbProductLine;
    @BindView(R.id.rb_project)
    RadioButton rbProject;
    @BindView(R.id.rg_c_p)
    RadioGroup rgCP;
    @BindView(R.id.vp_archives)
    ViewPager vpArchives;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * companyId, isSeeError and isShowScx are overwritten from the arguments in initData;
     * isEpbCompany keeps its initial value in this class and is passed to the two line lists.
     */
    String companyId = "";
    boolean isEpbCompany = true;
    boolean isSeeError = false;
    boolean isShowScx = false;//是否默认显示生产线页面
    private ArrayList<Fragment> fragments = null;
    /**
     * Index of the shown page: 0 control lines, 1 production lines, 2 projects.
     */
    int currentTab = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_archives;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getTopViewId() {
        return R.id.view_archives_top;
    }

    @Override
    public void initView() {
        // Registration here is what lets afEvent receive EventBean posts.
        EventUtils.register(this);
    }

    @Override
    public void initData() {
        // getArguments() must be non-null, so the fragment has to be built through one of the
        // newInstance methods.
        isSeeError = getArguments().getBoolean("isSeeError");
        isShowScx = getArguments().getBoolean("isShowSCX");
        companyId = getArguments().getString("companyId");
        initToolbar(toolbar);

        // Maps button to page: the checked id picks page 0, 1 or 2 and bolds that label alone; the
        // null check skips the pager move if vpArchives is not bound.
        rgCP.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_control_line:
                        rbControlLine.getPaint().setFakeBoldText(true);
                        rbProductLine.getPaint().setFakeBoldText(false);
                        rbProject.getPaint().setFakeBoldText(false);
                        if(vpArchives!=null) {
                            vpArchives.setCurrentItem(0);
                        }
                        break;
                    case R.id.rb_product_line:
                        rbProductLine.getPaint().setFakeBoldText(true);
                        rbControlLine.getPaint().setFakeBoldText(false);
                        rbProject.getPaint().setFakeBoldText(false);
                        if(vpArchives!=null) {
                            vpArchives.setCurrentItem(1);
                        }
                        break;
                    case R.id.rb_project:
                        rbControlLine.getPaint().setFakeBoldText(false);
                        rbProductLine.getPaint().setFakeBoldText(false);
                        rbProject.getPaint().setFakeBoldText(true);
                        if(vpArchives!=null) {
                            vpArchives.setCurrentItem(2);
                        }
                        break;
                }
            }
        });

        vpArchives.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                // Maps page to button: positions 0 and 1 go to their buttons and any other
                // position to rb_project. RadioGroup.check on the already-checked id does nothing,
                // so this listener and the radio listener do not keep calling each other.
                rgCP.check(currentTab==0?R.id.rb_control_line:currentTab==1?R.id.rb_product_line:R.id.rb_project);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Bolds the starting label directly, since the radio listener only reacts to later
        // changes.
        rbControlLine.getPaint().setFakeBoldText(true);
        //得到控制线和生产线
        initFragments();
        setupViewPager();
    }

    /**
     * Same as the three-argument factory with isSeeError and isShowScx both false.
     */
    public static Fragment newInstance(String companyId) {
        ArchivesFragment fragment = new ArchivesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        bundle.putBoolean("isSeeError", false);
        bundle.putBoolean("isShowSCX", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment newInstance(String companyId, boolean isSeeError,boolean isShowScx) {
        ArchivesFragment fragment = new ArchivesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        bundle.putBoolean("isSeeError", isSeeError);
        bundle.putBoolean("isShowSCX", isShowScx);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The order must match the page indices used by the radio listener, onPageSelected and
     * afEvent.
     */
    private void initFragments(){
        fragments = new ArrayList<>();
        //得到档案的listfragment
        fragments.add(ControlLineListFragment.newInstance(isEpbCompany, companyId));
        fragments.add(ProductLineListFragment.newInstance(isEpbCompany, companyId));
        fragments.add(ProjectListFragment.newInstance(companyId));
    }

    private void setupViewPager(){
        // A limit of 3 covers all three pages, so each list stays created while switching tabs.
        vpArchives.setOffscreenPageLimit(3);
        FragmentManager fm = getChildFragmentManager();
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(fm, 0) {

            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = fragments.get(position);
                return fragment;
            }
        };

        vpArchives.setAdapter(adapter);
        // Runs after the adapter is set and the radio listener is attached, so checking
        // rb_product_line also moves the pager to page 1 and bolds that label.
        if(isShowScx){
            currentTab=1;
            rgCP.check(R.id.rb_product_line);
        }
    }

    @Subscribe
    public void afEvent(EventBean bean) {
        //4177切换到生产线页面，4178切换到控制线页面
        if (bean.getEvent() == 4177 && currentTab != 1) {
            currentTab = 1;
            rgCP.check(R.id.rb_product_line);
        }
        if (bean.getEvent() == 4178 && currentTab != 0) {
            currentTab = 0;
            rgCP.check(R.id.rb_control_line);
        }
    }

}
