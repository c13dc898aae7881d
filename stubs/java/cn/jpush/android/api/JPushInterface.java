/*
 * Stand-in for the JPush client (cn.jpush.android.api.JPushInterface), which no registry here
 * serves. There is no push service here: setAlias/deleteAlias record the alias on the device and
 * report the result, as the service would, by a RECEIVE_MESSAGE broadcast to the app's
 * JPushMessageReceiver (onAliasOperatorResult). The same broadcast, with the EXTRA_EVENT values
 * below, is how a push is delivered to the app (see JPushMessageReceiver).
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public final class JPushInterface {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    /** Which callback a RECEIVE_MESSAGE broadcast is for: one of the EVENT_ values. */
    public static final String EXTRA_EVENT = "cn.jpush.android.EVENT";
    public static final String EVENT_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String EVENT_NOTIFICATION_OPENED = "notification_opened";
    public static final String EVENT_NOTIFICATION_DISMISSED = "notification_dismissed";
    public static final String EVENT_MESSAGE = "message";
    public static final String EVENT_ALIAS_RESULT = "alias_result";
    public static final String EVENT_TAG_RESULT = "tag_result";
    public static final String EVENT_CHECK_TAG_RESULT = "check_tag_result";
    public static final String EVENT_MOBILE_NUMBER_RESULT = "mobile_number_result";
    public static final String EVENT_COMMAND_RESULT = "command_result";

    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";
    public static final String EXTRA_CMD = "cn.jpush.android.CMD";

    private static final String PREFS = "cn.jpush.android";
    private static final String KEY_ALIAS = "alias";

    private JPushInterface() {
    }

    /** Records alias for this device and reports success to onAliasOperatorResult. */
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        sendAliasResult(context, sequence, alias);
    }

    /** Removes the recorded alias and reports success to onAliasOperatorResult. */
    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove(KEY_ALIAS).apply();
        sendAliasResult(context, sequence, null);
    }

    /** Reports the recorded alias (null when none) to onAliasOperatorResult. */
    public static void getAlias(Context context, int sequence) {
        sendAliasResult(context, sequence, prefs(context).getString(KEY_ALIAS, null));
    }

    private static void sendAliasResult(Context context, int sequence, String alias) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_EVENT, EVENT_ALIAS_RESULT);
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        intent.putExtra(EXTRA_ERROR_CODE, 0);
        intent.putExtra(EXTRA_ALIAS, alias);
        context.sendBroadcast(intent);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
