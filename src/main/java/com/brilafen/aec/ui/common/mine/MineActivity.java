/*
 * Account settings screen. It shows the member name and version, toggles a do-not-disturb flag,
 * opens password change, feedback and two web pages, checks for updates and logs out. Every tap
 * goes through onViewClicked, keyed by view id. The flag lives in the ISNOTDISTURB preference, and
 * each change sends command 1107 or 1108 through AppContext; PWDLoginFragment reads the same
 * preference after login.
 */
package com.brilafen.aec.ui.common.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.dialog.SureCancelDialog;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.utils.SyncManager;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.common.change_pwd.ChangePwdActivity;
import com.brilafen.aec.ui.common.feedback.FeedBackActivity;
import com.brilafen.aec.ui.common.h5.H5Activity;
import com.brilafen.aec.ui.common.login.LoginActivity;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.SpUtils;

import org.greenrobot.eventbus.Subscribe;

public class MineActivity extends BaseActivity<MineContract.View2, MinePresenter> implements MineContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_check_update)
    RelativeLayout rlCheckUpdate;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.rl_feekback)
    RelativeLayout rlFeekback;
    @BindView(R.id.iv_check_wr)
    ImageView ivCheckWr;
    @BindView(R.id.rl_wr)
    RelativeLayout rlWr;
    @BindView(R.id.tv_sys)
    TextView tvSys;
    @BindView(R.id.rl_change_sys)
    RelativeLayout rlChangeSys;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    /**
     * Current do-not-disturb state. initData loads it from ISNOTDISTURB, and updateWrState writes
     * it back.
     */
    boolean wrChecked = false;
    /**
     * Set from the SYSSTATUS intent extra, or 1 when the extra is absent.
     */
    int sysStatus = 1;
    @BindView(R.id.tv_member_name)
    TextView tv_member_name;
    @BindView(R.id.view_wr_line)
    View view_wr_line;

    /**
     * MinePresenter issues no requests, so this screen has no error codes or loading state to
     * handle.
     */
    @Override
    public void onErrorCode(int code) {

    }

    @Override
    protected int getTopViewId() {
        return R.id.view_top;
    }

    @Override
    protected boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_mine;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with SyncManager.checkUpdate below, and runs after the base class's own teardown.
        SyncManager.stop();
    }

    @OnClick({R.id.rl_gywm, R.id.rl_check_update, R.id.rl_pwd, R.id.rl_feekback, R.id.rl_wr, R.id.tv_logout, R.id.rl_yhxy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_check_update:
                SyncManager.checkUpdate(tvVersion);
                break;
            case R.id.rl_pwd:
                openActivity(ChangePwdActivity.class);
                break;
            case R.id.rl_feekback:
                openActivity(FeedBackActivity.class);
                break;
            case R.id.rl_wr:
                wrChecked = !wrChecked;
                updateWrState();
                break;
            case R.id.tv_logout:
                final SureCancelDialog dialog = new SureCancelDialog(this, "确定退出此账号？");
                // Only choice 1 logs out. Any other value leaves everything as it was.
                dialog.setCallback(choice -> {
                    if (choice == 1) {
                        // Order: send 1106, set SYS_STATUS to -1, turn off the ISAUTOLOGIN flag
                        // that PWDLoginFragment saves, post 4098, and only then drop the token.
                        // After that it opens LoginActivity through openActivityClearTop and
                        // finishes this screen.
                        AppContext.getInstance().sendCommand(1106, "");
                        SpUtils.putInt(this, "SYS_STATUS", -1);
                        SpUtils.putBoolean(MineActivity.this, "ISAUTOLOGIN", false);
                        EventUtils.post(4098);
                        AppContext.getInstance().saveToken(null);
                        openActivityClearTop(LoginActivity.class);
                        finish();
                    }
                });
                dialog.show();
                break;
            case R.id.rl_gywm:
                // Both web rows open H5Activity, with the page address under "url" and its heading
                // under "title".
                Intent gywmIntent = new Intent(this, H5Activity.class);
                gywmIntent.putExtra("url", "http://www.vendor.example");
                gywmIntent.putExtra("title", "关于我们");
                startActivity(gywmIntent);
                break;
            case R.id.rl_yhxy:
                Intent yhxyIntent = new Intent(this, H5Activity.class);
                yhxyIntent.putExtra("url", "http://app.vendor.example:10001/aec_policy.html");
                yhxyIntent.putExtra("title", "用户协议与隐私政策");
                startActivity(yhxyIntent);
                break;
        }
    }

    /**
     * Shows the state on the icon and tells AppContext: command 1107 with an empty argument when
     * checked, 1108 with the current user id when not. initData also calls this, so opening the
     * screen resends the stored state, and the preference is rewritten each time.
     */
    private void updateWrState() {
        if (wrChecked) {
            ivCheckWr.setImageResource(R.mipmap.ic_wr_check_s);
            AppContext.getInstance().sendCommand(1107, "");
        } else {
            ivCheckWr.setImageResource(R.mipmap.ic_wr_check_n);
            AppContext.getInstance().sendCommand(1108, AppContext.getInstance().getUserInfo().getId());
        }
        SpUtils.putBoolean(this, "ISNOTDISTURB", wrChecked);
    }

    @Subscribe
    public void MEvent(EventBean bean) {
        // Event 4149 closes this screen. Other codes are ignored.
        if (bean.getEvent() == 4149) {
            finish();
        }
    }

    @Override
    protected void initData() {
        // Registration lets MEvent receive 4149.
        EventUtils.register(this);
        sysStatus = getIntent().getIntExtra("SYSSTATUS", 1);
        tv_member_name.setText(AppContext.getInstance().getUserInfo().getName());
        wrChecked = SpUtils.getBoolean(this, "ISNOTDISTURB", false);
        updateWrState();
        //version
        String versionName = SpUtils.getString(AppContext.getInstance().getContext(), "NEWAPKVERSIONNAME","");
        // When the stored NEWAPKVERSIONNAME is empty, the label shows the installed version with
        // an up-to-date prefix. Otherwise it shows the stored name with a new-version prefix, so
        // "2.1" gives "发现新版本V2.1".
        if(TextUtils.isEmpty(versionName)){
            versionName = "版本已最新V" + KeyboardUtils.getVersionName(this);
            tvVersion.setText(versionName);
        }else{
            versionName = "发现新版本V" + versionName;
            tvVersion.setText(versionName);
        }
        // The system label is fixed and its switch row hidden, whatever SYSSTATUS held.
        tvSys.setText("工况监测");
        rlChangeSys.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }
}
