package com.zys.baselib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.zys.baselib.event.EventUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment. The view is inflated from getLayoutId() and bound; then the presenter is
 * created (activity is already set) and attached when the fragment is a BaseView, and the init
 * hooks run: initTitle, initMapView, initRefreshLayout, initView, initContent, initListeners,
 * registerEventBus.
 * <p>
 * initData runs once per view, when the view is ready and the fragment is visible to the user. A
 * fragment added directly keeps the default visible hint and loads right after the init hooks; a
 * page of a ViewPager (whose adapter sets the hint) loads the first time it is shown.
 * <p>
 * When the view is destroyed the presenter is detached, the bindings are cleared and the fragment
 * leaves EventBus.
 */
public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment {

    private static final long FAST_CLICK_WINDOW = 500;

    protected Activity activity;
    protected P presenter;
    private Unbinder unbinder;
    private boolean viewReady;
    private boolean dataLoaded;
    private long lastClickTime;

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    /** Sets the title; runs first of the init hooks. */
    protected void initTitle() {
    }

    /** Gives a map view the saved state it needs before use. */
    protected void initMapView(Bundle savedInstanceState) {
    }

    protected void initRefreshLayout() {
    }

    protected void initView() {
    }

    /** Sets up the content below the title, such as a pager; runs after initView. */
    protected void initContent() {
    }

    protected void initListeners() {
    }

    protected void registerEventBus() {
    }

    /** Loads the data; runs once the views exist and the fragment is shown. */
    protected void initData() {
    }

    /** Id of the view that stands in for the status bar's height, 0 for none. */
    protected int getTopViewId() {
        return 0;
    }

    /** Id of the toolbar the base sets up, 0 for none. */
    protected int getToolbarId() {
        return 0;
    }

    /** Title string resource, 0 for none. */
    protected int getTitleRes() {
        return 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return inflater.inflate(getLayoutId(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        if (getTopViewId() != 0 && activity != null && (activity.getWindow().getDecorView()
                .getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0) {
            BaseActivity.setStatusBarHeight(view.findViewById(getTopViewId()));
        }
        if (getTitleRes() != 0 && activity != null) {
            activity.setTitle(getTitleRes());
        }
        if (getToolbarId() != 0) {
            View toolbar = view.findViewById(getToolbarId());
            if (toolbar instanceof Toolbar) {
                initToolbar((Toolbar) toolbar);
            }
        }
        presenter = createPresenter();
        if (presenter != null && this instanceof BaseView) {
            presenter.attachView((V) this);
        }
        initTitle();
        initMapView(savedInstanceState);
        initRefreshLayout();
        initView();
        initContent();
        initListeners();
        registerEventBus();
        viewReady = true;
        loadDataIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadDataIfShown();
        }
    }

    private void loadDataIfShown() {
        if (viewReady && !dataLoaded && getUserVisibleHint()) {
            dataLoaded = true;
            initData();
        }
    }

    /** Empty title; the toolbar becomes the host's action bar when the host is an AppCompat one. */
    protected void initToolbar(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        toolbar.setTitle("");
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        }
    }

    protected void openActivity(Class<?> cls) {
        startActivity(new Intent(activity, cls));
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

    @Override
    public void onDestroyView() {
        viewReady = false;
        dataLoaded = false;
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        EventUtils.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventUtils.unregister(this);
        super.onDestroy();
    }
}
