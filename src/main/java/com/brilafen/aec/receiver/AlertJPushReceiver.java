/*
 * Handles JPush callbacks: an alias result with either of two error codes schedules a retry, and
 * an opened notification launches an alert screen. The state lives in static fields, so it
 * outlives any one receiver instance. handler and aliasMessage drive the delayed retry.
 * alertMessage is filled from the notification extras by onNotifyMessageOpened, then read and
 * cleared by openAlertScreen. The remaining callbacks only log or call the base class.
 */
package com.brilafen.aec.receiver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.bean.AlertMessageList;
import com.brilafen.aec.ui.common.splash.SplashActivity;
import com.brilafen.aec.ui.pcm.company.alert_detail.AlertDetail2Activity;
import com.brilafen.aec.ui.pcm.company.main.alert.company.CompanyAlertListActivity;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.ActivityStack;
import com.zys.baselib.utils.LogUtils;

import java.util.Iterator;

import org.json.JSONObject;

public class AlertJPushReceiver extends JPushMessageReceiver {

    /**
     * Created on the first failed alias result and set to null by any other alias result; setting
     * it to null does not remove runnables already posted.
     */
    private static Handler handler;
    /**
     * Read by the retry runnable when it fires, not when it is posted.
     */
    private static JPushMessage aliasMessage;
    /**
     * Null except between onNotifyMessageOpened and the end of openAlertScreen.
     */
    private static AlertMessageList.AlertMessage alertMessage;

    @Override
    public void onAliasOperatorResult(Context mContext, final JPushMessage jPushMessage) {
        super.onAliasOperatorResult(mContext, jPushMessage);
        LogUtils.d("-----onAliasOperatorResult,jPushMessage=" + jPushMessage.toString());
        // 错误码为 6002、6022 时，30 秒后重新设置别名
        if (jPushMessage.getErrorCode() == 6002 || jPushMessage.getErrorCode() == 6022) {
            LogUtils.d("-----onAliasOperatorResult,设置Alias超时");
            aliasMessage = jPushMessage;
            // 设置延迟执行的方法
            if (handler == null)
                handler = new Handler();
            // A success within the 30 seconds sets aliasMessage to null, so the retry sends
            // nothing. Two failures in a row post two runnables that both resend the later alias.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 执行重新设置alias操作
                    JPushMessage message = aliasMessage;
                    if (message != null)
                        AppContext.getInstance().sendCommand(1119, message.getAlias());
                }
            }, 30000);
        } else {
            aliasMessage = null;
            handler = null;
        }
    }

    @Override
    public void onCheckTagOperatorResult(Context mContext, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(mContext, jPushMessage);
        LogUtils.d("-----onCheckTagOperatorResult,jPushMessage=" + jPushMessage.toString());
    }

    @Override
    public void onCommandResult(Context mContext, CmdMessage cmdMessage) {
        super.onCommandResult(mContext, cmdMessage);
        LogUtils.d("-----onCommandResult,cmdMessage=" + cmdMessage.toString());
    }

    @Override
    public void onMessage(Context mContext, CustomMessage customMessage) {
        super.onMessage(mContext, customMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context mContext, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(mContext, jPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context mContext, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(mContext, notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context mContext, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(mContext, notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        try {
            // If the extras do not parse as a JSON object, the exception is caught and
            // openAlertScreen still runs.
            JSONObject json = new JSONObject(notificationMessage.notificationExtras);
            LogUtils.d("json =" + json.toString());
            Iterator<String> it = json.keys();
            // Every pass reads the same fixed keys, so each pass builds an identical AlertMessage,
            // and an empty object skips the loop. Missing keys give type 0 and empty strings.
            while (it.hasNext()) {
                json.optString(it.next());
                int msgType = json.optInt("type");
                String lineName = json.optString("lineName");
                String companyName = json.optString("companyName");
                String msgId = json.optString("warnId");

                alertMessage = new AlertMessageList.AlertMessage();
                alertMessage.setCompanyId(json.optString("companyId"));
                alertMessage.setCompanyName(companyName);
                alertMessage.setLineName(lineName);
                alertMessage.setId(msgId);
                alertMessage.setType(msgType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        openAlertScreen(context);
    }

    @Override
    public void onTagOperatorResult(Context mContext, JPushMessage jPushMessage) {
        super.onTagOperatorResult(mContext, jPushMessage);
        LogUtils.d("-----onTagOperatorResult,jPushMessage=" + jPushMessage.toString());
    }

    /**
     * 打开报警的界面
     */
    private void openAlertScreen(Context context) {
        // With no current activity, SplashActivity is started from the receiver's context instead.
        Activity activity = ActivityStack.getInstance().currentActivity();
        if (activity != null) {
            LogUtils.d("AlertJPushReceiver---activity != null");
            int activeType = 0;
            if (AppContext.getInstance().getUserInfo() != null) activeType = AppContext.getInstance().getUserInfo().getType();
            // If there is no user, or the user's type is 0, nothing opens. alertMessage is
            // cleared before returning here.
            if (activeType == 0) {
                alertMessage = null;
                return;
            }
            EventUtils.post(4104);
            Intent intent = null;
            if (alertMessage != null) {
                // Any nonzero type below 4 opens the company alert list, and 4 and above open the
                // detail screen: type 2 gives CompanyAlertListActivity, type 5 gives
                // AlertDetail2Activity.
                if (activeType < 4) {
                    intent = new Intent(activity, CompanyAlertListActivity.class);
                    intent.putExtra("companyId", alertMessage.getCompanyId());
                    intent.putExtra("companyName", alertMessage.getCompanyName());
                } else {
                    intent = new Intent(activity, AlertDetail2Activity.class);
                    intent.putExtra("isFromJPush", true);
                    intent.putExtra("alert", alertMessage);
                }
            } else {
                LogUtils.d("AlertJPushReceiver----mAlert=null");
                // With no parsed alert, the current activity's own class is started again.
                intent = new Intent(activity, activity.getClass());
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(context, SplashActivity.class);
            // The flag is required here because the receiver's context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        // Cleared after every launch, so a later open whose extras fail to parse does not reuse
        // this alert.
        alertMessage = null;

    }
}
