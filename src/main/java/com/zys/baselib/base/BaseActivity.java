package com.zys.baselib.base;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.ActivityStack;
import com.zys.baselib.utils.LoadingDialogUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen. onCreate sets the layout (none when getLayoutId() is 0), binds the views,
 * applies the status-bar and toolbar hooks, creates the presenter and attaches this screen to it
 * when the screen is a BaseView, then runs initView, setupAdapter, initListeners and initData.
 * onDestroy detaches the presenter, clears the bindings, unregisters from EventBus and leaves the
 * ActivityStack.
 */
public abstract class BaseActivity<V, P extends BasePresenter<V>> extends AppCompatActivity {

    private static final long FAST_CLICK_WINDOW = 500;

    protected P presenter;
    private Unbinder unbinder;
    private long lastClickTime;

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initView();

    /** Sets up the lists' adapters; runs after initView. */
    protected void setupAdapter() {
    }

    /** Sets up listeners; runs after setupAdapter. */
    protected void initListeners() {
    }

    /** Starts the screen's loads; runs last, once the views and adapters exist. */
    protected void initData() {
    }

    /** Id of the toolbar the base sets up, 0 for none. */
    protected int getToolbarId() {
        return 0;
    }

    /** Whether the toolbar found by getToolbarId() is set up by the base. */
    protected boolean isToolbarEnabled() {
        return true;
    }

    /** Whether the toolbar's navigation button closes the screen. */
    protected boolean isShowBack() {
        return true;
    }

    /** Id of the view that stands in for the status bar's height, 0 for none. */
    protected int getTopViewId() {
        return 0;
    }

    /** Whether the content is drawn under a transparent status bar. */
    protected boolean isStatusBarTransparent() {
        return false;
    }

    /** Whether the status bar's icons are drawn dark, for a light background. */
    protected boolean isStatusBarDarkFont() {
        return false;
    }

    /** Colour of the status bar, 0 to keep the theme's. */
    protected int getStatusBarColor() {
        return 0;
    }

    /** Title string resource, 0 for none. */
    protected int getTitleRes() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().add(this);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        unbinder = ButterKnife.bind(this);
        initStatusBar();
        if (getTitleRes() != 0) {
            setTitle(getTitleRes());
        }
        if (isToolbarEnabled() && getToolbarId() != 0) {
            View toolbar = findViewById(getToolbarId());
            if (toolbar instanceof Toolbar) {
                initToolbar((Toolbar) toolbar);
            }
        }
        presenter = createPresenter();
        if (presenter != null && this instanceof BaseView) {
            presenter.attachView((V) this);
        }
        initView();
        setupAdapter();
        initListeners();
        initData();
    }

    private void initStatusBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (isStatusBarTransparent()) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            View topView = getTopViewId() != 0 ? findViewById(getTopViewId()) : null;
            setStatusBarHeight(topView);
        } else if (getStatusBarColor() != 0) {
            getWindow().setStatusBarColor(getStatusBarColor());
        }
        if (isStatusBarDarkFont() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Gives the view the status bar's height, so the content below it starts under the bar. */
    static void setStatusBarHeight(View topView) {
        if (topView == null) {
            return;
        }
        Resources res = topView.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? res.getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams params = topView.getLayoutParams();
        if (params != null) {
            params.height = height;
            topView.setLayoutParams(params);
        }
    }

    /** Empty title, set as the action bar, navigation button closing the screen. */
    protected void initToolbar(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (isShowBack() && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(v -> finish());
        }
    }

    protected void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void openActivityClearTop(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /** True for a tap that follows the previous one within the fast-click window. */
    protected boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_WINDOW) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Shows the shared loading dialog; whoever ends the request dismisses it. */
    protected void showLoading() {
        LoadingDialogUtils.showLoading(this, "");
    }

    protected void setDensity(Resources res, float density, int densityDpi, float scaledDensity) {
        DisplayMetrics metrics = res.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
        res.getConfiguration().densityDpi = densityDpi;
    }

    protected void setScreenSize(Resources res, int screenHeightDp, int screenWidthDp) {
        res.getConfiguration().screenHeightDp = screenHeightDp;
        res.getConfiguration().screenWidthDp = screenWidthDp;
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        EventUtils.unregister(this);
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }
}
