package com.renvanex.education.ui.timemanagement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fixed lists of the period wheels and of the week-course screen.
 */
public class PeriodLists {
    /**
     * "00" to "24": 25 entries, so an allowed period can end at 24:00.
     */
    public static List<String> hours = new ArrayList<>();
    /**
     * "00" to "59".
     */
    public static List<String> minutes = new ArrayList<>();
    /**
     * Days of the week-course screen; row i asks for day i + 1.
     */
    public static List<String> weekDays = Arrays.asList("星期一", "星期二", "星期三", "星期四", "星期五");

    static {
        for (int i = 0; i <= 24; i++) {
            hours.add(String.format("%02d", i));
        }
        for (int i = 0; i < 60; i++) {
            minutes.add(String.format("%02d", i));
        }
    }
}
