package com.brilafen.aec.utils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The pickers the screens open: one option from a list, a date, a year, a date range and an alert
 * duration. Each calls its listener with the choice; closing without a choice calls cancel where
 * the listener has it.
 */
public class DialogUtils {

    /**
     * The longest alert duration offered, in hours.
     */
    private static final int MAX_DURATION_HOURS = 24;

    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd", "yyyy.MM.dd",
            "yyyy年MM月dd日", "yyyyMMdd", "yyyy-MM", "yyyy"};

    public interface OptionSelectListener {
        void onOptionSelected(int index, String item);
    }

    public interface DateSelectListener {
        void onDateSelected(Date date);

        void cancel();
    }

    public interface DateRangeListener {
        void onDateSelected(Date start, Date end);

        void cancel();
    }

    public interface DurationListener {
        /**
         * Hours; -1 on a side means that side is not limited.
         */
        void onDurationSelected(int min, int max);
    }

    /**
     * A list with the item at index marked; a tap closes the list and reports the item.
     */
    public static void showOptionDialog(Context context, String title, List<String> items, int index,
                                        final OptionSelectListener listener) {
        final String[] array = items.toArray(new String[0]);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(array, index, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onOptionSelected(which, array[which]);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * A calendar opened on selected (today when empty), with nothing later than max.
     */
    public static void showDatePicker(Context context, String selected, String max, final DateSelectListener listener) {
        Calendar start = calendarOf(selected);
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) ->
                listener.onDateSelected(dateOf(year, month, day)),
                start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(endOfDay(calendarOf(max)));
        dialog.setOnCancelListener(d -> listener.cancel());
        dialog.show();
    }

    /**
     * A year wheel up to maxYear, opened on year; reports 1 January of the chosen year.
     */
    public static void showYearPicker(Context context, String year, String maxYear, final DateSelectListener listener) {
        int last = calendarOf(maxYear).get(Calendar.YEAR);
        final NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(last - 30);
        picker.setMaxValue(last);
        picker.setWrapSelectorWheel(false);
        picker.setValue(Math.min(last, Math.max(last - 30, calendarOf(year).get(Calendar.YEAR))));
        new AlertDialog.Builder(context)
                .setTitle("选择年份")
                .setView(picker)
                .setPositiveButton("确定", (dialog, which) -> listener.onDateSelected(dateOf(picker.getValue(), 0, 1)))
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .setOnCancelListener(dialog -> listener.cancel())
                .show();
    }

    /**
     * Two calendars in turn, the start date then the end date; the end can't be before the start
     * nor later than max (today when empty).
     */
    public static void showDateRangeDialog(final Context context, String start, final String end, final String max,
                                           final DateRangeListener listener) {
        final long maxDate = endOfDay(calendarOf(max));
        Calendar from = calendarOf(start);
        DatePickerDialog first = new DatePickerDialog(context, (view, year, month, day) -> {
            final Date startDate = dateOf(year, month, day);
            Calendar to = calendarOf(end);
            if (to.getTime().before(startDate)) {
                to.setTime(startDate);
            }
            DatePickerDialog second = new DatePickerDialog(context, (v, y, m, d) ->
                    listener.onDateSelected(startDate, dateOf(y, m, d)),
                    to.get(Calendar.YEAR), to.get(Calendar.MONTH), to.get(Calendar.DAY_OF_MONTH));
            second.setTitle("结束日期");
            second.getDatePicker().setMinDate(startDate.getTime());
            second.getDatePicker().setMaxDate(maxDate);
            second.setOnCancelListener(d -> listener.cancel());
            second.show();
        }, from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        first.setTitle("开始日期");
        first.getDatePicker().setMaxDate(maxDate);
        first.setOnCancelListener(d -> listener.cancel());
        first.show();
    }

    /**
     * Two wheels of hours (or no limit) for the shortest and longest alert duration, opened on min
     * and max.
     */
    public static void showDurationDialog(Context context, int min, int max, final DurationListener listener) {
        String[] values = new String[MAX_DURATION_HOURS + 1];
        values[0] = "不限";
        for (int i = 1; i <= MAX_DURATION_HOURS; i++) {
            values[i] = i + "小时";
        }
        final NumberPicker minPicker = hourPicker(context, values, min);
        final NumberPicker maxPicker = hourPicker(context, values, max);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.HORIZONTAL);
        body.setGravity(Gravity.CENTER);
        body.addView(minPicker);
        TextView to = new TextView(context);
        to.setText(" - ");
        body.addView(to);
        body.addView(maxPicker);
        new AlertDialog.Builder(context)
                .setTitle("选择告警时长")
                .setView(body)
                .setPositiveButton("确定", (dialog, which) -> {
                    int low = minPicker.getValue() == 0 ? -1 : minPicker.getValue();
                    int high = maxPicker.getValue() == 0 ? -1 : maxPicker.getValue();
                    if (low != -1 && high != -1 && low > high) {
                        int t = low;
                        low = high;
                        high = t;
                    }
                    listener.onDurationSelected(low, high);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private static NumberPicker hourPicker(Context context, String[] values, int hours) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setWrapSelectorWheel(false);
        picker.setValue(hours < 1 ? 0 : Math.min(hours, values.length - 1));
        return picker;
    }

    /**
     * The date in the text (several common layouts are read), today when empty or unreadable.
     */
    private static Calendar calendarOf(String text) {
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(text)) {
            for (String pattern : DATE_PATTERNS) {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                format.setLenient(false);
                try {
                    Date date = format.parse(text.trim());
                    if (date != null && format.format(date).length() == text.trim().length()) {
                        calendar.setTime(date);
                        return calendar;
                    }
                } catch (ParseException ignored) {
                    // try the next layout
                }
            }
        }
        return calendar;
    }

    private static Date dateOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    private static long endOfDay(Calendar calendar) {
        Calendar end = (Calendar) calendar.clone();
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        end.set(Calendar.MILLISECOND, 999);
        return end.getTimeInMillis();
    }
}
