package app.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A point in time on the device's calendar. The add methods change this value and return it, so
 * calls can be chained; clone() gives an independent copy. Months are zero-based, as in Calendar.
 */
public class DateTime implements Cloneable {

    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /** Weekday names, indexed by {@link #getDayOfWeek()} (0 is Sunday). */
    public static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** Accepted by the parse methods, tried in this order. */
    private static final String[] PARSE_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", DATE_FORMAT, "yyyy-MM"};

    private Calendar calendar;

    private DateTime(Calendar calendar) {
        this.calendar = calendar;
    }

    public static DateTime now() {
        return new DateTime(Calendar.getInstance());
    }

    public static DateTime getInstance() {
        return now();
    }

    public static DateTime today() {
        return now();
    }

    public static DateTime ofMillis(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return new DateTime(c);
    }

    /** The given day at midnight; month is zero-based. */
    public static DateTime of(int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, dayOfMonth);
        return new DateTime(c);
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" or "yyyy-MM". Returns null for
     * empty or unreadable text.
     */
    public static DateTime parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        for (String pattern : PARSE_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(text.trim(), position);
            if (date != null && position.getIndex() == text.trim().length()) {
                return ofMillis(date.getTime());
            }
        }
        return null;
    }

    public static DateTime parse2(String text) {
        return parse(text);
    }

    public static DateTime from(String text) {
        return parse(text);
    }

    /** Reads the text with the given pattern; returns null for empty or unreadable text. */
    public static DateTime parse(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return ofMillis(new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime());
        } catch (ParseException e) {
            return null;
        }
    }

    public static DateTime parseWithFormat(String text, String pattern) {
        return parse(text, pattern);
    }

    /** The "yyyy-MM-dd" date moved on by the given number of months, or null if unreadable. */
    public static DateTime monthAfter(String date, int months) {
        DateTime dateTime = parse(date, DATE_FORMAT);
        if (dateTime != null) {
            dateTime.calendar.add(Calendar.MONTH, months);
        }
        return dateTime;
    }

    public static boolean isSameDayAsNow(long millis) {
        DateTime now = now();
        DateTime other = ofMillis(millis);
        return now.getYear() == other.getYear() && now.calendar.get(Calendar.DAY_OF_YEAR) == other.calendar.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isCurrentMonth(Calendar calendar) {
        return isFormat(calendar, "yyyy-MM");
    }

    /** Whether the calendar and now give the same text with the pattern, e.g. the same year for "yyyy". */
    public static boolean isFormat(Calendar calendar, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(calendar.getTime()).equals(format.format(new Date()));
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public long getTimeMillis() {
        return calendar.getTimeInMillis();
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    /** Zero-based month. */
    public int getMonth() {
        return calendar.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** 0 for Sunday to 6 for Saturday. */
    public int getDayOfWeek() {
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    public int getHour() {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute() {
        return calendar.get(Calendar.MINUTE);
    }

    public int getMaxDayOfMonth() {
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Whether both fall on the same month and day of the month; the year is not compared. */
    public boolean isSameDate(DateTime other) {
        return other != null && getMonth() == other.getMonth() && getDayOfMonth() == other.getDayOfMonth();
    }

    public DateTime add(int minutes) {
        calendar.add(Calendar.MINUTE, minutes);
        return this;
    }

    public DateTime addDays(int days) {
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return this;
    }

    public DateTime plusDays(int days) {
        return addDays(days);
    }

    public DateTime addYears(int years) {
        calendar.add(Calendar.YEAR, years);
        return this;
    }

    public DateTime plusYears(int years) {
        return addYears(years);
    }

    public String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    public String format2(String pattern) {
        return format(pattern);
    }

    /** "yyyy-MM-dd". */
    public String format() {
        return format(DATE_FORMAT);
    }

    public String formatDate() {
        return format(DATE_FORMAT);
    }

    public String toDateString() {
        return format(DATE_FORMAT);
    }

    @Override
    public DateTime clone() {
        try {
            DateTime copy = (DateTime) super.clone();
            copy.calendar = (Calendar) calendar.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public boolean isToday() {
        return isSameDayAsNow(getTimeMillis());
    }

    /** Keeps the day of the month, moved back to the last day where the new month is shorter. */
    public DateTime setYear(int year) {
        return setYearMonth(year, getMonth());
    }

    /** Zero-based month; keeps the day of the month as setYear does. */
    public DateTime setMonth(int month) {
        return setYearMonth(getYear(), month);
    }

    public DateTime setDayOfMonth(int dayOfMonth) {
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return this;
    }

    private DateTime setYearMonth(int year, int month) {
        int day = getDayOfMonth();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, getMaxDayOfMonth()));
        return this;
    }
}
