package com.evratix.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time text. The server sends times in UTC as "yyyy-MM-dd HH:mm:ss" (an ISO form such as
 * "2018-03-14T08:30:00Z" is read the same way); they are shown in the device's time zone.
 */
public final class TimeUtils {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    private TimeUtils() {
    }

    /**
     * "2018-03-14T08:30:00.000+08:00" gives "2018-03-14 08:30:00": the "T" becomes a space and
     * what follows the seconds is dropped. The time is not shifted to another zone.
     */
    public static String getNormalTimeClearT(String time) {
        if (time == null) {
            return "";
        }
        return trimToSeconds(time);
    }

    /**
     * Milliseconds of a server UTC time, 0 when it can't be read.
     */
    public static long utc2LocalLong(String utcTime) {
        if (utcTime == null || utcTime.trim().isEmpty()) {
            return 0L;
        }
        // Each call makes a new format, since SimpleDateFormat is not thread-safe. The UTC zone
        // makes the text read as UTC rather than device time.
        SimpleDateFormat format = new SimpleDateFormat(SERVER_PATTERN, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // ISO text is first cut to the server form. An offset after the seconds is dropped,
            // not applied, so "08:30:00+08:00" reads as 08:30 UTC.
            Date date = format.parse(trimToSeconds(utcTime));
            // The epoch instant itself also gives 0, which callers treat as unreadable.
            return date == null ? 0L : date.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * A server UTC time as local "yyyy-MM-dd HH:mm:ss"; text that can't be read comes back as it
     * is.
     */
    public static String utc2LocalStr(String utcTime) {
        long millis = utc2LocalLong(utcTime);
        if (millis == 0L) {
            return utcTime == null ? "" : utcTime;
        }
        return format(millis, SERVER_PATTERN);
    }

    /**
     * Digits only, "yyyyMMddHHmmss", e.g. for order numbers.
     */
    public static String getStandardTimeWithNum(long millis) {
        return format(millis, "yyyyMMddHHmmss");
    }

    /**
     * "yyyy-MM-dd HH:mm".
     */
    public static String getStandardTimeWithYeay(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * "MM-dd HH:mm".
     */
    public static String getStandardTimeWithHour(long millis) {
        return format(millis, "MM-dd HH:mm");
    }

    /**
     * A server UTC time relative to now: under a minute "刚刚", under an hour "n分钟前", under a
     * day "n小时前", yesterday "昨天 HH:mm", this year "MM-dd HH:mm", earlier "yyyy-MM-dd".
     * Text that can't be read comes back as it is.
     */
    public static String getTimeFriendlyNormal(String utcTime) {
        long millis = utc2LocalLong(utcTime);
        if (millis == 0L) {
            return utcTime == null ? "" : utcTime;
        }
        long now = System.currentTimeMillis();
        long diff = now - millis;
        // A time in the future gives a negative difference and so also shows "刚刚".
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            // Whole minutes, rounded down, e.g. 119 s gives "1分钟前".
            return diff / MINUTE + "分钟前";
        }
        if (diff < 24 * HOUR) {
            return diff / HOUR + "小时前";
        }
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        // Midnight today in the device zone. Times within the last 24 h have already returned, so
        // "昨天" covers only older ones after yesterday's midnight. e.g. at 01:00, yesterday 23:00
        // gives "2小时前".
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        if (millis >= yesterday.getTimeInMillis()) {
            return "昨天 " + format(millis, "HH:mm");
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return format(millis, "MM-dd HH:mm");
        }
        return format(millis, "yyyy-MM-dd");
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    private static String trimToSeconds(String time) {
        String text = time.trim().replace('T', ' ');
        // 19 is the length of "yyyy-MM-dd HH:mm:ss"; fractions and zone suffixes are cut off.
        return text.length() > 19 ? text.substring(0, 19) : text;
    }
}
