/*
 * Decides whether playback may go on, using the single stored time configuration and the app's
 * current time. checkPlayPermission builds today's allowed window from the configured begin and
 * end times, then checks the daily total and the per-session limit in that order and returns the
 * first code that fails. isStartNotBeforeEnd places two HH:mm strings on today's date and compares
 * them.
 */
package com.renvanex.education.ui.timemanagement.helper;

import android.text.TextUtils;
import android.util.Log;

import com.renvanex.education.CApp;
import com.renvanex.education.db.Configuration;

import java.util.Calendar;
import java.util.Date;

public class PlayPermission {

    /**
     * 检查播放权限：1 通过，2 不在播放时段内，3 超出每日总时长，4 超出每次时长
     */
    public static int checkPlayPermission(int playTime, int singleTime) {
        // Both inputs are divided by 1000 and then compared with the configured durations, so the
        // inputs are milliseconds and the stored limits are in seconds.
        int singleplayTime = singleTime / 1000;  //每次播放时长
        int playedTime = playTime / 1000;   //已播放时长s
        int permissionType;

        Configuration configuration = TimeConfigManager.getInstance().getConfig();
        if (configuration == null) {
            // With no stored configuration every check is skipped and playback is allowed.
            permissionType = 1;
        } else {
            long timeMillis = CApp.getInstance().getCurrentTime();
            String curTime = TimeUtils.format(timeMillis, "yyyy-MM-dd");
            String beginTime = configuration.getAvailableBeginTime();
            String endTime = configuration.getAvailableEndTime();
            Log.d("TimeManagerHelper","curTime: "+curTime+"  beginTime : "+beginTime+"   endTime : "+endTime);
            int preTimeDuration = configuration.getPreTimeDuration();
            int preDayDuration = configuration.getPreDayDuration();
            Log.d("TimeManagerHelper","singlePlayTime =  "+singleplayTime+"   playTime = "+playedTime+"    preTimeDuration = "+preTimeDuration+"     preDayDuration = "+preDayDuration);
            if (TextUtils.isEmpty(beginTime)) {
                // An empty begin or end time widens the window to the start or end of the day.
                beginTime = "00" + ":" + "00";
            }

            if (TextUtils.isEmpty(endTime)) {
                endTime = "24" + ":" + "00";
            }

            long startTimeMillis = TimeUtils.parse(curTime + " " + beginTime, "yyyy-MM-dd HH:mm");
            // Both bounds are parsed on today's date, and the comparison below is inclusive at
            // both ends.
            long endTimeMillis = TimeUtils.parse(curTime + " " + endTime, "yyyy-MM-dd HH:mm");

            //判断当前时间是否在播放区间内
            if (timeMillis >= startTimeMillis && timeMillis <= endTimeMillis) {
                //判断当前时间段播放时长总计是否超过这日总计允许播放时长
                if (preDayDuration > 0 && playedTime >= preDayDuration) {
                    Log.d("TimeManagerHelper","PlayPermissionType =  PERMISSION_ERR_TOTAL_TIME");
                    // Example: playTime 7,200,000 ms gives 7200 s; with a daily limit of 3600 the
                    // result is 3. A daily limit of 0 turns this check off.
                    permissionType = 3;
                } else {
                    //判断每次时长是否允许播放
                    if (preTimeDuration > 0 && singleplayTime >= preTimeDuration) {
                        Log.d("TimeManagerHelper","PlayPermissionType =  PERMISSION_ERR_PER_TIME");
                        // Reached only when the daily total is within limits; a per-session limit
                        // of 0 turns this check off, and reaching the limit exactly already fails.
                        permissionType = 4;
                    } else {
                        Log.d("TimeManagerHelper","PlayPermissionType =  PERMISSION_PASSED");
                        permissionType = 1;
                    }
                }
            } else {
                Log.d("TimeManagerHelper","PlayPermissionType =  PERMISSION_ERR_PERIODS");
                // Outside the window the result is 2, whatever the durations are.
                permissionType = 2;
            }
        }

        return permissionType;
    }

    public static boolean isStartNotBeforeEnd(String start, String end) {
        long timeMillis = CApp.getInstance().getCurrentTime();
        String curDateStr = TimeUtils.format(timeMillis, "yyyy-MM-dd");
        Date startDate;
        Date endDate;
        boolean isStartNotBeforeEnd;
        Calendar startCa = Calendar.getInstance();
        Calendar endCa = Calendar.getInstance();
        startDate = new Date(TimeUtils.parse(curDateStr + " " + start, "yyyy-MM-dd HH:mm"));
        endDate = new Date(TimeUtils.parse(curDateStr + " " + end, "yyyy-MM-dd HH:mm"));
        startCa.setTime(startDate);
        endCa.setTime(endDate);

        // True when start is equal to or later than end on the same day; for example "22:00" and
        // "08:00" give true, and "08:00" and "08:00" also give true.
        isStartNotBeforeEnd = (startCa.compareTo(endCa) >= 0);

        return isStartNotBeforeEnd;
    }
}
