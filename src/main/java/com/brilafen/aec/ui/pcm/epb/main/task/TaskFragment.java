/*
 * Hosts three task tabs in a ViewPager and keeps a three-button radio group in step with it both
 * ways. Checking a button bolds its label and moves the pager, while swiping the pager checks the
 * matching button, which runs that same listener. initContent wires both listeners, bolds the
 * first label, then builds the tab list before the adapter, whose count reads that list. The
 * member-info icon only posts an event.
 */
package com.brilafen.aec.ui.pcm.epb.main.task;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.R;
import com.zys.baselib.base.BaseFragment;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.event.EventUtils;

import java.util.ArrayList;

public class TaskFragment extends BaseFragment {


    @BindView(R.id.rb_status_1)
    RadioButton rb_status_1;
    @BindView(R.id.rb_status_2)
    RadioButton rb_status_2;
    @BindView(R.id.rb_status_3)
    RadioButton rb_status_3;
    @BindView(R.id.rg_task)
    RadioGroup rg_task;
    @BindView(R.id.vp_task)
    ViewPager vp_task;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    private ArrayList<Fragment> fragments = null;

    /**
     * Stores the given companyId in the fragment arguments under the key "companyId".
     */
    public static Fragment newInstance(String companyId) {
        TaskFragment fragment = new TaskFragment();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_task;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter here; loading happens inside the tab fragments, such as NoDoFragment with
        // its own TaskPresenter.
        return null;
    }

    @Override
    protected int getTopViewId() {
        return R.id.view_task_top;
    }

    @Override
    public void initView() {

    }

    /**
     * Last page the pager reported as selected: 0, 1 or 2.
     */
    int currentPage = 0;

    @Override
    public void initContent() {
        rg_task.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_status_1:
                        rb_status_1.getPaint().setFakeBoldText(true);
                        rb_status_2.getPaint().setFakeBoldText(false);
                        rb_status_3.getPaint().setFakeBoldText(false);
                        if (vp_task != null) {
                            vp_task.setCurrentItem(0);
                        }
                        break;
                    case R.id.rb_status_2:
                        rb_status_2.getPaint().setFakeBoldText(true);
                        rb_status_1.getPaint().setFakeBoldText(false);
                        rb_status_3.getPaint().setFakeBoldText(false);
                        if (vp_task != null) {
                            vp_task.setCurrentItem(1);
                        }
                        break;
                    case R.id.rb_status_3:
                        rb_status_1.getPaint().setFakeBoldText(false);
                        rb_status_2.getPaint().setFakeBoldText(false);
                        rb_status_3.getPaint().setFakeBoldText(true);
                        if (vp_task != null) {
                            vp_task.setCurrentItem(2);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        vp_task.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Page 0 checks the first button, page 1 the second, and any other index the
                // third. check notifies the listener above only when the selection changes, and
                // that listener then asks the pager for the page it already shows.
                rg_task.check(currentPage == 0 ? R.id.rb_status_1 : (currentPage == 1 ? R.id.rb_status_2 : R.id.rb_status_3));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Set by hand because the listener bolds labels only on a change, and none has fired for
        // the first tab yet.
        rb_status_1.getPaint().setFakeBoldText(true);
        initFragments();
        setupViewPager();
    }

    @OnClick({R.id.iv_member_info_task})
    public void onViewClicked() {
        // Posts event code 4147 and does nothing else here.
        EventUtils.post(4147);
    }


    private void initFragments() {
        // The add order fixes the tab order: 0 NoDoFragment, 1 DoingFragment, 2
        // CompleteTaskFragment, matching rb_status_1 to rb_status_3.
        fragments = new ArrayList<Fragment>();
        fragments.add(new NoDoFragment());
        fragments.add(new DoingFragment());
        fragments.add(new CompleteTaskFragment());
    }

    private void setupViewPager() {
        // With three pages, a limit of 3 covers every other page from any position, so all tabs
        // stay alive and keep their lists while the user switches.
        vp_task.setOffscreenPageLimit(3);
        // Behavior flag 0 is FragmentPagerAdapter's older mode, in which pages learn their
        // visibility through setUserVisibleHint.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager(), 0) {

            @Override
            public int getCount() {
                // Reports no pages if the adapter is queried while the list has not been built.
                return fragments == null ? 0 : fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        vp_task.setAdapter(adapter);
    }

}
