/*
 * Helpers that parse, format and derive dates with SimpleDateFormat and Calendar, plus text forms
 * for counts of seconds. Each call builds its own formatter, so no formatter is shared between
 * threads. Several methods wrap others: formatDateOrEmpty backs the month helpers and
 * getFormatDate, normalizeDate backs today and todayFormatted, and formatDuration and formatTime
 * back the wait-time and clock strings.
 */
package app.shared;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    public static String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"; //日期时间格式化字符串
    public static String DATE_MINUTE_PATTERN = "yyyy-MM-dd HH:mm";//日期分钟格式连接符

    /**
     * 比较两个 日期字符串 的大小
     * date1 > date2 return 1
     * date1 < date2 return -1
     * date1 = date2 return 0
     */
    public static int compareDate(String date1, String date2) {
        // Only the leading yyyy-MM-dd part counts, so times on the same day compare equal; an
        // unparsable input also returns 0, the same as equal.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }


    public static final Date parseDate(String dateString, String pattern) {
        // Parsed with the Chinese locale and the default time zone; any failure, including a null
        // string, returns null instead of throwing.
        Locale locale = Locale.CHINESE;
        try {
            return parseDateWithLocale(pattern, locale, null, dateString);
        } catch (Exception e) {
            return null;
        }
    }


    public static final Date parseDateWithLocale(String pattern, Locale locale, TimeZone timeZone,
                                                 String dateString) throws ParseException {
        // A null locale or time zone falls back to the device default.
        if (locale == null) {
            locale = Locale.getDefault();
        }
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        DateFormat df = new SimpleDateFormat(pattern, locale);
        df.setTimeZone(timeZone);
        try {
            return df.parse(dateString);
        } catch (ParseException e) {
            // Re-thrown as a new ParseException carrying the same message and error offset.
            throw new ParseException(e.getMessage(), e.getErrorOffset());
        }
    }


    public static String formatDate(Date date, String pattern) {
        // Uses the default locale; date must not be null, unlike formatDateOrEmpty, which gives ""
        // for null.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    public static String formatDateOrEmpty(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /**
     * Drops the fields the pattern leaves out by formatting and then parsing back, so with
     * yyyy-MM-dd the time of day becomes midnight. A null date gives the current time, and so does
     * a parse failure.
     */
    public static Date normalizeDate(String pattern, Date date) {
        if (date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            String s = sdf.format(date);
            try {
                return sdf.parse(s);
            } catch (ParseException pe) {
                pe.printStackTrace();
            }
        } else {
            return new Date();
        }
        return new Date();
    }

    public static String getLastMonthFirstDay() {
        Calendar cal_1 = Calendar.getInstance();
        // Going back one month before setting day 1 cannot overflow, because every month has a
        // first day.
        cal_1.add(Calendar.MONTH, -1);
        cal_1.set(Calendar.DATE, 1);
        return formatDateOrEmpty(cal_1.getTime(), "yyyy-MM-dd");
    }


    public static String getLastMonthLastDay() {
        Calendar cale = Calendar.getInstance();
        // avoid rolling over into the current month when today is past the previous month's last day
        cale.set(Calendar.DAY_OF_MONTH, 1);
        // In January this sets month -1, which the lenient Calendar turns into December of the
        // previous year.
        cale.set(Calendar.MONTH, cale.get(Calendar.MONTH) - 1);
        cale.set(Calendar.DAY_OF_MONTH, cale.getActualMaximum(Calendar.DAY_OF_MONTH));
        return formatDateOrEmpty(cale.getTime(), "yyyy-MM-dd");
    }

    public static String getMonthFirstDay() {
        Calendar cal_1 = Calendar.getInstance();
        cal_1.set(Calendar.DATE, 1);
        return formatDateOrEmpty(cal_1.getTime(), "yyyy-MM-dd");
    }

    public static String getMonthLastDay() {
        Calendar cale = Calendar.getInstance();
        cale.get(Calendar.MONTH);
        cale.set(Calendar.DAY_OF_MONTH, cale.getActualMaximum(Calendar.DAY_OF_MONTH));
        return formatDateOrEmpty(cale.getTime(), "yyyy-MM-dd");
    }

    public static Date now() {
        return new Date(new Date().getTime());
    }

    public static Date today() {
        // Midnight of the current day in the default time zone.
        return normalizeDate("yyyy-MM-dd", now());
    }

    public static Date todayFormatted(String pattern) {
        return normalizeDate(pattern, now());
    }

    public static int getCurrentYear() {
        Date todayDate = today();
        // Reads the year from today's midnight in the default time zone.
        Calendar c = Calendar.getInstance(TimeZone.getDefault(), Locale.CHINA);
        c.clear();
        c.setTime(todayDate);
        return c.get(Calendar.YEAR);
    }


    public static long parseToMillis(String date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // Stays 0 when the text does not match the pattern, so 0 doubles as the failure value.
        long time = 0;
        try {
            time = sdf.parse(date).getTime();
        } catch (ParseException pe) {
        }
        return time;
    }


    public static Date timestampToDate(String time, String pattern) {
        // Null, empty or the literal text "null" give null before any number parsing.
        if (time == null || time.isEmpty() || time.equals("null")) {
            return null;
        }
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat simpleFormat = new SimpleDateFormat(pattern);
        // Appending "000" turns seconds into milliseconds as text, so "5" becomes 5000;
        // non-numeric text throws NumberFormatException. The formatted string is read back as
        // yyyy-MM-dd, keeping only the day, and gives null unless the pattern's output starts in
        // that form.
        String _time = simpleFormat.format(new Date(Long.valueOf(time + "000")));
        return parseDate(_time, "yyyy-MM-dd");
    }

    public static String getFormatDate(Date date, String pattern) {
        return formatDateOrEmpty(date, pattern);
    }

    /**
     * A server time stamp as yyyy-MM-dd; values below 100,000,000,000 are seconds, larger ones
     * milliseconds; 0 or less gives "".
     */
    public static String formatDate(long timestamp) {
        if (timestamp <= 0) {
            return "";
        }
        long millis = timestamp < 100000000000L ? timestamp * 1000 : timestamp;
        return formatDate(new Date(millis), "yyyy-MM-dd");
    }

    /**
     * A DatePicker's date (month counted from 0) as yyyy-MM-dd.
     */
    public static String formatDate(int year, int month, int dayOfMonth) {
        // month + 1 converts the zero-based month, and the padding prints month 0 as 01 and day 5
        // as 05.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
    }

    /** 当前日期 yyyy-MM-dd */
    public static String getCurrentDate() {
        return formatDate(now(), "yyyy-MM-dd");
    }

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String getCurrentTime() {
        return formatDate(now(), DATE_TIME_PATTERN);
    }

    /**
     * Same as getCurrentTime: date and time to the second.
     */
    public static String currentDateStr() {
        return getCurrentTime();
    }

    /**
     * 时长: seconds as hours, minutes and seconds, leading zero parts left out: 45 -> "45秒",
     * 125 -> "2分5秒", 3600 -> "1小时0分0秒", 3725 -> "1小时2分5秒"; 0 or less -> "0秒".
     */
    public static String formatDuration(long seconds) {
        if (seconds <= 0) {
            return "0秒";
        }
        long hours = seconds / 3600;
        // Example 3725: 3725 / 3600 = 1 hour, 3725 % 3600 = 125, 125 / 60 = 2 minutes, 3725 % 60 =
        // 5 seconds.
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        StringBuilder text = new StringBuilder();
        if (hours > 0) {
            text.append(hours).append("小时");
        }
        // Minutes are printed whenever hours are, so zero minutes still show as 0分 between them.
        if (hours > 0 || minutes > 0) {
            text.append(minutes).append("分");
        }
        return text.append(secs).append("秒").toString();
    }

    /**
     * Same text as formatDuration; stampToDate below is another identical alias.
     */
    public static String formatWaitTime(long seconds) {
        return formatDuration(seconds);
    }

    public static String stampToDate(long seconds) {
        return formatDuration(seconds);
    }

    /**
     * 时钟形式: seconds as mm:ss, or HH:mm:ss from one hour up: 75 -> "01:15", 3725 -> "01:02:05".
     */
    public static String formatTime(long seconds) {
        // Negative input is clamped to 0, giving "00:00".
        long value = Math.max(0, seconds);
        long hours = value / 3600;
        long minutes = value % 3600 / 60;
        long secs = value % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    /**
     * Seconds given as text ("75"); text that is not a whole number gives "00:00".
     */
    public static String formatTime(String seconds) {
        long value = 0;
        try {
            // Surrounding spaces are trimmed before parsing, and null counts as 0.
            value = seconds == null ? 0 : Long.parseLong(seconds.trim());
        } catch (NumberFormatException ignored) {
        }
        return formatTime(value);
    }

    /**
     * Same as formatDate(long): seconds or milliseconds to yyyy-MM-dd.
     */
    public static String format(long timestamp) {
        return formatDate(timestamp);
    }

    /** 本月第一天 yyyy-MM-dd */
    public static String getFirstMonthDate() {
        return getMonthFirstDay();
    }

    /** 本月最后一天 yyyy-MM-dd */
    public static String getLastMonthDate() {
        return getMonthLastDay();
    }
}
