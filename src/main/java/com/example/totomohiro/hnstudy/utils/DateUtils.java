/*
 * Formats epoch milliseconds as dates in the device's default time zone, and gives the bounds of
 * the date picker's range.
 */
package com.example.totomohiro.hnstudy.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String getMillisecondDate(long millis) {
        // A fresh SimpleDateFormat is made on each call, so calls from different threads never
        // share one.
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date(millis));
    }

    public static String getMillisecondDate2(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * The first day a date picker offers.
     */
    public static Calendar getStarTime() {
        Calendar calendar = Calendar.getInstance();
        // set changes only the year, month and day. The hour, minute, second and millisecond of
        // the current moment are kept.
        calendar.set(1950, Calendar.JANUARY, 1);
        return calendar;
    }

    /**
     * The last day a date picker offers.
     */
    public static Calendar getEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2050, Calendar.DECEMBER, 31);
        return calendar;
    }
}
