package com.zys.baselib.event;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts EventBeans on the default EventBus. Subscribers run on the main thread: a post from
 * another thread is handed to the main thread first. Registering twice is harmless.
 */
public class EventUtils {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(int event) {
        post(event, null);
    }

    public static void post(int event, Object obj) {
        EventBean bean = new EventBean(event, obj);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            EventBus.getDefault().post(bean);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(bean));
        }
    }
}
