/*
 * Hosts a two-page ViewPager for one company: page 0 runs the company inspection and page 1 lists
 * self-built inspections. Company id and name come from the fragment arguments. They are read in
 * initView and passed to both child fragments. A RadioGroup and the pager each follow the other.
 * The add button shows only on page 1 and opens a screen to create an entry for this company.
 */
package com.brilafen.aec.ui.pcm.company.main.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.brilafen.aec.ui.pcm.epb.main.inspection.CustomInspectionFragment;
import com.zys.baselib.base.BaseFragment;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.utils.LogUtils;

import java.util.ArrayList;

public class CompanyInspectionNewFragment extends BaseFragment {


    @BindView(R.id.rb_check1)
    RadioButton rbCheck1;
    @BindView(R.id.rb_check2)
    RadioButton rbCheck2;
    @BindView(R.id.rg_c_p)
    RadioGroup rgCP;
    @BindView(R.id.vp_in_new)
    ViewPager vpInNew;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_add_in)
    TextView tv_add_in;
    /**
     * Both are null until initView reads them from the arguments set by newInstance, and they must
     * be set before loadChildFragments builds the children.
     */
    String companyId,companyName;
    @BindView(R.id.iv_member_info)
    ImageView iv_member_info;
    /**
     * Page order is the list order, so index 0 must match rb_check1 and index 1 must match
     * rb_check2.
     */
    private ArrayList<Fragment> fragments = null;
    /**
     * Holds the last page reported by onPageSelected; page 0 hides the add button and any other
     * page shows it.
     */
    int currentPosition = 0;

    /**
     * Builds the list in a fixed order: the execute fragment at index 0, then the custom list at
     * index 1. The listeners in initView map radio ids to these two indexes.
     */
    private void loadChildFragments() {
        LogUtils.d("----companyId=" + companyId);
        LogUtils.d("----companyName=" + companyName);
        this.fragments = new ArrayList<Fragment>();
        //企业检查执行
        this.fragments.add(CompanyInspectionExecuteFragment.newInstance(false, true,companyId,companyName));
        //自建列表
        this.fragments.add(CustomInspectionFragment.newInstance(true, companyId));
    }

    private void setupViewPager() {
        // With only two pages, a limit of 2 keeps both children alive when the user switches, so
        // neither page is rebuilt on each switch.
        this.vpInNew.setOffscreenPageLimit(2);

        FragmentManager manage = getChildFragmentManager();
        // Behavior 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode; the child
        // fragment manager scopes the pages to this fragment.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(manage, 0) {
            @Override
            public int getCount() {
                // Reports zero pages while the list is null, so the pager shows nothing rather
                // than failing if it asks before loadChildFragments.
                return CompanyInspectionNewFragment.this.fragments == null ? 0 : CompanyInspectionNewFragment.this.fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(final int position) {
                // Indexes the list directly; valid positions run from 0 to getCount() minus 1.
                return CompanyInspectionNewFragment.this.fragments.get(position);
            }
        };
        this.vpInNew.setAdapter(adapter);

    }

    /**
     * 新建实例
     */
    public static BaseFragment newInstance(String companyId, String companyName) {
        // Stores both values under "companyId" and "companyName", the keys initView reads back.
        CompanyInspectionNewFragment forceFragment = new CompanyInspectionNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        bundle.putString("companyName", companyName);
        forceFragment.setArguments(bundle);
        return forceFragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.tv_add_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_in:
                // Only companyId is passed; companyName is not sent to the add screen.
                Intent intent =new Intent(activity, AddCustomInActivity.class);
                intent.putExtra("companyId",companyId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getTopViewId() {
        return R.id.view_in_new_top;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inspection_new;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Requires creation through newInstance; without arguments, getArguments() returns null
        // and this line throws.
        companyId=getArguments().getString("companyId");
        companyName=getArguments().getString("companyName");
        iv_member_info.setVisibility(View.GONE);
        initToolbar(toolbar);
        // A tab tap bolds the chosen label, clears the other and moves the pager. The add button
        // follows the selected tab: hidden for tab 1, shown for tab 2.
        this.rgCP.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                switch (checkedId) {
                    case R.id.rb_check1:
                        CompanyInspectionNewFragment.this.rbCheck1.getPaint().setFakeBoldText(true);
                        CompanyInspectionNewFragment.this.rbCheck2.getPaint().setFakeBoldText(false);
                        tv_add_in.setVisibility(View.GONE);
                        // Guards against a cleared pager binding when a check change arrives late.
                        if (CompanyInspectionNewFragment.this.vpInNew != null) {
                            CompanyInspectionNewFragment.this.vpInNew.setCurrentItem(0);
                        }
                        break;
                    case R.id.rb_check2:
                        CompanyInspectionNewFragment.this.rbCheck2.getPaint().setFakeBoldText(true);
                        CompanyInspectionNewFragment.this.rbCheck1.getPaint().setFakeBoldText(false);
                        tv_add_in.setVisibility(View.VISIBLE);
                        if (CompanyInspectionNewFragment.this.vpInNew != null) {
                            CompanyInspectionNewFragment.this.vpInNew.setCurrentItem(1);
                        }
                        break;
                }
            }
        });

        // Keeps the tabs in step with swipes. Calling check on the already checked id does not
        // fire the listener again. setCurrentItem on the current page does not reselect it. So tab
        // and pager do not call each other in a loop.
        this.vpInNew.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                CompanyInspectionNewFragment.this.currentPosition = position;
                if (CompanyInspectionNewFragment.this.currentPosition == 0) {
                    tv_add_in.setVisibility(View.GONE);
                    CompanyInspectionNewFragment.this.rgCP.check(R.id.rb_check1);
                } else {
                    tv_add_in.setVisibility(View.VISIBLE);
                    CompanyInspectionNewFragment.this.rgCP.check(R.id.rb_check2);
                }
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });

        // The change listener bolds only on later changes, so the first tab's label is bolded by
        // hand at start.
        CompanyInspectionNewFragment.this.rbCheck1.getPaint().setFakeBoldText(true);

        // The children must exist before the adapter is attached, because getItem reads the list
        // directly.
        loadChildFragments();
        setupViewPager();

    }
}
