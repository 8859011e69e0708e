package com.mellador.yly.changhuxianjianguan.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Whole minutes from earlier to now, both in milliseconds.
     */
    public static long compare_date(long now, long earlier) {
        return (now - earlier) / (60 * 1000);
    }

    public static String getTodayStr4(Date date) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(date);
    }

    /**
     * The time from check-in to check-out, both "yyyy-MM-dd HH:mm:ss", as hours and minutes; ""
     * when either cannot be read.
     */
    public static String getDate(String checkout, String checkin) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.CHINA);
        try {
            long minutes = (format.parse(checkout).getTime() - format.parse(checkin).getTime()) / (60 * 1000);
            return minutes / 60 + "小时" + minutes % 60 + "分钟";
        } catch (Exception e) {
            return "";
        }
    }

}
