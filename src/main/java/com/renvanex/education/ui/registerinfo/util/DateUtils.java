/*
 * Builds the string lists for a year, month and day picker and parses dates. Years are based on
 * the time CApp supplies, and day counts come from Calendar for the given year and month. Every
 * list entry is a string ready for display.
 */
package com.renvanex.education.ui.registerinfo.util;

import com.renvanex.education.CApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtils {

    public static int getCurrentYear() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");

        // Formats the app-supplied time in milliseconds as a four-digit year and parses that back
        // to an int.
        return Integer.valueOf(dateFormat.format(new Date(CApp.getInstance().getCurrentTime())));
    }

    /**
     * 将日期字符串解析成日期对象
     *
     * @param value 日期字符串
     * @param pattern 日期格式
     * @return 日期对象
     */
    public static Date parseDate(String value, String pattern) {
        Date result = null;

        SimpleDateFormat dateFormatParser;
        dateFormatParser = new SimpleDateFormat(pattern);

        try {
            result = dateFormatParser.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Null when the text does not match the pattern; the parse error is only printed.
        return result;
    }

    public static List<String> buildNumberList(int num) {
        List<String> list;
        list = new ArrayList<>();
        // Counts from 1 to num with two-digit padding, so 1 becomes 01 and 12 stays 12; a num of 0
        // or less gives an empty list.
        for (int i = 1; i <= num; i++) {
            String number;
            number = i > 9 ? i + "" : "0" + i;
            list.add(number + "");
        }

        return list;
    }

    public static List<String> getDaysInMonth(String yearAndMonth) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(parseDate(yearAndMonth, "yyyy-MM"));
        // getActualMaximum takes month length and leap years into account, so a 30-day month
        // yields 01 through 30.
        int day = cal.getActualMaximum(Calendar.DAY_OF_MONTH);// 获取月份的天数

        List<String> daysStr = new ArrayList<>();
        for (int i = 1; i <= day; i++) {
            String dayStr = i > 9 ? i + "" : "0" + i;
            daysStr.add(dayStr + "");
        }

        return daysStr;
    }

    public static List<String> getRecentYears() {
        int currentYear;
        currentYear = DateUtils.getCurrentYear();
        List<String> lis = new ArrayList<>();
        // Thirteen years in ascending order, from twelve years before the current year up to the
        // current year.
        for (int i = currentYear - 12; i <= currentYear; i++) {
            lis.add(i + "");
        }
        return lis;
    }
}
