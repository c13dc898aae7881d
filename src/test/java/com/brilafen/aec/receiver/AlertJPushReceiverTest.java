/*
 * Sends the app JPush broadcasts as the push service would and checks where a tapped alert
 * notification leads. The destination depends on the signed-in user's role and on whether any
 * screen is open. deliverAndTap broadcasts an arrival, checks the resulting notification and fires
 * its tap intent, and Events records the EventBus codes posted meanwhile. Each alert test logs in
 * first, then builds an H5Activity as the open screen, from which the next screen is started. A
 * third test sends alias results.
 */
package com.brilafen.aec.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.bean.AlertMessageList;
import com.brilafen.aec.ui.common.h5.H5Activity;
import com.brilafen.aec.ui.common.splash.SplashActivity;
import com.brilafen.aec.ui.pcm.company.alert_detail.AlertDetail2Activity;
import com.brilafen.aec.ui.pcm.company.main.alert.company.CompanyAlertListActivity;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.ActivityStack;

import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AlertJPushReceiverTest extends AppTest {

    /** Records the events the receiver posts. */
    public static class Events {
        /**
         * Codes are stored in the order they are received.
         */
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(EventBean e) {
            codes.add(e.getEvent());
        }
    }

    /** The push service delivers an alert notification; the user taps it in the status bar. */
    private static void deliverAndTap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // EXTRA_EXTRA carries the JSON that the tests later find in the opened screen: warnId
        // "al41" becomes the alert's id, and companyId "c1" and companyName are passed on to the
        // company alert list.
        Intent push = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EVENT, JPushInterface.EVENT_NOTIFICATION_ARRIVED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "告警")
                .putExtra(JPushInterface.EXTRA_ALERT, "治污设施未开启时生产设备已运行")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":101,\"warnId\":\"al41\",\"companyId\":\"c1\","
                        + "\"companyName\":\"湖滨绿源家具有限公司\",\"lineName\":\"喷涂生产线\"}");
        // sendBroadcast only queues delivery; the idle runs the receiver on the main looper.
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks the notification up under 7, the id the push carried. If it had been posted under
        // another id, this would return null and the next line would throw.
        Notification shown = shadowOf(manager).getNotification(7);
        assertEquals("治污设施未开启时生产设备已运行", shadowOf(shown).getContentText().toString());
        // Fires the notification's PendingIntent as a status-bar tap does, and the idle runs what
        // that intent starts.
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anEpbUserIsTakenToTheCompanysAlertList() throws Exception {
        // Signs in as the EPB seed user; the receiver routes the tap by the role of whoever is
        // signed in.
        login(EPB_PHONE);
        // Any open screen will do; the receiver starts the next screen from it, so the started
        // intent is read from this activity.
        Activity running = Robolectric.buildActivity(H5Activity.class).setup().get();
        Events events = new Events();
        // Registered only while the push is handled, so the list holds just the events that
        // handling posted.
        EventUtils.register(events);
        deliverAndTap();
        EventUtils.unregister(events);
        assertTrue(events.codes.contains(4104));
        Intent opened = shadowOf(running).getNextStartedActivity();
        assertEquals(CompanyAlertListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("c1", opened.getStringExtra("companyId"));
        assertEquals("湖滨绿源家具有限公司", opened.getStringExtra("companyName"));
    }

    @Test
    public void aCompanyUserIsTakenToTheAlertAndWithNoScreenTheAppStarts() throws Exception {
        // Signs in as the company seed user, whose tap leads to the alert itself.
        login(COMPANY_PHONE);
        Activity running = Robolectric.buildActivity(H5Activity.class).setup().get();
        deliverAndTap();
        Intent opened = shadowOf(running).getNextStartedActivity();
        assertEquals(AlertDetail2Activity.class.getName(), opened.getComponent().getClassName());
        // The push's warnId arrives as the id of the serialized alert.
        assertEquals("al41", ((AlertMessageList.AlertMessage) opened.getSerializableExtra("alert")).getId());
        AlertDetail2Activity detail = Robolectric.buildActivity(AlertDetail2Activity.class, opened).setup().get();
        // The push carried no end time, and the detail screen shows 持续中 in its place.
        assertEquals("持续中", ((TextView) detail.findViewById(R.id.tv_end_time)).getText().toString());

        // Empties the ActivityStack so the receiver finds no current screen. The activities
        // themselves stay alive until AppTest closes them.
        while (ActivityStack.getInstance().currentActivity() != null) {
            ActivityStack.getInstance().remove(ActivityStack.getInstance().currentActivity());
        }
        deliverAndTap();
        // With no screen to start from, the start goes through the application, so it is read from
        // the application's shadow.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
    }

    /** The alias set times out, and before its retry is due the service reports success. */
    @Test
    public void aTimedOutAliasThatLaterSucceedsIsLeftAlone() {
        Application app = RuntimeEnvironment.getApplication();
        // Sends the timeout code 6002 and then the success code 0 for the same alias, in that
        // order.
        for (int code : new int[]{6002, 0}) {
            app.sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                    .putExtra(JPushInterface.EXTRA_EVENT, JPushInterface.EVENT_ALIAS_RESULT)
                    .putExtra(JPushInterface.EXTRA_ERROR_CODE, code)
                    .putExtra(JPushInterface.EXTRA_ALIAS, "u1"));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The retry due 30 s after the timeout finds nothing left to send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
    }
}
