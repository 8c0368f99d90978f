/*
 * Computes a child's age from a "yyyy-MM-dd" birthday string up to the moment held in serverTime,
 * and formats it as whole years with "岁" and leftover months with "个月". formatAge parses the date,
 * asks monthsBetween for a whole-month count and splits that count by 12. Parsing and the calendar
 * arithmetic both use the default time zone.
 */
package com.renvanex.education.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Turns a birthday into an age in years and months, measured up to serverTime.
 */
public class AgeFormatter {

    /**
     * formatAge reads this as epoch milliseconds for "now", so it must be set before any
     * formatting; every caller shares it.
     */
    public static long serverTime = 0;

    // Month count between the two dates, independent of argument order
    private static int monthsBetween(Date fromDate, Date toDate) {

        // Swapping keeps the count non-negative for either argument order.
        if (fromDate.after(toDate)) {
            Date temp = fromDate;
            fromDate = toDate;
            toDate = temp;
        }

        Calendar birthday = Calendar.getInstance();
        birthday.setTime(fromDate);

        Calendar nowDay = Calendar.getInstance();
        nowDay.setTime(toDate);

        Calendar nextday = Calendar.getInstance();
        nextday.setTime(toDate);
        nextday.add(Calendar.DATE, 1);

        int yearNum = nowDay.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
        int monthNum = nowDay.get(Calendar.MONTH) - birthday.get(Calendar.MONTH);

        // Counts calendar months only. For example, 2020-03-15 to 2021-05-10 gives 1*12 + 2 = 14
        // before the day adjustment.
        int month = yearNum * 12 + monthNum;
        // nextday falling on day 1 means toDate is the last day of its month, so a birthday on the
        // 1st counts that month as complete: 2021-05-01 to 2021-05-31 gives 0 + 1 = 1.
        if (birthday.get(Calendar.DAY_OF_MONTH) == 1 && nextday.get(Calendar.DAY_OF_MONTH) == 1) {
            month += 1;
        } else if (birthday.get(Calendar.DAY_OF_MONTH) != 1 && nextday.get(Calendar.DAY_OF_MONTH) == 1) {
            month += 0;
        } else if (birthday.get(Calendar.DAY_OF_MONTH) == 1 && nextday.get(Calendar.DAY_OF_MONTH) != 1) {
            month += 0;
        } else {
            // Drops one month when toDate's day is still before the birthday's day, so the 14
            // above becomes 13 because day 10 is before day 15. The guard keeps the count from
            // going below zero.
            month = (nowDay.get(Calendar.DAY_OF_MONTH) < birthday.get(Calendar.DAY_OF_MONTH) && month - 1 >= 0 ? month - 1 : month);
        }
        return month;
    }

    public static String formatAge(String birthday) {
        // Returned when the month count is zero and also when parsing fails.
        String age = "未满月";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date birthDate = sdf.parse(birthday);
            Date now = new Date(serverTime);

            int month = monthsBetween(birthDate, now);

            // 13 months splits into 1 year and 1 month, giving "1岁1个月". A zero part is left out,
            // so 12 months gives only "1岁".
            int year = month / 12;
            int remainMonth = month % 12;

            StringBuilder buffer = new StringBuilder();
            if (year != 0) {
                buffer.append(year).append("岁");
            }

            if (remainMonth != 0) {
                buffer.append(remainMonth).append("个月");
            }

            if (buffer.toString().length() > 0) {
                age = buffer.toString();
            }

        } catch (ParseException e) {
            // A malformed birthday is only logged, and the default text is returned.
            e.printStackTrace();
        }
        return age;
    }
}
