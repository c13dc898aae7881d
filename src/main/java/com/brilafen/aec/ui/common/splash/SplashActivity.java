package com.brilafen.aec.ui.common.splash;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.adapter.GuideImagePagerAdapter;
import com.brilafen.aec.ui.common.login.LoginActivity;
import com.brilafen.aec.ui.pcm.epb.main.EPBMainActivity;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.utils.SpUtils;

/**
 * 启动页: the launcher. On the first launch it shows the guide pages; the button on the last one
 * records that the guide was seen ("isFirstEnterApp"). Then a kept login (ISAUTOLOGIN and a saved
 * user) opens the EPB main screen, anything else the login screen.
 */
public class SplashActivity extends BaseActivity {

    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.btn_start)
    Button btnStart;

    private final int[] guideImageResIds = {R.drawable.ic_guide_1, R.drawable.ic_guide_2};

    @Override
    protected int getLayoutId() {
        return R.layout.ac_splash;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        if (!SpUtils.getBoolean(this, "isFirstEnterApp", true)) {
            enterApp();
            return;
        }
        vpGuide.setAdapter(new GuideImagePagerAdapter(this, guideImageResIds));
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The start button shows on the last guide page only.
                btnStart.setVisibility(position == guideImageResIds.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        vpGuide.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_start)
    public void onViewClicked(View view) {
        SpUtils.putBoolean(this, "isFirstEnterApp", false);
        enterApp();
    }

    private void enterApp() {
        if (SpUtils.getBoolean(this, "ISAUTOLOGIN", false) && AppContext.getInstance().getUserInfo() != null) {
            openActivity(EPBMainActivity.class);
        } else {
            openActivity(LoginActivity.class);
        }
        finish();
    }
}
