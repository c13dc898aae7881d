/*
 * Hosts two login pages in a NoScrollViewPager, PWDLoginFragment at position 0 and
 * CodeLoginFragment at position 1, under one shared login button. Pressing the button posts 4130
 * or 4131 depending on the page shown. Events 4132/4133 for page 0 and 4134/4135 for page 1 enable
 * or disable the button, and each page's last state is kept in its own flag and reapplied on a
 * page change. The activity also toggles the stored privacy agreement, opens the policy page and
 * closes on event 4149. In debug mode, repeated logo taps cycle the server address.
 */
package com.brilafen.aec.ui.common.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.ui.common.h5.H5Activity;
import com.brilafen.aec.utils.SyncManager;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.LogUtils;
import com.zys.baselib.utils.SpUtils;
import com.zys.baselib.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.vp_login)
    NoScrollViewPager vp_login;
    @BindView(R.id.tv_qh_login)
    TextView tv_qh_login;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.ll_agree)
    LinearLayout ll_agree;
    @BindView(R.id.iv_agree)
    ImageView iv_agree;

    com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

    private List<Fragment> fragments = null;
    private FragmentPagerAdapter pagerAdapter = null;
    /**
     * Index of the page shown, updated by onPageSelected; it decides which event the login button
     * posts and which enable events are applied.
     */
    int currentPosition = 0;
    /**
     * Last enable state reported for page 0 through 4132/4133.
     */
    boolean codeLoginEnabled = false;
    /**
     * Last enable state reported for page 1 through 4134/4135.
     */
    boolean pwdLoginEnabled = false;
    /**
     * Mirrors the AGREE_AEC_YS preference; loaded in initData and flipped by the agreement row.
     */
    boolean agreed = false;
    /**
     * Logo taps counted since the last server switch; reset only when a switch happens.
     */
    private int logoClickCount = 0;

    @OnClick({R.id.btn_login, R.id.ll_agree, R.id.iv_logo, R.id.tv_yhxy, R.id.ll_qh_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Page 0 gets 4130 and page 1 gets 4131, which CodeLoginFragment answers by
                // running its login checks.
                if (currentPosition == 0) {
                    EventUtils.post(4130);
                } else if (currentPosition == 1) {
                    EventUtils.post(4131);
                }
                break;
            case R.id.ll_agree:
                // The preference is written on every toggle, so CodeLoginFragment.doLogin always
                // reads the current choice.
                agreed = !agreed;
                iv_agree.setImageResource(agreed ? R.mipmap.ic_check_s : R.mipmap.ic_check_n);
                SpUtils.put(this, "AGREE_AEC_YS", agreed);
                break;
            case R.id.ll_qh_login:
                if (currentPosition == 0) {
                    vp_login.setCurrentItem(1);
                } else {
                    vp_login.setCurrentItem(0);
                }
                break;
            case R.id.iv_logo:
                // From the third tap on, each tap in debug mode moves the base URL, server URL and
                // ApiClient to the next of three servers. The choice depends on which substring
                // the current server URL contains, checked in the order "94", "95", "gges".
                // Outside debug mode, or when none matches, nothing changes and the count keeps
                // growing.
                logoClickCount++;
                if (logoClickCount >= 3) {
                    if (AppContext.getInstance().isDebugMode()) {
                        if (AppContext.getInstance().getServerUrl().contains("94")) {
                            AppContext.getInstance().setBaseUrl("http://192.168.0.95:8830/");
                            AppContext.getInstance().setServerUrl("http://192.168.0.95:8830/");
                            ApiClient.setBaseUrl("http://192.168.0.95:8830/");
                            ToastUtils.show("95预发环境");
                            logoClickCount = 0;
                        } else if (AppContext.getInstance().getServerUrl().contains("95")) {
                            AppContext.getInstance().setBaseUrl("http://gges.platform.example:8830/");
                            AppContext.getInstance().setServerUrl("http://gges.platform.example:8830/");
                            ApiClient.setBaseUrl("http://gges.platform.example:8830/");
                            logoClickCount = 0;
                            ToastUtils.show("线上环境");
                        } else if (AppContext.getInstance().getServerUrl().contains("gges")) {
                            AppContext.getInstance().setBaseUrl("http://192.168.0.94:8830/");
                            AppContext.getInstance().setServerUrl("http://192.168.0.94:8830/");
                            ApiClient.setBaseUrl("http://192.168.0.94:8830/");
                            logoClickCount = 0;
                            ToastUtils.show("94测试环境");
                        }
                    }
                }
                break;
            case R.id.tv_yhxy:
                Intent intent = new Intent(this, H5Activity.class);
                intent.putExtra("url", "http://gges.platform.example:10001/aec_policy.html"); // 用户协议与隐私政策的链接
                intent.putExtra("title", "用户协议与隐私政策");
                startActivity(intent);
                break;
        }
    }

    /**
     * Events for the page not shown are dropped entirely, flag included, so onPageSelected
     * restores the state last reported while that page was visible.
     */
    @Subscribe
    public void loginEvent(EventBean event) {
        if (event.getEvent() == 4133 && currentPosition == 0) {
            codeLoginEnabled = false;
            btn_login.setEnabled(false);
            btn_login.setBackgroundResource(R.drawable.shape_can_not_click_20r);
        }
        if (event.getEvent() == 4132 && currentPosition == 0) {
            codeLoginEnabled = true;
            btn_login.setEnabled(true);
            btn_login.setBackgroundResource(R.drawable.shape_can_click_s_e_20r);
        }
        if (event.getEvent() == 4135 && currentPosition == 1) {
            pwdLoginEnabled = false;
            btn_login.setEnabled(false);
            btn_login.setBackgroundResource(R.drawable.shape_can_not_click_20r);
        }
        if (event.getEvent() == 4134 && currentPosition == 1) {
            pwdLoginEnabled = true;
            btn_login.setEnabled(true);
            btn_login.setBackgroundResource(R.drawable.shape_can_click_s_e_20r);
        }
        // 4149 closes the login screen whichever page is shown.
        if (event.getEvent() == 4149) {
            finish();
        }
    }

    @Override
    protected void initView() {
        initFragments();
        setupViewPager();
    }

    /**
     * getCount tolerates a null list, but getItem relies on initFragments having run first, which
     * initView ensures.
     */
    private void setupViewPager() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        vp_login.setAdapter(pagerAdapter);
        vp_login.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            // Updates the switch link text and reapplies the newly shown page's stored flag to the
            // login button.
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                LogUtils.d("lastPosition=" + currentPosition);
                if (currentPosition == 0) {
                    tv_qh_login.setText("验证码登录");
                    btn_login.setEnabled(codeLoginEnabled);
                    btn_login.setBackgroundResource(codeLoginEnabled ? R.drawable.shape_can_click_s_e_20r : R.drawable.shape_can_not_click_20r);
                } else {
                    tv_qh_login.setText("账号密码登录");
                    btn_login.setEnabled(pwdLoginEnabled);
                    btn_login.setBackgroundResource(pwdLoginEnabled ? R.drawable.shape_can_click_s_e_20r : R.drawable.shape_can_not_click_20r);
                }
            }
        });

    }

    /**
     * Registers for events so that loginEvent receives them, and restores the agreement checkbox
     * from preferences; SyncManager is released in onDestroy.
     */
    @Override
    protected void initData() {
        EventUtils.register(this);
        SyncManager.init(false, false);

        agreed = SpUtils.getBoolean(this, "AGREE_AEC_YS", false);
        iv_agree.setImageResource(agreed ? R.mipmap.ic_check_s : R.mipmap.ic_check_n);

        SyncManager.init(false, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SyncManager.release();
    }

    /**
     * List order fixes the page index that the 4130/4131 mapping in onViewClicked and the event
     * filters in loginEvent depend on.
     */
    public void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new PWDLoginFragment());
        fragments.add(new CodeLoginFragment());
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_login;
    }

    @Override
    protected int getTitleRes() {
        return 0;
    }
}
