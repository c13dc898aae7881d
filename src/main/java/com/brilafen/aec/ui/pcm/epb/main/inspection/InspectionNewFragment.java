/*
 * Hosts a two-page ViewPager holding the company inspection list and the custom inspection list,
 * and keeps it in step with a two-button RadioGroup in both directions. Picking a button moves the
 * pager, and swiping the pager checks the matching button. Either way the selected button is drawn
 * fake-bold, and the add button tv_add_in is shown only on the custom page. initListeners builds
 * the page list and the adapter, and toolbar clicks either post an event or open
 * AddCustomInActivity.
 */
package com.brilafen.aec.ui.pcm.epb.main.inspection;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.R;
import com.brilafen.aec.ui.pcm.epb.custom_inspection.add.AddCustomInActivity;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.base.BaseFragment;
import com.zys.baselib.event.EventUtils;

import java.util.ArrayList;

/**
 * 检查
 */
public class InspectionNewFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rb_check1)
    RadioButton rbCheck1;
    @BindView(R.id.tv_add_in)
    TextView tv_add_in;
    @BindView(R.id.rb_check2)
    RadioButton rbCheck2;
    @BindView(R.id.rg_c_p)
    RadioGroup rgCP;
    @BindView(R.id.vp_in_new)
    ViewPager vpInNew;

    /**
     * Stays null until loadFragments runs in initListeners. Index 0 is the company list and index
     * 1 is the custom list, matching the radio buttons and the page checks below.
     */
    private ArrayList<Fragment> fragments = null;
    //当前页面的下标
    int currentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inspection_new;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The fragment has no presenter of its own, because it only switches between its child
        // pages.
        return null;
    }

    @Override
    protected int getTopViewId() {
        return R.id.view_in_new_top;
    }

    //加载Fragment
    private void loadFragments (){
        fragments = new ArrayList<>();
        fragments.add(new InspectionCompanyListFragment());
        fragments.add(new CustomInspectionFragment());
    }

    //初始化ViewPager
    private void initViewPager (){
        // With only two pages, a limit of 2 keeps the hidden page alive instead of rebuilding it
        // on every switch.
        vpInNew.setOffscreenPageLimit(2);
        FragmentManager fm = getChildFragmentManager();
        // Behavior 0 is the setUserVisibleHint mode of FragmentPagerAdapter, and getCount guards
        // against fragments still being null.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(fm, 0) {
            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            @NonNull
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        vpInNew.setAdapter(adapter);
    }

    @Override
    public  void initListeners() {
        rgCP.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // vpInNew is set to null on unbind, which is why it is checked before the pager is
                // moved.
                switch (checkedId){
                    case R.id.rb_check1:
                        rbCheck1.getPaint().setFakeBoldText(true);
                        rbCheck2.getPaint().setFakeBoldText(false);
                        tv_add_in.setVisibility(View.GONE);
                        if (vpInNew != null){
                            vpInNew.setCurrentItem(0);
                        }
                        break;
                    case R.id.rb_check2:
                        rbCheck2.getPaint().setFakeBoldText(true);
                        rbCheck1.getPaint().setFakeBoldText(false);
                        tv_add_in.setVisibility(View.VISIBLE);
                        if (vpInNew != null){
                            vpInNew.setCurrentItem(1);
                        }
                        break;
                }
            }
        });
        vpInNew.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // When the checked id changes, checking the button fires the radio listener above,
                // which requests this same page and repeats the bold and visibility changes.
                if (currentPosition == 0){
                    tv_add_in.setVisibility(View.GONE);
                    rgCP.check(R.id.rb_check1);
                }else{
                    tv_add_in.setVisibility(View.VISIBLE);
                    rgCP.check(R.id.rb_check2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The first button starts bold to match page 0, which the pager shows first.
        rbCheck1.getPaint().setFakeBoldText(true);
        // The list must exist before the adapter is set, because getItem reads it without a null
        // check.
        loadFragments();
        initViewPager();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_member_info, R.id.tv_add_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_member_info:
            // Clicking iv_member_info posts event code 4147 through EventUtils instead of acting
            // here.
            EventUtils.post(4147);
                break;
            case R.id.tv_add_in:
                //新增自定义工程
                openActivity(AddCustomInActivity.class);
                break;
        }
    }
}
