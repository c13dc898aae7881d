/*
 * Shows one company's alerts on two pages, today and history, inside a view pager whose tabs are
 * the rgCompanyTH2 radio group. initView reads the fragment arguments, builds both child
 * fragments, wires the pager adapter and page listener, then checks the starting tab, which moves
 * the pager through the radio group listener. Tab clicks and page swipes keep each other in step,
 * and currentPage records the last selected page. Bus events handled in aEvent switch tabs and
 * post follow-up event codes; showCompany opens the company main screen.
 */
package com.brilafen.aec.ui.pcm.company.main.alert.company;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.AlertComanyList;
import com.brilafen.aec.bean.AlertMessageList;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.bean.CompanySelection;
import com.brilafen.aec.bean.GetAlertType;
import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.pcm.company.main.CompanyMainActivity;
import com.brilafen.aec.ui.pcm.epb.main.alert.AlertListContract;
import com.brilafen.aec.ui.pcm.epb.main.alert.AlertListPresenter;
import com.zys.baselib.base.BaseMvpFragment;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.LogUtils;
import com.zys.baselib.utils.LoadingDialogUtils;
import com.zys.baselib.views.NoOffscreenTouchModeViewPager;
import com.zys.baselib.views.NoOffscreenViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CompanyAlertListFragment extends BaseMvpFragment<AlertListContract.AlertListView,
    AlertListPresenter> implements AlertListContract.AlertListView {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.tv_read_msg)
  TextView tv_read_msg;

  @BindView(R.id.tv_title)
  TextView tv_title;

  @BindView(R.id.rb_today_1)
  RadioButton rbToday1;

  @BindView(R.id.rb_today_2)
  RadioButton rbToday2;

  @BindView(R.id.rb_history_1)
  RadioButton rbHistory1;

  @BindView(R.id.rb_history_2)
  RadioButton rbHistory2;

  @BindView(R.id.rg_t_h_1)
  RadioGroup rgCompanyTH1;

  @BindView(R.id.rg_company_t_h_2)
  RadioGroup rgCompanyTH2;

  @BindView(R.id.vp_company_t_h)
  NoOffscreenTouchModeViewPager vpCompanyTH;

  private String companyId = "";
  /**
   * Never reassigned in this class, so it stays true and is passed as such to both child
   * fragments.
   */
  private boolean isToday = true;
  /**
   * Index of the pager page last reported by onPageSelected: 0 is today, 1 is history.
   */
  private int currentPage = 0;
  private String startDate = "";
  private String endDate = "";

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_company_alert_list;
  }

  @Override
  protected AlertListPresenter createPresenter() {
    return new AlertListPresenter(activity);
  }

  @Override
  protected int getTopViewId() {
    return R.id.view_company_t_h_top;
  }

  @Override
  public void hideLoading() {
    LoadingDialogUtils.dismiss();
  }

  @Override
  public void initData() {
    EventUtils.register(this);
    LogUtils.d("-----initData");
  }

  /**
   * Stays null until createFragments runs; the adapter reports a count of 0 while it is null.
   */
  private List<Fragment> fragments = null;

  /**
   * Order in the list sets page indexes: today at 0 and history at 1, matching the radio ids used
   * in onPageSelected and the group listener.
   */
  private void createFragments() {
    fragments = new ArrayList<>();
    // Both children receive the same companyId, and the history page also gets the start and end
    // dates read in initView.
    fragments.add(CompanyTodayAlertFragment.newInstance(companyId, isToday));
    fragments.add(CompanyHistoryAlertFragment.newInstance(companyId, startDate, endDate, isToday));
  }

  private void setupViewPager() {
    FragmentManager fm = getChildFragmentManager();
    // Built on the child fragment manager, so the pages belong to this fragment rather than the
    // hosting activity.
    FragmentPagerAdapter adapter = new FragmentPagerAdapter(fm) {
      @Override
      public int getCount() {
        return fragments == null ? 0 : fragments.size();
      }

      @NonNull
      @Override
      public Fragment getItem(int position) {
        // Relies on createFragments having run first; initView calls it just before
        // setupViewPager.
        return fragments.get(position);
      }
    };
    vpCompanyTH.setAdapter(adapter);
    vpCompanyTH.setOnPageChangeListener(new NoOffscreenViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // With isToday true this branch is skipped, so tv_read_msg keeps the INVISIBLE state set
        // in initView.
        if (!isToday) {
          tv_read_msg.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        }
        if (isToday) {
          // Mirrors a swipe onto the tabs: swiping to page 1 checks rb_history_2, whose group
          // listener then calls setCurrentItem(1) for the page already shown.
          rgCompanyTH2.check(position == 0 ? R.id.rb_today_2 : R.id.rb_history_2);
        } else {
          rgCompanyTH1.check(position == 0 ? R.id.rb_today_1 : R.id.rb_history_1);
        }
        // Updated after the radio check, so aEvent compares event targets against the page most
        // recently settled on.
        currentPage = position;
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  // Switches to the requested tab and forwards a follow-up event
  @Subscribe
  public void aEvent(EventBean e) {
    // Events 4118 and 4137 both lead to the today page; the check is skipped when page 0 is
    // already current, but the follow-up code is posted either way.
    if (e.getEvent() == 4118) {
      if (currentPage != 0) rgCompanyTH2.check(R.id.rb_today_2);
      EventUtils.post(4145);
    }
    if (e.getEvent() == 4137) {
      if (currentPage != 0) rgCompanyTH2.check(R.id.rb_today_2);
      EventUtils.post(4144);
    }
    // Event 4168 targets the history page at index 1, then posts 4169.
    if (e.getEvent() == 4168) {
      if (currentPage != 1) rgCompanyTH2.check(R.id.rb_history_2);
      EventUtils.post(4169);
    }
  }

  @Override
  public void initView() {
    LogUtils.d("-----initView");
    boolean isHistory = false;
    // isHistory stays false when there are no arguments or the flag is unset, which selects the
    // today tab at the end of initView.
    if (getArguments() != null && getArguments().getBoolean("isHistory")) {
      isHistory = true;
    }
    startDate = getArguments() != null ? getArguments().getString("mStartDate") : "";
    endDate = getArguments() != null ? getArguments().getString("mEndDate") : "";
    tv_read_msg.setVisibility(View.INVISIBLE);
    // Unlike the two lines above, this reads the arguments without a null test, so it depends on
    // newInstance having set them.
    companyId = getArguments().getString("companyId");
    String companyName = getArguments().getString("companyName");
    tv_title.setText(companyName);
    initToolbar(toolbar);
    tv_title.setVisibility(View.VISIBLE);
    // Only the second radio group is shown; rgCompanyTH1 stays hidden and is checked only when
    // isToday is false.
    rgCompanyTH1.setVisibility(View.GONE);
    rgCompanyTH2.setVisibility(View.VISIBLE);
    // Fragments must exist before setupViewPager installs the adapter that reads them.
    createFragments();
    setupViewPager();
    // Each tab bolds its own label at 18 and sets the other to 16 unbolded, then moves the pager
    // to the matching page.
    rgCompanyTH2.setOnCheckedChangeListener((group, checkedId) -> {
      switch (checkedId) {
        case R.id.rb_today_2:
          rbToday2.getPaint().setFakeBoldText(true);
          rbHistory2.getPaint().setFakeBoldText(false);
          rbToday2.setTextSize(18);
          rbHistory2.setTextSize(16);
          vpCompanyTH.setCurrentItem(0);
          break;
        case R.id.rb_history_2:
          rbToday2.getPaint().setFakeBoldText(false);
          rbHistory2.getPaint().setFakeBoldText(true);
          rbHistory2.setTextSize(18);
          rbToday2.setTextSize(16);
          vpCompanyTH.setCurrentItem(1);
          break;
      }
    });
    // Set after the listener is attached so this first check also applies the label style and
    // page.
    rgCompanyTH2.check(isHistory ? R.id.rb_history_2 : R.id.rb_today_2);
    // Repeats the today tab's bold state from isHistory: true when starting on today, false when
    // starting on history.
    rbToday2.getPaint().setFakeBoldText(!isHistory);
    // Registers this fragment on the event bus so aEvent starts receiving events.
    initData();
  }

  /**
   * Same arguments as the five-argument overload, but companyName is stored as an empty string, so
   * the toolbar title shows no text.
   */
  public static Fragment newInstance(String companyId, boolean isHistory, String mStartDate, String mEndDate) {
    CompanyAlertListFragment fragment = new CompanyAlertListFragment();
    Bundle bundle = new Bundle();
    bundle.putString("companyId", companyId);
    bundle.putString("companyName", "");
    bundle.putBoolean("isHistory", isHistory);
    bundle.putString("mStartDate", mStartDate);
    bundle.putString("mEndDate", mEndDate);
    fragment.setArguments(bundle);
    return fragment;
  }

  public static Fragment newInstance(String companyId, String companyName, boolean isHistory, String mStartDate, String mEndDate) {
    CompanyAlertListFragment fragment = new CompanyAlertListFragment();
    Bundle bundle = new Bundle();
    bundle.putString("companyName", companyName);
    bundle.putString("companyId", companyId);
    bundle.putBoolean("isHistory", isHistory);
    bundle.putString("mStartDate", mStartDate);
    bundle.putString("mEndDate", mEndDate);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void setRefreshEnabled(boolean enabled) {

  }

  @Override
  public void showAlertTypes(List<GetAlertType.AlertType> alertTypes) {

  }

  @Override
  public void showCompanyList(List<AlertComanyList.AlertComany> companyList) {

  }

  @Override
  public void showAlerts(int type, List<AlertMessageList.AlertMessage> items) {

  }

  @Override
  public void showCompanyAlerts(List<AlertComanyList.AlertComany> items) {

  }

  @Override
  public void showCompany(CompanyList.Company item) {
    // Passes the selected company as the CompanyInfo extra and marks the launch with isFromEPB set
    // to true.
    Intent intent = new Intent(this.activity, CompanyMainActivity.class);
    intent.putExtra("CompanyInfo", item);
    intent.putExtra("isFromEPB", true);
    startActivity(intent);
  }

  @Override
  public void showMoreAlerts(int type, List<AlertMessageList.AlertMessage> items) {

  }

  @Override
  public void showToast(String msg) {
    ToastUtils.show(msg);
  }

  @Override
  public void showSelection(CompanySelection.SelectionData selection) {

  }

  @Override
  public void showProductLines(List<GetProductLineList.ProductLineData> opsList) {

  }

  @Override
  public void updateReadState(boolean isHistory, int position) {

  }

  @Override
  public void onErrorCode(int index) {

  }
}
