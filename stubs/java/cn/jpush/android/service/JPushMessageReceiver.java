/*
 * Stand-in for the JPush client (cn.jpush.android.service.JPushMessageReceiver), which no registry
 * here serves. A BroadcastReceiver for JPushInterface.ACTION_RECEIVE_MESSAGE that turns each
 * broadcast into the callback its JPushInterface.EXTRA_EVENT names, built from the broadcast's
 * extras. A delivered notification (EVENT_NOTIFICATION_ARRIVED) is also shown in the status bar,
 * as the push service does; tapping it sends EVENT_NOTIFICATION_OPENED with the same extras back
 * to this receiver. The callbacks do nothing here; the app's receiver overrides them.
 */
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "jpush_default";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String event = intent.getStringExtra(JPushInterface.EXTRA_EVENT);
        if (event == null) {
            return;
        }
        switch (event) {
            case JPushInterface.EVENT_NOTIFICATION_ARRIVED: {
                NotificationMessage message = notificationOf(intent);
                showNotification(context, intent, message);
                onNotifyMessageArrived(context, message);
                break;
            }
            case JPushInterface.EVENT_NOTIFICATION_OPENED:
                onNotifyMessageOpened(context, notificationOf(intent));
                break;
            case JPushInterface.EVENT_NOTIFICATION_DISMISSED:
                onNotifyMessageDismiss(context, notificationOf(intent));
                break;
            case JPushInterface.EVENT_MESSAGE: {
                CustomMessage message = new CustomMessage();
                message.messageId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
                message.title = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
                message.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
                message.extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
                onMessage(context, message);
                break;
            }
            case JPushInterface.EVENT_ALIAS_RESULT:
                onAliasOperatorResult(context, resultOf(intent));
                break;
            case JPushInterface.EVENT_TAG_RESULT:
                onTagOperatorResult(context, resultOf(intent));
                break;
            case JPushInterface.EVENT_CHECK_TAG_RESULT:
                onCheckTagOperatorResult(context, resultOf(intent));
                break;
            case JPushInterface.EVENT_MOBILE_NUMBER_RESULT:
                onMobileNumberOperatorResult(context, resultOf(intent));
                break;
            case JPushInterface.EVENT_COMMAND_RESULT:
                onCommandResult(context, new CmdMessage(intent.getIntExtra(JPushInterface.EXTRA_CMD, 0),
                        intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0),
                        intent.getStringExtra(JPushInterface.EXTRA_MESSAGE)));
                break;
            // Events not listed above are dropped. The real receiver also has callbacks such as
            // onRegister and onConnected, which this stub neither declares nor calls.
            default:
                break;
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    private static NotificationMessage notificationOf(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
        message.notificationId = intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0);
        message.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        message.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
        message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        return message;
    }

    private static JPushMessage resultOf(Intent intent) {
        return new JPushMessage(intent.getStringExtra(JPushInterface.EXTRA_ALIAS),
                intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0),
                intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0));
    }

    /**
     * This stub posts the notification from the app's own receiver. In the real SDK the push
     * service posts it before the receiver's callback runs.
     */
    private void showNotification(Context context, Intent delivered, NotificationMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Intent open = new Intent(delivered);
        open.setClass(context, getClass());
        open.putExtra(JPushInterface.EXTRA_EVENT, JPushInterface.EVENT_NOTIFICATION_OPENED);
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, message.notificationId, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(message.notificationTitle)
                .setContentText(message.notificationContent)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        manager.notify(message.notificationId, builder.build());
    }
}
