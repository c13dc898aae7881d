/*
 * Stand-in for the JPush client (cn.jpush.android.service.JCommonService), which no registry here
 * serves: the service base the app declares for the push SDK. The stand-in runs nothing in it.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
