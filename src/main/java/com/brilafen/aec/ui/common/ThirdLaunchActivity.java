/*
 * Routes an external launch onward without showing any UI of its own, having no presenter and
 * layout id 0. initData always finishes this activity. It opens SplashActivity first unless the
 * app has been entered before, the launch carries a data Uri, and ActivityStack holds more than
 * one activity.
 */
package com.brilafen.aec.ui.common;

import com.brilafen.aec.ui.common.splash.SplashActivity;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.utils.ActivityStack;
import com.zys.baselib.utils.SpUtils;

public class ThirdLaunchActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        //第三方唤起
        boolean isFirstEnterApp = SpUtils.getBoolean(this, "isFirstEnterApp", true);     //是否首次进入App
        // The flag defaults to true when the preference is absent, so a launch before it is stored
        // always goes to the splash screen.
        if (isFirstEnterApp) {
            openActivity(SplashActivity.class);
            finish();
            return;
        }
        //判断启动 Intent 是否携带 Uri 数据
        if (getIntent().getData() != null) {
            //已有其他界面时直接关闭，否则进入启动页
            if (ActivityStack.getInstance().size() > 1)
                finish();
            else {
                openActivity(SplashActivity.class);
                finish();
            }
        } else {
            openActivity(SplashActivity.class);
            finish();
        }
    }

    @Override
    protected int getTopViewId() {
        return 0;
    }
}
