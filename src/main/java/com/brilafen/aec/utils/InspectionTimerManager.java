package com.brilafen.aec.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.Calendar;

/**
 * The one patrol timer. It ticks once a second on the main thread and tells its listener the
 * clock time, the seconds spent on the whole shift (startTimer/stopTimer), the seconds spent on the
 * current point (start/stop) and the per-point limit (setTimeLimit).
 */
public class InspectionTimerManager {

    private static final long TICK_MILLIS = 1000;

    public interface OnTimeListener {
        /**
         * @param elapsed             the clock time, in milliseconds
         * @param allUseSecond        seconds spent on the shift
         * @param singleUseSecond     seconds spent on the current point
         * @param singleMaxTimeSecond the per-point limit, in seconds
         */
        void onTime(long elapsed, int allUseSecond, int singleUseSecond, int singleMaxTimeSecond);
    }

    private static InspectionTimerManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };

    private OnTimeListener listener;
    private boolean ticking;
    private boolean shiftRunning;
    private boolean pointRunning;
    private long clockMillis;
    private int allUseSecond;
    private int singleUseSecond;
    private int timeLimit;

    public static synchronized InspectionTimerManager getInstance() {
        if (instance == null) {
            instance = new InspectionTimerManager();
        }
        return instance;
    }

    public void setOnTimeListener(OnTimeListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the clock and starts the ticking.
     */
    public void setCurrentTime(long millis) {
        clockMillis = millis;
        ensureTicking();
    }

    /**
     * Moves the clock onto the given day, keeping its time of day.
     */
    public void setTodayMillis(long dayMillis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(dayMillis);
        Calendar clock = Calendar.getInstance();
        clock.setTimeInMillis(clockMillis == 0 ? System.currentTimeMillis() : clockMillis);
        day.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY));
        day.set(Calendar.MINUTE, clock.get(Calendar.MINUTE));
        day.set(Calendar.SECOND, clock.get(Calendar.SECOND));
        day.set(Calendar.MILLISECOND, clock.get(Calendar.MILLISECOND));
        clockMillis = day.getTimeInMillis();
    }

    /**
     * The per-point limit, in seconds.
     */
    public void setTimeLimit(int seconds) {
        timeLimit = seconds;
    }

    /**
     * Starts (or resumes) the shift count from the given seconds.
     */
    public void startTimer(int seconds) {
        allUseSecond = seconds;
        shiftRunning = true;
        ensureTicking();
    }

    /**
     * Stops the shift count.
     */
    public void stopTimer() {
        shiftRunning = false;
    }

    /**
     * Starts the current point's count from the given seconds.
     */
    public void start(int seconds) {
        singleUseSecond = seconds;
        pointRunning = true;
        ensureTicking();
    }

    /**
     * Stops the current point's count; with the shift stopped as well the timer stops ticking.
     */
    public void stop() {
        pointRunning = false;
        if (!shiftRunning) {
            ticking = false;
            handler.removeCallbacks(tick);
        }
    }

    private void ensureTicking() {
        if (clockMillis == 0) {
            clockMillis = System.currentTimeMillis();
        }
        if (!ticking) {
            ticking = true;
            handler.postDelayed(tick, TICK_MILLIS);
        }
    }

    private void onTick() {
        if (!ticking) {
            return;
        }
        clockMillis += TICK_MILLIS;
        if (shiftRunning) {
            allUseSecond++;
        }
        if (pointRunning) {
            singleUseSecond++;
        }
        handler.postDelayed(tick, TICK_MILLIS);
        if (listener != null) {
            listener.onTime(clockMillis, allUseSecond, singleUseSecond, timeLimit);
        }
    }
}
