/*
 * Formats, parses and compares dates and times for display, mostly with SimpleDateFormat patterns
 * and Calendar arithmetic on epoch milliseconds. Almost every method builds its own formatter per
 * call; formatUTC alone reuses one shared static formatter. Month-boundary helpers, a whole-unit
 * difference between two instants and a seconds breakdown round it out, all in the default time
 * zone.
 */
package com.xy.chj.merchant.util;

import android.text.TextUtils;
import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateUtil {

    public static final String YYYYMMDDHHMMSS = "yyyyMMddHHmmss";
    public static final String YYYYMMDD = "yyyy-MM-dd";
    public static final String YYYYMMDD_HHMM = "yyyy-MM-dd HH:mm";
    public static final String YYYYMMDD_HHMMSS = "yyyy-MM-dd HH:mm:ss";

    public static String formatDate(String format, Date date) {
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * Shared formatter used only by formatUTC, created on its first call and re-patterned on later
     * ones.
     */
    private static SimpleDateFormat sdf = null;

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0 and Saturday (7) to
     * index 6.
     */
    final static String[] weekNames   = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };


	/**
	 * A null or empty pattern falls back to the full date-time layout; if the formatter cannot be
	 * built on the first call, for example from an invalid pattern, the literal "NULL" is returned
	 * instead of throwing.
	 */
	public static String formatUTC(long l, String strPattern) {
        if (TextUtils.isEmpty(strPattern)) {
            strPattern = "yyyy-MM-dd HH:mm:ss";
        }
        if (sdf == null) {
            try {
                sdf = new SimpleDateFormat(strPattern, Locale.CHINA);
            } catch (Throwable e) {
            }
        } else {
            sdf.applyPattern(strPattern);
        }
        return sdf == null ? "NULL" : sdf.format(l);
    }

    public static String getCurMonth(){
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(new Date());
	}

    public static Date getFirstDayByCurMonth() {
		Calendar cale = Calendar.getInstance();
		cale.add(Calendar.MONTH, 0);
		cale.set(Calendar.DAY_OF_MONTH, 1);
		return cale.getTime();
	}
    /**
     * Adding the month before setting day 1 avoids overflow: from the 31st of January the add
     * clamps to the end of February, then day 1 gives February 1.
     */
    public static Date getFirstDayByNextMonth() {
		Calendar cale = Calendar.getInstance();
		cale.add(Calendar.MONTH, 1);
		cale.set(Calendar.DAY_OF_MONTH, 1);
		return cale.getTime();
	}
    public static Date getLastDayByCurMonth() {
		Calendar cale = Calendar.getInstance();

		cale.set(Calendar.DAY_OF_MONTH, cale.getActualMaximum(Calendar.DAY_OF_MONTH));
		return cale.getTime();
	}

	public static int getDay(){
		Time time = new Time();
		time.setToNow();

		return time.monthDay;
	}

    /**
     * 获取两个long型时间差
     */
    public static long timeDifference(long start, long end) {
        Date s = null;
        Date e = null;
        long timeMillis = 0;
        try {
            s = CommonUtil.longToDate(start, "yyyy-MM-dd HH:mm:ss");
            e = CommonUtil.longToDate(end, "yyyy-MM-dd HH:mm:ss");

            // Difference in milliseconds between the two dates CommonUtil.longToDate returns; a
            // ParseException leaves the result at 0.
            timeMillis = e.getTime() - s.getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return timeMillis;
    }

    /**
     * Counts whole units of the Calendar field from start to end: it doubles an amount until start
     * plus that amount reaches or passes end, then bisects. For instants 5.5 days apart with
     * DAY_OF_MONTH, probing tries 1, 2, 4, then 8 past the end; bisection tries 4 (below), 6
     * (past), 5 (below) and stops with i at 5. Swapped arguments recurse in order and negate.
     */
    public static int getFieldDifference(long start, long end, int field) {
        if (start == end)
            return 0;
        if (start > end)
            return -getFieldDifference(end, start, field);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setLenient(false);
        startCalendar.setTimeInMillis(start);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setLenient(false);
        endCalendar.setTimeInMillis(end);
        int i = 0;
        long startMillis = startCalendar.getTimeInMillis();
        long endMillis = endCalendar.getTimeInMillis();
        int j = 1;
        for (; ; j <<= 1) {
            startCalendar.setTimeInMillis(startMillis);
            startCalendar.add(field, j);
            long millis = startCalendar.getTimeInMillis();
            if (millis == endMillis) {
                i = j;
                break;
            }
            if (millis > endMillis)
                break;
        }
        // binary search between the last amount below the end and the first one past it
        while (j - i > 1) {
            startCalendar.setTimeInMillis(startMillis);
            // Addition binds tighter than >>>, so this is the midpoint (i + j) / 2, and the
            // unsigned shift keeps it positive even if the int sum overflows.
            int k = i + j >>> 1;
            startCalendar.add(field, k);
            long millis = startCalendar.getTimeInMillis();
            if (millis == endMillis) {
                i = k;
                break;
            }
            if (millis > endMillis)
                j = k;
            else
                i = k;
        }
        return -i;
    }

    public static String getShortTimeBuy(long l){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm",
                Locale.CHINA);
        return sdf.format(l);
    }
    public static String getShortTimeBuyss(long l){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.CHINA);
        return sdf.format(l);
    }

    public static String getShortTime(Date date) {
        return getShortTime(date.getTime());
    }

    public static long getNowTimeInMillis() {
        return new Date().getTime();
    }

    public static String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(new Date());
    }

    public static String getShortTime(long l) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH:mm",
                Locale.CHINA);
        return sdf.format(l);
    }

    /**
     * Compares year, month and day of the instant with those of now in the default time zone, so
     * two instants on the same local date match regardless of hour.
     */
    public static boolean isToday(long tt) {
        Time time = new Time();
        time.set(tt);
        int thenYear = time.year;
        int thenMonth = time.month;
        int thenDay = time.monthDay;
        time.set(System.currentTimeMillis());
        return (thenYear == time.year)
                && (thenMonth == time.month)
                && (thenDay == time.monthDay);
    }


    public static String getShortTime(String lastTime, SimpleDateFormat simpleDateFormat) {
        String result = "";
        try {
            Date date = simpleDateFormat.parse(lastTime);
            result = getShortTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getTimeStr(String timeStr, long timeIntervals) {
        SimpleDateFormat formatter = new SimpleDateFormat(timeStr,
                Locale.getDefault());

        Date curDate = new Date(timeIntervals);
        return formatter.format(curDate);
    }

    /**
     * 根据当前一周
     */
    public static Map<String, String> getTimeAWeek(int i) {
        // Shifts today by i days (negative goes back) and returns the month-day label under "time"
        // and the weekday name under "week"; both are also printed to standard output.
        Map<String, String> timeAWeek = new HashMap<String, String>();
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        Date currentDate = new Date();
        Calendar c = Calendar.getInstance();
        c.setMinimalDaysInFirstWeek(7);
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(currentDate);
        c.add(Calendar.DAY_OF_MONTH, i);
        Date newDate = c.getTime();
        System.out.println(sdf.format(newDate));

        System.out.println("今天是" + weekNames[c.get(Calendar.DAY_OF_WEEK) - 1]);

        timeAWeek.put("time", sdf.format(newDate));
        timeAWeek.put("week", weekNames[c.get(Calendar.DAY_OF_WEEK) - 1]);

        return timeAWeek;
    }

    /**
     * The lenient Calendar rolls day overflow into the next month, so adding 5 to the 30th of a
     * 31-day month gives the 4th of the next. The result uses dashes and ends with one trailing
     * space.
     */
    public static String getSpecifiedDayAfter(String specifiedDay, int day) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy年MM月dd日").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int Day = c.get(Calendar.DATE);

        c.set(Calendar.DATE, Day + day);

        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + " ";
    }

	/**
	 * Time.month counts from 0, so 1 is added to return 1 for January.
	 */
	public static int getMonth() {
		Time time = new Time();
		time.setToNow();

		return time.month + 1;
	}

	public static int getYear() {
		Time time = new Time();
		time.setToNow();

		return time.year;
	}

	/**
	 * Parses timeStr with the pattern in format, then reformats it with the pattern in jsonTime;
	 * any exception yields an empty string.
	 */
	public static String getTimeStr(String jsonTime, String format, String timeStr) {
		SimpleDateFormat sdfTime = new SimpleDateFormat(jsonTime,
				Locale.CHINA);
		SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
		String formatStr = "";
		try {
			Date date2 = sdf.parse(timeStr);
			formatStr = sdfTime.format(date2);
		} catch (Exception e) {
		}
		return formatStr;
	}

    public static String getNowTimeStr(String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());

        Date curDate = new Date();
        return formatter.format(curDate);
    }

	/**
	 * Takes a count of seconds, converting to milliseconds first, and splits it into days, hours,
	 * minutes and seconds, each the remainder after the larger units. For 90061 it returns
	 * 1天1小时1分1秒.
	 */
	public static String getTimeByDay(long ms) {
		long day = 0;
		long hour = 0;
		long minute = 0;
		long sec = 0;
		ms = ms * 1000;
		day = ms / (24 * 60 * 60 * 1000);
		hour = (ms / (60 * 60 * 1000) - day * 24);
		minute = ((ms / (60 * 1000)) - day * 24 * 60 - hour * 60);
		sec = (ms / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60);

		return "" + day + "天" + hour + "小时" + minute + "分" + sec + "秒";
	}

}
