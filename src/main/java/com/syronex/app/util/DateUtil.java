/*
 * Formats timestamps and relative times as text. timeStamp2Date takes epoch milliseconds as a
 * string and formats them in the device locale or in English. friendlyTime parses a date string
 * and buckets its age into just now, minutes, hours or days, or a plain date from 30 days on.
 */
package com.syronex.app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * 时间戳（毫秒）转换成日期格式字符串
     *
     * @param millis 毫秒时间戳
     * @param format 如 "yyyy-MM-dd HH:m:s"
     */
    public static String timeStamp2Date(String millis, String format) {
        return timeStamp2Date(millis, format, false);
    }

    /**
     * @param english true 时按英文输出（如 "MMM" 得到 Jan）
     */
    public static String timeStamp2Date(String millis, String format, boolean english) {
        // Empty input or the literal string "null" gives an empty string instead of a parse error.
        if (StringUtil.isEmpty(millis) || "null".equals(millis)) {
            return "";
        }
        SimpleDateFormat sdf = english ? new SimpleDateFormat(format, Locale.ENGLISH)
                : new SimpleDateFormat(format, Locale.getDefault());
        // A non-numeric string throws NumberFormatException from parseLong.
        return sdf.format(new Date(Long.parseLong(millis)));
    }

    /**
     * 以友好的方式显示时间（刚刚、几分钟前、几小时前...）
     *
     * @param time "yyyy-MM-dd HH:m:s" 格式的时间
     */
    public static String friendlyTime(String time) {
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:m:s", Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            // Text that does not parse is returned unchanged.
            return time;
        }
        // A time in the future gives a negative diff and so shows "刚刚". Example: 125 minutes ago
        // gives diff / hour = 2, shown as "2小时前".
        long diff = System.currentTimeMillis() - date.getTime();
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        if (diff < minute) {
            return "刚刚";
        } else if (diff < hour) {
            return diff / minute + "分钟前";
        } else if (diff < day) {
            return diff / hour + "小时前";
        } else if (diff < 30 * day) {
            return diff / day + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }
}
