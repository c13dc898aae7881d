package com.zys.baselib.utils;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times as text. Request dates are "yyyy-MM-dd", full times "yyyy-MM-dd HH:mm:ss".
 * Input strings from the server or from formatDate may be a full time, a date, an ISO time with a
 * 'T', or milliseconds; text that cannot be read is returned as it is. Nothing here throws.
 */
public class TimeUtils {

    private static final String FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";
    private static final String[] INPUT_PATTERNS = {
            FULL, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss", DATE,
            "yyyy/MM/dd", "yyyy-MM", "yyyy"};

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** Reads the text as a time, or returns null. */
    private static Date parse(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String s = text.trim();
        if (s.matches("\\d{12,}")) {
            return new Date(Long.parseLong(s));
        }
        if (pattern != null) {
            Date date = parseWith(s, pattern);
            if (date != null) {
                return date;
            }
        }
        for (String p : INPUT_PATTERNS) {
            Date date = parseWith(s, p);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    private static Date parseWith(String text, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        sdf.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = sdf.parse(text, position);
        return position.getIndex() == 0 ? null : date;
    }

    private static String reformat(String text, String pattern) {
        Date date = parse(text, null);
        return date == null ? text : format(date, pattern);
    }

    private static String daysFromNow(int days, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar.getTime(), pattern);
    }

    /** Seconds as "HH:mm:ss", for example 3725 gives "01:02:05". */
    public static String formatSeconds(long seconds) {
        long s = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    /** The current time in milliseconds, as text. */
    public static String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return format(new Date(), FULL);
    }

    /** Now, as "HH:mm:ss". */
    public static String getCurrentTimeString() {
        return format(new Date(), "HH:mm:ss");
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** This month, as "yyyy-MM". */
    public static String getCurrentMonth() {
        return format(new Date(), "yyyy-MM");
    }

    /** Today, as "yyyy-MM-dd". */
    public static String getCurrentDate() {
        return format(new Date(), DATE);
    }

    /** The time the given number of days ago, as "yyyy-MM-dd HH:mm:ss". */
    public static String getDaysAgo(int days) {
        return daysFromNow(-days, FULL);
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public static String formatDate(Date date) {
        return date == null ? "" : format(date, FULL);
    }

    /** A time from the server as "yyyy-MM-dd HH:mm:ss". */
    public static String formatDate(String time) {
        return reformat(time, FULL);
    }

    /** The date part, "yyyy-MM-dd", as requests take it. */
    public static String toDateString(String time) {
        return reformat(time, DATE);
    }

    /** The year, "yyyy". */
    public static String parseYear(String time) {
        return reformat(time, "yyyy");
    }

    /** A date as shown to the user, "yyyy年MM月dd日". */
    public static String toDisplayDate(String time) {
        return reformat(time, "yyyy年MM月dd日");
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String formatTime(String time) {
        return reformat(time, "yyyy-MM-dd HH:mm");
    }

    /** "HH:mm". */
    public static String toHourMinute(String time) {
        return reformat(time, "HH:mm");
    }

    /** "MM-dd". */
    public static String toMonthDay(String time) {
        return reformat(time, "MM-dd");
    }

    /** "MM-dd HH:mm". */
    public static String toMonthDayHourMinute(String time) {
        return reformat(time, "MM-dd HH:mm");
    }

    /** The clock time, "HH:mm:ss". */
    public static String toDisplayTime(String time) {
        return reformat(time, "HH:mm:ss");
    }

    /** Milliseconds (as text) in the pattern, "yyyy-MM-dd HH:mm:ss" when the pattern is null. */
    public static String millisToString(String millis, String pattern) {
        try {
            return format(new Date(Long.parseLong(millis.trim())), pattern == null ? FULL : pattern);
        } catch (RuntimeException e) {
            return millis;
        }
    }

    /** The time in milliseconds, read with the pattern when given; 0 when it cannot be read. */
    public static long stringToMillis(String time, String pattern) {
        Date date = parse(time, pattern);
        return date == null ? 0 : date.getTime();
    }
}
