package com.brilafen.aec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.bean.Token;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zys.baselib.bean.BaseBean;
import com.zys.baselib.utils.EncryptUtils;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Starts the backend stand-in for each test and points the app at it with the app's own setters.
 * Requests run on the calling thread, so a tap's answer has arrived when the tap returns.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Seed users; every password is PASSWORD. */
    protected static final String EPB_PHONE = "13800000001";
    protected static final String COMPANY_PHONE = "13800000004";
    protected static final String PASSWORD = "123456";

    protected StubServer server;

    /** The screens this test opened and nobody closed, with how far each got: 1 created, 2 started, 3 resumed. */
    private final Map<Activity, Integer> open = new LinkedHashMap<>();

    @Before
    public void startBackend() throws Exception {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle state) { open.put(a, 1); }
            public void onActivityStarted(Activity a) { open.put(a, 2); }
            public void onActivityResumed(Activity a) { open.put(a, 3); }
            public void onActivityPaused(Activity a) { open.put(a, 2); }
            public void onActivityStopped(Activity a) { open.put(a, 1); }
            public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            public void onActivityDestroyed(Activity a) { open.remove(a); }
        });
        server = StubServer.start(0);
        AppContext.getInstance().setBaseUrl(server.url());
        AppContext.getInstance().setServerUrl(server.url());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void stopBackend() {
        shadowOf(Looper.getMainLooper()).idle();
        closeScreens();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.stop();
    }

    /**
     * Closes, newest first, the screens the test left open (a Robolectric screen is never destroyed
     * on its own), so that they and their pages leave EventBus and the ActivityStack and no later
     * test's event reaches them.
     */
    private void closeScreens() {
        List<Activity> left = new ArrayList<>(open.keySet());
        Collections.reverse(left);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Activity a : left) {
            int state = open.get(a);
            if (state == 3) instrumentation.callActivityOnPause(a);
            if (state >= 2) instrumentation.callActivityOnStop(a);
            instrumentation.callActivityOnDestroy(a);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in through the backend as the app does and keeps the session. */
    protected Token login(String phone) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", phone);
        params.put("system", "1");
        params.put("password", EncryptUtils.encrypt(PASSWORD));
        BaseBean<Token> answer = ApiClient.getInstance().login(params).blockingFirst();
        AppContext.getInstance().saveToken(answer.getData());
        return answer.getData();
    }

    /** Taps a view and runs what the tap posts (ButterKnife takes one tap per looper turn). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pulls the list up for its next page (as after a full page) with the backend gone, so that
     * load fails; the test ends with it.
     */
    protected void loadMoreFails(SmartRefreshLayout list) {
        server.stop();
        list.setEnableLoadMore(true);
        list.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it). */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
